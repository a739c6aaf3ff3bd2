/*
 * Turns a compose call failure into an error resource on the LiveData, with the message picked by
 * error kind and no data attached.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.common.exception.ApiError
import com.nordetia.android.common.exception.ApiException
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.publishing.util.Resource

import io.reactivex.functions.Consumer

import java.net.UnknownHostException

internal class ComposeRepositoryRunComposeDisposableClosure2(
  val composeApiCall: MutableLiveData<Resource<GenericMessage>>
) : Consumer<Throwable> {
  /**
   * A null throwable matches no branch and ends in the generic retry message.
   */
  override fun accept(it: Throwable?) {
    composeApiCall.value = when (it) {
      is ApiException -> if (it.code == ApiError.StaleMessage.code) {
        Resource.error(ApiError.StaleMessage.messageId, null)
      } else {
        Resource.error(R.string.error_try_again, null)
      }
      is UnknownHostException -> {
        Resource.error(R.string.please_try_again, null)
      }
      else -> Resource.error(R.string.error_try_again, null)
    }
  }
}
