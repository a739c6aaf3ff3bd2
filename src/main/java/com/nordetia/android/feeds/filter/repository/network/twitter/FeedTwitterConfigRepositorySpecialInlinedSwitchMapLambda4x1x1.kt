/*
 * Turns a loaded list of Twitter lists into a config DTO, keeping the given network. It selects
 * the list whose id matches the twitterListId of the parent's config entity.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO

class FeedTwitterConfigRepositorySpecialInlinedSwitchMapLambda4x1x1(
	private val twitterNetwork: NetworkDTO?,
	private val parent: FeedTwitterConfigRepositorySpecialInlinedSwitchMapLambda4x1
) : Function<List<TwitterListDTO?>, FeedTwitterConfigDTO> {
	override fun apply(input: List<TwitterListDTO?>): FeedTwitterConfigDTO {
		// Null when no id is stored or none matches. For example, id 7 over lists with ids 3 and 7
		// selects the one with id 7. A null element reached before a match throws from !!.
		val selectedTwitterList =
			if (parent.configEntity.twitterListId == null) null
			else input.firstOrNull { it!!.id == parent.configEntity.twitterListId }
		return FeedTwitterConfigDTO(twitterNetwork, selectedTwitterList)
	}
}
