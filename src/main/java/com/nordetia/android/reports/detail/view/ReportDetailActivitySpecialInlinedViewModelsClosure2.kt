/*
 * Returns the given activity's ViewModelStore when invoked, so view models taken from it live as
 * long as the activity.
 */
package com.nordetia.android.reports.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReportDetailActivitySpecialInlinedViewModelsClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
