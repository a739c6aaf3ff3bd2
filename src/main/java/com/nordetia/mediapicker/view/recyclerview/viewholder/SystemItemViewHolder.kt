/*
 * Binds a fixed action cell, either camera or video, by setting its icon and title. When disabled,
 * the cell is drawn at 40% opacity and stays clickable, but taps go to onClickDisabledIcon instead
 * of onClick. isEnabled is captured when the listener is set, so the cell must be rebound for a
 * change to take effect.
 */
package com.nordetia.mediapicker.view.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.mediapicker.R
import com.nordetia.mediapicker.databinding.SystemItemRowItemBinding

class SystemItemViewHolder(val itemBinding: SystemItemRowItemBinding, val type: Type) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bindCamera(
        isEnabled: Boolean,
        onClick: () -> Unit,
        onClickDisabledIcon: () -> Unit
    ) {
        itemBinding.systemIcon.setImageResource(R.drawable.fa_5_mobile_24_px_camera_neutral_800)
        itemBinding.systemTitle.text = itemBinding.root.context.getString(R.string.camera)
        itemBinding.root.alpha = if (isEnabled) 1f else 0.4f
        itemBinding.root.setOnClickListener {
            if (isEnabled) onClick() else onClickDisabledIcon()
        }
    }

    /**
     * Same as bindCamera but with the video icon and title.
     */
    fun bindVideo(
        isEnabled: Boolean,
        onClick: () -> Unit,
        onClickDisabledIcon: () -> Unit
    ) {
        itemBinding.systemIcon.setImageResource(R.drawable.fa_5_mobile_24_px_video_neutral_800)
        itemBinding.systemTitle.text = itemBinding.root.context.getString(R.string.video)
        itemBinding.root.alpha = if (isEnabled) 1f else 0.4f
        itemBinding.root.setOnClickListener {
            if (isEnabled) onClick() else onClickDisabledIcon()
        }
    }
}
