/*
 * Handles clicks on the attach control of a reply subview. The activated state of the attach image
 * button makes it a toggle. When the button is not activated, it requests the media-attach
 * permission and opens the media picker once granted. If permission is refused, it shows the
 * rationale and finishes the activity. When the button is activated, it removes the current
 * attachment instead.
 */
package com.nordetia.android.views.components

import android.app.Activity
import android.view.View
import android.widget.Button

import com.nordetia.android.R
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import com.nordetia.android.util.SproutSnackbar

internal class ReplySubviewSetupClosure5(private val subview: ReplySubview): View.OnClickListener {
    override fun onClick(view: View) {
        val button = subview.findViewById<Button>(R.id.attach_image_button)
        if(!button.isActivated){
            val context = subview.context
            // If the subview is hosted in a context that is not an Activity, this cast throws
            // ClassCastException on the first click.
            val activity = context as Activity
            AndroidPermissionsCheckUtil.requestPermissionsWithRationale(activity, AndroidPermissionsCheckUtil.PermUseCase.ATTACH_MEDIA, subview.context.getString(R.string.device_permissions_rationale_attach_media),
                object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                    override fun onPermissionGranted() {
                        subview.launchMediaPicker()
                    }
                },
                object : AndroidPermissionsCheckUtil.PermissionRejectCallback {
                    override fun onPermissionRejected() {
                        SproutSnackbar.showWithFallback(subview.context, R.string.device_permissions_rationale_attach_media)
                        activity.finishAfterTransition()

                    }
                }
            )
        }else{
            // Clearing the item comes first, so the send-button refresh and the attach option both
            // see that nothing is attached.
            subview.mediaPickerItem = null
            subview.refreshSendButton()
            subview.showAttachOption(true)
        }
    }
}
