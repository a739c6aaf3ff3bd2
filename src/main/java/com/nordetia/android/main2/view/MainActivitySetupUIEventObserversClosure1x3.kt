/*
 * Stateless, shared rejection callback that only logs an error through Timber when the repost
 * permission is refused.
 */
package com.nordetia.android.main2.view

import com.nordetia.android.util.AndroidPermissionsCheckUtil
import timber.log.Timber

object MainActivitySetupUIEventObserversClosure1x3: AndroidPermissionsCheckUtil.PermissionRejectCallback {
    override fun onPermissionRejected() {
        Timber.e("Permission not granted for repost instagram.")
    }
}
