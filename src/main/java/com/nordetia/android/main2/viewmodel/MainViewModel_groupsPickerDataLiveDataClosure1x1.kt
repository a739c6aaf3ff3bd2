/*
 * Observer that copies each group picker list, null included, straight into a mediator LiveData,
 * so the mediator re-emits whatever the source emits.
 */
package com.nordetia.android.main2.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData

internal class MainViewModel_groupsPickerDataLiveDataClosure1x1(private val liveData: MediatorLiveData<Any>) : Observer<List<GroupPickerUIData>?> {
    override fun onChanged(groupPickerUIData: List<GroupPickerUIData>?) {
        liveData.setValue(groupPickerUIData)
    }

}
