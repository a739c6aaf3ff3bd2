/*
 * Compound view that inflates one of two layouts into itself, picked by a styleable attribute, and
 * caches its five child views. The init block reads the format, inflates the layout, looks up each
 * child by id, then recycles the attributes. The interface setters only write into those cached
 * views, so they work only after init has run.
 */
package com.nordetia.android.legacy.views.externalsource

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nordetia.android.R

class ExternalSourceMessageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ExternalSourceMessageCell {

    private lateinit var byLine: TextView
    private lateinit var header: TextView
    private lateinit var image: ImageView
    private lateinit var source: TextView
    private lateinit var timestamp: TextView

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExternalSourceMessageCellView,
            0, 0
        ).apply {
            try {
                // by default, layout format is standard
                val layoutFormat = LayoutFormat.values()[getInt(0, LayoutFormat.STANDARD.ordinal)]

                // inflate the correct layout so the other functions work as expected
                val layoutId = when (layoutFormat) {
                    LayoutFormat.STANDARD -> R.layout.external_source_message_cell_view
                    LayoutFormat.COMPACT -> R.layout.external_source_message_cell_view_compact
                }

                // Inflating with this view as root attaches the layout's children here, so every
                // id looked up below must exist in both layouts.
                val root = inflate(context, layoutId, this@ExternalSourceMessageCellView)
                byLine = root.findViewById(R.id.byline_view)
                header = root.findViewById(R.id.header_view)
                image = root.findViewById(R.id.image_view)
                source = root.findViewById(R.id.source_title_view)
                timestamp = root.findViewById(R.id.timestamp_view)

            } finally {
                // Recycling in finally releases the TypedArray even if inflation or a lookup
                // throws.
                recycle()
            }
        }
    }

    override val imageView: ImageView
        get() = image

    override fun setTimestamp(time: String) {
        this.timestamp.text = time
    }

    override fun setHeaderTitle(title: String) {
        header.text = title
    }

    override fun setSourceTitle(title: String) {
        source.text = title
    }

    override fun setBylineText(text: CharSequence) {
        byLine.text = text
    }
}
