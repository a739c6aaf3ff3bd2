/*
 * Holds an error row. bindError writes the message text and attaches the retry handler to the
 * try-again container, finding both views by id on each call.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class ErrorMessageCellViewHolder(override val containerView: View)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Each call replaces the container's previous click listener, so a rebound row calls only the
     * latest handler.
     */
    fun bindError(message: String,
                  onClickTryAgain: () -> Unit) {

        containerView.findViewById<TextView>(R.id.error_message_view).text = message
        containerView.findViewById<ConstraintLayout>(R.id.try_again_container).setOnClickListener {
            onClickTryAgain()
        }
    }
}
