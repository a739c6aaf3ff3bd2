/*
 * Publishes fetched link meta data to the LiveData as a success resource; assigning a LiveData
 * value this way must happen on the main thread.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.publishing.util.Resource

import io.reactivex.functions.Consumer

internal class ComposeRepositoryFetchLinkMetaDataDisposableClosure3(
  val metaDataResult: MutableLiveData<Resource<LinkMetaData>>
) : Consumer<LinkMetaData> {
  override fun accept(data: LinkMetaData) {
    metaDataResult.value = Resource.success(data)
  }
}
