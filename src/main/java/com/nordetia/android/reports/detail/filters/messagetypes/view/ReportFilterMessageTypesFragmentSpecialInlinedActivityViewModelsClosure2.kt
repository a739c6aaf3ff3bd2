/*
 * When called, it looks up the fragment's activity at that moment.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the host activity's default view model factory.
class ReportFilterMessageTypesFragmentSpecialInlinedActivityViewModelsClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
