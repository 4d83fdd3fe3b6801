/*
 * Keeps one non-null MainApiService for code that needs only the API reference.
 */
package app.core.repository;

import app.api.service.MainApiService;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {
    public final MainApiService api;

    public ApiHolder(MainApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
