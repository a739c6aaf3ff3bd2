/*
 * Copies the link held in the shared reference into both caption and url of the fetched meta data,
 * then returns that same object.
 */
package com.nordetia.android.compose.repository

import com.nordetia.android.compose.repository.domain.LinkMetaData

import io.reactivex.functions.Function

import java.util.concurrent.atomic.AtomicReference

internal class ComposeRepositoryFetchLinkMetaDataDisposableClosure2(
  private val updatedLink: AtomicReference<String?>
) : Function<LinkMetaData, LinkMetaData> {
  override fun apply(it: LinkMetaData): LinkMetaData {
    return it.apply {
      caption = updatedLink.get()
      url = updatedLink.get()
    }
  }
}
