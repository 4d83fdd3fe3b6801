/*
 * Wraps a result as one value: a status, optional data, an optional message and an optional
 * throwable. Values are normally built through the Companion factory or the static shortcuts that
 * forward to it, which fix the status and fill only the fields that status uses. equals, hashCode
 * and toString cover all four fields, so two results with the same status and payload compare
 * equal.
 */
package app.data.resource;

import com.welvania.iptv.data.Status;

public final class Resource<T> {
    /**
     * Single factory instance; its constructor ignores the marker, so null is passed.
     */
    public static final ResourceFactory Companion = new ResourceFactory(null);
    public final T data;
    public final String message;
    public final Status status;
    public final Throwable throwable;

    public Resource(Status status, T data, String message, Throwable throwable) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.throwable = throwable;
    }

    /**
     * Static forms of the Companion builders, so that Kotlin callers can write
     * Resource.success(...), Resource.error(...) and Resource.loading(...).
     */
    /** The state and the value, for the Java collectors that read them through getters. */
    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /**
     * Each static shortcut only forwards to the matching Companion method.
     */
    public static <T> Resource<T> success(T data) {
        return Companion.success(data);
    }

    public static <T> Resource<T> error(String message, T data, Throwable throwable) {
        return Companion.error(message, data, throwable);
    }

    public static <T> Resource<T> loading(T data) {
        return Companion.loading(data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Status is compared by reference; data, message and throwable go through Kotlin's
        // null-tolerant equality, so two nulls count as equal.
        if (this.status != resource.status || !kotlin.jvm.internal.Intrinsics.areEqual(this.data, resource.data) || !kotlin.jvm.internal.Intrinsics.areEqual(this.message, resource.message) || !kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, resource.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting null fields as 0; status is dereferenced,
        // so a null status throws here. Example: status hash s with all else null gives s*31*31*31
        // = s*29791.
        int statusPart = this.status.hashCode() * 31;
        T value = this.data;
        int throwablePart = 0;
        int dataPart = (statusPart + (value == null ? 0 : value.hashCode())) * 31;
        String text = this.message;
        int messagePart = (dataPart + (text == null ? 0 : text.hashCode())) * 31;
        Throwable error = this.throwable;
        if (error != null) {
            throwablePart = error.hashCode();
        }
        return messagePart + throwablePart;
    }

    @Override
    public String toString() {
        // Prints e.g. Resource(status=SUCCESS, data=x, message=null, throwable=null).
        StringBuilder builder = new StringBuilder("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        builder.append((Object) this.message);
        builder.append(", throwable=");
        builder.append(this.throwable);
        builder.append(')');
        return builder.toString();
    }
}
