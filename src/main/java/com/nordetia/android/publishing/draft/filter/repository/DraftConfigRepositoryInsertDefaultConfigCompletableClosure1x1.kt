package com.nordetia.android.publishing.draft.filter.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity

import io.reactivex.functions.BiFunction

/**
 * [BiFunction] combiner function that assemble the authors and networks into a default config.
 *
 * @param globalData The account selected that this config is for.
 */
internal class DraftConfigRepositoryInsertDefaultConfigCompletableClosure1x1(private val globalData: GlobalData) : BiFunction<List<SproutUserDTO>, List<NetworkDTO>, DraftConfigEntity> {
    /**
     * Every given author and network is included, keyed to the customer and group read from
     * globalData at call time.
     */
    override fun apply(authors: List<SproutUserDTO>, networks: List<NetworkDTO>): DraftConfigEntity {
        // The ids are turned into sets, so duplicates collapse: [1,1,2] becomes {1,2}.
        val authorsIds = authors.map { it.id }.toSet()
        val networksIds = networks.map { it.id }.toSet()

        return DraftConfigEntity(
            globalData.currentCustomerId,
            globalData.currentGroupId,
            authorsIds,
            networksIds
        )
    }
}
