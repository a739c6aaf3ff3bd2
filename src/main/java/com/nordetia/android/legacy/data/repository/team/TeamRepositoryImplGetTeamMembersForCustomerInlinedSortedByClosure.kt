/*
 * Orders SproutUserDTO values by display name, lowercased with the device's default locale, so
 * letter case alone does not change the order.
 */
package com.nordetia.android.legacy.data.repository.team

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import java.util.Locale

class TeamRepositoryImplGetTeamMembersForCustomerInlinedSortedByClosure<T> : Comparator<SproutUserDTO>
{
	override fun compare(a: SproutUserDTO, b: SproutUserDTO): Int
	{
		// For example, "bob" and "Alice" compare as "bob" and "alice", so Alice sorts first.
		return compareValues(a.getDisplayName().lowercase(Locale.getDefault()), b.getDisplayName().lowercase(Locale.getDefault()))
	}
}
