/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, so view models are created
 * with the activity's factory; requireActivity throws if the fragment is detached.
 */
package com.nordetia.android.legacy.engagementdetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EngagementDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
