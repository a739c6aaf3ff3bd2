/*
 * Produces the CreationExtras used to build the ViewModel, preferring a producer supplied by the
 * caller when there is one.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

/**
 * ExtrasProducer for instantiation of AssetDetailViewModel
 *
 * Default Extras to pass into ViewModel
 */
class AssetDetailActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    /**
     * A null producer falls back to defaultViewModelCreationExtras; a supplied producer's result
     * is used as is, without merging in the defaults.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

    }
}
