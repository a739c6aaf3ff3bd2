/*
 * Maps a feed request resource to the user's screen name, giving it only when the request
 * succeeded and its FeedResult holds at least one message.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.models.FeedResult
import com.nordetia.android.models.User
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.publishing.util.Status

class ComposeViewModelSpecialInlinedSwitchMapLambda5x1(private val user: User) : Function<Resource<*>, String?> {
	override fun apply(resource: Resource<*>): String? {
		var screenName: String? = null
		if (resource.status == Status.SUCCESS) {
			// the screen name is only returned when the feed has messages
			val data = resource.data as FeedResult?
			if (data?.messages?.isNotEmpty() ?: false) {
				screenName = user.screenName
			}
		}
		// Any other status, null data or an empty message list gives null.
		return screenName
	}

}
