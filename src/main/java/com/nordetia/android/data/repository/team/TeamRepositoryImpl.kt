/*
 * Keeps the team of the current customer and group in step between a remote API and a local DAO,
 * and exposes it as LiveData, Rx Singles and suspend lists. A chain of LiveData transforms follows
 * the global data's current customer id into the DAO, maps the entities to DTOs sorted by
 * lowercase display name, and narrows them to the group through an in-memory set of ids. Only
 * initializeCompletable fills that id set, so every group view stays empty until it has run and
 * posted a value. initializeCompletable fetches both teams together, stores only the customer team
 * through the DAO and swallows any failure.
 */
package com.nordetia.android.data.repository.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.team.api.CustomerTeamCommand
import com.nordetia.android.data.repository.team.api.GroupTeamCommand
import com.nordetia.android.data.repository.team.api.model.SproutUserResponse
import com.nordetia.android.data.repository.team.db.SproutUserDao
import com.nordetia.android.data.repository.team.db.model.SproutUserEntity
import com.nordetia.android.data.repository.team.extensions.toDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toSingle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamRepositoryImpl @Inject constructor(
    internal val teamDao: SproutUserDao,
    internal val globalDataRepository: GlobalDataRepository,
    private val groupTeamCommand: GroupTeamCommand,
    private val customerTeamCommand: CustomerTeamCommand
) : TeamRepository {
    /**
     * Starts as an empty set, so group filters yield nothing before initialization. postValue
     * applies on the main thread later, so a read right after initialization can still see the old
     * set.
     */
    private val teamMemberIdsForCurrentGroupLiveData: MutableLiveData<Set<Int?>> = MutableLiveData(HashSet())
    /**
     * switchMap drops the previous customer's DAO query when the customer id changes, so only the
     * current customer's rows flow on.
     */
    private val teamMemberEntitiesForCustomerLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData: GlobalData ->
        teamDao.getTeamMembersLiveData(globalData.currentCustomerId)
    }
    /**
     * The sort ignores case, so "bob" comes before "Carol". toLowerCase uses the default locale.
     */
    private val teamMembersForCustomerLiveData = teamMemberEntitiesForCustomerLiveData.map { sproutUserEntities: List<SproutUserEntity> ->
        sproutUserEntities
                .map { sproutUserEntity: SproutUserEntity -> sproutUserEntity.toDTO() }
                .sortedBy { teamMemberDTO: SproutUserDTO -> teamMemberDTO.getDisplayName().toLowerCase() }
    }
    /**
     * Re-runs when either the customer list or the id set changes. A stored member whose id is not
     * in the set is dropped.
     */
    private val teamMembersForGroupLiveData = teamMembersForCustomerLiveData.switchMap { customerTeamList: List<SproutUserDTO> ->
        teamMemberIdsForCurrentGroupLiveData
                .map { memberIds: Set<Int?> ->
                    customerTeamList
                            .filter { teamMember: SproutUserDTO -> memberIds.contains(teamMember.id) }
                }
    }
    /**
     * The counts follow the lists. For example, a customer of 5 members with 2 in the group gives
     * 5 here and 2 below.
     */
    private val totalTeamMembersForCustomerLiveData = teamMembersForCustomerLiveData.map { teamMembers: List<SproutUserDTO> -> teamMembers.size }
    private val totalTeamMembersForGroupLiveData = teamMembersForGroupLiveData.map { teamMembers: List<SproutUserDTO> -> teamMembers.size }

    override fun getTeamMembersForCustomerLiveData(): LiveData<List<SproutUserDTO>> {
        return teamMembersForCustomerLiveData
    }

    override fun getTeamMembersForGroupLiveData(): LiveData<List<SproutUserDTO>> {
        return teamMembersForGroupLiveData
    }
    override fun getTotalTeamMembersForCustomerLiveData(): LiveData<Int> {
        return totalTeamMembersForCustomerLiveData
    }

    override fun getTotalTeamMembersForGroupLiveData(): LiveData<Int> {
        return totalTeamMembersForGroupLiveData
    }

    override fun clearCompletable(): Completable {
        return teamDao.deleteAllCompletable()
    }

    override fun initializeCompletable(): Completable {
        val teamMembersForCustomerSingle: Single<List<SproutUserResponse>> = getTeamForCustomerSingle()
        val teamMembersForGroupSingle: Single<List<SproutUserResponse>> = getTeamForGroupSingle()
        // Records the ids of the current group's members and passes the customer's team on
        val teamSingle: Single<List<SproutUserResponse>> = Single.zip(
                teamMembersForCustomerSingle,
                teamMembersForGroupSingle,
                BiFunction { sproutUsersForCustomer: List<SproutUserResponse>, sproutUsersForGroup: List<SproutUserResponse> ->
                    teamMemberIdsForCurrentGroupLiveData.postValue(
                            sproutUsersForGroup.map { teamMember: SproutUserResponse -> teamMember.id }
                                    .toSet()
                    )
                    // Only the customer team reaches the DAO. Group membership lives solely in the
                    // LiveData above.
                    sproutUsersForCustomer
                }
        )
        // Waits for the first global data before subscribing to the zip. Any failure, including a
        // customer fetch error or a global data stream that ends empty, completes silently, so
        // callers never get an error.
        return globalDataRepository.globalDataObservable().firstOrError()
                .flatMap { _: GlobalData -> teamSingle }
                .flatMapCompletable { sproutUsersForCustomer -> teamDao.upsertAllCompletable(sproutUsersForCustomer) }
                .onErrorComplete()
    }

    override suspend fun getTeamMembersForCustomer(): List<SproutUserDTO> {
        // Reads the DAO once with the current customer id and applies the same mapping and
        // case-insensitive sort as the LiveData chain.
        val globalData = globalDataRepository.getGlobalData()
        return teamDao.getTeamMembers(globalData.currentCustomerId)
            .map { teamMemberEntity: SproutUserEntity -> teamMemberEntity.toDTO() }
            .sortedBy { teamMemberDTO: SproutUserDTO -> teamMemberDTO.getDisplayName().toLowerCase() }
    }

    override suspend fun getTeamMembersForGroup(): List<SproutUserDTO> {
        // Uses the last posted id set. A null value falls back to empty and gives an empty list.
        val memberIds = teamMemberIdsForCurrentGroupLiveData.value ?: setOf()
        return getTeamMembersForCustomer()
            .filter { teamMemberDTO -> memberIds.contains(teamMemberDTO.id) }
    }

    override fun getTeamMembersForCustomerSingle(): Single<List<SproutUserDTO>> {
        return globalDataRepository.globalDataObservable().firstOrError()
                .flatMap { currentGlobalData: GlobalData ->
                    teamDao.getTeamMembersSingle(currentGlobalData.currentCustomerId)
                }
                .flatMap { teamEntities: List<SproutUserEntity> ->
                    teamEntities
                            .map { teamEntity: SproutUserEntity -> teamEntity.toDTO() }
                            .sortedBy { teamMemberDTO: SproutUserDTO -> teamMemberDTO.getDisplayName().toLowerCase() }
                            .toSingle()
                }
    }

    override fun getTeamMembersForGroupSingle(): Single<List<SproutUserDTO>> {
        // Emits the members one by one and keeps those whose id is in the set read at filter time.
        // It then collects them back into a list that keeps the sorted order.
        return getTeamMembersForCustomerSingle().flatMapObservable { teamMembersForCustomer -> Observable.fromIterable(teamMembersForCustomer) }
                .filter { teamMemberForCustomer ->
                    teamMemberIdsForCurrentGroupLiveData.value.orEmpty()
                        .contains(teamMemberForCustomer.id)
                }
                .toList()
    }

    /**
     * Narrows the customer team to the given ids.
     */
    override fun getTeamMembersForCustomerLiveData(memberIds: Set<Int>): LiveData<List<SproutUserDTO>> {
        // Each call builds a new mapped LiveData that holds only the members whose ids are in
        // memberIds.
        return teamMembersForCustomerLiveData.map { teamMembersForCustomer: List<SproutUserDTO> ->
            teamMembersForCustomer.filter { teamMemberForCustomer: SproutUserDTO -> memberIds.contains(teamMemberForCustomer.id) }
        }
    }

    /**
     * A member passes only if its id is both in the group id set and in memberIds.
     */
    override fun getTeamMembersForGroupLiveData(memberIds: Set<Int>): LiveData<List<SproutUserDTO>> {
        return teamMembersForGroupLiveData.map { teamMembersForGroup: List<SproutUserDTO> ->
            teamMembersForGroup.filter { teamMemberForGroup: SproutUserDTO -> memberIds.contains(teamMemberForGroup.id) }
        }
    }

    /**
     * The access token and customer id come from the first global data and are set on the command
     * before getApiRequestSingle is called inside the same flatMap.
     */
    private fun getTeamForCustomerSingle(): Single<List<SproutUserResponse>> {
        return globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { currentGlobalData: GlobalData ->
                    customerTeamCommand.setAccessToken(currentGlobalData.accessToken)
                    customerTeamCommand.setCustomerId(currentGlobalData.currentCustomerId)
                    customerTeamCommand.getApiRequestSingle(0)
                }
    }

    /**
     * A failed group fetch becomes an empty list. Initialization then still stores the customer
     * team, while the group id set is posted as empty. A failed customer fetch fails the whole zip
     * instead.
     */
    private fun getTeamForGroupSingle(): Single<List<SproutUserResponse>> {
        return globalDataRepository.globalDataObservable().firstOrError()
                .flatMap { currentGlobalData: GlobalData ->
                    groupTeamCommand.setAccessToken(currentGlobalData.accessToken)
                    groupTeamCommand.setGroupId(currentGlobalData.currentGroupId)
                    groupTeamCommand.getApiRequestSingle(0)
                }
                .onErrorResumeNext { _: Throwable -> emptyList<SproutUserResponse>().toSingle() }
    }
}
