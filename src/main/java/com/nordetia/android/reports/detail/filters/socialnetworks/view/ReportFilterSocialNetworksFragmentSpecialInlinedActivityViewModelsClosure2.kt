package com.nordetia.android.reports.detail.filters.socialnetworks.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Default factory producer: the hosting activity's default view model factory.
class ReportFilterSocialNetworksFragmentSpecialInlinedActivityViewModelsClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Resolved lazily on each call; requireActivity() throws if the fragment is not attached at
     * that moment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
