/*
 * Returns the given ComponentActivity's defaultViewModelProviderFactory on every invocation,
 * reading the property anew each time instead of keeping it.
 */
package com.nordetia.android.common.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InjectableActivityClosure65(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
