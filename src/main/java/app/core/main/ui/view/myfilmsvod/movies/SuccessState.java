package app.core.main.ui.view.myfilmsvod.movies;

import app.oblerel.vod.callbacks.UiState;

/**
 * A loaded list (data) and its number of entries (count).
 */
public final class SuccessState extends UiState {
    public final Object data;
    public final int count;

    public SuccessState(Object data, int count) {
        super(null);
        this.data = data;
        this.count = count;
    }
}
