/*
 * Header state holds only whether new notifications exist, and items are compared by that value.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view.header

data class PostStatusHeaderViewState(
    val hasNewNotifications: Boolean
)
