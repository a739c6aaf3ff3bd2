/*
 * Callback that forwards each search query string to the view model's onQueryChanged.
 */
package com.nordetia.android.profilepicker.ui

internal class ComposeProfilePickerViewModelUtilityBarDataFlowClosure(
    private val viewModel: ComposeProfilePickerViewModel,
) : (String) -> Unit {

    override fun invoke(query: String) {
        viewModel.onQueryChanged(query)
    }
}
