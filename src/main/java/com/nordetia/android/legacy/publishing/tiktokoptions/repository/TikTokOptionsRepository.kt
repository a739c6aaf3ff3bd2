/*
 * Keeps three boolean flags in separate state flows and exposes them as one combined options model
 * that re-emits whenever any flag changes. Each setter pushes into one flag only. Because the
 * class is a singleton, every injector shares this state until dispose resets all three flags to
 * false.
 */
package com.nordetia.android.legacy.publishing.tiktokoptions.repository

import com.nordetia.android.legacy.publishing.tiktokoptions.model.TikTokOptionsDataModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

@Singleton
class TikTokOptionsRepository @Inject constructor() {

    private val _disableComment = MutableStateFlow(false)
    private val _disableDuet = MutableStateFlow(false)
    private val _disableStitch = MutableStateFlow(false)
    /**
     * StateFlows always hold a value, so the first model is emitted at once on collection, and
     * setting a flag to its current value produces no new model.
     */
    val tikTokOptions: Flow<TikTokOptionsDataModel> = combine(_disableComment, _disableDuet, _disableStitch) { disableComment, disableDuet, disableStitch ->
        TikTokOptionsDataModel(
            disableComment = disableComment,
            disableDuet = disableDuet,
            disableStitch = disableStitch
        )
    }

    suspend fun setDisableComment(disableComment: Boolean) {
        _disableComment.emit(disableComment)
    }

    suspend fun setDisableDuet(disableDuet: Boolean) {
        _disableDuet.emit(disableDuet)
    }

    suspend fun setDisableStitch(disableStitch: Boolean) {
        _disableStitch.emit(disableStitch)
    }

    fun dispose() {
        _disableStitch.value = false
        _disableDuet.value = false
        _disableComment.value = false
    }
}
