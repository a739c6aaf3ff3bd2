/*
 * Picks the CreationExtras used to build a view model: the caller's producer result when it gives
 * one, otherwise the activity's default extras.
 */
package com.nordetia.android.legacy.main2.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the default.
        extrasProducer?.invoke()?.also { return it }
        return activity.defaultViewModelCreationExtras
    }
}
