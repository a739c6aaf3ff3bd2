/*
 * Returns the host activity's default view model factory when invoked, and throws if the fragment
 * is not attached.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ReportFilterTeamMembersFragmentSpecialInlinedActivityViewModelsClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
