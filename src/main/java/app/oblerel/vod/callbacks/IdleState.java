/*
 * Singleton UiState that carries no data and is shared through INSTANCE.
 */
package app.oblerel.vod.callbacks;

public final class IdleState extends UiState {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(null);
    }
}
