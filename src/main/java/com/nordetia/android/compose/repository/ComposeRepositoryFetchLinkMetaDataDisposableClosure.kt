/*
 * Chooses how a link preview is fetched from global settings: when URL tracking is on and the
 * current group allows URL tagging, the link is first turned into a tracked link, which is stored
 * in the shared reference and then previewed. Otherwise the original link is previewed directly.
 */
package com.nordetia.android.compose.repository

import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.data.repository.GlobalData

import io.reactivex.SingleSource
import io.reactivex.functions.Function

import java.util.concurrent.atomic.AtomicReference

internal class ComposeRepositoryFetchLinkMetaDataDisposableClosure(
  private val repository: ComposeRepository,
  private val link: String,
  private val updatedLink: AtomicReference<String?>
) : Function<GlobalData, SingleSource<out LinkMetaData>> {

  override fun apply(it: GlobalData): SingleSource<out LinkMetaData> {
    // Both conditions must hold; if either is false the tracking request is skipped and
    // updatedLink is not written here.
    return if (it.featureFlags.isUrlTrackingOn && it.currentGroup.capabilities.features.url_tagging) {
      repository.getLinkTrackingDataSingle(link).flatMap { trackedLink ->
        // The tracked link replaces the original one in the resulting meta data
        updatedLink.set(trackedLink)

        // updatedLink is set before this preview starts, so a later step of the same chain sees
        // the tracked link.
        repository.getPreviewSingle(trackedLink)
      }
    } else {
      repository.getPreviewSingle(link)
    }
  }
}
