/*
 * Models navigation targets outside the main sections as a sealed set, so a when over MiscNavItem
 * must cover every variant; the data classes carry the section, deeplink, shared bundle or compose
 * type needed to open them.
 */
package com.nordetia.android.legacy.main2.repository.db.model

import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.data.repository.deeplink.model.DeeplinkDestination

sealed class MiscNavItem {
    object Onboarding : MiscNavItem()
    object Playstore : MiscNavItem()

    data class Settings(
        val navSection: MainNavigationItemDTO.Type? = null
    ) : MiscNavItem()

    data class NotificationCenter (
        val navSection: MainNavigationItemDTO.Type? = null
    ) : MiscNavItem()

    data class Deeplink (
        val destination: DeeplinkDestination
    ) : MiscNavItem()

    data class SharedIntent (
        val shareIntentData: Bundle
    ) : MiscNavItem () {
        /**
         * True only if EXTRA_TEXT is non-empty, passes URLUtil.isValidUrl and contains
         * instagram.com; a missing entry gives false.
         */
        val isInstagramUri: Boolean
            get() {
                val url = shareIntentData.getString(Intent.EXTRA_TEXT)
                return (!url.isNullOrEmpty() && URLUtil.isValidUrl(url) && url.contains("instagram.com"))
            }
    }

    data class Compose (
        val composeType: ComposeType = ComposeType.STANDARD
    ) : MiscNavItem ()

}
