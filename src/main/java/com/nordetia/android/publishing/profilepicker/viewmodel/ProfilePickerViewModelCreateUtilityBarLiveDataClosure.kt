/*
 * Serves as the builder block for a liveData coroutine: given the scope, it publishes one list and
 * then returns.
 */
package com.nordetia.android.publishing.profilepicker.viewmodel

import androidx.lifecycle.LiveDataScope

import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchDataItem

/** Emits the search bar as the only utility bar item */
internal class ProfilePickerViewModelCreateUtilityBarLiveDataClosure(
  private val searchBar: UtilityBarSearchDataItem,
) : suspend (LiveDataScope<List<UtilityBarSearchDataItem>>) -> Unit {
  override suspend fun invoke(scope: LiveDataScope<List<UtilityBarSearchDataItem>>) {
    // The block emits once and does not loop, so the live data keeps this one-item list.
    scope.emit(listOf(searchBar))
  }
}
