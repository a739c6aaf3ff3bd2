/*
 * Helpers that query a ConcatAdapter's child adapters by interface; each one narrows the children
 * with filterIsInstance and then acts on the matches.
 */
package com.nordetia.android.legacy.adapters.util

import androidx.recyclerview.widget.ConcatAdapter
import com.nordetia.android.legacy.adapters.ExpandableAdapter
import com.nordetia.android.legacy.adapters.FilterableAdapter
import com.nordetia.android.legacy.adapters.Selectable
import com.nordetia.android.legacy.data.Group

/**
 * Utility [ConcatAdapter] extension functions for collecting selections, finding
 * [Group.Relationship.Disjointed] adapters and filtering the contained adapters.
 */

fun ConcatAdapter.getSelectedItemIds(): Set<Int> =
    adapters.filterIsInstance<Selectable>().flatMap { it.selectedItemIds }.toSet()

/**
 * The comparison uses !=, that is equals, so the given adapter is excluded even if it is
 * Disjointed itself; ExpandableAdapters with any other relationship are dropped.
 */
fun ConcatAdapter.getDisjointedAdapters(adapter: ExpandableAdapter): List<ExpandableAdapter> =
    adapters.filterIsInstance<ExpandableAdapter>()
        .filter { it.group.relationship is Group.Relationship.Disjointed }
        .filter { adapter != it }

/**
 * Adapters whose filterMode is false are skipped and keep their current contents.
 */
fun ConcatAdapter.filter(query: String) {
    adapters.filterIsInstance<FilterableAdapter>()
        .filter { it.filterMode }
        .forEach { it.filter.filter(query) }
}

/**
 * Because T is reified it can be checked at runtime, so callers get only the children of that
 * type, in concatenation order.
 */
inline fun <reified T> ConcatAdapter.filterInstance(): List<T> {
  return adapters.filterIsInstance<T>()
}
