/*
 * Zero-argument function that returns the activity's current viewModelStore each time it is
 * called.
 */
package com.nordetia.android.common.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InjectableActivityClosure66(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
