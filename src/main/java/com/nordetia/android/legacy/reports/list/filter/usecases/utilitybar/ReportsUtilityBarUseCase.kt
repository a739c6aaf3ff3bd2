/*
 * Exposes the report search utility bar items, the typed search query and the search field's focus
 * state as flows.
 */
package com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar

import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import kotlinx.coroutines.flow.Flow

interface ReportsUtilityBarUseCase {

    val utilityBarDataFlow: Flow<List<UtilityBarData>>

    val queryFlow: Flow<String>

    val focusFlow: Flow<Boolean>
}
