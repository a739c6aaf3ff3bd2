/*
 * Wraps any plain view as a row that carries no data.
 */
package com.nordetia.android.legacy.common.views.messagecell.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingMessageCellViewHolder(val view: View) : RecyclerView.ViewHolder(view)
