/*
 * Keeps two SharedPreferences flags, one for having seen the reports section and one for its
 * feature modal, and exposes both through flows mapped from the versioning manager's first-install
 * flow. Each upstream emission reads the flags again. On a first install it writes them instead,
 * so later emissions find them set. The modal's call-to-action and onSectionVisited are the only
 * other writers. apply() updates the in-memory preferences at once and writes to disk in the
 * background.
 */
package com.nordetia.android.legacy.reports.firstuse.repository

import android.content.SharedPreferences

import com.nordetia.android.R
import com.nordetia.android.legacy.common.versioning.VersioningManager
import com.nordetia.android.legacy.main2.featuremodal.model.ModalData

import javax.inject.Inject

import kotlinx.coroutines.flow.map

private const val KEY_HAS_SEEN_SECTION = "key_has_seen_reports"

private const val KEY_HAS_SEEN_REPORTS_FEATURE_MODAL = "key_has_seen_reports_feature_modal"

class ReportsFirstUseRepoImpl @Inject constructor(
    internal val sharedPreferences: SharedPreferences,
    versioningManager: VersioningManager
) : ReportsFirstUseRepository {

    /**
     * On a first install the section and the feature modal are marked seen and null is emitted,
     * so new users never get the feature modal.
     */
    override val showFeatureModalFlow =  versioningManager.isFirstInstallFlow.map { isFirstInstall ->
        if (isFirstInstall) {
            setSectionSeen()
            setFeatureModalSeen()
            null
        } else {
            // A missing key reads as false, so an upgrading user who never saw the modal gets it.
            val hasSeenFeatureModal =  sharedPreferences.getBoolean(KEY_HAS_SEEN_REPORTS_FEATURE_MODAL, false)
            if (!hasSeenFeatureModal) {
                // Tapping the call-to-action stores the flag, but this flow only reflects it on
                // the next upstream emission.
                ModalData(
                    imageResId = R.drawable.reports_illustration,
                    titleResId = R.string.feature_modal_reports_title,
                    descriptionResId = R.string.feature_modal_reports_description,
                    callToActionTitleResId = R.string.get_started,
                    onClickCTA = ::setFeatureModalSeen
                )
            } else {
                null
            }
        }
    }

    override val showNavigationDrawerNewBadgeFlow = versioningManager.isFirstInstallFlow.map { isFirstInstall ->
        if (isFirstInstall) {
            setSectionSeen()
            // The badge shows only for upgrading users who have not visited the section yet.
            false
        } else {
            val hasSeenSection =  sharedPreferences.getBoolean(KEY_HAS_SEEN_SECTION, false)
            !hasSeenSection
        }
    }

    override fun onSectionVisited() {
        setSectionSeen()
    }

    internal fun setSectionSeen() {
        sharedPreferences.edit().putBoolean(KEY_HAS_SEEN_SECTION, true).apply()
    }

    internal fun setFeatureModalSeen() {
        sharedPreferences.edit().putBoolean(KEY_HAS_SEEN_REPORTS_FEATURE_MODAL, true).apply()
    }
}
