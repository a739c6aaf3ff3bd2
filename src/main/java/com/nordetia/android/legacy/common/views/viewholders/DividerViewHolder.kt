/*
 * Holds a divider row's view; it binds no data.
 */
package com.nordetia.android.legacy.common.views.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
