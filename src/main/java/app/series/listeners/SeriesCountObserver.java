/*
 * Observer that writes each emitted series total into the fragment's data binding as text and also
 * keeps the raw number on the fragment.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import androidx.lifecycle.Observer;

import app.ui.binding.CineflixFilterBinding;
import app.ui.binding.SeriesFragmentBinding;

public final class SeriesCountObserver implements Observer {
    public final SeriesFragment fragment;

    public SeriesCountObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // e1.r.i0
    public final void onChanged(Object obj) {
        SeriesFragment fragment = this.fragment;
        Integer count = (Integer) obj;
        CineflixFilterBinding binding = (CineflixFilterBinding) fragment.binding;
        // String.valueOf turns 42 into "42", and a null Integer becomes "null".
        String text = String.valueOf(count);
        // Update the bound count text and schedule a rebind
        SeriesFragmentBinding bindingImpl = (SeriesFragmentBinding) binding;
        bindingImpl.count = text;
        synchronized (bindingImpl) {
            // Bit 4 of the dirty flags is set while holding the binding's own lock, and only then
            // does setCount run.
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.setCount(text);
        // seriesCount stores the Integer itself, so a null emission leaves the field null.
        fragment.seriesCount = count;
    }
}
