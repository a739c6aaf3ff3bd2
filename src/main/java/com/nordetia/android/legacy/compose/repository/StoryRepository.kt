/*
 * Keeps an in-memory story on/off toggle and passes story frame reads and writes straight to
 * StoryFrameDataDao. The toggle is a StateFlow that starts false, flips on each
 * toggleStorySelected call and returns to false on dispose.
 */
package com.nordetia.android.legacy.compose.repository

import com.nordetia.android.legacy.compose.data.db.StoryFrameDataDao
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class StoryRepository @Inject constructor(
    private val frameDataDao: StoryFrameDataDao,
) {

    private var _storyToggleState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isStorySelected: Flow<Boolean> = _storyToggleState.asStateFlow()

    fun toggleStorySelected() {
        _storyToggleState.value = !_storyToggleState.value
    }

    suspend fun upsertFrameData(data: StoryFrameDataEntity, callback: (suspend (Boolean) -> Unit)? = null) {
        val successId = frameDataDao.upsert(data)
        // Success means the DAO returned an id above zero. For example, 5 reports true, while 0 or
        // -1 reports false.
        callback?.invoke(successId > 0)
    }

    suspend fun insertAll(frameData: List<StoryFrameDataEntity>) {
        frameDataDao.insertAll(frameData)
    }

    suspend fun getFrameData(id: String): StoryFrameDataEntity? {
        return frameDataDao.get(id)
    }

    fun getAll(): Flow<List<StoryFrameDataEntity>> {
        return frameDataDao.getAll()
    }

    fun dispose() {
        _storyToggleState.value = false
    }
}
