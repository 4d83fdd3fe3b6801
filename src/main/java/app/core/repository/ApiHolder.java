package app.core.repository;

import app.api.service.MainApiService;

import k1.j.b.h;

/**
 * A single final api reference, fixed once in the constructor.
 */
public final class ApiHolder {
    public final MainApiService api;

    public ApiHolder(MainApiService api) {
        h.e(api, "api");
        this.api = api;
    }
}
