/*
 * Reacts to one-off UI events from the asset detail screen by turning each AssetDetailUIEvent into
 * an action on the given AssetDetailActivity. These actions open the edit, fullscreen or compose
 * screens, show snackbars or a delete dialog, or finish the activity. onChanged casts every
 * incoming value to AssetDetailUIEvent, so this observer belongs only on a stream of that type.
 */
package com.nordetia.android.assetlibrary.detail.view

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.assetlibrary.repository.AttachedAssetData
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.SproutSnackbar

/**
 * Observes for user events for asset detail that drive a UI element or action
 */
class AssetDetailActivitySetupObserversInlinedApplyLambda15<in T>(private val activity: AssetDetailActivity, private val imageLoader: ImageLoader) : Observer<T> {
    override fun onChanged(event: T) {
        // The cast throws ClassCastException for any value of another type, and a null value also
        // fails the cast.
        when (event as AssetDetailUIEvent) {
            is AssetDetailUIEvent.ShowEditView -> activity.startEditActivity(event.assetId, event.sharedElementPairs, event.shouldDelayEnterTransition)
            is AssetDetailUIEvent.ShowErrorMessage -> SproutSnackbar.showWithFallback(activity.hostContext, event.messageId)
            is AssetDetailUIEvent.StartImageFullscreenView -> activity.startFullScreenImage(event.imageUrl, event.canDownload)
            is AssetDetailUIEvent.StartVideoFullscreenView -> activity.startFullScreenVideo(event.videoUrl, event.currentProgress)
            is AssetDetailUIEvent.StartCompose -> {
                // Compose is started with a one-element list holding only this asset, wrapped in
                // AttachedAssetData. It is passed under the extra key
                // "extra_attached_selected_assets_data", and the receiving side needs that same
                // key to read it.
                val selectedAssetList = listOf(event.assetId)
                val dataToAttach = AttachedAssetData(selectedAssetList)
                val composeIntent = Intent(activity.hostContext, ComposeActivity::class.java).putExtra("extra_attached_selected_assets_data", dataToAttach)
                activity.startActivity(composeIntent)
            }
            is AssetDetailUIEvent.Exit -> {
                // When withAnimation is set, finishAfterTransition lets the return transition
                // play; otherwise the activity closes at once.
                if (event.withAnimation) activity.finishAfterTransition() else activity.finish()
            }
            is AssetDetailUIEvent.ExitWithMessage -> {
                // The message is shown through the application context rather than hostContext,
                // and the activity is finished right after.
                SproutSnackbar.showWithFallback(activity.applicationContext, event.messageId)
                activity.finish()
            }
            is AssetDetailUIEvent.ShowAssetDownloadedMessage -> {
                // The snackbar's action label is the "view" string, and tapping it opens the
                // downloaded asset in another app.
                SproutSnackbar.showWithCallback(
                    activity.hostContext,
                    activity.getString(event.messageResId),
                    activity.getString(R.string.view),
                    0,
                    object : SproutSnackbar.ActionCallback {
                        override fun onActionClicked() {
                            // ACTION_VIEW with the asset URI and mime type lets the system choose
                            // a viewer. FLAG_GRANT_READ_URI_PERMISSION gives that app read access
                            // to the URI.
                            val viewIntent = Intent(Intent.ACTION_VIEW).setDataAndType(event.assetUri, event.mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            activity.startActivity(viewIntent)
                        }
                    })
            }
            is AssetDetailUIEvent.ShowAssetDeleteDialog -> {
                // The message resource is formatted with the asset name as its argument.
                val message = activity.getString(event.messageResId, event.assetName)
                AlertDialog.Builder(activity.hostContext)
                        .setTitle(event.titleResId)
                        .setMessage(message)
                        .setPositiveButton(R.string.delete, object : DialogInterface.OnClickListener {
                            override fun onClick(dialogInterface: DialogInterface, which: Int) {
                                // Confirm runs the event's delete callback before dismissing the
                                // dialog; Cancel only dismisses it, so nothing is deleted.
                                event.onDeleteConfirm.invoke()
                                dialogInterface.dismiss()
                            }
                        })
                        .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                            override fun onClick(dialogInterface: DialogInterface, which: Int) {
                                dialogInterface.dismiss()
                            }
                        })
                        .show()
            }
        }

    }
}
