package app.oblerel.vod.callbacks;

/**
 * Base of the UI states. The constructor ignores its argument.
 */
public abstract class UiState {
    public UiState(k1.j.b.f marker) {
    }
}
