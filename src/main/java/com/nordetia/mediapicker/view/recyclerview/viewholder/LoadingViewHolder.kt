/*
 * Holds the inflated loading-row layout as a RecyclerView row; it has no bind logic.
 */
package com.nordetia.mediapicker.view.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.mediapicker.databinding.LoadingRowItemBinding

class LoadingViewHolder(itemBinding: LoadingRowItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
