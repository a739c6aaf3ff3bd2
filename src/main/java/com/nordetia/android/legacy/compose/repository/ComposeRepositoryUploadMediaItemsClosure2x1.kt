/*
 * Progress callback that takes a media id and a progress value; each call stores
 * MediaState.Progress for that id through the repository's mediaDao.
 */
package com.nordetia.android.legacy.compose.repository

import com.nordetia.android.legacy.compose.data.dto.MediaState

internal class ComposeRepositoryUploadMediaItemsClosure2x1(private val repository: ComposeRepository) : suspend (String, Int) -> Unit {
    override suspend fun invoke(mediaId: String, progress: Int) {
        repository.mediaDao.update(
            mediaId = mediaId,
            state = MediaState.Progress(progress = progress)
        )
    }
}
