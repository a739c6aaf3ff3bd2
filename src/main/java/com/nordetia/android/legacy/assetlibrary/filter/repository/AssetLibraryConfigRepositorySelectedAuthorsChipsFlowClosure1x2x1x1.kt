/*
 * Runs as a suspend block on a CoroutineScope that it never uses, converting the captured user to
 * its DTO form and passing false to the repository's author toggle.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.data.repository.team.extensions.toDTO
import com.nordetia.android.legacy.models.SproutUser

import kotlinx.coroutines.CoroutineScope

// Deselects the author whose chip was removed
internal class AssetLibraryConfigRepositorySelectedAuthorsChipsFlowClosure1x2x1x1(
    private val repository: AssetLibraryConfigRepository,
    private val author: SproutUser,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.setAuthorEnabled(author.toDTO(), false)
    }
}
