/*
 * Contract for first-use prompts. It exposes LiveData of the feature modal to show (null for none)
 * and of the navigation item types flagged with a new label.
 */
package com.nordetia.android.legacy.main2.firstuse

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.main2.featuremodal.model.ModalData
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO

interface FirstUseRepository {
    val showFeatureModalLiveData: LiveData<ModalData?>
    val showNewLabelNavItemsLiveData: LiveData<Set<MainNavigationItemDTO.Type>>
}
