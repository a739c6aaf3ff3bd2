/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it at each invoke rather than
 * storing it when constructed.
 */
package com.nordetia.android.legacy.reports.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReportDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
