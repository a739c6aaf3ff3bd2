/*
 * Wraps a plain View as a RecyclerView row and keeps it available as view.
 */
package com.nordetia.android.common.views.messagecell.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingMessageCellViewHolder(val view: View) : RecyclerView.ViewHolder(view)
