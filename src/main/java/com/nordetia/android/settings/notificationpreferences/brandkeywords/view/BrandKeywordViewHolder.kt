/*
 * Binds one list row that shows either a section header or a keyword item, switching visibility so
 * one layout serves both. bindItem shows the keyword name and its current interval label, and a
 * click opens a modal popup of interval labels. Choosing a label converts it back to seconds
 * through IntervalHelper. The result goes to the caller's callback together with the keyword id.
 */
package com.nordetia.android.settings.notificationpreferences.brandkeywords.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.settings.notificationpreferences.brandkeywords.IntervalHelper
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData.KeywordHeaderViewData
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData.KeywordViewData
import com.nordetia.android.settings.view.components.SettingsHeaderItem
import com.nordetia.android.settings.view.components.SettingsSimpleItem
import kotlin.LazyThreadSafetyMode

class BrandKeywordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these views should be read only on the
     * thread that binds the holder. Each lookup runs once, on first use.
     */
    private val headerView: SettingsHeaderItem by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById(com.nordetia.mediapicker.R.id.header_view)
    }
    private val iconView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById(R.id.brand_keyword_icon_view)
    }
    private val simpleItemView: SettingsSimpleItem by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById(R.id.simple_item_view)
    }
    private val mainItemGroup: Group by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById(R.id.main_item_group)
    }

    /**
     * Hiding the item group keeps a recycled keyword row from showing under the header. A first
     * header is drawn without its divider.
     */
    fun bindHeader(header: KeywordHeaderViewData, isFirstHeader: Boolean = false) {
        headerView.setHeaderText(header.headerTitleResId)
        headerView.isVisible = true
        mainItemGroup.isVisible = false
        if (isFirstHeader) {
            headerView.toggleDivider(showDivider = false)
        } else {
            headerView.toggleDivider(showDivider = true)
        }
    }

    fun bindItem(
        context: Context,
        viewData: KeywordViewData,
        intervalHelper: IntervalHelper,
        showDivider: Boolean,
        onIntervalSelected: (keywordId: Int, keywordInterval: Long) -> Unit
    ) {
        // Hides any header left visible when this holder last bound a header row.
        headerView.isGone = true
        mainItemGroup.isVisible = true
        iconView.setImageResource(viewData.iconResId)
        // A new popup is built on every bind, and the click listener below replaces the one from
        // the previous bind.
        val popup = ListPopupWindow(context).apply {
            isModal = true
        }
        simpleItemView.apply {
            setHeaderText(viewData.keywordName)
            setSubHeaderText(intervalHelper.getSummaryFromInterval(viewData.keywordInterval))
            setShowInsetDivider(showDivider)
        }
        simpleItemView.setOnClickListener { popup.show() }
        popup.run {
            setAdapter(viewData.intervalAdapter)
            // Sets the anchor to match the width of the view
            setAnchorView(simpleItemView)
            // The position indexes intervalAdapter, and its label is mapped back to seconds. A
            // label not built from IntervalHelper's resources reaches the callback as -1.
            setOnItemClickListener { _, _, position, _ ->
                val selectedPrefName = viewData.intervalAdapter.getItem(position)
                val selectedInterval = intervalHelper.getIntervalFromString(selectedPrefName)
                onIntervalSelected(viewData.keywordId, selectedInterval)
                // The popup closes only after the callback has run.
                dismiss()
            }
        }
    }
}
