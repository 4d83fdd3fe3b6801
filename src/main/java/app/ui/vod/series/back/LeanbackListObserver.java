/*
 * Rebuilds the series rows of a LeanbackSeriesFragment whenever the observed id list changes. Each
 * change creates a fresh LeanbackContainerFragment and swaps it into the list container. It fills
 * the container with the type-3 entries of VodBuffer.vods, grouped through the default index, and
 * wires its selection and focus handlers before hiding the progress view. SeriesLoadCollector
 * registers this observer on seriesIds after each successful load, so VodBuffer already holds
 * series entries when rows are built.
 */
package app.ui.vod.series.back;

import app.defaults.DefaultIndexHolder;
import app.defaults.VodBuffer;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment;
import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;
import com.xcloudtv.zeentv.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import unnamed.SeriesItemClick;

public final class LeanbackListObserver implements Observer {
    public final LeanbackSeriesFragment fragment;

    public LeanbackListObserver(LeanbackSeriesFragment leanbackSeriesFragment) {
        this.fragment = leanbackSeriesFragment;
    }

    @Override
    public final void onChanged(Object o) {
        LeanbackSeriesFragment leanbackSeriesFragment = this.fragment;
        List list2 = (List) o;
        int i = LeanbackSeriesFragment.STYLE_NORMAL;
        // The field is pointed at the new container first because every later step reads it back
        // from the fragment rather than from a local.
        leanbackSeriesFragment.listFragment = new LeanbackContainerFragment();
        FragmentManager l = leanbackSeriesFragment.getChildFragmentManager();
        FragmentTransaction aVar = l.beginTransaction();
        // Replace any fragment already shown in the list container
        Fragment listFragment = l.findFragmentById(R.id.list_fragment);
        if (listFragment != null) {
            aVar.remove(listFragment);
        }
        LeanbackContainerFragment leanbackContainerFragment = leanbackSeriesFragment.listFragment;
        aVar.add(R.id.list_fragment, leanbackContainerFragment, null);
        // commit only schedules the transaction, so the rows below are set on the container object
        // before it is attached.
        aVar.commit();
        LeanbackContainerFragment leanbackContainerFragment2 = leanbackSeriesFragment.listFragment;
        VodBuffer vodBuffer = VodBuffer.INSTANCE;
        Iterable iterable = VodBuffer.vods;
        // Every successful load refills VodBuffer.vods, and this filter takes whatever the
        // buffer holds at that moment.
        ArrayList arrayList = new ArrayList();
        // Series are stored as VOD entries of type 3
        for (Object item : iterable) {
            Integer type = ((VodListLocal.Vod) item).getType();
            // Entries whose type is null are skipped rather than unboxed.
            if (type != null && type.intValue() == 3) {
                arrayList.add(item);
            }
        }
        List<Long> d = leanbackSeriesFragment.seriesIds.getValue();
        DefaultIndexHolder defaultIndexHolder = DefaultIndexHolder.INSTANCE;
        // defaultIndex is read without a null check, so it must be set before any change arrives.
        IndexLocal.Index defaultIndex = DefaultIndexHolder.defaultIndex;
        leanbackContainerFragment2.populateRows(arrayList, d, defaultIndex.getLanguages(), defaultIndex.getCountries(), defaultIndex.getGroups(), defaultIndex.getDepartments(), false);
        LeanbackContainerFragment leanbackContainerFragment3 = leanbackSeriesFragment.listFragment;
        SeriesItemClick seriesItemClick = new SeriesItemClick(0, leanbackSeriesFragment);
        leanbackContainerFragment3.setOnVodSelected(seriesItemClick);
        LeanbackContainerFragment leanbackContainerFragment4 = leanbackSeriesFragment.listFragment;
        SeriesItemClick seriesItemClick2 = new SeriesItemClick(1, leanbackSeriesFragment);
        leanbackContainerFragment4.setOnVodFocused(seriesItemClick2);
        // 8 is View.GONE, so the progress view is removed from the layout once the rows are in
        // place.
        leanbackSeriesFragment.getBinding().progress.setVisibility(8);
    }
}
