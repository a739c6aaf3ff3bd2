package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Function object to help with view model store production.
 */
class ReminderDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Function implementation to help with view model store production.
     */
    override fun invoke(): ViewModelStore {
        // View models are scoped to this activity's store, so they last as long as the activity's
        // store does.
        return activity.viewModelStore
    }
}
