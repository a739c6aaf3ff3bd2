/*
 * Contract for a per-asset actions screen: it exposes whether send-to-compose is allowed and which
 * asset was clicked, and it takes the action the user chose.
 */
package com.nordetia.android.assetlibrary.actions.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

interface AssetActionsViewModel {
    val canSendToComposeLiveData: LiveData<Boolean>
    val clickedAssetLiveData: LiveData<AssetLibraryViewModel.ClickedAssetData>

    fun onActionClicked(action: AssetLibraryRepository.Action)
}
