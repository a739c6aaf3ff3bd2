/*
 * Orders values as team members by display name, lower-cased in the default locale, so case does
 * not affect the order.
 */
package com.nordetia.android.reports.detail.filters.teammembers.viewmodel

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import java.util.Locale

class ReportFilterTeamMembersViewModelImplViewStatesLiveDataInvokeSuspendInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Both arguments must be SproutUserDTO instances, or the cast throws ClassCastException.
        val aDisplayName = (a as SproutUserDTO).getDisplayName().lowercase(Locale.getDefault())
        val bDisplayName = (b as SproutUserDTO).getDisplayName().lowercase(Locale.getDefault())
        return compareValues(aDisplayName, bDisplayName)
    }
}
