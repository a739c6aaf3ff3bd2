/*
 * Maps one asset library entry to a one-item observable of compose asset data, tagged with the
 * entry's position in the requested id order. Text, image or gif, and video entries each become
 * their own data type; any other type becomes Unknown.
 */
package com.nordetia.android.compose.repository

import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.ImageData
import com.nordetia.android.util.ImageRefHelper

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ComposeRepositorySetAssetLibraryDataDisposableClosure(private val assetIdsInOrder: List<String>)
  : Function<AssetEntityDTO, ObservableSource<out ComposeRepository.ComposeAssetsData>> {
  override fun apply(it: AssetEntityDTO): ObservableSource<out ComposeRepository.ComposeAssetsData> {
    // indexOf gives -1 for an id not in the list; with ids [a, b, c], an entry with id b gets
    // order 1.
    val order = assetIdsInOrder.indexOf(it.id)

    return when (it.assetType) {
      AssetEntityDTO.Type.TEXT -> {
        // A null text becomes an empty string rather than failing.
        ComposeRepository.ComposeAssetsData.TextAssetData(it.text ?: "", order)
      }
      AssetEntityDTO.Type.IMAGE,
      AssetEntityDTO.Type.GIF -> {
        // The thumbnail path is appended to the API base URL and used for both image references.
        val thumbRef = SproutApiCommand.BASE_URL + it.thumbnailUrl
        val data = ImageData(thumbRef, thumbRef).apply {
          expiring_url = it.expiringUrl
          key = it.assetKey
        }
        ComposeRepository.ComposeAssetsData.ImageAssetData(data, order)
      }
      AssetEntityDTO.Type.VIDEO -> {
        val thumbRef = SproutApiCommand.BASE_URL + it.thumbnailUrl
        // The video gets the same prefixed thumbnail, which also yields the box wrapper.
        val videoContent = VideoContent(it.assetKey, thumbRef)
        val boxWrapper = ImageRefHelper.getWrapperFromHref(thumbRef)
        ComposeRepository.ComposeAssetsData.VideoAssetData(videoContent, boxWrapper, order)
      }
      else -> {
        ComposeRepository.ComposeAssetsData.Unknown
      }
    }.toObservable()
  }
}
