/*
 * Exposes first-use state as observable badge and feature-modal values, plus a call that marks the
 * section visited.
 */
package com.nordetia.android.legacy.findcontent.firstuse.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.main2.featuremodal.model.ModalData

interface FindContentFirstUseRepository {
    val showNavigationDrawerNewBadgeLiveData: LiveData<Boolean>
    val showFeatureModalLiveData: LiveData<ModalData?>
    fun onSectionVisited()
}
