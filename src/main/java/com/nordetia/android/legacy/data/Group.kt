/*
 * Models one expandable group of selectable items and builds the flat row list shown for it. That
 * list is a header entry, then all items when expanded or the filtered matches while filtering.
 * Expansion is held both in the immutable state copy and in the observable expanded flag, and only
 * getDisplayList syncs the flag and notifies the listener.
 */
package com.nordetia.android.legacy.data

import com.nordetia.android.legacy.adapters.ExpandableRecyclerView
import kotlin.properties.Delegates

@Deprecated(
    "Used with ExpandableAdapter which should be replaced with Jetpack Compose.",
    ReplaceWith("SocialProfilesState")
)
data class Group(
    val icon: Int,
    val title: Int,
    val items: List<Item>,
    val selectionType: Selection,
    val relationship: Relationship = Relationship.Independent,
    var state: State
) {
    var onExpandStateChangeListener: (Boolean) -> Unit = {}

    /**
     * Both setters replace state with a copy, and neither one updates expanded or fires the
     * listener.
     */
    fun setStateEnabled(enabled: Boolean) {
        state = state.copy(isEnabled = enabled)
    }

    fun setStateExpanded(expanded: Boolean) {
        state = state.copy(isExpanded = expanded)
    }

    // The group's own message wins over the item's, which wins over the relationship's
    fun getMessage(item: Item): Message? = state.message ?: item.state.message ?: relationship.message

    /**
     * Starts from the constructor's state, and every assignment calls the listener, even one that
     * leaves the value unchanged.
     */
    var expanded: Boolean by Delegates.observable(state.isExpanded) { _, _, new ->
        onExpandStateChangeListener.invoke(new)
    }

    /**
     * Without a filter, three items give four rows when expanded and one when collapsed. A
     * non-empty filter forces expansion, and an empty one returns no rows, not even the header.
     */
    fun getDisplayList(filteredList: List<Item>? = null): List<Item?> {
        return if (filteredList == null) {
            expanded = state.isExpanded
            getItemList(expanded)
        } else {
            expanded = filteredList.isNotEmpty()
            return if (filteredList.isNotEmpty()) getListWithHeader(filteredList) else filteredList
        }
    }

    private fun getItemList(expanded: Boolean): List<Item?> {
        return if (expanded) {
            getListWithHeader()
        } else {
            getHeader()
        }
    }

    internal fun getListWithHeader(original: List<Item> = items): List<Item?> {
        val list: MutableList<Item?> = mutableListOf()
        list.add(ExpandableRecyclerView.HEADER)
        list.addAll(original)
        return list
    }

    private fun getHeader(): List<Item?> = listOf(ExpandableRecyclerView.HEADER)


    sealed class Relationship(open val message: Message? = null) {
        data class Disjointed(override val message: Message) : Relationship()
        object Independent : Relationship()
    }

    enum class Selection { NONE, SINGLE, MULTI }

    data class State(val isExpanded: Boolean, val isEnabled: Boolean, val message: Message? = null)
}
