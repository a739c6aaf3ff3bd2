/*
 * Supplies ViewModel creation extras: the given producer's result when a producer was passed,
 * otherwise the activity's default creation extras. Both are resolved only when invoked.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MessageDetailsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.let { producer -> producer() } ?: activity.defaultViewModelCreationExtras
}
