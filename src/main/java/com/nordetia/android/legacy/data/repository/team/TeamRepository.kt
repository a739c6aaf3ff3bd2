/*
 * Declares team member access for two scopes, customer and group, each with five reads: a count
 * LiveData, a list LiveData, a list LiveData taking a set of member ids, a suspend list and an
 * RxJava Single. initialize reports its outcome as a Result, and clear is suspend.
 */
package com.nordetia.android.legacy.data.repository.team

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

import io.reactivex.Single

interface TeamRepository {
	suspend fun initialize(): Result<Any>
	suspend fun clear()
	fun getTotalTeamMembersForCustomerLiveData(): LiveData<Int>
	fun getTeamMembersForCustomerLiveData(): LiveData<List<SproutUserDTO>>
	fun getTeamMembersForCustomerLiveData(memberIds: Set<Int>): LiveData<List<SproutUserDTO>>
	suspend fun getTeamMembersForCustomer(): List<SproutUserDTO>
	fun getTeamMembersForCustomerSingle(): Single<List<SproutUserDTO>>
	fun getTotalTeamMembersForGroupLiveData(): LiveData<Int>
	fun getTeamMembersForGroupLiveData(): LiveData<List<SproutUserDTO>>
	fun getTeamMembersForGroupLiveData(memberIds: Set<Int>): LiveData<List<SproutUserDTO>>
	suspend fun getTeamMembersForGroup(): List<SproutUserDTO>
	fun getTeamMembersForGroupSingle(): Single<List<SproutUserDTO>>
}
