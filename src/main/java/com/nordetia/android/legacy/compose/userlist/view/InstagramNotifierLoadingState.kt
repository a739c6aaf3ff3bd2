/*
 * Models the states of loading team members: two idle or pending states, a result list, or a
 * failure with its cause.
 */
package com.nordetia.android.legacy.compose.userlist.view

import com.nordetia.android.legacy.common.views.SproutUserUIData

sealed class InstagramNotifierLoadingState {
    object Preloading : InstagramNotifierLoadingState()
    object Loading : InstagramNotifierLoadingState()
    data class Success(val sproutUsers: List<SproutUserUIData>) : InstagramNotifierLoadingState()
    data class Error(val throwable: Throwable) : InstagramNotifierLoadingState()
}
