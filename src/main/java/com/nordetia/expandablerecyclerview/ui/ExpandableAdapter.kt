package com.nordetia.expandablerecyclerview.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.babylon.components.view.filter.ItemView
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import com.nordetia.expandablerecyclerview.R
import com.nordetia.expandablerecyclerview.data.Group
import com.nordetia.expandablerecyclerview.data.Item
import com.nordetia.expandablerecyclerview.data.Message
import com.nordetia.expandablerecyclerview.util.ImageLoader
import com.nordetia.expandablerecyclerview.util.ItemDiffCallback

import kotlin.properties.Delegates

import kotlinx.android.extensions.LayoutContainer

/**
 * An adapter that inflates a [Group] of items such that they're expandable,
 * listens to item click events, updates state as required, and animates
 * all updates.
 */
internal class ExpandableAdapter(
    private val group: Group,
    private val imageLoader: ImageLoader,
    private val resources: Resources
) : ListAdapter<Item?, ExpandableAdapter.ViewHolder>(ItemDiffCallback), Selectable, FilterableAdapter {

    /**
     * Keeps track of the group's filter mode state
     */
    override var filterMode by Delegates.observable(false) { _, oldFilterMode, newFilterMode ->
        if (oldFilterMode != newFilterMode) {
            // Filter mode shows every item whatever the expand state; leaving it goes back to the
            // expand-aware display list.
            submitList(if (newFilterMode) group.items else group.getDisplayList())
        }
    }

    /**
     * Default is either the last selected item or first item if none are selected
     */
    private val initialSelectedItem: Item = group.items.lastOrNull { it.isSelected } ?: group.items.first()

    /**
     * Keeps track of the last selected item
     */
    private var lastSelectedItem: Item by Delegates.observable(initialSelectedItem) { _, oldItem, newItem ->
        toggleItemSelection(oldItem, newItem)
        // This runs after the selection is toggled, so the disjointed check sees the updated
        // isSelected values.
        toggleDisjointedGroupsEnabledState()
    }

    /**
     * Returns the current group
     */
    fun getGroup() = group

    /**
     * Listens to header clicks
     */
    private val onHeaderInternalClickListener: (expanded: Boolean) -> Unit = {
        if (!filterMode) {
            // Toggle expand state
            group.setStateExpanded(it)

            // Submit a new list with proper item configuration
            submitList(group.getDisplayList())

            // Header clicks do nothing in filter mode, so the external listener is not told about
            // them.
            onHeaderExternalClickListener("${group.title}", it)
        }
    }

    /**
     * Where item selection events originate.
     */
    private val onItemInternalClickListener: (item: Item) -> Unit = {
        val selectable = group.state.isEnabled && it.state.isEnabled
        if (selectable) {
            // Selection needs both the group and the item enabled. The external listener is called
            // either way and told whether the item was selectable.
            select(it)
        }
        onItemExternalClickListener(group.getMessage(it), selectable)
    }

    /**
     * The source client needs to listen in on header click events
     */
    var onHeaderExternalClickListener: (name: String, expanded: Boolean) -> Unit = { _, _ -> }

    /**
     * The source client needs to listen in on item clicks in general
     */
    var onItemExternalClickListener: (message: Message?, selectable: Boolean) -> Unit = { _, _ -> }

    /**
     * The source client needs to listen in to detect whether any disjointed groups were
     * selected so all others can be held from being available for selection
     */
    var onDisjointedGroupItemSelectedListener: (hold: Boolean) -> Unit = {}

    init {
        // The header sits at position 0, and the expanded flag goes out as a payload so the header
        // rebinds its icon without a full rebind.
        group.onExpandStateChangeListener = { expanded -> notifyItemChanged(0, expanded) }
        submitList(group.getDisplayList())
    }

    /**
     * Returns a list of selected items by ID
     */
    override fun getSelectedItemIds() = group.getListWithHeader()
        .filterNotNull()
        .filter { it.isSelected }
        .map { it.id }

    /**
     * Select the given item
     */
    override fun select(item: Item) {
        lastSelectedItem = item
    }

    /**
     * Enable or disable the items of this group
     */
    override fun setGroupEnabledState(enabled: Boolean) {
        group.setStateEnabled(enabled)
        // Position 0 is the header, so this covers positions 1 to size - 1, which are the items
        // only.
        notifyItemRangeChanged(1, currentList.size - 1) // anything but header
    }

    /**
     * Filters the group's items by title or subtitle.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // An empty constraint restores the normal display list, which respects the expand
            // state.
            val filteredItems = if (constraint.isEmpty()) {
                group.getDisplayList()
            } else {
                val filteredList = group.items.filter {
                    // The match is case-insensitive and can hit either the title or the subtitle.
                    it.title.getDisplayName(resources).contains(constraint, true)
                            || it.subtitle.getDisplayName(resources).contains(constraint, true)
                }
                // The matches are still put through getDisplayList, so they get the same display
                // configuration as the unfiltered list.
                group.getDisplayList(filteredList)
            }

            return FilterResults().apply { values = filteredItems }
        }

        // Results whose values are not a List are dropped, and the current list stays as it is.
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            (results.values as? List<Item>)?.let { submitList(it) }
        }
    }

    /**
     * @param oldItem Item that was selected before
     * @param newItem Item that has just been selected
     */
    private fun toggleItemSelection(oldItem: Item, newItem: Item) {
        when (group.selectionType) {
            Group.Selection.SINGLE -> {
                if (oldItem == newItem) {
                    // Selecting the already selected item clears it, so a SINGLE group can end up
                    // with nothing selected.
                    oldItem.isSelected = !oldItem.isSelected
                } else {
                    oldItem.isSelected = false
                    newItem.isSelected = true
                }
                // The old item gets its own notify so its row clears. When old and new are the
                // same item, that row is notified twice with the same value.
                notifyItemChanged(currentList.indexOf(oldItem), oldItem.isSelected)
            }

            Group.Selection.MULTI -> {
                // MULTI flips only the clicked item and leaves every other item as it was.
                newItem.isSelected = !newItem.isSelected
            }
        }
        // The Boolean payload sends this through the partial bind path, so only the selected state
        // is rebound.
        notifyItemChanged(currentList.indexOf(newItem), newItem.isSelected)
    }

    /**
     * Enable/Disable all disjointed groups based on whether any item in this group is currently selected
     */
    private fun toggleDisjointedGroupsEnabledState() {
        val relationship = group.relationship
        if (relationship is Group.Relationship.Disjointed) {
            // hold is true (other disjointed groups enabled) when no item in the group is
            // selected, shown or not.
            val hold = group.items.none { it.isSelected }
            onDisjointedGroupItemSelectedListener(hold)
        }
    }

    /**
     * Items use view type 1, the header entry uses view type 2
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is Item) 1 else 2

    /**
     * Create ViewHolders of a particular unique type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> when (group.selectionType) {
                Group.Selection.SINGLE -> {
                    val singleChoiceView = layoutInflater.inflate(R.layout.single_choice_group_item, parent, false)
                    ViewHolder.ItemViewHolder.SingleChoiceItemViewHolder(singleChoiceView)
                }
                Group.Selection.MULTI -> {
                    val multiChoiceView = layoutInflater.inflate(R.layout.multi_choice_group_item, parent, false)
                    ViewHolder.ItemViewHolder.MultiChoiceItemViewHolder(multiChoiceView)
                }
            }
            2 -> {
                val headerView = layoutInflater.inflate(R.layout.group_header, parent, false)
                ViewHolder.HeaderViewHolder(headerView)
            }
            else -> throw IllegalStateException("Unknown view")
        }
    }

    /**
     * Bind the whole item specifying the header or completely binding the item
     */
    override fun onBindViewHolder(holder: ViewHolder, adapterPosition: Int) {
        when (holder) {
            is ViewHolder.HeaderViewHolder -> holder.bind(group, onHeaderInternalClickListener)
            is ViewHolder.ItemViewHolder -> {
                val currentItem = getItem(adapterPosition)
                holder.bind(currentItem!!, group.state.isEnabled, onItemInternalClickListener, imageLoader)
            }
        }
    }

    /**
     * Bind a payload specifying the header or an attribute
     */
    override fun onBindViewHolder(holder: ViewHolder, adapterPosition: Int, payloads: MutableList<Any>) {
        // Without payloads, this falls back to the full bind in the two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, adapterPosition, payloads)
        } else {
            when (holder) {
                is ViewHolder.HeaderViewHolder -> holder.bind(group, onHeaderInternalClickListener)
                is ViewHolder.ItemViewHolder -> {
                    // Only the first Boolean payload counts. Any other payload type on an item row
                    // is ignored.
                    val isSelected = payloads.firstOrNull { it is Boolean }
                    isSelected?.let { holder.bindSelected(it as Boolean) }
                }
            }
        }
    }

    /**
     * Custom view holder that extends the base ViewHolder by providing a custom view
     */
    internal sealed class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        internal abstract val horizontalOffset: Float

        class HeaderViewHolder(
            view: View,
            override val horizontalOffset: Float = 0f
        ) : ViewHolder(view) {
            private val headerView: FilterHeaderItemView = containerView.findViewById(R.id.group_header)

            internal val expandEndIcon: ImageView = headerView.endIcon

            fun bind(group: Group, onHeaderClickListener: (Boolean) -> Unit) {
                // This passes the state being requested, the opposite of the current one, not the
                // current state.
                containerView.setOnClickListener { onHeaderClickListener(!group.expanded) }

                headerView.apply {
                    setIconResource(group.icon)
                    setTitle(group.title)
                    // The end icon is upright when expanded and turned 180 degrees when collapsed.
                    setEndIconRotation(if (group.expanded) 0f else 180f)
                }
            }
        }

        sealed class ItemViewHolder(view: View) : ViewHolder(view) {
            /**
             * This is lazy because rowView is supplied by the subclass constructor, which has not
             * run yet when the base class initialises.
             */
            override val horizontalOffset: Float by lazy { rowView.titleStart }

            abstract val rowView: ItemView

            fun bind(
                item: Item,
                isEnabled: Boolean,
                onItemClickListener: (item: Item) -> Unit,
                imageLoader: ImageLoader
            ) {
                // Set click listener
                containerView.setOnClickListener { onItemClickListener(item) }

                // The row is enabled only when both the group and the item are enabled.
                rowView.setEnabled(if (isEnabled) item.state.isEnabled else isEnabled)

                // Show a warning icon for invalid items
                val context = containerView.context
                if (item.state.isValid) {
                    rowView.hideEndIcon()
                } else {
                    // Invalid items show the warning icon in red in place of the usual end icon.
                    rowView.setIconEnd(R.drawable.fa_5_mobile_24_px_warning, context.getColor(R.color.red_800))
                }

                // Set iconUrl
                imageLoader.load(
                    item.iconUrl,
                    rowView.getAvatarView(),
                    R.drawable.item_placeholder
                ) {
                    // Reapply the enabled state once the avatar is loaded
                    rowView.setEnabled(if (isEnabled) item.state.isEnabled else isEnabled)
                }

                // Set badge
                rowView.setAvatarBadgeIcon(item.badge)

                // Set label and description
                rowView.setTitle(item.title.getDisplayName(context.resources))
                rowView.setSubTitle(item.subtitle.getDisplayName(context.resources))

                // Set selected state
                rowView.setSelected(item.isSelected)
            }

            fun bindSelected(isSelected: Boolean) {
                rowView.setSelected(isSelected)
            }

            class SingleChoiceItemViewHolder(
                view: View,
                override val rowView: ItemView = view
                    .findViewById<FilterRadioButtonItemView>(R.id.group_item_radio_button)
                    .findViewById<FilterRadioButtonItemView>(R.id.group_item_radio_button)
            ) : ItemViewHolder(view)

            class MultiChoiceItemViewHolder(
                view: View,
                override val rowView: ItemView = view
                    .findViewById<FilterCheckboxItemView>(R.id.group_item_checkbox)
                    .findViewById<FilterCheckboxItemView>(R.id.group_item_checkbox)
            ) : ItemViewHolder(view)
        }
    }
}
