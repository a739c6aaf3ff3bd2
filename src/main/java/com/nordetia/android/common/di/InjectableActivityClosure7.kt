/*
 * Zero-argument function that returns the activity's defaultViewModelProviderFactory, fetched from
 * the activity each time it is called.
 */
package com.nordetia.android.common.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InjectableActivityClosure7(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
