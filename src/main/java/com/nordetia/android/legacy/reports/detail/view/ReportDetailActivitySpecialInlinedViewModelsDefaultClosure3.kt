/*
 * Supplies CreationExtras for view model creation. It uses the given producer's result when a
 * producer exists, and otherwise falls back to the activity's default extras.
 */
package com.nordetia.android.legacy.reports.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ReportDetailActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
