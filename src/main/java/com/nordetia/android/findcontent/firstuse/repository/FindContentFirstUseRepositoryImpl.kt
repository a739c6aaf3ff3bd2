/*
 * Derives the find-content section's first-use state from the versioning manager's first-install
 * flag and two SharedPreferences booleans, one for the section and one for its feature modal. Both
 * LiveData map that same source, so they are recomputed only when the flag emits, not when the
 * preferences change. On a first install the mapping itself writes both booleans true. After that,
 * onSectionVisited or the modal's callback writes them.
 */
package com.nordetia.android.findcontent.firstuse.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.R
import com.nordetia.android.common.versioning.VersioningManager
import com.nordetia.android.main2.featuremodal.model.ModalData
import javax.inject.Inject

private const val KEY_HAS_SEEN_FIND_CONTENT = "key_has_seen_find_content"
private const val KEY_HAS_SEEN_FIND_CONTENT_FEATURE_MODAL =
    "key_has_seen_find_content_feature_modal"

class FindContentFirstUseRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    versioningManager: VersioningManager
) : FindContentFirstUseRepository {
    override val showFeatureModalLiveData: LiveData<ModalData?> =
        Transformations.map(versioningManager.isFirstInstallLiveData) { isFirstInstall ->
            if (isFirstInstall) {
                setSectionSeen()
                setFeatureModalSeen()
                null
            } else {
                // An upgrade with no stored value reads the default false and builds a modal; once
                // true is stored, later emissions give null.
                if (!sharedPreferences.getBoolean(KEY_HAS_SEEN_FIND_CONTENT_FEATURE_MODAL, false)) {
                    // The last argument passes setFeatureModalSeen as a function reference for the
                    // modal to call.
                    ModalData(
                        R.drawable.binoculars_inside_round_mask,
                        R.string.feature_modal_find_content_title,
                        R.string.feature_modal_find_content_description,
                        R.string.get_started,
                        null,
                        ::setFeatureModalSeen
                    )
                } else {
                    null
                }
            }
        }

    override val showNavigationDrawerNewBadgeLiveData: LiveData<Boolean> =
        Transformations.map(versioningManager.isFirstInstallLiveData) { isFirstInstall ->
            if (isFirstInstall) {
                //On first install, mark the section and the feature modal as seen and show no badge
                setSectionSeen()
                setFeatureModalSeen()
                false
            } else {
                // The badge shows while the section flag is absent or false.
                !sharedPreferences.getBoolean(KEY_HAS_SEEN_FIND_CONTENT, false)
            }
        }

	/**
	 * Sets both flags, so visiting the section also stops the modal.
	 */
	override fun onSectionVisited() {
		setSectionSeen()
		setFeatureModalSeen()
	}

	private fun setSectionSeen() {
        sharedPreferences.edit().putBoolean(KEY_HAS_SEEN_FIND_CONTENT, true).apply()
    }

    private fun setFeatureModalSeen() {
        sharedPreferences.edit().putBoolean(KEY_HAS_SEEN_FIND_CONTENT_FEATURE_MODAL, true).apply()
    }
}
