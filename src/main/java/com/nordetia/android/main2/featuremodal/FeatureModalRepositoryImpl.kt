/*
 * Singleton that supplies the feature modal LiveData straight from the injected first-use
 * repository. Observers get that repository's LiveData object itself, with nothing added.
 */
package com.nordetia.android.main2.featuremodal

import androidx.lifecycle.LiveData

import com.nordetia.android.main2.featuremodal.model.ModalData
import com.nordetia.android.main2.firstuse.FirstUseRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureModalRepositoryImpl @Inject constructor(
    firstUseRepository: FirstUseRepository,
) : FeatureModalRepository {
    override val showFeatureModalLiveData: LiveData<ModalData> =
        firstUseRepository.showFeatureModalLiveData
}
