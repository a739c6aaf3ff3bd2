/*
 * Acts as a (Boolean) -> Unit callback that passes each focus flag unchanged to onFocusChanged.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel

internal class ProfilePickerViewModelUtilityBarDataFlowClosure2(private val viewModel: ProfilePickerViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = viewModel.onFocusChanged(value)
}
