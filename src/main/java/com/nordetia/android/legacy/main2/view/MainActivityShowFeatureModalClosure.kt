/*
 * Dialog show listener that first invokes onModalShown and then fills the FeatureModalView with
 * title, description, call-to-action text and image, with the text resources resolved through the
 * activity. Both buttons dismiss the dialog; only the call-to-action also runs onClickCTA, before
 * the dismissal.
 */
package com.nordetia.android.legacy.main2.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.nordetia.babylon.components.view.modal.feature.FeatureModalView

class MainActivityShowFeatureModalClosure(
    private val activity: MainActivity,
    private val onModalShown: () -> Unit,
    private val dialogView: FeatureModalView,
    private val titleResId: Int,
    private val descriptionResId: Int,
    private val callToActionTitleResId: Int,
    private val imageResId: Int,
    private val onClickCTA: () -> Unit,
    private val dialog: AlertDialog,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        onModalShown.invoke()
        dialogView.apply {
            setTitle(activity.getString(titleResId))
            setDescription(activity.getString(descriptionResId))
            setCTAText(activity.getString(callToActionTitleResId))
            setImage(imageResId)

            setOnClickCTAListener {
                onClickCTA.invoke()
                dialog.dismiss()
            }

            setOnClickCloseListener {
                dialog.dismiss()
            }

        }
    }
}
