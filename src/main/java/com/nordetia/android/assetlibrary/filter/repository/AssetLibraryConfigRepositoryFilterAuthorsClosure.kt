/*
 * Prefix predicate for filterAuthors: an author passes if the first or last name begins with the
 * query, ignoring case. For example, "jo" matches first name "Joan" but not last name "Major".
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import io.reactivex.functions.Predicate

/** Predicate for filtering authors with an author query. */
internal class AssetLibraryConfigRepositoryFilterAuthorsClosure(private val query: String) : Predicate<SproutUserDTO> {
    override fun test(sproutUser: SproutUserDTO): Boolean {
        return sproutUser.firstName.startsWith(query, ignoreCase = true)
                || sproutUser.lastName.startsWith(query, ignoreCase = true)
    }
}
