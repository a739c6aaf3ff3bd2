/*
 * Wraps a result of type T with a Status and either an API error or a message resource id, built
 * mostly through static factories for success, loading and error states. The error-taking
 * constructor sets the id to -1, and the id-taking one leaves error null. hashCode mixes all four
 * fields, and equals relies on it.
 */
package com.nordetia.android.common;

import com.nordetia.android.models.SproutApiError;
import com.nordetia.android.publishing.util.Status;

public class Resource<T> {

    public final Status status;

    public final SproutApiError error;

    public final T data;

    //update fields when more are added---------------------
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares only hash codes, so two unequal resources with colliding hashes count as equal;
        // messageResourceId takes part through hashCode.
        return hashCode() == o.hashCode();
    }

    @Override
    public int hashCode() {

        // status is dereferenced without a null check, so a Resource with a null status throws
        // here, and in equals too, since equals calls hashCode.
        int result = status.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + messageResourceId;
        return result;
    }
    //------------------------------------------------------

    public Resource(Status status, T data, SproutApiError error) {
        this.status = status;
        this.data = data;
        this.error = error;
        // -1 marks that no message resource id was given; it still feeds hashCode like any other
        // id.
        messageResourceId = -1;
    }


    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(SproutApiError error) {
        return new Resource<>(Status.ERROR, null, error);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public final int messageResourceId;

    public Resource(Status status, T data, int messageResourceId) {
        this.status = status;
        this.data = data;
        this.error = null;
        this.messageResourceId = messageResourceId;
    }

    /**
     * Unlike error(SproutApiError), this keeps the data and carries a resource id instead of an
     * error object.
     */
    public static <T> Resource<T> error(int messageResId, T data) {
        return new Resource<>(Status.ERROR, data, messageResId);
    }

    @Override
    public String toString() {
        // messageResourceId is left out of the text even though it takes part in equality.
        return "Resource{" +
                "status=" + status +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
