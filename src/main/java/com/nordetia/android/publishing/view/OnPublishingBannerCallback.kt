/*
 * Receives a click on the banner's action label.
 */
package com.nordetia.android.publishing.view

interface OnPublishingBannerCallback {
    fun onBannerActionClicked()
}
