/*
 * Merges one updated group into the mediator's current list by replacing the matching element and
 * republishing the result.
 */
package com.nordetia.android.publishing.profilepicker.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.expandablerecyclerview.data.Group

/**
 * Only checks for updates of [Group]s
 */
internal class ProfilePickerViewModelClosure1x2(private val mediator: MediatorLiveData<List<Group>>) :
  Observer<Group> {
  override fun onChanged(t: Group?) {
    val groupUpdate = t!!
    val mutableList = mediator.value?.toMutableList() ?: mutableListOf()
    // indexOf matches by equals, so the incoming group must compare equal to its old entry; with
    // no match the index is -1.
    val index = mutableList.indexOf(groupUpdate)
    mutableList[index] = groupUpdate // update the value
    mediator.value = mutableList
  }
}
