/*
 * Supplies the activity's view model store, so the view model lives as long as that store.
 */
package com.nordetia.mediapicker.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MediaPickerActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
