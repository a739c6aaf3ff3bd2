/*
 * Wraps a View as a RecyclerView row with no fields or binding logic.
 */
package com.nordetia.android.common.views.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
