/*
 * Builds a config DTO from a list of Twitter lists and a network. It picks the list whose id
 * equals the twitterListId of the config entity reached through two parent levels.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO

class FeedTwitterConfigRepositorySpecialInlinedSwitchMapLambda4x1x2x1(
	private val network: NetworkDTO?,
	private val parent: FeedTwitterConfigRepositorySpecialInlinedSwitchMapLambda4x1x2
) : Function<List<TwitterListDTO?>, FeedTwitterConfigDTO> {
	override fun apply(input: List<TwitterListDTO?>): FeedTwitterConfigDTO {
		// Yields null when no id is stored or nothing matches. For example, stored id 5 with lists
		// having ids 5 and 9 gives 5. A null element checked before the match throws on !!.
		val selectedTwitterList =
			if (parent.parent.configEntity.twitterListId == null) null
			else input.firstOrNull { it!!.id == parent.parent.configEntity.twitterListId }
		return FeedTwitterConfigDTO(network, selectedTwitterList)
	}
}
