package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function object to help with view model creation extras production.
 */
class ReminderDetailActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * Function implementation to help with view model creation extras production.
     */
    override fun invoke(): CreationExtras {
        // A producer that is missing or returns null both fall back to the activity's default
        // extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
