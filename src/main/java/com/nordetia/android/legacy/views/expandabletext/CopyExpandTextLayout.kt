/*
 * Wraps an expandable text view with an optional header, a top divider, a copy button and a
 * view-more/view-less label. All child views come from the inflated binding, and the properties
 * read and write them directly. Tapping the label switches the content between its collapsed line
 * limit and unlimited lines. Each measure pass re-derives the label from the content's line count
 * and expansion state. The copy button puts the current text on the clipboard and shows a short
 * toast.
 */
package com.nordetia.android.legacy.views.expandabletext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.nordetia.android.R
import com.nordetia.android.databinding.CopyExpandTextLayoutBinding
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.extensions.setTextWithMentions

class CopyExpandTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout before the init block runs, so every property and
     * listener below can use it.
     */
    private val binding = CopyExpandTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence
        get() = binding.copyExpandContent.text
        set(value) {
            binding.copyExpandContent.text = value
        }

    var headerText: CharSequence
        get() = binding.copyExpandHeader.text
        set(value) {
            // Setting any header text also makes the header visible, and nothing here hides it
            // again.
            binding.copyExpandHeader.isVisible = true
            binding.copyExpandHeader.text = value
        }

    var isDividerVisible: Boolean
        get() = binding.dividerTop.isVisible
        set(value) {
            binding.dividerTop.isVisible = value
        }

    var isCopyButtonVisible: Boolean
        get() = binding.copyExpandableTextButton.isVisible
        set(value) {
            binding.copyExpandableTextButton.isVisible = value
        }

    init {
        retrieveAttributes(attrs)
        // The label is computed from the state before the toggle. The toggle changes maxLines,
        // which requests a layout, and onMeasure then updates the label again.
        binding.viewMoreLabelButton.setOnClickListener {
            updateExpandActionLabel()
            binding.copyExpandContent.toggleExpand()
        }
        binding.copyExpandableTextButton.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the content view holds at tap time, as plain text.
            val clip = ClipData.newPlainText("CopyExpand Text", text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(context, R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    fun setMaxLines(linesCount: Int) {
        // Only the collapsed limit changes here. The content's current maxLines is applied again
        // on the next text change or collapse toggle.
        binding.copyExpandContent.originalMaxLines = linesCount
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // lineCount is only reliable after measuring, so the label is refreshed on every pass.
        updateExpandActionLabel()
    }

    private fun updateExpandActionLabel() {
        // Example with a limit of 3: 2 lines make the label invisible while it keeps its space; 5
        // lines collapsed show view more; 5 lines expanded show view less.
        if (!binding.copyExpandContent.textExceedsMaxLines) {
            binding.viewMoreLabelButton.isInvisible = true
        } else if (binding.copyExpandContent.textExceedsMaxLines && !binding.copyExpandContent.isExpanded) {
            binding.viewMoreLabelButton.isVisible = true
            binding.viewMoreLabelButton.text = binding.root.context.getString(R.string.view_more)
        } else if (binding.copyExpandContent.textExceedsMaxLines && binding.copyExpandContent.isExpanded) {
            binding.viewMoreLabelButton.isVisible = true
            binding.viewMoreLabelButton.text = binding.root.context.getString(R.string.view_less)
        }
    }

    private fun retrieveAttributes(attributeSet: AttributeSet?) {
        val styledAttrs =
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.CopyExpandTextLayout,
                0, 0
            )
        // recycle runs even if reading the attribute throws.
        try {
            // First attribute of the CopyExpandTextLayout styleable: divider visibility
            isDividerVisible = styledAttrs.getBoolean(0, false)
        } finally {
            styledAttrs.recycle()
        }
    }

    fun showCopyButton(isVisible: Boolean) {
        binding.copyExpandableTextButton.isVisible = isVisible
    }

    fun setTextWithMentions(textData: TextData) {
        binding.copyExpandContent.setTextWithMentions(textData)
    }
}
