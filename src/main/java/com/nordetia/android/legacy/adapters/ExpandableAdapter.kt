/*
 * Shows one Group in a RecyclerView as a header row followed by its items, and supports expand and
 * collapse, enabling, selection and text filtering. Rows come from group.getDisplayList(), where a
 * null entry is the header; getItemViewType maps null to type 2 and items to type 1, and the kind
 * of item holder depends on the group's selection type. Header clicks change the group's expanded
 * state and resubmit the list. Item clicks select the item only when both the group and the item
 * are enabled, and always go to the external listeners. Partial rebinds use payloads: a Boolean
 * selection flag, or the expand value sent through the group's expand-state callback.
 */
package com.nordetia.android.legacy.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.GroupHeaderBinding
import com.nordetia.android.databinding.MultiChoiceGroupItemBinding
import com.nordetia.android.databinding.SingleRadioChoiceGroupItemBinding
import com.nordetia.android.databinding.SingleSimpleChoiceGroupItemBinding
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.Item
import com.nordetia.android.legacy.data.Message
import com.nordetia.android.legacy.views.filter.IconItemView
import com.nordetia.android.legacy.views.filter.ItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import kotlin.properties.Delegates
import kotlinx.android.extensions.LayoutContainer

@Deprecated("This should be removed as soon as the reports list is rewritten in compose.")
class ExpandableAdapter(
    val group: Group,
    private val resources: Resources
) :
    ListAdapter<Item, ExpandableAdapter.ViewHolder>(ItemDiffCallback),
    FilterableAdapter, Selectable {

    /**
     * While true, header clicks are ignored, so expanding or collapsing cannot replace a filtered
     * list. The observer does nothing.
     */
    override var filterMode: Boolean by Delegates.observable(false) { _, _, _ ->
    }

    /**
     * Picks the last item already marked selected, or else the first item; first() throws on an
     * empty item list, so the group must have at least one item.
     */
    private val initialSelectedItem: Item = group.items.lastOrNull { it.isSelected } ?: group.items.first()
    /**
     * Changed only through select(); the observer does nothing.
     */
    private var lastSelectedItem: Item by Delegates.observable(initialSelectedItem) { _, _, _ ->
    }

    var onHeaderExternalClickListener: (String, Boolean) -> Unit = { _, _ -> }
    var onItemExternalClickListener: (Message?, Boolean) -> Unit = { _, _ -> }

    /**
     * Updates the group's state before resubmitting, so the display list matches the new state;
     * the external listener then gets the title and the new expand value.
     */
    private val onHeaderInternalClickListener: (Boolean) -> Unit = { expandValue ->
        if (!filterMode) {
            group.setStateExpanded(expandValue)
            submitList(group.getDisplayList())
            onHeaderExternalClickListener(group.title.toString(), expandValue)
        }
    }
    /**
     * Both the external message listener and onItemClickListener run for every click, including on
     * disabled items; showMessage tells the caller whether the item was selected.
     */
    private val onItemInternalClickListener: (Item) -> Unit = { item ->
        val showMessage = group.state.isEnabled && item.state.isEnabled
        if (showMessage) {
            select(item)
        }
        onItemExternalClickListener(
            group.getMessage(item),
            showMessage
        )
        onItemClickListener(item)
    }

    var onItemClickListener: (Item) -> Unit = { _ -> }
    var onDisjointedGroupItemSelectedListener: (Boolean) -> Unit = { }

    init {
        // Position 0 is the header; the expand value is the payload, so the payload bind path
        // rebinds only the header.
        group.onExpandStateChangeListener = {
            notifyItemChanged(0, it)
        }
        // The list is submitted here, once the expand callback is in place.
        submitList(group.getDisplayList())
    }

    override fun setGroupEnabledState(enabled: Boolean) {
        group.setStateEnabled(enabled)
        // Skips the header at position 0; with 5 entries this refreshes positions 1 to 4. No
        // payload is passed, so a full bind re-reads group.state.isEnabled.
        notifyItemRangeChanged(1, (currentList.size - 1))
    }

    override val selectedItemIds: List<Int> get() {
        // Reads the group's full list rather than currentList, so items hidden by collapsing or
        // filtering still count.
        return group.getListWithHeader().filterNotNull().filter { it.isSelected }.map { it.id }
    }

    override fun select(item: Item) {
        lastSelectedItem = item
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty constraint restores the normal display list; otherwise an item is kept when
             * its title or subtitle contains the constraint, ignoring case, so "ab" matches "Tab".
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val list: List<Item?>
                if (constraint.isEmpty()) {
                    list = group.getDisplayList()
                } else {
                    val onlyFilteredItems = group.items.filter { item ->
                        item.title.getDisplayName(resources).contains(constraint, true) ||
                            item.subTitle.getDisplayName(resources).contains(constraint, true)
                    }
                    list = group.getDisplayList(onlyFilteredItems)
                }
                val filterResults = FilterResults()
                filterResults.values = list
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                (results.values as? List<Item>)?.let { submitList(it) }
            }
        }
    }

    /**
     * SINGLE: choosing the same item again toggles it; choosing a different one clears the old
     * item and sets the new one. MULTI: flips only the new item. NONE: changes nothing but still
     * sends the new item's flag to its row.
     */
    internal fun toggleItemSelection(oldItem: Item, newItem: Item) {
        when (group.selectionType) {
            Group.Selection.NONE -> {
            }
            Group.Selection.SINGLE -> {
                if (oldItem == newItem) {
                    oldItem.isSelected = oldItem.isSelected.not()
                } else {
                    oldItem.isSelected = false
                    newItem.isSelected = true
                }
                // The old item's row gets its own flag as a payload, so only its selection control
                // is redrawn.
                notifyItemChanged(currentList.indexOf(oldItem), oldItem.isSelected)
            }
            Group.Selection.MULTI -> {
                newItem.isSelected = newItem.isSelected.not()
            }
        }
        notifyItemChanged(currentList.indexOf(newItem), newItem.isSelected)
    }

    internal fun toggleDisjointedGroupsEnabledState() {
        if (group.relationship is Group.Relationship.Disjointed) {
            // When there is no item selected, we need to enable all the disjointed groups
            val enableAllDisjointedFromThisGroup = currentList.filterNotNull().none { it.isSelected }
            onDisjointedGroupItemSelectedListener(enableAllDisjointedFromThisGroup)
        }
    }

    // View types: 1 for item rows, 2 for the group header (null entry)
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        null -> 2
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 2 is produced only for the null header entry.
            2 -> ViewHolder.HeaderViewHolder(GroupHeaderBinding.inflate(layoutInflater, parent, false))
            1 -> {
                // Every item row in one adapter shares the group's selection type, so a single
                // view type for items is enough.
                when (group.selectionType) {
                    Group.Selection.NONE -> ViewHolder.ItemViewHolder.NoneSelectionItemViewHolder(
                        SingleSimpleChoiceGroupItemBinding.inflate(layoutInflater, parent, false)
                    )
                    Group.Selection.SINGLE -> ViewHolder.ItemViewHolder.SingleSelectionItemViewHolder(
                        SingleRadioChoiceGroupItemBinding.inflate(layoutInflater, parent, false)
                    )
                    Group.Selection.MULTI -> ViewHolder.ItemViewHolder.MultiSelectionItemViewHolder(
                        MultiChoiceGroupItemBinding.inflate(layoutInflater, parent, false)
                    )
                }
            }
            else -> throw IllegalStateException("Unknown view")
        }
    }

    /**
     * Full bind: the header gets the group and its click handler, and item rows get the item, the
     * group's enabled flag and the internal click handler.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.HeaderViewHolder -> holder.bind(group, onHeaderInternalClickListener)
            is ViewHolder.ItemViewHolder -> holder.bind(
                getItem(position),
                group.state.isEnabled,
                onItemInternalClickListener
            )
        }
    }

    /**
     * Reached through notifyItemChanged calls that carry a payload; without a payload the super
     * call ends in the full bind above.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // no payloads we need to bind it normal way
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only rebind what changed
            when (holder) {
                is ViewHolder.HeaderViewHolder -> holder.bind(group, onHeaderInternalClickListener)
                is ViewHolder.ItemViewHolder.SingleSelectionItemViewHolder -> {
                    // Only the first Boolean payload is used; a holder with no Boolean payload is
                    // left as it is.
                    val selected = payloads.firstOrNull { it is Boolean } as? Boolean
                    selected?.let { holder.bindSelected(it) }
                }
                is ViewHolder.ItemViewHolder.MultiSelectionItemViewHolder -> {
                    val selected = payloads.firstOrNull { it is Boolean } as? Boolean
                    selected?.let { holder.bindSelected(it) }
                }
                is ViewHolder.ItemViewHolder.NoneSelectionItemViewHolder -> {
                }
            }
        }
    }

    /**
     * horizontalOffset is 0 for the header and the title start for item rows.
     */
    sealed class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        internal abstract val horizontalOffset: Float

        class HeaderViewHolder(
            itemBinding: GroupHeaderBinding,
            override val horizontalOffset: Float = 0f
        ) : ViewHolder(itemBinding.root) {

            internal val headerView: FilterHeaderItemView = itemBinding.groupHeader
            internal val expandEndIcon: ImageView = headerView.binding.endIcon

            fun bind(group: Group, onHeaderClickListener: (Boolean) -> Unit) {
                // Each click asks for the opposite of the group's current expanded state.
                containerView.setOnClickListener {
                    onHeaderClickListener(!group.state.isExpanded)
                }
                headerView.setIconResource(group.icon)
                headerView.setTitle(group.title)
                // The end icon is at 0 degrees when expanded and turned to 180 when collapsed.
                headerView.setEndIconRotation(if (group.expanded) 0f else 180f)
            }
        }

        sealed class ItemViewHolder(itemView: View) : ViewHolder(itemView) {

            abstract val rowView: ItemView

            /**
             * Lazy, because rowView is a constructor property of the subclass and is not yet set
             * while this base class initialises; it is read once, on first use.
             */
            override val horizontalOffset: Float by lazy {
                rowView.titleStart
            }

            fun bind(item: Item, isEnabled: Boolean, onItemClickListener: (Item) -> Unit) {
                containerView.setOnClickListener {
                    onItemClickListener(item)
                }
                val context = containerView.context
                // A disabled group disables every row; otherwise the item's own state decides.
                rowView.setEnabled(if (isEnabled) item.state.isEnabled else isEnabled)

                when (item) {
                    is Item.SimpleItem -> {
                        // Only SimpleItem is drawn; its title and subtitle are resolved through
                        // the row context's resources and its icon is hidden.
                        rowView.setTitle(item.title.getDisplayName(context.resources))
                        rowView.setSubTitle(item.subTitle.getDisplayName(context.resources))
                        rowView.setSubtitleMaxLines(item.subtitleMaxLines)
                        rowView.setIconInvisible()
                    }
                }
            }

            class MultiSelectionItemViewHolder(
                itemBinding: MultiChoiceGroupItemBinding,
                override val rowView: IconItemView = itemBinding.groupItemCheckbox
            ) :
                ItemViewHolder(itemBinding.root) {

                /**
                 * Changes only the selection mark and is used by the payload path instead of a
                 * full bind.
                 */
                fun bindSelected(isSelected: Boolean) {
                    rowView.setSelected(isSelected)
                }
            }

            class SingleSelectionItemViewHolder(
                itemBinding: SingleRadioChoiceGroupItemBinding,
                override val rowView: IconItemView = itemBinding.groupItemRadioButton
            ) :
                ItemViewHolder(itemBinding.root) {

                fun bindSelected(isSelected: Boolean) {
                    rowView.setSelected(isSelected)
                }
            }

            /**
             * Has no bindSelected, so selection payloads change nothing for these rows.
             */
            class NoneSelectionItemViewHolder(
                itemBinding: SingleSimpleChoiceGroupItemBinding,
                override val rowView: ItemView = itemBinding.groupItemSimpleButton
            ) :
                ItemViewHolder(itemBinding.root)
        }
    }
}
