package app.core.repository;

import app.api.service.MainApiService;

import k1.j.b.h;

public final class ScalarRepository {

    /**
     * The same pattern as EpgUtils, but a new formatter for each instance.
     */
    public final o1.d.a.c.b dateFormatter = o1.d.a.c.b.b("yyyyMMddHHmmss Z");

    public final MainApiService api;

    public ScalarRepository(MainApiService scalarApi) {
        h.e(scalarApi, "scalarApi");
        this.api = scalarApi;
    }

}
