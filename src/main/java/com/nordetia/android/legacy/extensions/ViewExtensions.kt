/*
 * Builds styled text from mention data by attaching spans to an Editable. `setTextWithMentions`
 * makes a new Editable from `TextData`, adds a `MentionSpan` for each stored mention and a colored
 * `MentionableSpan` for each extractor mention entity, then shows it. `applyXMentionableSpans`
 * adds the same colored spans straight onto an EditText's current text, and `clearSpans` strips
 * spans of chosen classes.
 */
@file:JvmName("ViewExtensions")

package com.nordetia.android.legacy.extensions

import android.text.Editable
import android.text.Spanned
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.mention.model.dao.Mention
import com.nordetia.android.legacy.compose.mention.model.dao.MentionSpan
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableSpan
import com.twitter.twittertext.Extractor

/**
 * For a given [TextData] object, set the [Mention] and [Extractor.Entity]
 * spans for the underlying text property.
 */
fun TextView.setTextWithMentions(textData: TextData) {
    // All spans are set on the new Editable inside `apply`, before it is assigned to the view.
    val editable = Editable.Factory().newEditable(textData.text).apply {
        for (mention in textData.mentions) {
            addMentionSpan(this, mention)
        }
        for (twitterEntity in textData.xEntities) {
            addMentionableSpan(this, twitterEntity)
        }
    }
    text = editable
}

private fun TextView.addMentionSpan(text: Editable, mention: Mention) {
    // A blank name is filled from the covered text, e.g. start 4 and length 5 take characters 4 to
    // 8.
    val mentionToSpan = if (mention.name.isBlank()) {
        mention.copy(name = text.subSequence(mention.start, mention.start + mention.length))
    } else {
        mention
    }
    text.setSpan(
        MentionSpan(context, mentionToSpan),
        mentionToSpan.start,
        mentionToSpan.start + mentionToSpan.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

private fun TextView.addMentionableSpan(text: Editable, entity: Extractor.Entity) {
    // Entities of any other type are skipped and get no span.
    if (entity.type == Extractor.Entity.Type.MENTION) {
        val span =
            MentionableSpan(ContextCompat.getColor(context, MentionableFilterType.X.colorResourceId))
        // The exclusive flags keep text typed at either edge of the span outside it.
        text.setSpan(span, entity.start, entity.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun EditText.clearSpans(spans: Array<Class<*>>) {
    for (span in spans) {
        // Querying from 0 to the full length returns every span of that class in the text.
        val spanObjects = text.getSpans(0, text.length, span)
        for (spanObject in spanObjects) {
            text.removeSpan(spanObject)
        }
    }
}

fun EditText.applyXMentionableSpans(entities: List<Extractor.Entity>) {
    entities.forEach {
        // Spans go onto the live text, so a second call over the same entities stacks another span
        // on each range.
        addMentionableSpan( text, it)
    }
}
