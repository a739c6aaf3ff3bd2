/*
 * Setters for an external-source message cell's header, source, timestamp and byline text, plus
 * its image view.
 */
package com.nordetia.babylon.components.view.messagecell.externalsource

import android.widget.ImageView

interface ExternalSourceMessageCell {
    val imageView: ImageView
    fun setHeaderTitle(title: String)
    fun setSourceTitle(title: String)
    fun setTimestamp(timestamp: String)
    fun setBylineText(text: CharSequence)
}
