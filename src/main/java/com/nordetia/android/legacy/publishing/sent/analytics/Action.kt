/*
 * Plain string constants naming three user actions, each usable as a String action.
 */
package com.nordetia.android.legacy.publishing.sent.analytics

object Action {
    const val SEND_TO_COMPOSE = "Send to Compose"
    const val SHARE = "Share"
    const val VIEW_POST_PERFORMANCE_INFO = "View Post Performance Info"
}
