/*
 * A sealed set of navigation targets outside the main sections, so a `when` over it must cover
 * every case. The data classes carry their target's arguments, while `Onboarding` and `Playstore`
 * need none.
 */
package com.nordetia.android.main2.repository.db.model

import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.data.repository.deeplink.model.DeeplinkDestination

sealed class MiscNavItem {
    data class Settings(
        val navSection: MainNavigationItemDTO.Type? = null
    ) : MiscNavItem()

    object Onboarding : MiscNavItem()

    data class NotificationCenter(
        val navSection: MainNavigationItemDTO.Type? = null
    ) : MiscNavItem()

    data class Deeplink(
        val destination: DeeplinkDestination
    ) : MiscNavItem()

    data class Compose(
        val composeType: ComposeType = ComposeType.Standard
    ) : MiscNavItem()

    object Playstore : MiscNavItem()

    data class SharedIntent(
        val shareIntentData: Bundle
    ) : MiscNavItem() {
        /**
         * Determines whether the shared text in [shareIntentData] is a valid URL containing "instagram.com".
         * */
        fun isInstagramUri(): Boolean {
            val text = shareIntentData.getString(Intent.EXTRA_TEXT)
            // Null or empty text returns false before the URL check runs. The last test is a plain
            // substring match, so the text may appear anywhere in the URL.
            return !text.isNullOrEmpty() && URLUtil.isValidUrl(text) && text.contains("instagram.com")
        }
    }
}
