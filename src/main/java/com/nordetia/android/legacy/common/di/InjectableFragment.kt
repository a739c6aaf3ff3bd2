package com.nordetia.android.legacy.common.di

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelFactory
import com.nordetia.android.legacy.fragments.AnalyticsFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * App developer should inherit from this class if there is a desire to
 * leverage Dagger injection mechanism within the fragment context.
 */

abstract class InjectableFragment : AnalyticsFragment(), HasAndroidInjector {
    /**
     * Filled by the injection in onAttach, so child fragments can be injected through this
     * fragment via HasAndroidInjector.
     */
    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Injection happens on every attach, so a fragment reattached to a new host receives fresh
     * bindings.
     */
    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach, because the superclass and anything it
        // triggers may already read injected fields.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The view model helpers below return this factory lazily, so it is only read after onAttach
     * has injected it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Delegate view inflation to subclass.
     */
    abstract fun getLayoutResourceId(): Int
    
    /**
     * Provide custom fragment layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResourceId(), container, false)

    /**
     * Get view model from parent activity.
     * @param V the type of the view model to retrieve.
     * @return LazyViewModel
     */
    protected inline fun <reified V : ViewModel> bindViewModelFromParent() = createViewModelLazy(V::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory })

    /**
     * Get view model from parent fragment.
     * @param V the type of the view model to retrieve.
     * @return LazyViewModel
     */
    protected inline fun <reified V : ViewModel> bindViewModelFromParentFragment() = createViewModelLazy(
        V::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { viewModelFactory })
}
