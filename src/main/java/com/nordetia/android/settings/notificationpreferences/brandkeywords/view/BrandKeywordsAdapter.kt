/*
 * Turns a list of keywords with notification intervals into a grouped, sorted list for a
 * RecyclerView. Setting inboxNetworkData sorts the keywords into three blocks: Twitter brand
 * keywords, then Instagram hashtags, then Instagram locations. Each block is sorted by display
 * name, and a header row is put before each new group. The result goes to an AsyncListDiffer.
 * Binding reads the differ's current list. Interval choices from each row go back out through
 * onKeywordIntervalSelected.
 */
package com.nordetia.android.settings.notificationpreferences.brandkeywords.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.settings.notificationpreferences.brandkeywords.IntervalHelper
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData.KeywordHeaderViewData
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData.KeywordViewData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.BrandKeywordsData

class BrandKeywordsAdapter(
        private val context: Context,
        private val inflater: LayoutInflater,
        private val intervalHelper: IntervalHelper,
        private val twitterPopupAdapter: ArrayAdapter<String>,
        private val instagramPopupAdapter: ArrayAdapter<String>,
        diffUtil: DiffUtil.ItemCallback<BrandKeywordViewData>
) : RecyclerView.Adapter<BrandKeywordViewHolder>() {

    /**
     * Works out list changes against the given item callback and sends updates to this adapter.
     * Binding and counts must read currentList and not the raw input.
     */
    private val listDiffer = AsyncListDiffer(this, diffUtil)

    var inboxNetworkData = listOf<BrandKeywordsData.KeywordWithInterval>()
        set(value) {
            // The field is set first because the Instagram filters below read inboxNetworkData,
            // which must already return the new value.
            field = value
            val sortedList =
                    value.filter { it.twitterFacebookKeyword.isTwitterBrandKeyword() }.sortedBy { it.twitterFacebookKeyword.displayName } +
                            inboxNetworkData.filter { it.twitterFacebookKeyword.isInstagramHashTagKeyword() }.sortedBy { it.twitterFacebookKeyword.displayName } +
                            inboxNetworkData.filter { it.twitterFacebookKeyword.isInstagramLocationKeyword() }.sortedBy { it.twitterFacebookKeyword.displayName }

            val viewData = ArrayList<BrandKeywordViewData>()
            sortedList.forEachIndexed { index, (twitterFacebookKeyword, interval) ->
                // A header starts each group of keywords of the same kind
                when {
                    index == 0 -> viewData.add(KeywordHeaderViewData(twitterFacebookKeyword.title))
                    // A new header goes in when compareWith reports false against the previous
                    // keyword. For example, Twitter keywords B and A plus one hashtag are ordered
                    // A, B, hashtag. If compareWith reports false between the two kinds, this
                    // gives: header, A, B, header, hashtag.
                    !sortedList[index - 1].twitterFacebookKeyword.compareWith(twitterFacebookKeyword) -> viewData.add(KeywordHeaderViewData(twitterFacebookKeyword.title))
                }
                viewData.add(
                        KeywordViewData(
                                twitterFacebookKeyword.iconResId,
                                twitterFacebookKeyword.displayName,
                                twitterFacebookKeyword.id,
                                interval,
                                if (twitterFacebookKeyword.isTwitterBrandKeyword()) twitterPopupAdapter else instagramPopupAdapter
                        )
                )
            }
            listDiffer.submitList(viewData)
        }

    /**
     * The default does nothing, so selections are dropped until a caller assigns a handler.
     */
    var onKeywordIntervalSelected : (keywordId : Int, newInterval : Long) -> Unit = { _,_ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandKeywordViewHolder {
        val v = inflater.inflate(R.layout.settings_brand_keyword_view_row_item, parent, false)
        return BrandKeywordViewHolder(v)
    }

    override fun onBindViewHolder(holder: BrandKeywordViewHolder, position: Int) {
        val item = listDiffer.currentList[position]
        when (item) {
            is KeywordHeaderViewData -> holder.bindHeader(item, (position == 0))
            is KeywordViewData -> {
                // This is true only when a keyword row comes next. For the rows header, A, B,
                // header, H, it is true for A and false for B and for H, the last row.
                val isNextItemNotHeader = (position + 1 < listDiffer.currentList.size) && listDiffer.currentList[position + 1] !is KeywordHeaderViewData
                holder.bindItem(context, item, intervalHelper, isNextItemNotHeader, onKeywordIntervalSelected)
            }
        }
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

}
