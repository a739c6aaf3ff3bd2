/*
 * Contract for find-content first-use state: an optional feature modal, a new-badge flag and a
 * callback for visiting the section.
 */
package com.nordetia.android.findcontent.firstuse.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.main2.featuremodal.model.ModalData

interface FindContentFirstUseRepository {

    val showFeatureModalLiveData: LiveData<ModalData?>

    val showNavigationDrawerNewBadgeLiveData: LiveData<Boolean>

    fun onSectionVisited()
}
