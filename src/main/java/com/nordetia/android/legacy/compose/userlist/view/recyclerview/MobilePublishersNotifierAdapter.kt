/*
 * Shows a selectable list of authors as radio-button rows with avatars, and lets the list be
 * narrowed by name. teamMemberData holds the full list, while the AsyncListDiffer holds the rows
 * actually displayed, which can be a filtered subset of it. setTeamMembersData replaces both.
 * updateSelectedTeamMembers updates the selection flags in both, and the Filter searches
 * teamMemberData and submits its matches to the differ. A tap reports the author and the inverted
 * selection through onClickAuthor, and imageLoader has to be assigned before any row is bound.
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
import com.nordetia.android.legacy.compose.userlist.domain.model.MobilePublishersResult
import com.nordetia.android.legacy.compose.userlist.view.toInternal
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import java.util.Locale
import javax.inject.Inject

/**
 * Every position returns this single view type, so onCreateViewHolder never needs to branch on it.
 */
private const val TYPE_TEAM_MEMBER = 1

class MobilePublishersNotifierAdapter @Inject constructor(itemCallback: SproutUserItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var onClickAuthor: (MobilePublishersResult, Boolean) -> Unit = { _, _ -> }
    var onLongClickAuthor: () -> Unit = { }
    /**
     * Being lateinit, the first onBindViewHolder throws if this has not been set beforehand.
     */
    lateinit var imageLoader: ImageLoader
    private val listDiffer = AsyncListDiffer(this, itemCallback)
    /**
     * The unfiltered source list; filtering always starts from it rather than from the displayed
     * list.
     */
    private var teamMemberData: List<SproutUserUIData> = emptyList()

    override fun getItemViewType(position: Int): Int {
        return TYPE_TEAM_MEMBER
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val authorListItem = LayoutInflater.from(parent.context).inflate(
            R.layout.filter_radio_button_item_row_item,
            parent,
            false
        ) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(authorListItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioButtonItemViewHolder) {
            // Positions index the differ's current list, which may be a filtered subset of
            // teamMemberData.
            val currentUIData = listDiffer.currentList[position]
            holder.run {
                val you = containerView.context.getString(R.string.you_title)
                val currentAuthorName = currentUIData.author.getDisplayName()
                // For the logged-in user, the localized "you" string is appended in parentheses
                // after the display name.
                val label = if(currentUIData.isLoggedInUser)
                    "$currentAuthorName ($you)" else currentAuthorName
                bindTitle(label)
                bindAvatar(currentUIData.author.avatarUrl, imageLoader, true)
                bindSelected(currentUIData.isSelected)
                containerView.setOnClickListener {
                    // The row's own state is not toggled here; it changes only when new data with
                    // an updated isSelected is submitted.
                    val isChecked = !currentUIData.isSelected
                    onClickAuthor(currentUIData.author.toInternal(), isChecked)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            // no payloads so rebind complete
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is RadioButtonItemViewHolder) {
                // Only the first SproutUserData payload is used; any other payload type leaves the
                // holder untouched.
                val data = payloads.firstNotNullOfOrNull {
                    if (it is SproutUserChangePayload.SproutUserData) it.authorData else null
                }
                if (data != null) {
                    holder.run {
                        bindSelected(data.isSelected)
                        // The listener is replaced so a tap uses the new selection state instead
                        // of the one captured at the earlier bind.
                        containerView.setOnClickListener {
                            onClickAuthor(data.author.toInternal(), !data.isSelected)
                        }
                    }
                }
            }
        }
    }

    fun setTeamMembersData(data: List<SproutUserUIData>) {
        this.teamMemberData = data
        listDiffer.submitList(data)
    }

    fun updateSelectedTeamMembers(selectedNotifierIds: List<Int>){
        // The master copy is updated too, so clearing or changing the filter later keeps the new
        // selection.
        this.teamMemberData = this.teamMemberData.map {
            it.copy(isSelected = selectedNotifierIds.contains(it.author.id))
        }
        // Mapping the current list keeps any active filter. For example, ids [3] mark author 3
        // selected and clear every other shown row.
        val currentData = listDiffer.currentList.map {
            it.copy(isSelected = selectedNotifierIds.contains(it.author.id))
        }
        listDiffer.submitList(currentData)
    }

    /**
     * Filtering Team Members
     */
    override fun getFilter(): Filter = teamFilter

    val teamFilter = object : Filter() {
        // Filter runs this off the main thread and then delivers the results to publishResults on
        // the main thread.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null or empty query restores the full teamMemberData.
            if (constraint.isNullOrEmpty()) {
                filterResults.values = this@MobilePublishersNotifierAdapter.teamMemberData
                filterResults.count = this@MobilePublishersNotifierAdapter.teamMemberData.size
            } else {
                // The match is a case-insensitive prefix match on the first or last name. For
                // example, "jo" matches both "John Smith" and "Ann Jones".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                val resultList = ArrayList<SproutUserUIData>()
                for (item in this@MobilePublishersNotifierAdapter.teamMemberData) {
                    if (item.author.firstName.lowercase(Locale.getDefault()).startsWith(filterPattern) || item.author.lastName.lowercase(Locale.getDefault()).startsWith(filterPattern)) {
                        resultList.add(item)
                    }
                }
                filterResults.values = resultList
                filterResults.count = resultList.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            (results?.values as? List<SproutUserUIData>)?.let {
                listDiffer.submitList(it)
            }
        }
    }

}
