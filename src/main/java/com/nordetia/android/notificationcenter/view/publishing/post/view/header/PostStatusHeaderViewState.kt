/*
 * Holds only whether the header has new notifications to reflect.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.view.header

data class PostStatusHeaderViewState(
    val hasNewNotifications: Boolean
)
