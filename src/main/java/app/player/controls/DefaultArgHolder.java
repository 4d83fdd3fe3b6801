/*
 * Empty holder whose only constructor takes and ignores a Kotlin DefaultConstructorMarker.
 */
package app.player.controls;

public final class DefaultArgHolder {
    public DefaultArgHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
