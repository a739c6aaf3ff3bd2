/*
 * RxJava predicate that keeps an author when either the first or the last name begins with the
 * query, ignoring case.
 */
package com.nordetia.android.publishing.draft.filter.repository

import com.nordetia.android.data.repository.team.model.SproutUserDTO

import io.reactivex.functions.Predicate

/**
 * Filter authors list using first or last name.
 */
internal class DraftConfigRepositoryFilterAuthorsClosure(
    private val query: String
) : Predicate<SproutUserDTO> {
    override fun test(it: SproutUserDTO): Boolean {
        // An empty query matches every author.
        return it.firstName.startsWith(query, true) || it.lastName.startsWith(query, true)
    }
}
