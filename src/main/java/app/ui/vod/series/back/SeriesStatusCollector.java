package app.ui.vod.series.back;

import app.data.resource.Resource;

import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.series.leanback.SeriesVMLocale;

import e1.r.h0;

/**
 * Posts successful series details to the view model. Errors are only logged, so seriesDetails
 * keeps its last value, and any other status is ignored.
 */
public final class SeriesStatusCollector<T> implements l1.a.c2.b {
    public final SeriesVMLocale viewModel;

    public SeriesStatusCollector(SeriesVMLocale seriesVMLocale) {
        this.viewModel = seriesVMLocale;
    }

    @Override
    public Object l(Object obj, k1.h.c continuation) {
        Resource resource = (Resource) obj;
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            h0 h0Var = this.viewModel.seriesDetails;
            Object data = resource.data;
            h0Var.k(data);
        } else if (status == Status.ERROR && r1.a.b.d() > 0) {
            // String.valueOf turns a null message into "null" instead of failing.
            r1.a.b.c(null, String.valueOf(resource.message));
        }
        return k1.e.a;
    }
}
