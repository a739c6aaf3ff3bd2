/*
 * Wraps a ComponentActivity as a supplier of its viewModelStore, read on every call.
 */
package com.nordetia.android.common.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InjectableActivityClosure8(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
