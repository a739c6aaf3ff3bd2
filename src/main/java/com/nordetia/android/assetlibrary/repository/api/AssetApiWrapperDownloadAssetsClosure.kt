/*
 * For each selected asset, fetches its download action using the access token, then passes the
 * returned URL to the image or video downloader based on the asset type. Each downloaded asset
 * emits its id. A download that fails emits -1 instead, so the other downloads keep going.
 */
package com.nordetia.android.assetlibrary.repository.api

import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.assetlibrary.repository.getMediaType
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.Action
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * The string given to apply is the access token, and it is reused for every asset's action
 * request.
 */
internal class AssetApiWrapperDownloadAssetsClosure(private val wrapper: AssetApiWrapper, private val selectedAssets: List<AssetEntityDTO>) : Function<String, ObservableSource<out Int>> {

    override fun apply(t: String): ObservableSource<out Int> {
        // flatMap merges the per-asset streams, so ids can arrive in a different order than
        // selectedAssets.
        return selectedAssets.toObservable()
                .flatMap(AssetDownloadActionFunction(t))
    }

    private inner class AssetDownloadActionFunction(private val accessToken: String) : Function<AssetEntityDTO, ObservableSource<out Int>> {

        override fun apply(asset: AssetEntityDTO): ObservableSource<out Int> {
            // Stripping the API base URL leaves a path relative to it; a URL without that prefix
            // is passed on unchanged.
            val actionUrl = asset.actions.downloadActionUrl.removePrefix(SproutApiCommand.BASE_URL)
            val actionCommand = wrapper.actionCommandFactory.getActionCommand(accessToken, actionUrl, Action::class.java)

            // Any type other than IMAGE, GIF or VIDEO completes empty, so such assets emit neither
            // an id nor -1.
            return when (asset.assetType) {
                Type.IMAGE, Type.GIF -> {
                    actionCommand.getApiRequestObservable(0)
                            .flatMap(AssetDownloadImageFunction(asset))
                }
                Type.VIDEO -> {
                    actionCommand.getApiRequestObservable(0)
                            .flatMap(AssetDownloadVideoFunction(asset))
                }
                else -> Observable.empty()
            }
        }

        private inner class AssetDownloadImageFunction internal constructor(private val asset: AssetEntityDTO) : Function<Action, ObservableSource<out Int>> {
            override fun apply(action: Action): ObservableSource<out Int> {
                // rxSingle runs the suspending download, and its result is then replaced by the
                // asset id. An error from the download is logged and turned into -1.
                return rxSingle{ wrapper.imageDownloader.download(action.url, asset.name, asset.getMediaType()) }
                        .flatMap { asset.id.toSingle() }
                        .onErrorReturn {
                            Timber.e(it, "Asset - Error occurred during image download.")
                            -1
                        }.toObservable()
            }
        }

        private inner class AssetDownloadVideoFunction internal constructor(private val asset: AssetEntityDTO) : Function<Action, ObservableSource<out Int>> {
            override fun apply(action: Action): ObservableSource<out Int> {
                // Same flow as the image path, but it goes through the video downloader.
                return rxSingle{ wrapper.videoDownloader.download(action.url, asset.name, asset.getMediaType()) }
                        .flatMap { asset.id.toSingle() }
                        .onErrorReturn {
                            Timber.e(it, "Asset - Error occurred during video download.")
                            -1
                        }.toObservable()
            }
        }
    }

}
