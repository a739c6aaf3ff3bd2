@file:JvmName("ViewExtensions")

package com.nordetia.android.extensions

import android.text.Editable
import android.text.Spannable
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.mention.model.dao.Mention
import com.nordetia.android.compose.mention.model.dao.MentionSpan
import com.nordetia.android.compose.mention.model.dao.MentionableFilterType
import com.nordetia.android.compose.mention.model.dao.MentionableSpan
import com.twitter.twittertext.Extractor

/**
 * Sets the TextView's text, converts twitter mentions and adds spans.
 */
fun TextView.setTextWithMentions(textData: TextData) {
    // Works on an Editable copy so spans can be attached before the result is assigned as the
    // view's text.
    val mentionableText = Editable.Factory().newEditable(textData.text)

    textData.mentions.forEach {
        addMentionSpan(mentionableText, it)
    }
    textData.twitterEntities.forEach {
        addMentionableSpan(mentionableText, it)
    }

    text = mentionableText
}

/**
 * Add a new MentionSpan to this Editable on the provided Mention for indexing.
 *
 * NOTE: If the Mention has a blank name, add the corresponding substring from
 * the Editable to make it valid.
 */
private fun TextView.addMentionSpan(text: Editable, mention: Mention) {
    // A blank name is filled from the text itself, so start and length must lie inside the text or
    // subSequence throws.
    val fixedMention = if (mention.name.isBlank()) {
        mention.copy(
            name = text.subSequence(
                mention.start,
                mention.start + mention.length
            )
        )
    } else {
        mention
    }
    // Exclusive-exclusive spans do not grow when text is typed at either edge of the mention.
    text.setSpan(
        MentionSpan(context, fixedMention),
        fixedMention.start,
        fixedMention.start + fixedMention.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Detect Twitter username mentions and style them appropriately
 */
private fun TextView.addMentionableSpan(text: Editable, entity: Extractor.Entity) {
    // Other entity types, such as hashtags or URLs, are skipped.
    if (entity.type == Extractor.Entity.Type.MENTION) {
        text.setSpan(
            MentionableSpan(
                color = ContextCompat.getColor(
                    context,
                    MentionableFilterType.Twitter.colorResourceId
                )
            ),
            entity.start,
            entity.end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Clear the spans of the provided [spans] types only
 */
fun EditText.clearSpans(spans: Array<out Class<out Any>>) {
    for (type in spans) {
        // Spans are collected into an array before removal, so removing them does not disturb the
        // iteration.
        val currentSpans = text.getSpans(0, text.length, type)
        currentSpans.forEach { text.removeSpan(it) }
    }
}

/**
 * Convert the list of Twitter @ mentions found in the EditText and style them
 */
fun EditText.applyTwitterMentionableSpans(entities: List<Extractor.Entity>) {
    entities.forEach {
        // The explicit label picks the EditText as receiver; inside the lambda, this.text also
        // refers to the EditText's text.
        this@applyTwitterMentionableSpans.addMentionableSpan(this.text, it)
    }
}
