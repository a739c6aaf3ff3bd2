package com.nordetia.android.data.repository.group.network

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.socialnetworks.Social

/**
 * Does two things
 *  keeps one network per [Social] from a list of networks
 *  takes their socials and sorts them by the order of the [Social] enum
 */
internal class NetworksRepositorySpecialInlinedMapClosure7<List : Any?, O> : Function<List, O> {

    /**
     * @param input list of networks, possibly with repeated socials
     * @return sorted list of distinct socials
     */
    override fun apply(input: List): O {
        // Smart-cast only; a non-list input throws ClassCastException here.
        input as kotlin.collections.List<NetworkDTO>

        //keep only the first network of each social
        val memoIndex = HashSet<Social>()
        val cleanedList = ArrayList<NetworkDTO>()
        for (entity in input) {
            // add returns false for a social already seen, so only the first network per social is
            // kept. For example, [A:x, B:x, C:y] keeps A and C.
            if (memoIndex.add(entity.social)) {
                cleanedList.add(entity)
            }
        }

        //take only the socials, sort them by enum order and return
        @Suppress("UNCHECKED_CAST")
        val output =
            (cleanedList.map(NetworkDTO::getSocial)
                .sortedWith(SocialOrdinalComparatorA<Social>())) as O
        // An empty input gives an empty list. The result holds each social at most once.
        return output
    }
}
