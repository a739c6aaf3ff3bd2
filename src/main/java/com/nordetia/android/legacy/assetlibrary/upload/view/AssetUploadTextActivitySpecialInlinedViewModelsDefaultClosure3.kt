package com.nordetia.android.legacy.assetlibrary.upload.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * When invoked, returns the [CreationExtras] from the given producer, falling back to the
 * activity's default extras.
 */
class AssetUploadTextActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or none given, falls back to the activity's default extras; a
        // producer's result is used as is.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
