/*
 * Runs the asset library's contextual bulk-selection bar: it sets up the bulk menu and title,
 * keeps the title in step with the selected count, and sends menu taps to the view model as bulk
 * actions. Each action gets a callback that finishes the mode. Finishing leads to
 * onDestroyActionMode, which clears the fragment's reference to the mode, turns bulk mode off in
 * the grid and list adapters and tells the view model to leave selection mode.
 */
package com.nordetia.android.assetlibrary.view

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.extensions.iterator
import com.nordetia.android.util.AndroidPermissionsCheckUtil

class AssetLibraryFragmentActionModeCallbackClosure internal constructor(private val fragment: AssetLibraryFragment) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // The mode is stored on the fragment here and set back to null in onDestroyActionMode, so
        // the field is non-null only while the bar is shown.
        fragment.actionMode = mode
        mode?.menuInflater?.inflate(R.menu.asset_library_bulk_menu, menu)
        mode?.setTitle(R.string.select_assets)
        // Draw the bulk action icons at 40% opacity
        menu?.iterator()?.forEach {
            it.icon.alpha = 102
        }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // A null LiveData value counts as zero, so the title falls back to the select prompt. With
        // 3 selected, x_selected is formatted with 3.
        val selectedCount = fragment.viewModel.selectedAssetsCountLiveData.value ?: 0
        if (selectedCount > 0) {
            mode?.title = fragment.getString(R.string.x_selected, selectedCount)
        } else {
            mode?.title = fragment.getString(R.string.select_assets)
        }
        return true
    }

    /**
     * Returns true when a branch handles the item id. It returns false for any other item, and for
     * a null item, so the click is left unhandled.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = when (true) {
        item?.itemId == R.id.bulk_send_to_compose -> {
            fragment.viewModel.onBulkActionClicked(action = AssetLibraryRepository.Action.SEND_TO_COMPOSE, onFinished = {
                mode?.finish()
            })
            true
        }

        item?.itemId == R.id.bulk_delete -> {
            fragment.viewModel.onBulkActionClicked(action = AssetLibraryRepository.Action.DELETE, onFinished = {
                mode?.finish()
            })
            true
        }

        item?.itemId == R.id.bulk_download -> {
            // The view model is called only from onPermissionGranted, so the bulk download and the
            // finishing of the mode run only on that path.
            AndroidPermissionsCheckUtil.requestPermissionsWithRationale(fragment.activityContext, AndroidPermissionsCheckUtil.PermUseCase.SAVE_IMAGE, fragment.getString(R.string.device_permissions_rationale_attach_media),
                    object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                        override fun onPermissionGranted() {
                            fragment.viewModel.onBulkActionClicked(action = AssetLibraryRepository.Action.DOWNLOAD, onFinished = {
                                mode?.finish()
                            })
                        }
                    })
            true
        }

        else -> {
            false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        fragment.actionMode = null
        // Bulk mode is turned off in both the grid and list adapters, so neither keeps showing
        // selection state after the bar closes.
        fragment.assetsGridAdapter.setBulkModeEnabled(toEnableBulkMode = false)
        fragment.assetsListAdapter.setBulkModeEnabled(toEnableBulkMode = false)
        fragment.viewModel.toggleActionMode(toEnableSelectionMode = false)
    }
}
