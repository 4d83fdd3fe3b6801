/*
 * Abstract base for UI states; its constructor ignores its marker argument, so subclasses pass
 * null.
 */
package app.oblerel.vod.callbacks;

public abstract class UiState {
    public UiState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
