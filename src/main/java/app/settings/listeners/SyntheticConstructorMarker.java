/*
 * Empty class whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.settings.listeners;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyntheticConstructorMarker {
    public SyntheticConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
