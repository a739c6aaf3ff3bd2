/*
 * Declares reads of team members at two scopes, customer and group. Each scope offers a total
 * count and member lists as LiveData, through a suspend call and as an Rx Single. A member list
 * can also be narrowed to a set of member ids. initializeCompletable and clearCompletable are
 * separate Completable calls that set up and clear the repository.
 */
package com.nordetia.android.data.repository.team

import androidx.lifecycle.LiveData

import com.nordetia.android.data.repository.team.model.SproutUserDTO

import io.reactivex.Completable
import io.reactivex.Single

interface TeamRepository {

    fun initializeCompletable(): Completable

    fun clearCompletable(): Completable

    fun getTotalTeamMembersForCustomerLiveData(): LiveData<Int>

    fun getTeamMembersForCustomerLiveData(memberIds: Set<Int>): LiveData<List<SproutUserDTO>>

    fun getTeamMembersForCustomerLiveData(): LiveData<List<SproutUserDTO>>

    suspend fun getTeamMembersForCustomer(): List<SproutUserDTO>

    fun getTeamMembersForCustomerSingle(): Single<List<SproutUserDTO>>

    fun getTotalTeamMembersForGroupLiveData(): LiveData<Int>

    fun getTeamMembersForGroupLiveData(memberIds: Set<Int>): LiveData<List<SproutUserDTO>>

    fun getTeamMembersForGroupLiveData(): LiveData<List<SproutUserDTO>>

    suspend fun getTeamMembersForGroup(): List<SproutUserDTO>

    fun getTeamMembersForGroupSingle(): Single<List<SproutUserDTO>>
}
