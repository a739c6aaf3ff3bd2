/*
 * Base activity that has Dagger fill its fields before the platform's own creation work runs. It
 * then acts as the injector source for objects under it. It also hands out lazily created view
 * models that the injected factory builds.
 */
package com.nordetia.android.common.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.nordetia.android.application.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import android.os.Bundle
import javax.inject.Inject

abstract class InjectableActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set when the
        // base class's creation work can reach them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    // Lazily obtains a view model from this activity's store, built by the injected factory.
    protected inline fun <reified V : ViewModel> bindViewModel(): Lazy<V> =
            ViewModelLazy(
                    V::class,
                    { viewModelStore },
                    { viewModelFactory }
            )
}
