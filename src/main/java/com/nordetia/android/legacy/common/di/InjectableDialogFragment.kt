/*
 * Gives Dagger-injected dialog fragments lazy view model accessors that all build through the
 * injected factory but differ in which store owns the instance: this fragment, its host activity,
 * or its parent fragment. Each factory lambda runs only on first read, after injection.
 */
package com.nordetia.android.legacy.common.di

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelFactory
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

abstract class InjectableDialogFragment : DaggerDialogFragment() {
    /**
     * Set by Dagger injection; it is lateinit, so reading it earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model lives in this fragment's own store and is cleared with it.
     */
    protected inline fun <reified V : ViewModel> bindViewModel(): Lazy<V> =
        viewModels { viewModelFactory }

    /**
     * The activity's store is shared, so sibling fragments get the same instance.
     */
    protected inline fun <reified V : ViewModel> bindViewModelFromParent(): Lazy<V> =
        activityViewModels { viewModelFactory }

    // Scopes the view model to the parent fragment's store
    protected inline fun <reified V : ViewModel> bindViewModelFromParentFragment(): Lazy<V> =
        createViewModelLazy(
            viewModelClass = V::class,
            storeProducer = { requireParentFragment().viewModelStore },
            factoryProducer = { viewModelFactory }
        )
}
