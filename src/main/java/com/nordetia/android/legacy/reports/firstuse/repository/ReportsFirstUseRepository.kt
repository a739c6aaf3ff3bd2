/*
 * Contract that says whether to show the reports feature modal and the drawer badge, and records
 * visits to the section.
 */
package com.nordetia.android.legacy.reports.firstuse.repository

import com.nordetia.android.legacy.main2.featuremodal.model.ModalData

import kotlinx.coroutines.flow.Flow

interface ReportsFirstUseRepository {
    val showFeatureModalFlow: Flow<ModalData?>

    fun onSectionVisited()

    val showNavigationDrawerNewBadgeFlow: Flow<Boolean>
}
