/*
 * Shows digest rows in a RecyclerView, diffing submitted lists with the injected item callback.
 * getItemViewType picks one of three layouts, onCreateViewHolder inflates it, and onBindViewHolder
 * fills it. Category and time-range rows share the simple row and differ only in the callback they
 * fire, while headers get a title, a style and a bulk action. A header-change payload rebinds only
 * a header's title and bulk action. Callers assign the two click callbacks and may read a row's
 * data through getItemData.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView

import javax.inject.Inject

/**
 * View type codes returned by getItemViewType and matched in onCreateViewHolder; the two must stay
 * in step.
 */
private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_HEADER_ITEM = 1
private const val TYPE_DIVIDER = 2

class ListFilterDigestAdapter @Inject constructor(itemCallback: ListFilterDigestItemCallback) :
    ListAdapter<ListFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Both default to no-ops. The click listeners read these properties when tapped, so a value
     * set after binding still takes effect.
     */
    var onClickTimeRange: (() -> Unit) = {}
    var onClickCategory: ((category: CategoryDTO) -> Unit) = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SIMPLE_ITEM -> {
                // The casts expect each layout's root view to be the matching custom view;
                // otherwise inflation throws a ClassCastException.
                SimpleItemViewHolder(inflater.inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView)
            }
            TYPE_HEADER_ITEM -> {
                HeaderItemViewHolder(inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView)
            }
            else -> {
                DividerViewHolder(inflater.inflate(R.layout.divider, parent, false))
            }
        }
    }

    /**
     * Full bind. Divider holders match no branch and get nothing bound, and a simple holder whose
     * item is neither Category nor TimeRange is left unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is SimpleItemViewHolder -> {
                when(val itemData = getItem(position)) {
                    is ListFilterDigestUIData.Category -> {
                        bindSimpleItem(itemData.title, itemData.subTitle, holder)
                        holder.containerView.setOnClickListener { onClickCategory(itemData.data) }
                    }
                    is ListFilterDigestUIData.TimeRange -> {
                        bindSimpleItem(itemData.title, itemData.subTitle, holder)
                        holder.containerView.setOnClickListener { onClickTimeRange() }
                    }
                    else -> Unit
                }
            }
            is HeaderItemViewHolder -> {
                val itemData = getItem(position) as ListFilterDigestUIData.Header
                bindHeaderItem(itemData.title, itemData.bulkModeData, holder)
                // Only the full bind sets the title style; the payload bind below leaves the style
                // as set here.
                holder.bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class falls back to the two-argument bind above, so the whole
        // row is rebound.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Only header holders react to payloads; other holders given a non-empty payload list are
        // left untouched.
        when(holder) {
            is HeaderItemViewHolder -> {
                // The title and bulk action are rebound for a header change payload
                val categoryPayload = payloads.firstOrNull { it is ListFilterDigestChangePayload.CategoryHeaderData } as? ListFilterDigestChangePayload.CategoryHeaderData
                // The title is taken from the current item, and the bulk action from the payload.
                categoryPayload?.let { payload ->
                    holder.bindTitle((getItem(position) as ListFilterDigestUIData.Header).title)
                    val onClickBulkAction = payload.data.bulkModeData.onClickBulkAction
                    holder.containerView.setBulkMode(payload.data.bulkModeData.bulkActionTitle,
                        View.OnClickListener { onClickBulkAction() })
                }
            }
        }
    }

    /**
     * Category and TimeRange both map to the simple type and are told apart again in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is ListFilterDigestUIData.Header -> TYPE_HEADER_ITEM
            is ListFilterDigestUIData.Divider -> TYPE_DIVIDER
            else -> TYPE_SIMPLE_ITEM
        }
    }

    /**
     * Returns null for out-of-range positions such as RecyclerView.NO_POSITION (-1); with 5 items,
     * position 5 also yields null.
     */
    fun getItemData(adapterPosition: Int): ListFilterDigestUIData? {
        return if(adapterPosition >= 0 && adapterPosition < itemCount) {
            getItem(adapterPosition)
        }
        else null
    }

    private fun bindSimpleItem(title: String, subtitle: String, holder: SimpleItemViewHolder) {
        holder.bindTitle(title)
        holder.bindSubTitle(subtitle)
    }

    private fun bindHeaderItem(title: String, bulkModeData: ListFilterDigestUIData.BulkModeData, holder: HeaderItemViewHolder) {
        holder.bindTitle(title)
        val onClickBulkAction = bulkModeData.onClickBulkAction
        holder.containerView.setBulkMode(bulkModeData.bulkActionTitle, View.OnClickListener { onClickBulkAction() })
    }
}
