/*
 * An EditText that keeps mention spans bound to their text and reports every edit to a single
 * registered listener. After each edit a TextWatcher reattaches a SpanWatcher over the whole text,
 * stores the plain text in tag, and passes a TextData with the cursor and the current mentions to
 * the listener. The SpanWatcher drops a mention whose covered text no longer matches its name and
 * then deletes that text. setTextData compares incoming text with tag to decide whether to restyle
 * spans only or to replace the content.
 */
package com.nordetia.android.compose.mention.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpanWatcher
import android.text.Spannable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.mention.Contract
import com.nordetia.android.compose.mention.model.dao.Mention
import com.nordetia.android.compose.mention.model.dao.MentionSpan
import com.nordetia.android.compose.mention.model.dao.MentionableSpan
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionPhrase
import com.nordetia.android.extensions.applyTwitterMentionableSpans
import com.nordetia.android.extensions.clearSpans
import com.nordetia.android.extensions.setTextWithMentions
import com.nordetia.android.util.ResourceUtil

class ComposeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), Contract.ComposeEditText {

    private var textChangeListener: TextChangeListener? = null

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // The watcher is detached before the edit and set again in afterTextChanged.
            text?.removeSpan(spanWatcher)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            textChangeListener?.onTextChanged(s, start, count)
        }

        override fun afterTextChanged(s: Editable) {
            // INCLUSIVE_INCLUSIVE over 0..length makes the watcher span the new full text,
            // including characters typed at either end.
            s.setSpan(spanWatcher, 0, s.length, SPAN_INCLUSIVE_INCLUSIVE)
            // tag holds the text last reported, which setTextData uses to detect unchanged
            // content.
            tag = s.toString()
            textChangeListener?.afterTextChanged(getTextData(s))
        }
    }

    private val spanWatcher = object : SpanWatcher {

        override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
            if (what is MentionSpan) {
                // Removing a mention span deletes the text it covered, so a mention vanishes as a
                // whole.
                this@ComposeEditText.text?.replace(start, end, "")
            }
        }

        override fun onSpanChanged(
            text: Spannable,
            what: Any,
            ostart: Int,
            oend: Int,
            nstart: Int,
            nend: Int
        ) {
            if (what is MentionSpan) {
                // Deleting one letter of a mention named "Ann" makes the text differ from the
                // name, so the span is removed, and onSpanRemoved then erases the rest.
                if (text.subSequence(nstart, nend).toString() != what.mention.name.toString()) {
                    text.removeSpan(what)
                }
            }
        }

        override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}
    }

    init {
        addTextChangedListener(textWatcher)
    }

    private fun getTextData(text: Editable) = TextData(
        text = text,
        cursorPosition = selectionStart,
        mentions = getMentions(text)
    )

    override fun registerTextChangeListener(textChangeListener: TextChangeListener) {
        // Only one listener is kept, and registering again replaces the previous one.
        this.textChangeListener = textChangeListener
    }

    override fun setTextData(textData: TextData) {
        if (textData.text.toString() == tag?.toString()) {
            // If the text is unchanged, only the spans are refreshed, which keeps the cursor and
            // the text in place.
            if (textData.twitterEntities.isNotEmpty()) {
                applyTwitterMentionableSpans(textData.twitterEntities)
            } else {
                clearSpans(MentionableSpan::class.java)
            }
        } else {
            setTextWithMentions(textData)
            setSelection(textData.cursorPosition)
        }
    }

    private fun getMentions(source: Editable): List<Mention> {
        val spans = source.getSpans(0, source.length, MentionSpan::class.java)
        return spans.map {
            // The stored start can be stale after edits. If a mention set at 10 has three
            // characters typed before it, its span now starts at 13, and the copy reports 13.
            it.mention.copy(start = source.getSpanStart(it))
        }
    }

    @SuppressLint("NewApi")
    override fun formatSuggestionPhrase(phrase: SuggestionPhrase) {
        if (phrase.isColored) {
            text?.let { text ->
                val startIndex = phrase.startIndex
                // For the phrase "@ann" at index 5, the span covers 5 to 9.
                val endIndex = startIndex + phrase.phrase.length
                val spans = text.getSpans(startIndex, endIndex, MentionableSpan::class.java)
                val span = if (spans.isNotEmpty()) {
                    // An existing span is re-set with the new bounds because EXCLUSIVE_EXCLUSIVE
                    // spans do not grow as the phrase is typed.
                    text.removeSpan(spans[0])
                    spans[0]
                } else {
                    MentionableSpan(ResourceUtil.getColor(context, phrase.filterType.colorResourceId))
                }
                text.setSpan(span, startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun hasMentions(): Boolean {
        val mentions =
            text?.getSpans(0, text?.length ?: 0, MentionSpan::class.java) ?: arrayOf<MentionSpan>()
        val mentionableSpans =
            text?.getSpans(0, text?.length ?: 0, MentionableSpan::class.java) ?: arrayOf<MentionableSpan>()
        // Both confirmed mentions and pending highlighted phrases count. A null text yields empty
        // arrays and returns false.
        return mentions.isNotEmpty() || mentionableSpans.isNotEmpty()
    }

    override fun setSelection(index: Int) {
        text?.let {
            // Indexes past the end are clamped, so index 12 on 8 characters selects 8. A null text
            // leaves the selection untouched.
            val newIndex = if (index > it.length) {
                it.length
            } else {
                index
            }
            super.setSelection(newIndex)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // A negative start moves the cursor to the end of the text.
        if (selStart < 0) {
            setSelection(text!!.length)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
}
