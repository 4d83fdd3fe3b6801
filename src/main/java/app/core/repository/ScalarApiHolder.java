package app.core.repository;

import app.api.service.MainApiService;

import k1.j.b.h;

/**
 * Holds one api reference, set at construction and never reassigned.
 */
public final class ScalarApiHolder {
    public final MainApiService api;

    public ScalarApiHolder(MainApiService scalarApi) {
        h.e(scalarApi, "scalarApi");
        this.api = scalarApi;
    }
}
