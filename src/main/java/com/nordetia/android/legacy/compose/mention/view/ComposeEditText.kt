package com.nordetia.android.legacy.compose.mention.view

import android.content.Context
import android.text.Editable
import android.text.SpanWatcher
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.mention.Contract
import com.nordetia.android.legacy.compose.mention.model.dao.Mention
import com.nordetia.android.legacy.compose.mention.model.dao.MentionSpan
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableSpan
import com.nordetia.android.legacy.compose.repository.dao.SuggestionPhrase
import com.nordetia.android.legacy.extensions.applyXMentionableSpans
import com.nordetia.android.legacy.extensions.clearSpans
import com.nordetia.android.legacy.extensions.setTextWithMentions
import com.nordetia.android.legacy.util.ResourceUtil

/**
 * An EditText that supports [MentionSpan]s. As mentions are
 * added/removed from text, the EditText is also updated accordingly.
 */
class ComposeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatEditText(context, attrs, defStyleAttr), Contract.ComposeEditText {

    /**
     * This is used to notify text changes when user perform any action.
     */
    private var textChangeListener: TextChangeListener? = null

    // this watcher detect text changes before and after to filter off unwanted span changes.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // remove all spanWatcher to track changes in updated text.
            text?.removeSpan(spanWatcher)
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // this will notify only recent changes without removing internal force changes.
            textChangeListener?.onTextChanged(charSequence, start, count)
        }

        override fun afterTextChanged(text: Editable) {
            // once text is changed, we once again pass spanWatcher here.
            // note: this is used for spanWatcher lifecycle.
            text.setSpan(spanWatcher, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // The tag holds the last text seen here, so setTextData can tell an echo of this text
            // from a new one and skip resetting it.
            this@ComposeEditText.tag = text.toString()

            // now time to notify changes to UI.
            textChangeListener?.afterTextChanged(getTextData(text))
        }
    }

    // this watcher is used to track span changes.
    private val spanWatcher = object : SpanWatcher {
        override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
        }

        override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
            // when any external number of observers attached to edit text removes spans,
            // we should remove actual text from editText as well.
            if (what is MentionSpan) {
                // An Editable drops a span whose whole range is deleted, so a delete that reaches
                // into a mention also removes the rest of its name.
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
            // when a mention span is moved or resized, it must still cover exactly the mention's name.
            if (what is MentionSpan) {
                // now time to compare new span start and end with mention name.
                val newSpanText = text.subSequence(nstart, nend).toString()

                // if mentionSpan's name doesn't matched with selected mention, we remove that span.
                if (newSpanText != what.mention.name.toString()) {
                    // Removing the span fires onSpanRemoved, which deletes the remaining
                    // characters; typing inside "Ann" to make "Annx" thus clears the whole
                    // mention.
                    text.removeSpan(what)
                }
            }
        }
    }

    init {
        // add text watcher to observe text changes.
        addTextChangedListener(textWatcher)
    }

    /**
     * This is used to convert spannable text to [TextData] instance.
     */
    private fun getTextData(spannableString: Editable): TextData {
        return TextData(
            text = spannableString,
            mentions = getMentions(spannableString),
            cursorPosition = selectionStart
        )
    }

    override fun registerTextChangeListener(textChangeListener: TextChangeListener) {
        this.textChangeListener = textChangeListener
    }

    override fun setTextData(textData: TextData) {
        // Same text as last reported: only restyle the phrase spans, leaving the text and cursor
        // alone so typing is not interrupted.
        if (textData.text.toString() == tag?.toString()) {
            if (textData.xEntities.isNotEmpty()) {
                applyXMentionableSpans(textData.xEntities)
            } else {
                clearSpans(arrayOf<Class<*>>(MentionableSpan::class.java))
            }
        } else {
            // this is used to set compose view text with align mentions
            setTextWithMentions(textData)
            // Goes through the override below, so a cursor position past the new text's end is cut
            // down to its length.
            setSelection(textData.cursorPosition)
        }
    }

    private fun getMentions(spannableString: Editable): List<Mention> {
        // now get all the mentionSpans those are added to spannableString.
        val mentionSpans = spannableString.getSpans(0, spannableString.length, MentionSpan::class.java)

        // now create and collect mention models for updated text.
        return mentionSpans.map { mentionSpan ->
            // now create mention model and add here.
            mentionSpan.mention.copy(start = spannableString.getSpanStart(mentionSpan) )
        }
    }

    override fun formatSuggestionPhrase(phrase: SuggestionPhrase) {
        if (phrase.isColored) {
            text?.run {
                val startIndex = phrase.startIndex
                val endIndex = startIndex + phrase.phrase.length
                val spans = this.getSpans(startIndex, endIndex, MentionableSpan::class.java)
                // An existing span is reused by moving it to the phrase's current range instead of
                // stacking a second colored span.
                val span: MentionableSpan = if (spans.isNotEmpty()) {
                    val span = spans[0]
                    removeSpan(span)
                    span
                } else {
                    MentionableSpan(
                        ResourceUtil.getColor(context, phrase.filterType.colorResourceId)
                    )
                }

                // Exclusive on both ends, so text typed just before or after the phrase is not
                // colored.
                setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun hasMentions(): Boolean {
        val editText = text
        val spans = editText?.getSpans(0, editText.length, MentionSpan::class.java) ?: emptyArray()
        val mentionsColored = editText?.getSpans(0, editText.length, MentionableSpan::class.java) ?: emptyArray()

        // Counts plain colored phrases as mentions as well as real mention spans.
        return spans.isNotEmpty() || mentionsColored.isNotEmpty()
    }

    override fun setSelection(index: Int) {
        text?.let {
            var newIndex = index
            // Text of length 5 with index 9 gives 5; a negative index is passed through unchanged.
            if (index > it.length) {
                newIndex = it.length
            }
            super.setSelection(newIndex)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // A negative start moves the cursor to the end of the text instead.
        return if (selStart < 0) {
            setSelection(text!!.length)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
}
