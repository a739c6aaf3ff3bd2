/*
 * Exposes, as LiveData, the data for a feature modal to be shown.
 */
package com.nordetia.android.main2.featuremodal

import androidx.lifecycle.LiveData

import com.nordetia.android.main2.featuremodal.model.ModalData

interface FeatureModalRepository {

    val showFeatureModalLiveData: LiveData<ModalData>

}
