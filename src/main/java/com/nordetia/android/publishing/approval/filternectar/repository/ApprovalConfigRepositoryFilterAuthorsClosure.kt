/*
 * Keeps users whose first or last name starts with the query, ignoring case; for example, "an"
 * matches "Anna" but not "Joanna", and an empty query matches everyone.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import com.nordetia.android.data.repository.team.model.SproutUserDTO

import io.reactivex.functions.Predicate

class ApprovalConfigRepositoryFilterAuthorsClosure(private val query: String): Predicate<SproutUserDTO> {
    override fun test(it: SproutUserDTO): Boolean {
        return it.firstName.startsWith(query, ignoreCase = true)
                || it.lastName.startsWith(query, ignoreCase = true)
    }
}
