/*
 * Supplies the host activity's default view model factory for a fragment, looked up only when
 * invoked.
 */
package com.nordetia.android.legacy.common.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class InjectableDialogFragmentBindViewModelFromParentInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is detached at call time.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
