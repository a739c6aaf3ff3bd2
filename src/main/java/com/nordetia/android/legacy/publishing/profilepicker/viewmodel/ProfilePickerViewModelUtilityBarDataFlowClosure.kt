/*
 * Acts as a (String) -> Unit callback that forwards each query unchanged to onQueryChanged.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel

internal class ProfilePickerViewModelUtilityBarDataFlowClosure(private val viewModel: ProfilePickerViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onQueryChanged(query)
    }
}
