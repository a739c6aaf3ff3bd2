/*
 * Produces the group picker rows for a given GlobalData. It picks a source of customer-id to
 * notification-count pairs, and each set that source emits is switch-mapped through
 * GroupPickerLiveDataSwitchMap, which maps the groups LiveData into rows.
 */
package com.nordetia.android.main2.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData
import com.nordetia.android.notificationcenter.repository.NotificationsRepository

class MainRepositorySpecialInlinedSwitchMapClosure4(
    private val notificationsRepository: NotificationsRepository,
    private val groupRepository: GroupRepository
): Function<GlobalData, LiveData<List<GroupPickerUIData>>> {
    override fun apply(input: GlobalData?): LiveData<List<GroupPickerUIData>> {
        return Transformations.switchMap(
            if (input!!.currentGroup.is_personal) {
                MutableLiveData(setOf<Pair<Int, Int?>>())
            } else {
                notificationsRepository.getTotalNotificationCountLiveData(input.userId)
            },
            GroupPickerLiveDataSwitchMap(
                globalData = input,
                groupRepository = groupRepository
            )
        )
    }

}
