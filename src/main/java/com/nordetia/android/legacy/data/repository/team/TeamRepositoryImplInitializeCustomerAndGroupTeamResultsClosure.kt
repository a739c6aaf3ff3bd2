/*
 * Wraps TeamRepositoryImpl.getTeamForCustomer as a no-argument suspend function value, so the
 * customer team fetch can be passed wherever such a lambda is expected.
 */
package com.nordetia.android.legacy.data.repository.team

import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse

internal class TeamRepositoryImplInitializeCustomerAndGroupTeamResultsClosure(private val receiver: TeamRepositoryImpl) :
	suspend () -> Result<List<SproutUserResponse>>
{
	override suspend fun invoke(): Result<List<SproutUserResponse>> = receiver.getTeamForCustomer()
}
