/*
 * When the permission check reports a rejection, shows the attach-media permission rationale
 * through SproutSnackbar.showWithFallback, with the activity as host.
 */
package com.nordetia.android.action

import androidx.appcompat.app.AppCompatActivity
import com.nordetia.android.R
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import com.nordetia.android.util.SproutSnackbar

class InlineActionEventUIHandlerHandleEventClosure8(private val activity: AppCompatActivity) : AndroidPermissionsCheckUtil.PermissionRejectCallback {
    override fun onPermissionRejected() {
        SproutSnackbar.showWithFallback(activity, R.string.device_permissions_rationale_attach_media)
    }
}
