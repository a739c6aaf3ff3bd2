/*
 * Callable for setEnabledTag's background select path. It returns a copy of the config's tags with
 * the given tag appended at the end, leaving the captured config's own list untouched.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.models.Tag
import java.util.concurrent.Callable

/** Add tag to config callable. */
internal class AssetLibraryConfigRepositorySetEnabledTagInlinedLetLambda1(
    private val config: AssetsAPIConfigEntity,
    private val repository: AssetLibraryConfigRepository,
    private val isSelected: Boolean,
    private val tag: Tag
) : Callable<List<Tag>> {

    override fun call(): List<Tag> {
        val tags = config.tags.toMutableList()
        tags.add(tag)
        return tags
    }
}
