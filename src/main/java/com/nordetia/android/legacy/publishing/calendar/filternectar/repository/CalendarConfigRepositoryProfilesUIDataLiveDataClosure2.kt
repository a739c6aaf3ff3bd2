/*
 * Function object forwarding a list of social networks to the repository's onClickBulkDeselectAll,
 * usable wherever a List<SocialEnum> callback is expected.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository

import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class CalendarConfigRepositoryProfilesUIDataLiveDataClosure2(
    private val receiver: CalendarConfigRepository
) : (List<SocialEnum>) -> Unit {
    override fun invoke(p0: List<SocialEnum>) {
        receiver.onClickBulkDeselectAll(p0)
    }
}
