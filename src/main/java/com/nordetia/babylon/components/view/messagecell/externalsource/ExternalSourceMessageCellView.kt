/*
 * Inflates one of two message-cell layouts, chosen by a styled attribute, and then caches the five
 * child views that layout provides. The layout is chosen only once, during construction, so
 * switching format later needs a new view. Each setter writes straight into its cached child.
 * imageView hands the cached ImageView to callers, who load the image themselves.
 */
package com.nordetia.babylon.components.view.messagecell.externalsource

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.babylon.components.R

/**
 * External Source message cell component with configurable layout format.
 */
class ExternalSourceMessageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ExternalSourceMessageCell {

    private lateinit var header: TextView
    private lateinit var image: ImageView
    private lateinit var source: TextView
    private lateinit var timestamp: TextView
    private lateinit var byLine: TextView

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ExternalSourceMessageCellView, 0, 0)
        try {
            // The attribute's integer is used as an enum ordinal: 0 gives STANDARD, 1 gives
            // COMPACT, and an unset attribute falls back to 0. Any other value is outside the
            // values() array and throws.
            val layoutFormat =
                LayoutFormat.values()[typedArray.getInt(R.styleable.ExternalSourceMessageCellView_layout_format, 0)]
            val layoutResId = when (layoutFormat) {
                LayoutFormat.STANDARD -> R.layout.external_source_message_cell_view
                LayoutFormat.COMPACT -> R.layout.external_source_message_cell_view_compact
            }
            View.inflate(context, layoutResId, this).apply {
                header = findViewById(R.id.header_view)
                image = findViewById(R.id.image_view)
                source = findViewById(R.id.source_title_view)
                timestamp = findViewById(R.id.timestamp_view)
                byLine = findViewById(R.id.byline_view)
            }
        } finally {
            // Recycling in finally returns the TypedArray even when the enum lookup or the
            // inflation throws.
            typedArray.recycle()
        }
    }

    override fun setHeaderTitle(title: String) {
        header.text = title
    }

    override val imageView: ImageView
        get() = image

    override fun setSourceTitle(title: String) {
        source.text = title
    }

    override fun setTimestamp(time: String) {
        timestamp.text = time
    }

    override fun setBylineText(text: CharSequence) {
        byLine.text = text
    }
}
