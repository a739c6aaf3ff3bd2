package com.nordetia.android.core

import androidx.annotation.StringRes
import com.nordetia.android.legacy.models.SproutApiError
import com.nordetia.android.legacy.publishing.util.Status

/**
 * The state of a load: loading (maybe with what is known so far), a success with its data, or an
 * error, told by the API's error or by the id of a message string (-1 when there is none).
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: SproutApiError? = null,
    @StringRes val messageResourceId: Int = NO_MESSAGE
) {
    companion object {
        const val NO_MESSAGE = -1

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        @JvmStatic
        fun <T> error(sproutApiError: SproutApiError? = null, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, sproutApiError)

        @JvmStatic
        fun <T> error(@StringRes errorMessageResId: Int, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, messageResourceId = errorMessageResId)

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)

        @JvmStatic
        fun <T> loading(@StringRes messageResourceId: Int, data: T?): Resource<T> =
            Resource(Status.LOADING, data, messageResourceId = messageResourceId)
    }
}
