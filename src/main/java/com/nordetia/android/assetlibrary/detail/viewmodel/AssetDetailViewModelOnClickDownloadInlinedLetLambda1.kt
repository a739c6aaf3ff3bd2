/*
 * Receives the Uri of a downloaded asset and posts a ShowAssetDownloadedMessage event carrying the
 * success string, that Uri and the asset's media type. postValue lets it be called from a
 * background thread.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import android.net.Uri

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.getMediaType

import io.reactivex.functions.Consumer

internal class AssetDetailViewModelOnClickDownloadInlinedLetLambda1(private val asset: AssetEntityDTO, private val viewModel: AssetDetailViewModel) : Consumer<Uri> {
    override fun accept(uri: Uri) {
        viewModel._uiEventsLiveData.postValue(
            AssetDetailUIEvent.ShowAssetDownloadedMessage(
                R.string.asset_action_success_download,
                uri,
                asset.getMediaType().type
            )
        )
    }
}
