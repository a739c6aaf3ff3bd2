/*
 * Single-row adapter that shows an error message, an icon and an optional try-again control. Its
 * public fields are read only when the row binds, and they have no setters that notify, so the
 * caller must refresh the adapter after changing them for the row to show the new values.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryErrorRowItemBinding

class AssetsErrorAdapter : RecyclerView.Adapter<AssetsErrorAdapter.ErrorViewHolder>() {

    var errorMessageId = R.string.error_something_went_wrong
    var errorIconId = R.drawable.error_state_computer_sad
    var showTryAgainButton = true
    var onClickTryAgain = {}

    class ErrorViewHolder(val itemBinding: AssetLibraryErrorRowItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindError(
            @StringRes messageId: Int,
            @DrawableRes iconResId:Int,
            showTryAgainButton: Boolean,
            onClickTryAgain: () -> Unit
        ) {
            itemBinding.errorMessageView.setText(messageId)
            itemBinding.errorImageView.setImageResource(iconResId)
            // The listener is attached even when the container is hidden;
            // AssetsErrorTryAgainClickListener then drops taps because it receives the same false
            // flag.
            itemBinding.tryAgainContainer.isVisible = showTryAgainButton
            itemBinding.tryAgainContainer.setOnClickListener(
                AssetsErrorTryAgainClickListener(showTryAgainButton, onClickTryAgain)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder =
        ErrorViewHolder(
            AssetLibraryErrorRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.bindError(errorMessageId, errorIconId, showTryAgainButton, onClickTryAgain)
    }

    /**
     * Always exactly one row, whatever the field values.
     */
    override fun getItemCount(): Int = 1
}
