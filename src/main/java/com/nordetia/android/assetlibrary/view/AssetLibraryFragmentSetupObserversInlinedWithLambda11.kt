/*
 * Turns each asset library UI event into a visible action: scrolling and the actions sheet go to
 * the owning fragment, while detail, edit and compose events start activities. Message events show
 * a snackbar, and delete events show an AlertDialog. The class is a function object, so it can be
 * passed wherever an (AssetLibraryUIEvent) -> Unit is expected. Every branch reads the owner's
 * activityContext or string resources. Cancel buttons reuse the shared dismiss-only listeners.
 */
package com.nordetia.android.assetlibrary.view

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import com.google.android.material.snackbar.Snackbar
import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.assetlibrary.detail.view.AssetDetailActivity
import com.nordetia.android.assetlibrary.detail.view.AssetDetailEditActivity
import com.nordetia.android.assetlibrary.repository.AttachedAssetData
import com.nordetia.android.util.SproutSnackbar

/**
 * Handles UI events for the asset library by handing off to the Fragment or launching
 * an Activity.
 */
internal class AssetLibraryFragmentSetupObserversInlinedWithLambda11(
    private val owner: AssetLibraryFragment
) : (AssetLibraryUIEvent) -> Unit {

    override fun invoke(event: AssetLibraryUIEvent) {
        when (event) {
            is AssetLibraryUIEvent.ScrollToTop -> owner.scrollToTop()
            is AssetLibraryUIEvent.ShowActionsModalSheet -> owner.showActionsModalSheet()
            is AssetLibraryUIEvent.OpenDetailView -> {
                // The same flag is passed into the intent and also decides below whether the
                // transition options are used.
                val intent = AssetDetailActivity.getIntent(owner.activityContext, event.assetId, event.shouldDelayEnterTransition)
                val transition =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        owner.activityContext,
                        *event.sharedElementTransitions.toTypedArray()
                    )
                // The scene transition bundle is passed only when the flag is true. Otherwise the
                // activity starts without the shared-element options, even though they were built.
                if (event.shouldDelayEnterTransition) {
                    owner.startActivity(intent, transition.toBundle())
                } else {
                    owner.startActivity(intent)
                }
            }
            is AssetLibraryUIEvent.OpenEditView -> {
                // This is the same flow as the detail branch, but it opens the edit screen.
                val intent = AssetDetailEditActivity.getIntent(owner.activityContext, event.assetId, event.shouldDelayEnterTransition)
                val transition =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        owner.activityContext,
                        *event.sharedElementTransitions.toTypedArray()
                    )
                if (event.shouldDelayEnterTransition) {
                    owner.startActivity(intent, transition.toBundle())
                } else {
                    owner.startActivity(intent)
                }
            }
            is AssetLibraryUIEvent.ShowAssetDownloadedMessage -> {
                val downloadCompleteMessage = owner.getString(event.messageResId)
                val actionText = owner.getString(R.string.view)

                // The action listener holds this handler and the event, so the "view" action can
                // reach both the owner and the event's data.
                val onClickListener = AssetLibraryFragmentSetupObserversInlinedWithLambda11x1(this, event)

                SproutSnackbar.showWithCallback(
                    owner.activityContext,
                    downloadCompleteMessage,
                    actionText,
                    Snackbar.LENGTH_LONG,
                    onClickListener
                )
            }
            is AssetLibraryUIEvent.ShowErrorMessage -> {
                val message = owner.getString(event.messageId)
                SproutSnackbar.showWithFallback(owner.activityContext, message)
            }
            is AssetLibraryUIEvent.ShowBulkAssetsDownloadedMessage -> {
                // The format string takes two arguments in order. For example, 3 downloaded out of
                // 5 selected are passed as 3, then 5.
                val successSummary = owner.getString(
                    event.messageResId,
                    event.numDownloadedAssets,
                    event.totalSelectedAssets
                )
                SproutSnackbar.showWithFallback(owner.activityContext, successSummary)
            }
            is AssetLibraryUIEvent.ShowAssetDeleteDialog -> {
                // The asset name fills the message's single format argument.
                val message = owner.getString(event.messageResId, event.assetName)

                AlertDialog.Builder(owner.activityContext).apply {
                    setTitle(event.titleResId)
                    setMessage(message)
                    // The delete button's listener captures only the event, not this handler.
                    setPositiveButton(R.string.delete, AssetLibraryFragmentSetupObserversInlinedWithLambda11x2(event))
                    // Cancel only dismisses the dialog and triggers no other work.
                    setNegativeButton(R.string.cancel, DismissOnClickListener)
                    show()
                }
            }
            is AssetLibraryUIEvent.ShowAssetBulkDeleteDialog -> {
                // The count of assets to delete fills the message's format argument.
                val message = owner.getString(event.messageResId, event.numAssetsToDelete)

                AlertDialog.Builder(owner.activityContext).apply {
                    setTitle(event.titleResId)
                    setMessage(message)
                    setPositiveButton(
                        R.string.delete,
                        AssetLibraryFragmentSetupObserversInlinedWithLambda11x3(event)
                    )
                    // A separate dismiss-only object is used for the bulk dialog, with the same
                    // behaviour as the single-delete cancel.
                    setNegativeButton(R.string.cancel, DismissOnClickListener2)
                    show()
                }
            }
            is AssetLibraryUIEvent.StartCompose -> {
                // The ids are wrapped in the order the event gives them, so the compose screen
                // receives the selection in that order.
                val attachedAssetIds = AttachedAssetData(event.assetIdsInOrder)

                // The receiving activity has to read this exact extra key. The wrapped data must
                // be a type that Intent.putExtra accepts.
                val compose =
                    Intent(owner.activityContext, ComposeActivity::class.java).putExtra(
                        "extra_attached_selected_assets_data",
                        attachedAssetIds
                    )
                owner.startActivity(compose)
            }
        }
    }
}
