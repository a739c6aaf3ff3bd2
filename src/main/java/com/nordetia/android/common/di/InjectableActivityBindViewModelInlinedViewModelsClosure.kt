/*
 * Function object that returns the ComponentActivity's defaultViewModelProviderFactory, read from
 * the activity on each call rather than at construction.
 */
package com.nordetia.android.common.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InjectableActivityBindViewModelInlinedViewModelsClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
