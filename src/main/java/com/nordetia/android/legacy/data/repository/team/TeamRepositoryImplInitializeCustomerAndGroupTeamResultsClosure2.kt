/*
 * Wraps TeamRepositoryImpl.getTeamForGroup as a no-argument suspend function value, so the group
 * team fetch can be passed wherever such a lambda is expected.
 */
package com.nordetia.android.legacy.data.repository.team

import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse

internal class TeamRepositoryImplInitializeCustomerAndGroupTeamResultsClosure2(private val receiver: TeamRepositoryImpl) :
	suspend () -> Result<List<SproutUserResponse>>
{
	override suspend fun invoke(): Result<List<SproutUserResponse>> = receiver.getTeamForGroup()
}
