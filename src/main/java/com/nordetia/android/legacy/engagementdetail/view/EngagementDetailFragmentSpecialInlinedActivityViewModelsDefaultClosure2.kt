/*
 * Supplies creation extras for an activity-scoped view model: the given producer's extras when a
 * producer is passed, otherwise the hosting activity's default extras, which requires the fragment
 * to be attached.
 */
package com.nordetia.android.legacy.engagementdetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EngagementDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
