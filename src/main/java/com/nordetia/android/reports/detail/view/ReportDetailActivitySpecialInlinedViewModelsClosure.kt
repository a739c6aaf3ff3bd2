/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, wrapped as a no-argument
 * function object.
 */
package com.nordetia.android.reports.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReportDetailActivitySpecialInlinedViewModelsClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
