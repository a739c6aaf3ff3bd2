/*
 * Returns the activity's ViewModelStore when invoked, so view models created through it are kept
 * in this activity's store.
 */
package com.nordetia.android.legacy.reports.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReportDetailActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
