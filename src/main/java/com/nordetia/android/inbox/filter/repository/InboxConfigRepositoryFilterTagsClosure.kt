/*
 * Tests each tag against a fixed search query and passes a tag when its text contains the query,
 * ignoring case.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.models.Tag
import io.reactivex.functions.Predicate

@Suppress("MatchingDeclarationName")
internal class InboxConfigRepositoryFilterTagsClosure(private val query: String) : Predicate<Tag> {
  override fun test(it: Tag): Boolean {
    return it.text.contains(query, true)
  }
}
