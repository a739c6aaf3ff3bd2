/*
 * Wraps a fragment as a no-argument function and reads its activity only on invoke, so a call
 * before the fragment is attached throws through requireActivity.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the host activity's default view model factory.
class ReportFilterPostTypesFragmentSpecialInlinedActivityViewModelsClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
