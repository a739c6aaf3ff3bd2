/*
 * Function object that returns the wrapped ComponentActivity's viewModelStore, looked up each time
 * it is invoked rather than stored.
 */
package com.nordetia.android.common.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InjectableActivityBindViewModelInlinedViewModelsClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
