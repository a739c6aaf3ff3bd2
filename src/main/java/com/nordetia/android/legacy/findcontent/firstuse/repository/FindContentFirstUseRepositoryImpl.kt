/*
 * Decides from the first-install flag whether the new badge and the feature modal should show, and
 * keeps a "seen" flag for each in SharedPreferences. Both LiveData values map the same source.
 * onSectionVisited and the modal's callback set the flags that later emissions read.
 */
package com.nordetia.android.legacy.findcontent.firstuse.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.nordetia.android.R
import com.nordetia.android.legacy.common.versioning.VersioningManager
import com.nordetia.android.legacy.main2.featuremodal.model.ModalData
import javax.inject.Inject

private const val KEY_HAS_SEEN_FIND_CONTENT = "key_has_seen_find_content"
private const val KEY_HAS_SEEN_FIND_CONTENT_FEATURE_MODAL = "key_has_seen_find_content_feature_modal"

class FindContentFirstUseRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    versioningManager: VersioningManager,
) : FindContentFirstUseRepository {
    /**
     * The map runs only when the first-install flag emits while observed, so writing a preference
     * later does not re-emit; the badge keeps its last value until the source emits again.
     */
    override val showNavigationDrawerNewBadgeLiveData = versioningManager.isFirstInstallLiveData.map { isFirstInstall ->
        when {
            // A first install marks both flags seen, so on a fresh install neither the badge nor
            // the modal ever appears.
            isFirstInstall -> run { setSectionSeen(); setFeatureModalSeen(); false }
            !sharedPreferences.getBoolean(KEY_HAS_SEEN_FIND_CONTENT, false) -> true
            else -> false
        }
    }

    override val showFeatureModalLiveData = versioningManager.isFirstInstallLiveData.map { isFirstInstall ->
        when {
            isFirstInstall -> run { setSectionSeen(); setFeatureModalSeen(); null }

            !sharedPreferences.getBoolean(KEY_HAS_SEEN_FIND_CONTENT_FEATURE_MODAL, false) -> {
                // onModalShown marks the modal seen when the caller invokes it, so the next
                // emission gives null.
                ModalData(
                    imageResId = R.drawable.binoculars_inside_round_mask,
                    titleResId = R.string.feature_modal_find_content_title,
                    descriptionResId = R.string.feature_modal_find_content_description,
                    callToActionTitleResId = R.string.get_started,
                    onModalShown = { setFeatureModalSeen() }
                )
            }

            else -> null
        }
    }

    /**
     * Sets both flags, so the next emissions give a false badge and a null modal.
     */
    override fun onSectionVisited() {
        setSectionSeen()
        setFeatureModalSeen()
    }

    /**
     * apply() writes to disk asynchronously, but getBoolean sees the new value at once.
     */
    private fun setSectionSeen() {
        val sharedPreferencesEditor = sharedPreferences.edit()
        sharedPreferencesEditor.putBoolean(KEY_HAS_SEEN_FIND_CONTENT, true)
        sharedPreferencesEditor.apply()
    }

    private fun setFeatureModalSeen() {
        val sharedPreferencesEditor = sharedPreferences.edit()
        sharedPreferencesEditor.putBoolean(KEY_HAS_SEEN_FIND_CONTENT_FEATURE_MODAL, true)
        sharedPreferencesEditor.apply()
    }
}
