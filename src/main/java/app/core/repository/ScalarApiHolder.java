package app.core.repository;

import app.api.service.MainApiService;
import app.data.resource.Resource;

import com.welvania.iptv.repository.PlayableUrlErrorLambda;
import com.welvania.iptv.repository.PlayableUrlLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one api reference, set at construction and never reassigned.
 */
public final class ScalarApiHolder {
    public final MainApiService api;

    public ScalarApiHolder(MainApiService scalarApi) {
        Intrinsics.checkNotNullParameter(scalarApi, "scalarApi");
        this.api = scalarApi;
    }

    /**
     * Resolves a channel link to the address it redirects to (its Location header): loading,
     * then success with that address (null when there is none), or an error.
     */
    public final Flow<Resource<String>> getPlayableUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        PlayableUrlLambda fetch = new PlayableUrlLambda(this, url);
        PlayableUrlErrorLambda onError = new PlayableUrlErrorLambda();
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> fetch.invoke(collector, continuation),
                (collector, error, continuation) -> onError.invoke(collector, error, continuation));
    }
}
