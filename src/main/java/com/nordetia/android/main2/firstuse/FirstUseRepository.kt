package com.nordetia.android.main2.firstuse

import androidx.lifecycle.LiveData
import com.nordetia.android.main2.featuremodal.model.ModalData
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

/**
 * Repository for tracking state of first-use actions such as feature marked new or complete.
 */
interface FirstUseRepository {

    /**
     * live data of new nav item types for way finding
     */
    val showNewLabelNavItemsLiveData: LiveData<Set<MainNavigationItemDTO.Type>>

    /**
     * live data for showing a feature modal to the user
     */
    val showFeatureModalLiveData: LiveData<ModalData?>
}
