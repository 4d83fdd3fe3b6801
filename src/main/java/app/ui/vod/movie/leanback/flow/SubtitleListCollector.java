/*
 * Collects subtitle-list resources into the view model. On success the loaded subtitles are
 * appended to its shared subtitleList, and that same list instance is published through
 * subtitlesLiveData. Every other status is ignored.
 */
package app.ui.vod.movie.leanback.flow;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleListCollector<T> implements FlowCollector {
    public final VodVMLocale viewModel;

    public SubtitleListCollector(VodVMLocale viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        switch (resource.status) {
            case SUCCESS: {
                List subtitles = this.viewModel.subtitleList;
                SubTitleListLocal data = (SubTitleListLocal) resource.data;
                ArrayList<SubTitleListLocal.Subtitles> list;
                if (data == null) {
                    list = null;
                } else {
                    list = data.subtitles;
                }
                // This throws NullPointerException when a success carries no data or no subtitles
                // list.
                Intrinsics.checkNotNull(list);
                // Entries are appended and never cleared, so a second success adds its subtitles
                // after the first batch.
                subtitles.addAll(list);
                VodVMLocale viewModel = this.viewModel;
                // setValue runs synchronously and needs the main thread.
                viewModel.subtitlesLiveData.setValue(viewModel.subtitleList);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
