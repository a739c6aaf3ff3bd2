/*
 * Handles the user's choice of media source for a reply subview. Choosing the device source asks
 * for the media-attach permission, showing the attach-media rationale text. If permission is
 * granted, it opens the subview's media picker; if it is refused, it shows the same text and
 * closes the host activity. Choosing the asset library does nothing.
 */
package com.nordetia.android.views.components

import android.app.Activity
import android.content.Context

import com.nordetia.android.R
import com.nordetia.android.compose.media.Contract
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import com.nordetia.android.util.SproutSnackbar

class ReplySubviewMediaSourceSelectedListenerClosure(private val subview: ReplySubview, private val context: Context): Contract.OnMediaSourceSelectedListener {
    /**
     * The cast runs during construction, so creating this listener with a non-Activity context
     * throws ClassCastException.
     */
    var activity: Activity = context  as Activity

    override fun onDeviceSelected() {
        AndroidPermissionsCheckUtil.requestPermissionsWithRationale(activity, AndroidPermissionsCheckUtil.PermUseCase.ATTACH_MEDIA, context.getString(R.string.device_permissions_rationale_attach_media),
            object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                override fun onPermissionGranted() {
                    subview.launchMediaPicker()
                }
            },
            object : AndroidPermissionsCheckUtil.PermissionRejectCallback {
                override fun onPermissionRejected() {
                    SproutSnackbar.showWithFallback(activity, R.string.device_permissions_rationale_attach_media)
                    // finishAfterTransition ends the activity and plays its return transition if
                    // one is set, so the reply screen closes once permission is refused.
                    activity.finishAfterTransition()

                }
            }
        )
    }

    override fun onAssetLibrarySelected() {
    }
}
