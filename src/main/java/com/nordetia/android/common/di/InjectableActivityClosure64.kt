/*
 * Returns the given ComponentActivity's viewModelStore whenever it is invoked, with nothing kept
 * between calls.
 */
package com.nordetia.android.common.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InjectableActivityClosure64(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
