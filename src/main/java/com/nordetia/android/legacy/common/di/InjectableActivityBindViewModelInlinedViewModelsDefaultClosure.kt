/*
 * A function object that returns the wrapped activity's default view model factory, so it fits a
 * factoryProducer parameter.
 */
package com.nordetia.android.legacy.common.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Default factory producer: the activity's own default [ViewModelProvider.Factory].
 */
class InjectableActivityBindViewModelInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * The property is read afresh on each call, and nothing is cached.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
