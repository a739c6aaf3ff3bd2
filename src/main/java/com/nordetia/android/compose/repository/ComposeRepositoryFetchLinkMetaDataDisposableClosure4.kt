/*
 * Handles a failed meta data fetch by publishing an error resource with a fixed message string and
 * no data, then logging the throwable with the link that failed.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.publishing.util.Resource

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class ComposeRepositoryFetchLinkMetaDataDisposableClosure4(
  val metaDataResult: MutableLiveData<Resource<LinkMetaData>>,
  val link: String
) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    metaDataResult.value = Resource.error(R.string.link_meta_data_error_message, null)
    Timber.e(e, "Unable to fetch meta data for $link")
  }
}
