/*
 * Base activity for pre-Hilt screens. Dagger field injection happens when the activity is created,
 * and the dispatching injector is exposed through HasAndroidInjector for dagger.android lookups.
 * Subclasses get view models lazily through bindViewModel, which builds them with the injected
 * factory against this activity's own store.
 */
package com.nordetia.android.legacy.common.di

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.nordetia.android.core.application.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * DO **NOT** USE this. This only exists to support Pre-HILT legacy/old code.
 */
@Deprecated(
    message = "Pre-HILT legacy code. Delete when possible.",
    replaceWith = ReplaceWith("AppCompatActivity()")
)
abstract class InjectableActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Set by AndroidInjection.inject in onCreate. Reading this lateinit field before that call
     * throws.
     */
    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this) // must be called before super.onCreate
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * The view model is only created on first access of the delegate. Reading it before onCreate
     * has injected viewModelFactory would fail.
     */
    protected inline fun <reified V : ViewModel> bindViewModel(): Lazy<V> = ViewModelLazy(
        viewModelClass = V::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )

}
