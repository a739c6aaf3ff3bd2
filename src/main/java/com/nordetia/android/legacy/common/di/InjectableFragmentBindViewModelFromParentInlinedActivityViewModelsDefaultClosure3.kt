/*
 * A function object that, when invoked, returns the default view model factory of the given
 * fragment's host activity.
 */
package com.nordetia.android.legacy.common.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default view model factory.
 */
class InjectableFragmentBindViewModelFromParentInlinedActivityViewModelsDefaultClosure3(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The activity is looked up on every call, and requireActivity throws if the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
