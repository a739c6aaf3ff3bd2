/*
 * Supplies the activity's default view model factory to the view model lazy when it is first
 * resolved.
 */
package com.nordetia.mediapicker.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MediaPickerActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
