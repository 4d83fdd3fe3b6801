package series.season.episode.adapter;

import android.view.View;

import com.welvania.iptv.api.models.oblerel.Stream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for episode items.
 *
 * @property adapter The parent EpisodeAdapter instance.
 * @property stream The Stream object associated with this item.
 * @property position The position of the item in the RecyclerView.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * The stream and position are fixed when the row is bound, so a click reports the values from
     * that row's most recent bind.
     */
    public final EpisodeAdapter adapter;
    public final Stream stream;
    public final int position;

    /**
     * Called when an episode item is clicked.
     * Invokes the itemClickListener callback, if set.
     *
     * @param v The clicked View.
     */
    @Override
    public final void onClick(View v) {
        // Expand the stored parameters
        EpisodeAdapter adapter = this.adapter;
        Stream stream = this.stream;
        int position = this.position;

        // Null checks on the captured values
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(stream, "$stream");

        // Invoke callback if set
        kotlin.jvm.functions.Function2<? super Stream, ? super Integer, kotlin.Unit> callback = adapter.itemClickListener;
        // Until a callback is assigned, clicks are dropped and nothing is queued for later.
        if (callback != null) {
            // Pass the stream and its position to the callback
            callback.invoke(stream, position);
        }
    }

    /**
     * A new instance is made on every bind, so the stored position always matches the stream it
     * was created with.
     */
    public EpisodeClickListener(EpisodeAdapter adapter, Stream stream, int position) {
        this.adapter = adapter;
        this.stream = stream;
        this.position = position;
    }
}
