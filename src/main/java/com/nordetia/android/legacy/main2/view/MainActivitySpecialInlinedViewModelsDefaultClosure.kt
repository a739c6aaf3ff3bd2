/*
 * Gives the activity's default ViewModelProvider.Factory on demand, reading it at each invoke
 * instead of capturing it when the wrapper is built.
 */
package com.nordetia.android.legacy.main2.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
