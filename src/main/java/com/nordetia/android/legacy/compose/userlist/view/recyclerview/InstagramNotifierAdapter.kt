/*
 * Shows a filterable list of team members as radio-button rows, each with an avatar, a display
 * name and a selected state, and reports taps through onClickAuthor. The full list lives in
 * teamMemberData, while an AsyncListDiffer holds the rows actually shown, which may be a filtered
 * subset. teamFilter searches the full list and submits its matches to the differ. Selection
 * updates rewrite both lists so that a later filter keeps them. imageLoader must be assigned
 * before the first bind.
 */
package com.nordetia.android.legacy.compose.userlist.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.SproutUserUIData
import com.nordetia.android.legacy.common.views.recyclerview.SproutUserChangePayload
import com.nordetia.android.legacy.common.views.recyclerview.SproutUserItemCallback
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

private const val TYPE_TEAM_MEMBER = 1
class InstagramNotifierAdapter @Inject constructor(
    itemCallback: SproutUserItemCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The unfiltered source list; filtering always searches this list, never the one on screen.
     */
    private var teamMemberData: List<SproutUserUIData> = emptyList()
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException on the first bind.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Gets the tapped author and the opposite of the row's bound state; the adapter never flips
     * isSelected itself.
     */
    var onClickAuthor: (SproutUserDTO, Boolean) -> Unit = { _, _ -> }
    var onLongClickAuthor: () -> Unit = {}
    /**
     * Compares submitted lists with itemCallback and sends the changes to this adapter; item count
     * and binds read its currentList.
     */
    private val listDiffer = AsyncListDiffer(this, itemCallback)

    fun setTeamMembersData(data: List<SproutUserUIData>) {
        teamMemberData = data
        listDiffer.submitList(data)
    }

    /**
     * For example, ids [3] with rows for authors 3 and 5 leaves author 3 selected and author 5
     * unselected.
     */
    fun updateSelectedTeamMembers(selectedNotifierIds: List<Int>) {
        teamMemberData = teamMemberData.map {
            it.copy(isSelected = selectedNotifierIds.contains(it.author.id))
        }

        // Maps the displayed list rather than teamMemberData so an active filter is not undone.
        listDiffer.submitList(listDiffer.currentList.map {
            it.copy(isSelected = selectedNotifierIds.contains(it.author.id))
        })
    }

    override fun getFilter(): Filter {
        return teamFilter
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_TEAM_MEMBER
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.filter_radio_button_item_row_item,
                parent,
                false,
            ) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Holders of any other type are left unbound.
        val viewHolder = holder as? RadioButtonItemViewHolder ?: return
        val data = listDiffer.currentList[position]
        val context = viewHolder.containerView.context
        viewHolder.bindTitle(
            title = if (data.isLoggedInUser) "${data.author.getDisplayName()} (${context.getString(R.string.you_title)})" else data.author.getDisplayName(),
        )
        viewHolder.bindAvatar(data.author.avatarUrl, imageLoader, true)
        viewHolder.bindSelected(data.isSelected)
        // The listener captures this row's data, so the toggle it sends reflects the state at bind
        // time.
        viewHolder.containerView.setOnClickListener {
            val updatedIsSelected = !data.isSelected
            onClickAuthor(
                data.author,
                updatedIsSelected,
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payload, super falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val viewHolder = holder as? RadioButtonItemViewHolder ?: return
            // Only the selection state changes on a partial bind
            payloads.filterIsInstance<SproutUserChangePayload.SproutUserData>()
                .firstOrNull()?.let { sproutUserData ->
                    viewHolder.bindSelected(sproutUserData.authorData.isSelected)
                    // The listener is replaced so that a tap sends the toggle of the new state
                    // rather than a stale one.
                    viewHolder.containerView.setOnClickListener {
                        val updatedIsSelected = !sproutUserData.authorData.isSelected
                        onClickAuthor(sproutUserData.authorData.author, updatedIsSelected)
                    }
                }
        }
    }

    val teamFilter = object : Filter() {
        override fun performFiltering(filterText: CharSequence?): FilterResults {
            val result = FilterResults()
            // Null or empty text restores the whole list.
            if (filterText.isNullOrEmpty()) {
                result.values = teamMemberData
                result.count = teamMemberData.size
            } else {
                val filterTextString = filterText.toString().lowercase()
                val filteredItems = mutableListOf<SproutUserUIData>()

                // This is a case-insensitive prefix match on the first or last name: "an" matches
                // "Anna Smith" and "Joe Anders" but not "Dana".
                teamMemberData.forEach { item ->
                    if (item.author.firstName.lowercase()
                            .startsWith(filterTextString) || item.author.lastName.lowercase()
                            .startsWith(filterTextString)
                    ) {
                        filteredItems.add(item)
                    }
                }

                result.values = filteredItems
                result.count = filteredItems.size
            }
            return result
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            val itemList = results?.values as? List<SproutUserUIData>
            // Null results, or values that are not a list, leave the shown rows unchanged.
            if (itemList != null) {
                listDiffer.submitList(itemList)
            }
        }
    }
}
