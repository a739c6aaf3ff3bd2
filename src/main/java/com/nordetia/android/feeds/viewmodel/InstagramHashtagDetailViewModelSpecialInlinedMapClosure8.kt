/*
 * Derives a Boolean from global data that is true only when Instagram scraping is on and compose
 * access is granted.
 */
package com.nordetia.android.feeds.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.GlobalData

class InstagramHashtagDetailViewModelSpecialInlinedMapClosure8 : Function<GlobalData, Boolean> {
    override fun apply(globalData: GlobalData): Boolean {
        return with(globalData) {
            // Because && short-circuits, hasComposeAccess is not called while the scraping flag is
            // off.
            featureFlags.isInstagramScrapingOn && permissionHelper.hasComposeAccess()
        }
    }
}
