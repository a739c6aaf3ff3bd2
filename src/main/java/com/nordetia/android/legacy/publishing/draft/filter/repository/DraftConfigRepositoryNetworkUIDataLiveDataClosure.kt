/*
 * Wraps one DraftConfigRepository so that it can be passed wherever a callback taking a SocialEnum
 * list is expected.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository

import com.nordetia.android.legacy.socialnetworks.SocialEnum

// Function reference to DraftConfigRepository.bulkSelectProfile
internal class DraftConfigRepositoryNetworkUIDataLiveDataClosure(private val receiver: DraftConfigRepository) :
    (List<SocialEnum>) -> Unit {
    override fun invoke(p0: List<SocialEnum>) {
        receiver.bulkSelectProfile(p0)
    }
}
