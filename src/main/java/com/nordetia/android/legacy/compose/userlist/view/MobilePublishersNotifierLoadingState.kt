/*
 * Screen states: Success carries the users to list and Error carries the failure, while Loading
 * and Preloading carry no data.
 */
package com.nordetia.android.legacy.compose.userlist.view

import com.nordetia.android.legacy.common.views.SproutUserUIData

sealed class MobilePublishersNotifierLoadingState {
	object Loading : MobilePublishersNotifierLoadingState()
	object Preloading : MobilePublishersNotifierLoadingState()
	data class Success(val sproutUsers: List<SproutUserUIData>) : MobilePublishersNotifierLoadingState()
	data class Error(val throwable: Throwable) : MobilePublishersNotifierLoadingState()
}
