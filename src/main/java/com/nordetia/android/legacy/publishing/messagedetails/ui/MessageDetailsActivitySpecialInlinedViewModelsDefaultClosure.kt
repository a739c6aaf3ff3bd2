/*
 * Returns the activity's default ViewModel factory when invoked, reading it at call time rather
 * than at construction.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MessageDetailsActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
