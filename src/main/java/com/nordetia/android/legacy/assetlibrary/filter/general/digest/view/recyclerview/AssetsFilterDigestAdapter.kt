/*
 * Shows the asset filter digest as a list of rows, one for each Authors, Tags or Types entry, each
 * with a title, a subtitle and a click action. AssetsFilterDigestItemCallback diffs the rows. When
 * a row keeps its identity but its contents change, the callback's payload reaches the
 * three-argument bind, which refreshes only the subtitle. New or unmatched rows go through the
 * full bind instead.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView
import javax.inject.Inject

class AssetsFilterDigestAdapter @Inject constructor(
    itemCallback: AssetsFilterDigestItemCallback
) : ListAdapter<AssetsFilterDigestUIData, SimpleItemViewHolder>(itemCallback) {

    /**
     * Each click listener reads this property when the row is tapped, not when it is bound, so a
     * lambda assigned later applies to rows already on screen without a rebind; the default does
     * nothing.
     */
    var onClickAuthors: () -> Unit = {}
    var onClickTags: () -> Unit = {}
    var onClickTypes: () -> Unit = {}

    /**
     * Every row uses the same layout whatever its subtype, and no view type is set, so holders are
     * interchangeable; the layout must inflate to a FilterSimpleItemView or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView
        return SimpleItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleItemViewHolder, position: Int) {
        // The full bind takes the title, subtitle and click target from the item's subtype.
        when (val item = getItem(position)) {
            is AssetsFilterDigestUIData.Authors -> bindAuthors(item, holder)
            is AssetsFilterDigestUIData.Tags -> bindTags(item, holder)
            is AssetsFilterDigestUIData.Types -> bindTypes(item, holder)
        }
    }

    override fun onBindViewHolder(
        holder: SimpleItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty list means no partial update is pending, and the base adapter then falls back
        // to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several queued updates can leave more than one payload of a type in the list, and
            // the last one carries the newest item. Only the subtitle is rebound, because the
            // callback pairs rows only when their titles are equal.
            val elapsedTimeData = payloads.lastOrNull { it is AssetsFilterDigestChangePayload.AuthorsData } as? AssetsFilterDigestChangePayload.AuthorsData
            if (elapsedTimeData != null) {
                holder.bindSubTitle(elapsedTimeData.authorsData.subTitle)
                holder.containerView.setOnClickListener {
                    onClickAuthors.invoke()
                }
            }
            val connectedPeopleData = payloads.lastOrNull { it is AssetsFilterDigestChangePayload.TagsData } as? AssetsFilterDigestChangePayload.TagsData
            if (connectedPeopleData != null) {
                holder.bindSubTitle(connectedPeopleData.tagsData.subTitle)
                holder.containerView.setOnClickListener {
                    onClickTags.invoke()
                }
            }
            val connectedTeamsData = payloads.lastOrNull { it is AssetsFilterDigestChangePayload.TypeData } as? AssetsFilterDigestChangePayload.TypeData
            if (connectedTeamsData != null) {
                holder.bindSubTitle(connectedTeamsData.typesData.subTitle)
                holder.containerView.setOnClickListener {
                    onClickTypes.invoke()
                }
            }
        }
    }

    private fun bindAuthors(item: AssetsFilterDigestUIData.Authors, holder: SimpleItemViewHolder) {
        holder.bindTitle(item.title)
        holder.bindSubTitle(item.subTitle)
        holder.containerView.setOnClickListener {
            onClickAuthors.invoke()
        }
    }

    private fun bindTags(data: AssetsFilterDigestUIData.Tags, holder: SimpleItemViewHolder) {
        holder.bindTitle(data.title)
        holder.bindSubTitle(data.subTitle)
        holder.containerView.setOnClickListener {
            onClickTags.invoke()
        }
    }

    private fun bindTypes(item: AssetsFilterDigestUIData.Types, holder: SimpleItemViewHolder) {
        holder.bindTitle(item.title)
        holder.bindSubTitle(item.subTitle)
        holder.containerView.setOnClickListener {
            onClickTypes.invoke()
        }
    }
}
