/*
 * Caches each customer's team in the DAO and holds the current group's member ids in memory. It
 * exposes both as LiveData streams and Rx Singles. initialize fetches the customer and group teams
 * in parallel, posts the group ids, then replaces the current customer's rows. The customer
 * LiveData follows the DAO through a switchMap on global data. Every group view filters the
 * customer list by the in-memory id set, so it stays empty until initialize has posted ids.
 */
package com.nordetia.android.legacy.data.repository.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.team.api.CustomerTeamCommand
import com.nordetia.android.legacy.data.repository.team.api.GroupTeamCommand
import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse
import com.nordetia.android.legacy.data.repository.team.db.SproutUserDao
import com.nordetia.android.legacy.data.repository.team.db.model.SproutUserEntity
import com.nordetia.android.legacy.data.repository.team.extensions.toDTO
import com.nordetia.android.legacy.data.repository.team.extensions.toEntity
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.extensions.toSingle
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamRepositoryImpl @Inject constructor(
    private val teamDao: SproutUserDao,
    private val globalDataRepository: GlobalDataRepository,
    private val groupTeamCommand: GroupTeamCommand,
    private val customerTeamCommand: CustomerTeamCommand
) : TeamRepository {

    /**
     * Starts as an empty set, so group views give empty lists rather than null before initialize.
     * Only initialize changes it, through postValue, so the update can land after initialize has
     * returned.
     */
    private val teamMemberIdsForCurrentGroupLiveData = MutableLiveData<Set<Int>>(HashSet())

    /**
     * When global data emits again, the DAO source is swapped for the new current customer, so a
     * customer switch needs no manual re-query.
     */
    private val teamMemberEntitiesForCustomerLiveData =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            teamDao.getTeamMembersLiveData(globalData.currentCustomerId)
        }

    private val teamMembersForCustomerLiveData = teamMemberEntitiesForCustomerLiveData.map {
        // Entities become DTOs and are reordered with the comparator on every DAO emission.
        it.map(SproutUserEntity::toDTO).sortedWith(TeamRepositoryImplTeamMembersForCustomerLiveDataLambdaInlinedSortedByClosure3x1<SproutUserDTO>())
    }

    /**
     * Recomputes when either the customer list or the id set changes. The inner map is rebuilt on
     * each customer-list emission.
     */
    private val teamMembersForGroupLiveData = getTeamMembersForCustomerLiveData().switchMap { customerTeamMembers ->
        teamMemberIdsForCurrentGroupLiveData.map { teamMemberIds ->
            customerTeamMembers.filter { teamMemberIds.contains(it.id) }
        }
    }

    private val totalTeamMembersForCustomerLiveData = getTeamMembersForCustomerLiveData().map(List<SproutUserDTO>::size)
    private val totalTeamMembersForGroupLiveData = getTeamMembersForGroupLiveData().map(List<SproutUserDTO>::size)

    override fun getTeamMembersForCustomerLiveData() = teamMembersForCustomerLiveData
    override fun getTeamMembersForGroupLiveData() = teamMembersForGroupLiveData
    override fun getTotalTeamMembersForCustomerLiveData() = totalTeamMembersForCustomerLiveData
    override fun getTotalTeamMembersForGroupLiveData() = totalTeamMembersForGroupLiveData

    override suspend fun clear() {
        teamDao.deleteAll()
    }

    override suspend fun initialize(): Result<Any> {
        // Both results are awaited before either is checked. If both fail, the customer failure is
        // the one returned.
        val (teamForCustomer, teamForGroup) = runInParallel(
            TeamRepositoryImplInitializeCustomerAndGroupTeamResultsClosure(this),
            TeamRepositoryImplInitializeCustomerAndGroupTeamResultsClosure2(this)
        )

        if (teamForCustomer.isFailure) return teamForCustomer
        if (teamForGroup.isFailure) return teamForGroup

        // The ids are posted before the personal-mode check, so they are updated even when the
        // method then returns a failure.
        teamMemberIdsForCurrentGroupLiveData.postValue(teamForGroup.get().map(SproutUserResponse::id).toSet())

        val globalData = globalDataRepository.getGlobalData()

        if (globalData.currentGroup.is_personal) {
            // Returns after both network calls have run, but leaves the DAO untouched.
            return Result.failure(Exception("Team Repository: Can not fetch team for personal mode."))
        }

        // Only the current customer's rows are removed, and the fresh entities are tagged with the
        // same customer id.
        teamDao.deleteAll(globalData.currentCustomerId)
        val entities = teamForCustomer.get().map {
            it.toEntity(globalData.currentCustomerId)
        }
        teamDao.insertTeamMembers(entities)

        return Result.success(Unit)
    }

    override suspend fun getTeamMembersForCustomer(): List<SproutUserDTO> {
        val globalData = globalDataRepository.getGlobalData()
        val teamEntities = teamDao.getTeamMembers(globalData.currentCustomerId)
        // Sorted the same way as the LiveData stream, so the suspend and observable lists agree.
        return teamEntities.map(SproutUserEntity::toDTO).sortedWith(TeamRepositoryImplGetTeamMembersForCustomerInlinedSortedByClosure<SproutUserDTO>())
    }

    override suspend fun getTeamMembersForGroup(): List<SproutUserDTO> {
        // Reads a snapshot of the id set. The empty fallback covers a null value.
        val teamMemberIdsForCurrentGroup = teamMemberIdsForCurrentGroupLiveData.value ?: setOf()
        return getTeamMembersForCustomer().filter { teamMemberIdsForCurrentGroup.contains(it.id) }
    }

    override fun getTeamMembersForCustomerSingle(): Single<List<SproutUserDTO>> {
        // firstOrError takes the first emission and errors if the stream completes without one.
        return globalDataRepository.globalDataObservable()
            .firstOrError() // Wait until global data loads.
            .flatMap { teamDao.getTeamMembersSingle(it.currentCustomerId) }
            .flatMap { teamMemberEntities -> teamMemberEntities.map(SproutUserEntity::toDTO).toSingle() }
    }

    override fun getTeamMembersForGroupSingle(): Single<List<SproutUserDTO>> {
        return getTeamMembersForCustomerSingle()
            .flatMapObservable { it.toObservable() }
            .filter { teamMemberIdsForCurrentGroupLiveData.value.orEmpty().contains(it.id) }
            .toList()
    }

    override fun getTeamMembersForCustomerLiveData(memberIds: Set<Int>): LiveData<List<SproutUserDTO>> {
        // memberIds is captured once, and the filter reruns on every emission from the customer
        // stream.
        return getTeamMembersForCustomerLiveData().map { members -> members.filter { memberIds.contains(it.id) } }
    }

    override fun getTeamMembersForGroupLiveData(memberIds: Set<Int>): LiveData<List<SproutUserDTO>> {
        return getTeamMembersForGroupLiveData().map { members -> members.filter { memberIds.contains(it.id) } }
    }

    internal suspend fun getTeamForCustomer(): Result<List<SproutUserResponse>> {
        val globalData = globalDataRepository.getGlobalData()
        // The injected command is reconfigured with the current token and customer before each
        // run.
        customerTeamCommand.apply {
            setAccessToken(globalData.accessToken)
            customerId = globalData.currentCustomerId
        }
        return customerTeamCommand.execute(0)
    }

    internal suspend fun getTeamForGroup(): Result<List<SproutUserResponse>> {
        val globalData = globalDataRepository.getGlobalData()
        // Uses the current group id from global data, read at call time.
        groupTeamCommand.apply {
            setAccessToken(globalData.accessToken)
            groupId = globalData.currentGroupId
        }
        return groupTeamCommand.execute(0)
    }
}
