/*
 * Deletes the persisted FeatureFlagsRepository file named by its fileName; the scope argument is
 * not used.
 */
package com.nordetia.mobile.commons.featureflags

import com.nordetia.mobile.commons.util.deleteFile
import kotlinx.coroutines.CoroutineScope

/**
 * deletes the persisted file of [FeatureFlagsRepository]
 */
internal class FeatureFlagsRepositoryResetDataClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = FeatureFlagsRepository.fileName
        deleteFile(file)
    }
}
