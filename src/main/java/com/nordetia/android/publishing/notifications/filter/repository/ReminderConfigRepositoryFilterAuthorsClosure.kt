/*
 * Search predicate that matches an author when the query is a case-insensitive prefix of the first
 * name or of the last name.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import io.reactivex.functions.Predicate

class ReminderConfigRepositoryFilterAuthorsClosure(private val query: String) : Predicate<SproutUserDTO> {

    override fun test(it: SproutUserDTO): Boolean {
        // For the query "an", the names "Anna" and "Andersen" match but "Joanna" does not; an
        // empty query matches every author.
        return it.firstName.startsWith(query, ignoreCase = true)
                || it.lastName.startsWith(query, ignoreCase = true)
    }
}
