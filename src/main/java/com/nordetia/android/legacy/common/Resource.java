/*
 * Bundles a status with optional data and either an API error or a string resource id for the
 * message. The static factories pick the constructor: success, loading and error(SproutApiError)
 * leave messageResourceId at -1, while error(int, T) leaves error null.
 */
package com.nordetia.android.legacy.common;

import com.nordetia.android.legacy.models.SproutApiError;
import com.nordetia.android.legacy.publishing.util.Status;

/**
 * Generic implementation used to pass network/other singular state, a reduced version for usages
 * in the v/vm layers of mvvm
 */
public class Resource<T> {
    public final Status status;

    public final T data;

    public final SproutApiError error;

    public Resource(Status status, T data, SproutApiError error) {
        this.status = status;
        this.data = data;
        this.error = error;
        // -1 marks that no message resource id was given.
        this.messageResourceId = -1;
    }

    public Resource(Status status, T data, int messageResourceId) {
        this.status = status;
        this.data = data;
        this.error = null;
        this.messageResourceId = messageResourceId;
    }

    @SuppressWarnings("unused")
    public static <T> Resource<T> success(T data) {
        // A bare null cannot be an int, so this resolves to the SproutApiError constructor and
        // messageResourceId becomes -1; loading resolves the same way.
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(SproutApiError error) {
        return new Resource<>(Status.ERROR, null, error);
    }

    public final int messageResourceId;

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    /**
     * Unlike error(SproutApiError), this keeps the given data alongside the error status.
     */
    public static <T> Resource<T> error(int msgResourceId, T data) {
        return new Resource<>(Status.ERROR, data, msgResourceId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality rests only on the hash from hashCode, so messageResourceId plays no part:
        // error(1, d) and error(2, d) compare equal.
        return hashCode() == o.hashCode();
    }

    @Override
    public int hashCode() {
        // Requires a non-null status. With error and data both null the result is 961 times
        // status.hashCode(), since each step multiplies by 31 and adds 0.
        int result = status.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
