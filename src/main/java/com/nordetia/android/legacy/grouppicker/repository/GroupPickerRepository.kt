/*
 * Builds the ordered rows of the group picker as LiveData and lets a caller change the selection.
 * Each emission of the selected group starts a chain that picks a source of per-customer
 * notification counts, then rebuilds the rows whenever the group list changes. Each customer gets
 * a header with its count, its groups sorted by name and a divider, and a personal group comes
 * last. A MediatorLiveData republishes the result so that selectGroupCompletable can push an
 * optimistic copy before the repository update.
 */
package com.nordetia.android.legacy.grouppicker.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.grouppicker.view.GroupPickerUIData
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.rxCompletable

class GroupPickerRepository @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    notificationsRepository: NotificationsRepository,
) {

    private val selectedGroupLiveData = groupRepository.legacySelectedGroupFlow.asLiveData()
    /**
     * A missing user maps to id -1; each call builds a new LiveData, so every new selected group
     * subscribes afresh.
     */
    private fun getUserIdLiveData(): LiveData<Int> = userRepository.getUserFlow().map { it?.id ?: -1 }.asLiveData()

    /**
     * Assigned in init, which runs before the mediator initializer below because Kotlin runs
     * initializers in textual order; moving that property above init would hand addSource an
     * unassigned value.
     */
    private val _groupPickerUIDataLiveData: LiveData<List<GroupPickerUIData>>

    init {
        _groupPickerUIDataLiveData = selectedGroupLiveData.switchMap { selectedGroup ->
            val notificationCountLiveData = if (selectedGroup != null && !selectedGroup.is_personal) {
                getUserIdLiveData().switchMap { userId -> notificationsRepository.getTotalNotificationCountLiveData(userId) }
            } else {
                // With no selection or a personal one, counts are not observed and the empty set
                // gives every header a count of 0.
                MutableLiveData(emptySet())
            }

            notificationCountLiveData.switchMap { customerIdToNotificationCountPairs ->
                groupRepository.groupsLiveData.map { groups ->

                    val customerGroups = groups.filterNot(Group::is_personal)
                    // Customer ids keep the order of their first appearance in groups, which sets
                    // the order of the header blocks.
                    val customerIds = customerGroups.distinctBy { it.customer.id }.map { it.customer.id }

                    val groupsPickerUIDataList = mutableListOf<GroupPickerUIData>()

                    customerIds.forEach { customerId ->
                        val groupsForCustomerId = customerGroups
                            .filter { it.customer.id == customerId }
                            .sortedBy { it.name }
                        // first() cannot fail here because every id came from customerGroups.
                        val customerName = groupsForCustomerId.first().customer.name
                        // For pairs {(7, 3)}, customer 7 gets 3; a customer with no pair gets 0.
                        val notificationCount =
                            customerIdToNotificationCountPairs.firstOrNull { it.first == customerId }?.second
                                ?: 0
                        groupsPickerUIDataList.add(
                            GroupPickerUIData.CustomerData(
                                customerName!!,
                                notificationCount
                            )
                        )

                        groupsForCustomerId.forEachIndexed { index, group ->
                            val isSelectedGroup = group.id == selectedGroup?.id
                            groupsPickerUIDataList.add(GroupPickerUIData.GroupData(group, isSelectedGroup))

                            // Adds a divider only after the last group of each customer block.
                            if (index == groupsForCustomerId.size - 1) {
                                groupsPickerUIDataList.add(GroupPickerUIData.Divider)
                            }
                        }
                    }

                    // Only the first personal group is shown, under its own PersonalCustomer
                    // header.
                    val personalCustomerGroup = groups.firstOrNull(Group::is_personal)
                    if (personalCustomerGroup != null) {
                        groupsPickerUIDataList.add(GroupPickerUIData.PersonalCustomer)
                        val isSelected = personalCustomerGroup.id == selectedGroup?.id
                        groupsPickerUIDataList.add(GroupPickerUIData.GroupData(personalCustomerGroup, isSelected))
                    }
                    groupsPickerUIDataList.toList()
                }
            }
        }
    }

    /**
     * Routing through a mediator lets selectGroupCompletable set a value directly; the next
     * emission from the chain replaces it.
     */
    private val groupPickerUIDataMediatorLiveData = MediatorLiveData<List<GroupPickerUIData>>().apply {
        addSource(_groupPickerUIDataLiveData) { value = it }
    }

    val groupPickerUIDataLiveData: LiveData<List<GroupPickerUIData>> = groupPickerUIDataMediatorLiveData

    /**
     * Only the GroupData whose id matches the chosen group gets isSelected true; if no list has
     * been emitted yet, nothing is posted.
     */
    fun selectGroupCompletable(group: Group): Completable {
        // Optimistically update the UI immediately
        groupPickerUIDataLiveData.value?.map { groupPickerUIData ->
            when (groupPickerUIData) {
                is GroupPickerUIData.CustomerData -> groupPickerUIData
                is GroupPickerUIData.GroupData -> groupPickerUIData.copy(isSelected = groupPickerUIData.group.id == group.id)
                GroupPickerUIData.PersonalCustomer -> groupPickerUIData
                GroupPickerUIData.Divider -> groupPickerUIData
            }
        }?.also { optimisticUiData ->
            groupPickerUIDataMediatorLiveData.value = optimisticUiData
        }

        // rxCompletable is cold, so the repository update runs only when the returned Completable
        // is subscribed, while the optimistic list above is set at call time.
        return rxCompletable { groupRepository.setSelectedGroup(group.id) }
    }
}
