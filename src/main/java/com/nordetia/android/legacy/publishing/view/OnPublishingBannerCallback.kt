/*
 * Receives a tap on the banner's action, registered through BannerView.setActionClickListener.
 */
package com.nordetia.android.legacy.publishing.view

interface OnPublishingBannerCallback {
    fun onBannerActionClicked()
}
