/*
 * Publishes the message returned by a compose call to the LiveData as a success resource,
 * replacing whatever value it held before.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.models.GenericMessage
import com.nordetia.android.publishing.util.Resource

import io.reactivex.functions.Consumer

internal class ComposeRepositoryRunComposeDisposableClosure(
  val composeApiCall: MutableLiveData<Resource<GenericMessage>>
) : Consumer<GenericMessage> {
  override fun accept(message: GenericMessage) {
    composeApiCall.value = Resource.success(message)
  }
}
