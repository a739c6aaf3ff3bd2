/*
 * Contract for a message cell that fills in a timestamp, header, source title and byline and
 * exposes its image view.
 */
package com.nordetia.android.legacy.views.externalsource

import android.widget.ImageView

interface ExternalSourceMessageCell {
    val imageView:ImageView
    fun setTimestamp(timestamp: String)
    fun setHeaderTitle(title: String)
    fun setSourceTitle(title:String)
    fun setBylineText(text: CharSequence)
}
