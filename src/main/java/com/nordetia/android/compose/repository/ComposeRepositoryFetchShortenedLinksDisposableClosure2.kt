/*
 * Publishes a list of shortened links to the LiveData as a success resource; the list is passed on
 * unchanged, so an empty list also counts as success.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.models.ShortenedLink
import com.nordetia.android.publishing.util.Resource

import io.reactivex.functions.Consumer

internal class ComposeRepositoryFetchShortenedLinksDisposableClosure2(
  val linksResult: MutableLiveData<Resource<List<ShortenedLink>>>
) : Consumer<List<ShortenedLink>> {
  override fun accept(list: List<ShortenedLink>) {
    linksResult.value = Resource.success(list)
  }
}
