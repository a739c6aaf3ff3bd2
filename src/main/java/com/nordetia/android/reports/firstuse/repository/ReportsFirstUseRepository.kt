/*
 * Exposes the reports section's first-use state: an optional feature modal, a badge flag, and a
 * callback that records a visit.
 */
package com.nordetia.android.reports.firstuse.repository

import com.nordetia.android.main2.featuremodal.model.ModalData
import kotlinx.coroutines.flow.Flow

interface ReportsFirstUseRepository {
    val showFeatureModalFlow: Flow<ModalData?>
    val showNavigationDrawerNewBadgeFlow: Flow<Boolean>
    fun onSectionVisited()
}
