/*
 * Turns the list of selectable networks into live data of profile groups, rebuilt from both lists
 * by the network mapper each time the repository's selected networks change.
 */
package com.nordetia.android.publishing.profilepicker.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.expandablerecyclerview.data.Group

/** Selects live data based off of list of networks */
internal class ProfilePickerViewModelSpecialInlinedSwitchMapClosure2(private val model: ProfilePickerViewModel) :
  Function<Any?, LiveData<List<Group>>> {
  override fun apply(input: Any?): LiveData<List<Group>> {
    // Generic types are erased, so this cast only checks that the input is a List, not its element
    // type.
    val selectableNetworks = input as List<Network>

    // switchMap drops the previous inner liveData on each new selection, so only the latest
    // selection is mapped.
    return model.publishingManager.profileRepository.selectedNetworks.switchMap { selectedNetworks ->
      liveData {
        emit(
          model.networkMapper.toProfileGroups(
            selectableNetworks,
            selectedNetworks,
          ),
        )
      }.map { it }
    }
  }
}
