/*
 * Flow collector that writes each emitted UI state into the view model's screen state, replacing
 * the previous value.
 */
package com.nordetia.android.profilepicker.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ProfilePickerViewModelObserveProfilePickerDataClosure1x2(
    private val model: ProfilePickerViewModel
) : FlowCollector<ProfilePickerUIState> {
    override suspend fun emit(value: ProfilePickerUIState) {
        model._screenUIState.value = value
    }
}
