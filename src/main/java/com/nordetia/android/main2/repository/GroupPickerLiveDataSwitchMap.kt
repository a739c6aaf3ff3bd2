/*
 * Turns a set of customer-id to notification-count pairs into a live list of group picker rows by
 * mapping the repository's groups LiveData through a GroupPickerMapper that holds those pairs and
 * the shared GlobalData.
 */
package com.nordetia.android.main2.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData

class GroupPickerLiveDataSwitchMap(
    private val globalData: GlobalData,
    private val groupRepository: GroupRepository
) :
    Function<Set<Pair<Int, Int?>>, LiveData<List<GroupPickerUIData>>> {
    override fun apply(input: Set<Pair<Int, Int?>>): LiveData<List<GroupPickerUIData>> {
        // A new mapper is built for each input set, so the counts shown change only when this
        // function is called again with a newer set.
        return Transformations.map(
            groupRepository.getGroupsLiveData(),
            GroupPickerMapper(
                input,
                globalData
            )
        )
    }
}
