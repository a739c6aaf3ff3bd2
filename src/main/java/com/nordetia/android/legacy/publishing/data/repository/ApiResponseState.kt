/*
 * Four response states: only Success holds a T, while the others extend ApiResponseState<Nothing>,
 * so covariance lets them stand for any ApiResponseState<T>.
 */
package com.nordetia.android.legacy.publishing.data.repository

import com.nordetia.android.legacy.util.Label

sealed class ApiResponseState<out T> {
    data class Loading(val id: Int): ApiResponseState<Nothing>()
    data class Error(val label: Label? = null): ApiResponseState<Nothing>()
    data class Success<out T>(val apiResponse: T): ApiResponseState<T>()
    object Default: ApiResponseState<Nothing>()
}
