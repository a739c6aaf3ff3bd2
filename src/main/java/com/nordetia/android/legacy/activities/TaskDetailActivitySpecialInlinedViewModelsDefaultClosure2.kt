/*
 * Returns the activity's ViewModelStore, read on each call so the store is looked up only when
 * needed.
 */
package com.nordetia.android.legacy.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TaskDetailActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
