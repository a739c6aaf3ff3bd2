/*
 * Turns the list of other selected networks into Instagram Business state that follows the
 * first-comment text from the publishing manager's repository, combined with the selected flag
 * fixed at construction.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map

class ComposeViewModelSpecialInlinedSwitchMapLambda9x1(private val isInstagramBusinessSelected: Boolean, private val model: ComposeViewModel) : Function<List<*>, LiveData<NetworkState.InstagramBusiness?>?> {
	override fun apply(otherSelectedNetworks: List<*>): LiveData<NetworkState.InstagramBusiness?>{
		// distinctUntilChanged stops repeated identical comment text from emitting a new state.
		return Transformations.distinctUntilChanged(model!!.publishingManager!!.instagramFirstCommentRepository!!.commentText)
				.map { firstComment: String ->
					val hasComment = !firstComment.isBlank()
					val hasNotifiers = otherSelectedNetworks.isNotEmpty()
					NetworkState.InstagramBusiness(isSelected = isInstagramBusinessSelected, hasComment = hasComment, hasNotifier = hasNotifiers)
				}
	}

}
