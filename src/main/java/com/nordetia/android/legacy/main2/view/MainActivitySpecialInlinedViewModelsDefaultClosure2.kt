/*
 * Returns the activity's ViewModelStore each time it is invoked, so the lookup waits until the
 * caller needs the store.
 */
package com.nordetia.android.legacy.main2.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
