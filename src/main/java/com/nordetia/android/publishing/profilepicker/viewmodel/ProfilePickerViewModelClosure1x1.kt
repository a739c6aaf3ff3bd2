/*
 * Copies every list of groups the observed source emits, null included, straight into the
 * mediator, so the mediator mirrors that source.
 */
package com.nordetia.android.publishing.profilepicker.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.expandablerecyclerview.data.Group

internal class ProfilePickerViewModelClosure1x1(private val mediator: MediatorLiveData<List<Group>>) :
  Observer<List<Group>> {
  override fun onChanged(t: List<Group>?) {
    mediator.value = t
  }
}
