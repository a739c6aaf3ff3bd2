/*
 * Holds the inflated trending-content layout for TrendingContentAdapter's single row, adding no
 * behaviour of its own.
 */
package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class TrendingContentViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
