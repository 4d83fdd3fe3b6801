/*
 * Builds Resource values with a fixed status per method: success and loading set only the data,
 * while error also sets the message and throwable.
 */
package app.data.resource;

import com.welvania.iptv.data.Status;

public final class ResourceFactory {
    /**
     * The marker exists only to match the call shape; it is ignored.
     */
    public ResourceFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public final <T> Resource<T> success(T data) {
        return new Resource<T>(Status.SUCCESS, data, null, null);
    }

    public final <T> Resource<T> error(String message, T data, Throwable throwable) {
        return new Resource<T>(Status.ERROR, data, message, throwable);
    }

    public final <T> Resource<T> loading(T data) {
        return new Resource<T>(Status.LOADING, data, null, null);
    }
}
