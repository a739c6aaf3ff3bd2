/*
 * Keeps two SharedPreferences flags for the reports section: whether the section has been seen and
 * whether its feature modal has been seen. Two flows read these flags to decide whether to show
 * the feature modal and a "new" badge in the navigation drawer. Both flows are derived from the
 * first-install flow. On a first install they mark the flags seen and show nothing; otherwise they
 * read the stored flags.
 */
package com.nordetia.android.reports.firstuse.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.nordetia.android.R
import com.nordetia.android.common.versioning.VersioningManager
import com.nordetia.android.main2.featuremodal.model.ModalData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Changing either key orphans the stored value, so both flags read as false again.
 */
private const val KEY_HAS_SEEN_SECTION = "key_has_seen_reports"
private const val KEY_HAS_SEEN_REPORTS_FEATURE_MODAL = "key_has_seen_reports_feature_modal"

class ReportsFirstUseRepoImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    versioningManager: VersioningManager
) : ReportsFirstUseRepository {

    /**
     * The modal's action sets its flag, so emissions or collections after that action return null.
     */
    override val showFeatureModalFlow: Flow<ModalData?> = versioningManager.isFirstInstallFlow().map { isFirstInstall ->
        if (isFirstInstall) {
            // Marking both flags here means a fresh install never shows the badge or the modal,
            // even on later non-first-install emissions.
            setSectionSeen()
            setFeatureModalSeen()
            null
        } else {
            val hasSeenFeatureModal = sharedPreferences.getBoolean(KEY_HAS_SEEN_REPORTS_FEATURE_MODAL, false)
            if (hasSeenFeatureModal) {
                null
            } else {
                createFeatureModal()
            }
        }
    }

    override val showNavigationDrawerNewBadgeFlow: Flow<Boolean> = versioningManager.isFirstInstallFlow().map { isFirstInstall ->
        if (isFirstInstall) {
            setSectionSeen()
            false
        } else {
            // The badge shows while the flag is missing or false, and onSectionVisited hides it
            // for later emissions.
            !sharedPreferences.getBoolean(KEY_HAS_SEEN_SECTION, false)
        }
    }

    override fun onSectionVisited() {
        setSectionSeen()
    }

    private fun setSectionSeen() {
        sharedPreferences.edit { putBoolean(KEY_HAS_SEEN_SECTION, true) }
    }

    private fun setFeatureModalSeen() {
        sharedPreferences.edit { putBoolean(KEY_HAS_SEEN_REPORTS_FEATURE_MODAL, true) }
    }

    private fun createFeatureModal() = ModalData(
        imageResource = R.drawable.reports_illustration,
        titleId = R.string.feature_modal_reports_title,
        descriptionId = R.string.feature_modal_reports_description,
        actionButtonTextId = R.string.get_started,
        action = { setFeatureModalSeen() }
    )
}
