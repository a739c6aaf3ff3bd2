/*
 * Supplies the activity's default ViewModelProvider.Factory, read on each call rather than
 * captured at construction.
 */
package com.nordetia.android.legacy.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TaskDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
