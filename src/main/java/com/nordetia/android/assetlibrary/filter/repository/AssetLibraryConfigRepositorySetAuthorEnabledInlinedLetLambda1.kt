/*
 * Callable for setAuthorEnabled's background select path. It returns a new list holding the
 * config's authors with the given author appended in legacy form.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.data.repository.team.extensions.toLegacy
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.models.SproutUser
import java.util.concurrent.Callable

/** Add author to config callable. */
internal class AssetLibraryConfigRepositorySetAuthorEnabledInlinedLetLambda1(
    private val config: AssetsAPIConfigEntity,
    private val repository: AssetLibraryConfigRepository,
    private val isSelected: Boolean,
    private val author: SproutUserDTO
) : Callable<List<SproutUser>> {
    override fun call(): List<SproutUser> {
        // toMutableList copies the list, so the captured config's authors stay unchanged until the
        // copy is applied.
        val authors = config.authors.toMutableList()
        // Appends unconditionally; an author already present ends up listed twice.
        authors.add(author.toLegacy())
        return authors
    }
}
