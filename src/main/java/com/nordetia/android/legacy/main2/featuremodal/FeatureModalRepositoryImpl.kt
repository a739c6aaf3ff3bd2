/*
 * Singleton implementation of the feature modal contract that keeps no state of its own. It hands
 * out the first-use repository's modal LiveData, so both repositories expose the same stream.
 */
package com.nordetia.android.legacy.main2.featuremodal

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.main2.featuremodal.model.ModalData
import com.nordetia.android.legacy.main2.firstuse.FirstUseRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureModalRepositoryImpl @Inject constructor(
    firstUseRepository: FirstUseRepository,
) : FeatureModalRepository {

    override val showFeatureModalLiveData: LiveData<ModalData?> = firstUseRepository.showFeatureModalLiveData
}
