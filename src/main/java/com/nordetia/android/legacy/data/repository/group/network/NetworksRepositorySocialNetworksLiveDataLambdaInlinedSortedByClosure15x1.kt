/*
 * Comparator on SocialEnum ordinals, so constants sort in the order the enum declares them.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.socialnetworks.SocialEnum

class NetworksRepositorySocialNetworksLiveDataLambdaInlinedSortedByClosure15x1 : Comparator<SocialEnum> {
    override fun compare(a: SocialEnum, b: SocialEnum) =
        compareValues(a.ordinal, b.ordinal)
}
