/*
 * Compares Social values by enum ordinal, so sorted collections follow the order in which the
 * constants are declared.
 */
package com.nordetia.android.publishing.queue.filter.repository

import com.nordetia.android.socialnetworks.Social

internal object QueueConfigRepositoryInsertDefaultCompletableNetworksGroupedBySocialClosure1x3 : Comparator<Social> {
    override fun compare(social: Social, otherSocial: Social): Int {
        return social.ordinal.compareTo(otherSocial.ordinal)
    }
}
