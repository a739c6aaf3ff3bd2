/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time rather than at
 * construction.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MessageDetailsActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
