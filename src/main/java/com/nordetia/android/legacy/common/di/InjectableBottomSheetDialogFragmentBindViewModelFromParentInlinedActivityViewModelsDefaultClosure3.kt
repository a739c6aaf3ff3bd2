/*
 * Supplies, when invoked, the hosting activity's default view model factory for the given
 * fragment.
 */
package com.nordetia.android.legacy.common.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Default factory taken from the hosting activity.
class InjectableBottomSheetDialogFragmentBindViewModelFromParentInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Fails if the fragment has no activity yet, because requireActivity throws.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
