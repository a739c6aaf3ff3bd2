/*
 * Events the publishing screen emits: show or hide loading, open a post status list or a single
 * post, or open compose.
 */
package com.nordetia.android.notificationcenter.view.publishing

import com.nordetia.android.sent.analytics.ScreenOpenedEvent

sealed class UIEvents {
    data class Loading(val show: Boolean) : UIEvents()
    data class OpenPostStatusListDetail(val successPosts: Boolean) : UIEvents()
    data class OpenPostStatusDetail(val groupId: Int, val guId: String, val analyticsEvent: ScreenOpenedEvent) : UIEvents()
    /**
     * This is the compose package's ScreenOpenedEvent, a different type from the imported one.
     */
    data class OpenCompose(val analyticsEvent: com.nordetia.android.compose.analytics.ScreenOpenedEvent) : UIEvents()
}
