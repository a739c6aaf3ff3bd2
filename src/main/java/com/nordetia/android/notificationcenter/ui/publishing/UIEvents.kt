/*
 * Sealed UI event types; an exhaustive when over UIEvents must handle all five cases.
 */
package com.nordetia.android.notificationcenter.ui.publishing

import com.nordetia.android.legacy.compose.analytics.ScreenOpenedEvent

sealed class UIEvents {
    data class Loading (val show: Boolean): UIEvents()
    internal data class OpenCompose(val analyticsEvent: ScreenOpenedEvent) : UIEvents()
    data class OpenPostStatusListDetail(val successPosts: Boolean) : UIEvents()
    /**
     * This is the sent-analytics ScreenOpenedEvent, a different type from the imported one that
     * OpenCompose carries.
     */
    data class OpenPostStatusDetail(val groupId: Int, val guId: String, val analyticsEvent: com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent) : UIEvents()
    object Done : UIEvents()
}
