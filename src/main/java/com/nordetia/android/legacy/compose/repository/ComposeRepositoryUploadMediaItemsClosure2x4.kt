/*
 * Like the 2x1 callback, every call writes MediaState.Progress with the given value to that media
 * id through mediaDao.
 */
package com.nordetia.android.legacy.compose.repository

import com.nordetia.android.legacy.compose.data.dto.MediaState

internal class ComposeRepositoryUploadMediaItemsClosure2x4(private val repository: ComposeRepository) : suspend (String, Int) -> Unit {
    override suspend fun invoke(mediaId: String, progress: Int) {
        repository.mediaDao.update(
            mediaId = mediaId,
            state = MediaState.Progress(progress = progress)
        )
    }
}
