/*
 * Supplies creation extras for the view model: the given producer when there is one, otherwise the
 * activity's defaults. The activity passes null, so the defaults apply.
 */
package com.nordetia.mediapicker.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MediaPickerActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
