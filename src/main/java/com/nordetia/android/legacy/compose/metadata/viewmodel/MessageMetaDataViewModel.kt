/*
 * Exposes whether the link-ownership warning flag is on, as a Boolean Flow derived from the
 * feature-flag repository.
 */
package com.nordetia.android.legacy.compose.metadata.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MessageMetaDataViewModel @Inject constructor(
    featureFlagRepository: FeatureFlagRepository,
) : ViewModel() {

    /**
     * Emits each time the repository's flag flow emits, mapping it to the one field.
     */
    val isFbWarningVisible: Flow<Boolean> = featureFlagRepository.getFeatureFlagsFlow()
        .map { it.isLinkWarningOwnershipOn }
}
