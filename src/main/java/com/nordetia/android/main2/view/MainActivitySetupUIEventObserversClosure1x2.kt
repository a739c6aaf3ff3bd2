/*
 * Permission-granted callback that casts the stored event to the repost permission request and
 * runs its onPermissionGranted; any other event type throws.
 */
package com.nordetia.android.main2.view

import com.nordetia.android.util.AndroidPermissionsCheckUtil

class MainActivitySetupUIEventObserversClosure1x2(
    private val event: MainUIEvent
): AndroidPermissionsCheckUtil.PermissionGrantedCallback {
    override fun onPermissionGranted() {
        (event as MainUIEvent.Regram.RequestPermissionsForRepost).onPermissionGranted.invoke()
    }
}
