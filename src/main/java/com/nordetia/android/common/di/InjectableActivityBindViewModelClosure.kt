/*
 * Supplies the InjectableActivity's viewModelFactory, reading it from the activity each time it is
 * invoked.
 */
package com.nordetia.android.common.di

import androidx.lifecycle.ViewModelProvider

class InjectableActivityBindViewModelClosure(private val activity: InjectableActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.viewModelFactory
    }
}
