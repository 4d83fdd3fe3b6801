/*
 * Wraps the guide request in the same two-step flow shape as the other repositories.
 * EpgFetchLambda does the work with this repository and the url, and EpgErrorLambda handles a
 * failure.
 */
package app.core.repository;

import app.api.service.MainApiService;
import app.data.resource.Resource;

import com.welvania.iptv.api.models.epg.Tv;
import com.welvania.iptv.repository.EpgErrorLambda;
import com.welvania.iptv.repository.EpgFetchLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.format.DateTimeFormatter;

public final class ScalarRepository {

    /**
     * Uses the same "yyyyMMddHHmmss Z" pattern that EpgUtils parses. The fetch step receives this
     * repository, so it can read this field from there.
     */
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");

    public final MainApiService api;

    public ScalarRepository(MainApiService scalarApi) {
        Intrinsics.checkNotNullParameter(scalarApi, "scalarApi");
        this.api = scalarApi;
    }

    /**
     * Fetches the XMLTV guide at url (text, not JSON) and parses it into a Tv: loading, then
     * success, or an error carrying the failure.
     */
    public final Flow<Resource<Tv>> getEpg(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Both step objects are created once per getEpg call, and the lambdas below only forward
        // to them.
        EpgFetchLambda fetch = new EpgFetchLambda(this, url);
        EpgErrorLambda onError = new EpgErrorLambda();
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> fetch.invoke(collector, continuation),
                (collector, error, continuation) -> onError.invoke(collector, error, continuation));
    }
}
