/*
 * Adds or removes one author in the stored API config for the given id, then writes the whole row
 * back through the DAO insert.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.data.repository.team.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

import kotlinx.coroutines.CoroutineScope

internal class AssetLibraryConfigRepositorySetAuthorEnabledClosure2x1(
    private val repository: AssetLibraryConfigRepository,
    private val id: Int,
    private val isSelected: Boolean,
    private val author: SproutUserDTO,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Read, modify, then insert; two concurrent calls for the same id can overwrite each other's
     * author changes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val apiConfig = repository.getApiConfigFlow(id)
        // Copied into a mutable list so the change can be placed into a new config through copy.
        val updatedAuthors = apiConfig.authors.toMutableList()
        if (isSelected) {
            // Nothing checks whether the author is already present, so selecting twice stores the
            // author twice.
            updatedAuthors.add(author.toLegacy())
        } else {
            // Removes only the first equal element; if none matches, the unchanged list is still
            // written back.
            updatedAuthors.remove(author.toLegacy())
        }
        repository.apiConfigDao.insert(apiConfig.copy(authors = updatedAuthors))
    }
}
