/*
 * Builds the rows of a group picker from the selected group, the full group list, the current user
 * id and per-customer notification counts, and lets callers change the selection. The
 * selected-group flow starts a chain of switchMaps. A non-personal selection loads notification
 * counts for the user, and those counts feed a map over the groups that emits customer headers,
 * name-sorted groups, dividers and a personal section at the end. A MediatorLiveData republishes
 * that result so selectGroupCompletable can overwrite it before the stored selection changes.
 */
package com.nordetia.android.grouppicker.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.grouppicker.view.GroupPickerUIData
import com.nordetia.android.models.Group
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.rxCompletable

class GroupPickerRepository @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    notificationsRepository: NotificationsRepository
) {
    private val selectedGroupLiveData = groupRepository.legacySelectedGroupFlow.asLiveData()

    private val _groupPickerUIDataLiveData =
        Transformations.switchMap(selectedGroupLiveData) { selectedGroup ->
            Transformations
                .switchMap(selectedGroup?.let {
                    // Only a non-personal selection loads counts. A personal selection returns
                    // null and a missing selection skips the let, so both fall through the elvis
                    // to an empty set and every customer header then shows 0.
                    if (!it.is_personal) {
                        Transformations.switchMap(getUserIdLiveData()) { id ->
                            notificationsRepository.getTotalNotificationCountLiveData(id)
                        }
                    } else null
                } ?: MutableLiveData(setOf())) { customerIdToNotificationCountPairs ->
                    val grouppedGroups = Transformations.map(groupRepository.groupsLiveData) { groups ->
                        val nonPersonalGroups = groups.filterNot { it.is_personal }
                        // Customers keep the order in which they first appear
                        nonPersonalGroups
                            .distinctBy { it.customer.id }
                            .map { it.customer.id }
                            .flatMap { orgId ->
                                val customerGroups = nonPersonalGroups
                                    .filter { it.customer.id == orgId }
                                    .sortedBy { it.name }
                                // Each customer block is a header followed by that customer's
                                // groups. The header count is the second value of the first pair
                                // whose first matches the customer id, or 0 if none matches.
                                // first() cannot fail here because orgId was taken from the same
                                // list.
                                listOf(
                                    GroupPickerUIData.CustomerData(
                                        customerGroups.first().customer.name,
                                        customerIdToNotificationCountPairs
                                            .firstOrNull { it.first == orgId }?.second ?: 0
                                    )
                                ) + customerGroups
                                    .mapIndexed { index, group ->
                                        val groupPickerUIData =
                                            GroupPickerUIData.GroupData(
                                                group = group,
                                                isSelected = group.id == selectedGroup?.id
                                            )

                                        // Only the last group of a customer is followed by a
                                        // Divider. With three groups, index 2 gets it.
                                        if (index == customerGroups.size - 1) {
                                            listOf(groupPickerUIData, GroupPickerUIData.Divider)
                                        } else {
                                            listOf(groupPickerUIData)
                                        }
                                    }
                                    .flatten()
                            } + listOfNotNull(groups.firstOrNull { it.is_personal })
                            .flatMap {
                                // Only the first personal group is shown, after all customer
                                // blocks, under a PersonalCustomer header. With no personal group
                                // this section adds nothing.
                                listOf(
                                    GroupPickerUIData.PersonalCustomer,
                                    GroupPickerUIData.GroupData(
                                        group = it,
                                        isSelected = it.id == selectedGroup?.id
                                    )
                                )
                            }

                    }

                    grouppedGroups
                }
        }

    private val groupPickerUIDataMediatorLiveData =
        MediatorLiveData<List<GroupPickerUIData>>().apply {
            // As with any MediatorLiveData, the source is only observed while this mediator has
            // active observers, so nothing is built until the UI observes it.
            addSource(_groupPickerUIDataLiveData) {
                value = it
            }
        }
    val groupPickerUIDataLiveData: LiveData<List<GroupPickerUIData>>
        get() = groupPickerUIDataMediatorLiveData

    fun selectGroupCompletable(group: Group): Completable {
        // Marks the chosen group as selected in the current list at once, leaving headers and
        // dividers as they are. If nothing has been emitted yet, nothing changes. Setting value
        // must happen on the main thread.
        groupPickerUIDataLiveData.value?.let { groupsUIData ->
            groupPickerUIDataMediatorLiveData.value =
                groupsUIData.map {
                    if (it is GroupPickerUIData.GroupData) {
                        it.copy(isSelected = it.group.id == group.id)
                    } else {
                        it
                    }
                }
        }

        // The stored selection changes only when the Completable is subscribed. The flow's next
        // emission then rebuilds the list and replaces the copy set above.
        return rxCompletable { groupRepository.setSelectedGroup(group.id) }
    }

    /**
     * A missing user maps to -1, which is still passed on as the id for the count query.
     */
    private fun getUserIdLiveData(): LiveData<Int> =
        userRepository.userFlow
            .map { it?.id ?: -1 }
            .asLiveData()

}
