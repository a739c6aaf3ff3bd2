/*
 * Declares the two flows a reports search bar exposes: the bar's items and the query text typed
 * into it.
 */
package com.nordetia.android.reports.list.filter.usecases.utilitybar

import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import kotlinx.coroutines.flow.Flow

interface ReportsUtilityBarUseCase {

    val utilityBarDataFlow: Flow<List<UtilityBarData>>

    val queryFlow: Flow<String>

}
