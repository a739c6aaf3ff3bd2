/*
 * Models an expandable group of items and builds the list a recycler shows: a header entry, then
 * the items when open. getDisplayList reads either the state or a filter result and assigns the
 * observable expanded property, which calls onExpandStateChangeListener, so set the listener
 * first. The state setters only replace state, and the change in expansion appears at the next
 * unfiltered getDisplayList call.
 */
package com.nordetia.expandablerecyclerview.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.expandablerecyclerview.util.ExpandableRecyclerView
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

data class Group(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val items: List<Item>,
        val selectionType: Selection,
        val relationship: Relationship = Relationship.Independent,
        var state: State
) {
    enum class Selection {
        SINGLE, MULTI
    }

    sealed class Relationship(open val message: Message? = null) {
        object Independent : Relationship()

        data class Disjointed(override val message: Message) : Relationship()
    }

    data class State(val isExpanded: Boolean, val isEnabled: Boolean, val message: Message? = null)

    var onExpandStateChangeListener: (Boolean) -> Unit = {}

    // Every assignment notifies the listener with the new value.
    var expanded: Boolean by Delegates.observable(state.isExpanded) { _: KProperty<*>, _: Boolean, expanded: Boolean ->
        onExpandStateChangeListener(expanded)
    }

    fun setStateEnabled(enabled: Boolean) {
        state = state.copy(isEnabled = enabled)
    }

    fun setStateExpanded(expanded: Boolean) {
        state = state.copy(isExpanded = expanded)
    }

    /**
     * The group's state message wins over the item's, which wins over the relationship's; with
     * Independent and no state messages the result is null.
     */
    fun getMessage(item: Item): Message? {
        return state.message ?: item.state.message ?: relationship.message
    }

    /**
     * A non-empty filter of two items gives three entries and opens the group; an empty filter
     * gives an empty list with no header.
     */
    fun getDisplayList(filteredList: List<Item>? = null): List<Item?> {
        return when {
            filteredList == null -> {
                expanded = state.isExpanded
                getItemList(expanded)
            }
            else -> {
                expanded = filteredList.isNotEmpty()
                if (filteredList.isNotEmpty()) getListWithHeader(filteredList) else filteredList
            }
        }
    }

    private fun getItemList(expanded: Boolean): List<Item?> {
        return if (expanded) getListWithHeader() else getHeader()
    }

    /**
     * The header always sits at index 0, so the item at position n lands at index n + 1.
     */
    internal fun getListWithHeader(original: List<Item> = items): List<Item?> {
        val list = mutableListOf<Item?>()

        list.add(ExpandableRecyclerView.HEADER)
        list.addAll(original)

        return list
    }

    private fun getHeader(): List<Item?> {
        return listOf(ExpandableRecyclerView.HEADER)
    }
}
