/*
 * Wraps a fragment in a zero-argument function object, so the factory is looked up each time it is
 * invoked rather than when the object is constructed.
 */
package com.nordetia.android.reports.detail.filters.profiles.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory.
class ReportFilterProfilesFragmentSpecialInlinedActivityViewModelsClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this is
     * only valid once the fragment has been added to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
