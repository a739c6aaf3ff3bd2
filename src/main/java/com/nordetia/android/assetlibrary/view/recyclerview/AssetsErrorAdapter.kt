/*
 * Single-row RecyclerView adapter that shows an error state: a message, an icon and an optional
 * try-again control. Callers set the public properties, and onBindViewHolder reads them on every
 * bind. A change therefore appears only when the row is bound again.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class AssetsErrorAdapter(private val inflater: LayoutInflater) : RecyclerView.Adapter<AssetsErrorAdapter.ErrorViewHolder>() {
    /**
     * The defaults show a generic message and icon with the try-again control visible. The default
     * callback does nothing.
     */
    var errorMessageId: Int = R.string.error_something_went_wrong
    var errorIconId: Int = R.drawable.error_state_computer_sad
    var showTryAgainButton: Boolean = true
    var onClickTryAgain: (() -> Unit) = { }
    /**
     * There is always exactly one row, whatever the error state.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(R.layout.asset_library_error_row_item, parent, false)
        return ErrorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.bindError(
                errorMessageId,
                errorIconId,
                showTryAgainButton,
                onClickTryAgain
        )
    }

    /**
     * The views are looked up with findViewById on every bind rather than held in fields.
     */
    class ErrorViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindError(@StringRes messageId: Int,
                      @DrawableRes iconResId: Int,
                      showTryAgainButton: Boolean,
                      onClickTryAgain: () -> Unit) {
            containerView.findViewById<TextView>(R.id.error_message_view).setText(messageId)
            containerView.findViewById<ImageView>(R.id.error_image_view).setImageResource(iconResId)

            // When the control is hidden its listener is removed too, so a reused holder does not
            // run an old onClickTryAgain.
            if (showTryAgainButton) {
                containerView.findViewById<ConstraintLayout>(R.id.try_again_container).visibility = View.VISIBLE
                containerView.findViewById<ConstraintLayout>(R.id.try_again_container).setOnClickListener { onClickTryAgain.invoke() }
            } else {
                containerView.findViewById<ConstraintLayout>(R.id.try_again_container).visibility = View.GONE
                containerView.findViewById<ConstraintLayout>(R.id.try_again_container).setOnClickListener(null)
            }
        }
    }
}
