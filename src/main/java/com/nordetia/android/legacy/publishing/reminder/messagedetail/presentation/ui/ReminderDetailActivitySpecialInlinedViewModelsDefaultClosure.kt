package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Function object to help with view model factory production.
 */
class ReminderDetailActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Function implementation to help with view model factory production.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Used when no explicit factory is supplied. It falls back to the activity's default
        // factory.
        return activity.defaultViewModelProviderFactory
    }
}
