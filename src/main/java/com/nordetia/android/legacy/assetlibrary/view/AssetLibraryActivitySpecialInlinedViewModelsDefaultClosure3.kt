/*
 * Supplies CreationExtras for creating a view model: the producer's result if it gives one, else
 * the activity's defaults.
 */
package com.nordetia.android.legacy.assetlibrary.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null producer and a producer that returns null both fall back to
 * defaultViewModelCreationExtras.
 */
class AssetLibraryActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
