/*
 * Contract exposing the feature modal to show as LiveData, with null meaning none.
 */
package com.nordetia.android.legacy.main2.featuremodal

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.main2.featuremodal.model.ModalData

interface FeatureModalRepository {
    val showFeatureModalLiveData: LiveData<ModalData?>
}
