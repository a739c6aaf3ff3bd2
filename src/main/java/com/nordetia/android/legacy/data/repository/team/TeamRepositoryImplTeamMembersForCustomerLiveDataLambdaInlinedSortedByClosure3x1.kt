/*
 * Orders SproutUserDTO values by display name lowercased with the default locale, matching the
 * customer comparator, so mixed-case names sort together alphabetically.
 */
package com.nordetia.android.legacy.data.repository.team

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import java.util.Locale

class TeamRepositoryImplTeamMembersForCustomerLiveDataLambdaInlinedSortedByClosure3x1<T> : Comparator<SproutUserDTO>
{
	override fun compare(a: SproutUserDTO, b: SproutUserDTO): Int
	{
		return compareValues(a.getDisplayName().lowercase(Locale.getDefault()), b.getDisplayName().lowercase(Locale.getDefault()))
	}
}
