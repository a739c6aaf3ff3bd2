/*
 * Tracks a comment text field in which mentions are stored as string annotations and drawn bold in
 * the theme's primary color. rememberStyledCommentTextState takes the before and after values of
 * an edit, branches on the Input that produced it, and builds the next value. A Suggestion inserts
 * an annotated mention. A Keyboard edit goes through differ, an optional @-query lookup with
 * autoPopulate, then normalizeAnnotations. A UI insert replaces the selection and normalizes.
 * Along the way it reports the current query through onQueryFound and wraps the result in a
 * remembered holder.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.google.common.annotations.VisibleForTesting
import com.nordetia.android.conversation.data.Query
import com.nordetia.android.core.extension.differ
import com.nordetia.android.core.extension.findChangedItems

/**
 * Stores state of a text field including the current input and distinguishes the method that produced the input.
 */
class CommentTextStateHolder(val textState: TextFieldState) {

    /**
     * Tells rememberStyledCommentTextState which of its three branches to take for
     * afterTextFieldValue.
     */
    sealed class Input {

        /**
         * When isQueryLookupEnabled is false, no @-query search or auto-population runs and an
         * empty Query is reported instead.
         */
        data class Keyboard(val isQueryLookupEnabled: Boolean) : Input()

        /**
         * The range's start and end give the span to replace, item is both the visible text and
         * the annotation value, and tag is the annotation tag.
         */
        data class Suggestion(val replacementRange: AnnotatedString.Range<String>) : Input()

        /**
         * The text is inserted in place of the current selection of afterTextFieldValue.
         */
        data class UI(val text: String) : Input()

    }

    // text field values before and after an edit, together with the input that produced it
    data class TextFieldState(
        val beforeTextFieldValue: TextFieldValue = TextFieldValue(""),
        val afterTextFieldValue: TextFieldValue = TextFieldValue(""),
        val input: Input = Input.Keyboard(false),
    )
}

/**
 * Creates an instance of [CommentTextStateHolder] that handles auto-population and normalization of
 * tagged, annotated text.
 */
@Composable
fun rememberStyledCommentTextState(
    textFieldState: CommentTextStateHolder.TextFieldState,
    onQueryFound: (Query) -> Unit,
    autoCompleteItems: List<Filterable> = emptyList(),
): CommentTextStateHolder {
    // Read here because MaterialTheme is only reachable inside a composable; it colors every
    // inserted mention.
    val primaryColor = MaterialTheme.colorScheme.primary
    val newTextFieldValue = when (val input = textFieldState.input) {
        is CommentTextStateHolder.Input.Suggestion -> {
            // This branch uses only afterTextFieldValue; beforeTextFieldValue plays no part.
            val afterInsert =
                insertAnnotatedTextRange(
                    textFieldState.afterTextFieldValue,
                    input,
                    primaryColor
                )
            afterInsert
        }

        is CommentTextStateHolder.Input.Keyboard -> {
            val before = textFieldState.beforeTextFieldValue
            val afterDiff =
                textFieldState.beforeTextFieldValue.differ(textFieldState.afterTextFieldValue)
            // A blank edited value clears any pending mention query.
            if (afterDiff.annotatedString.isBlank()) {
                onQueryFound(Query())
            }
            // When the length is unchanged from before, lookup and normalization are skipped, and
            // the holder keeps before and afterDiff as separate values rather than both set to the
            // new value.
            if (before.text.length == afterDiff.text.length) {
                return remember(afterDiff) {
                    CommentTextStateHolder(
                        CommentTextStateHolder.TextFieldState(
                            beforeTextFieldValue = before,
                            afterTextFieldValue = afterDiff
                        )
                    )
                }
            }
            // Orders the pre-edit selection so start <= end; a reversed TextRange(5, 2) gives
            // start 2 and end 5.
            val start = before.selection.run { if (reversed) end else start }
            val end = before.selection.run { if (reversed) this.start else end }
            val afterLookup = if (input.isQueryLookupEnabled) {
                // The query is taken from the raw afterTextFieldValue, not from afterDiff.
                val query =
                    findQuery(textFieldState.afterTextFieldValue)
                onQueryFound(query)
                val afterAutoPopulate =
                    if (afterDiff.text.length > before.text.length) {
                        autoPopulate(
                            afterDiff,
                            autoCompleteItems,
                            query,
                            primaryColor
                        )
                    } else afterDiff
                afterAutoPopulate
            } else {
                onQueryFound(Query())
                afterDiff
            }
            // An empty replacement removes the edited range together with any annotation it
            // touched, and the callback is not needed.
            normalizeAnnotations(
                before,
                afterLookup,
                start,
                end,
                annotationsReplacementText = "",
                onAnnotationsReplacedValues = { }
            )
        }

        is CommentTextStateHolder.Input.UI -> {
            val start =
                textFieldState.afterTextFieldValue.selection.run { if (reversed) end else start }
            val end =
                textFieldState.afterTextFieldValue.selection.run { if (reversed) this.start else end }
            // Replaces the selection and places the cursor after the inserted text; "hi there"
            // with selection 3..8 and text "@" becomes "hi @" with the cursor at 4.
            val newUiTextFieldValue =
                textFieldState.afterTextFieldValue.copy(
                    text = textFieldState.afterTextFieldValue.text.replaceRange(
                        start,
                        end,
                        input.text
                    ).toString(),
                    selection = TextRange(start + input.text.length)
                )
            // This query is reported before normalization and is superseded by the callback below
            // if annotations change.
            onQueryFound(findQuery(newUiTextFieldValue))
            val before = textFieldState.afterTextFieldValue
            val afterDiff = textFieldState.afterTextFieldValue.differ(newUiTextFieldValue)
            normalizeAnnotations(
                before,
                afterDiff,
                start,
                end,
                annotationsReplacementText = input.text,
                onAnnotationsReplacedValues = { replacementRange ->
                    onQueryFound(
                        Query(
                            input.text,
                            replacementRange
                        )
                    )
                }
            )
        }
    }
    // Keyed on the new value, so a new holder is created only when it changes; before and after
    // are equal so that the next edit is compared against this value.
    return remember(newTextFieldValue) {
        CommentTextStateHolder(
            CommentTextStateHolder.TextFieldState(
                beforeTextFieldValue = newTextFieldValue,
                afterTextFieldValue = newTextFieldValue
            )
        )
    }
}

/**
 * Picks the first item whose asMention equals a non-empty query, then replaces the span from the
 * query's first index to the cursor with an annotation whose value is the item's id, plus a
 * trailing space.
 */
@VisibleForTesting
internal fun autoPopulate(
    textField: TextFieldValue,
    autoCompleteItems: List<Filterable>,
    query: Query,
    textColor: Color
): TextFieldValue {
    val updatedAutoCompleteItem = autoCompleteItems.find { auto ->
        with(auto.asMention()) {
            this == query.text && !query.isEmpty()
        }
    }
    return if (updatedAutoCompleteItem != null) {
        insertAnnotatedTextRange(
            textField,
            CommentTextStateHolder.Input.Suggestion(
                AnnotatedString.Range(
                    query.text,
                    query.range.first,
                    textField.selection.start,
                    updatedAutoCompleteItem.id.toString()
                )
            ),
            textColor
        )
    } else {
        textField
    }
}

@VisibleForTesting
internal fun findQuery(textFieldValue: TextFieldValue): Query {
    // Matches '@' followed by word characters or dots, at the start or after whitespace, and
    // anchored to the end of the text before the cursor. For "hello @an" with the cursor at 9,
    // this yields "@an" with range 6..8.
    val pattern = "(^|\\s)(@[\\w.]*)$"
    val pos = textFieldValue.selection.start
    val str = textFieldValue.text.substring(0, pos)
    val regex = pattern.toRegex()
    val result = regex.find(str)
    // The last group is the @-token group, not the optional leading whitespace.
    val matchGroup = result?.groups?.lastOrNull()
    // Without a match, the query has empty text and range 0..0.
    return Query(matchGroup?.value ?: "", matchGroup?.range ?: 0..0)
}

/**
 * Normalizes annotations of [afterTextFieldValue] based on [annotationsReplacementText]
 *
 * if any annotations have changed between before/after, [onAnnotationsReplacedValues] will be
 * called with an [IntRange] from the start of the replaced range to the length of
 * [annotationsReplacementText]
 */
@VisibleForTesting
internal fun normalizeAnnotations(
    beforeTextFieldValue: TextFieldValue,
    afterTextFieldValue: TextFieldValue,
    selectionStart: Int,
    selectionEnd: Int,
    annotationsReplacementText: String,
    onAnnotationsReplacedValues: (IntRange) -> Unit
): TextFieldValue {
    // Collects annotations of every tag across the whole text, so that all mentions are compared.
    val beforeAnnotationsGroup = beforeTextFieldValue.annotatedString.getStringAnnotations(
        0,
        beforeTextFieldValue.annotatedString.length
    )
    val afterAnnotationsGroup =
        afterTextFieldValue.annotatedString.getStringAnnotations(
            0,
            afterTextFieldValue.annotatedString.length
        )

    val beforeAnnotations = beforeAnnotationsGroup.map { it.item }
    val afterAnnotations = afterAnnotationsGroup.map { it.item }

    val changeSet = beforeAnnotationsGroup.findChangedItems(
        beforeItems = beforeAnnotations,
        afterItems = afterAnnotations
    )


    return if (changeSet.isNotEmpty()) {

        // Widens the replaced span to cover both the selection and every changed annotation, so a
        // partly edited mention is removed whole; a selection of 7..7 with a changed annotation at
        // 4..10 replaces 4..10.
        val start = minOf(selectionStart, changeSet.minBy { it.start }.start)
        val end = maxOf(selectionEnd, changeSet.maxBy { it.end }.end)

        onAnnotationsReplacedValues(IntRange(start, annotationsReplacementText.length))

        // Works on the before value, so the raw edit inside the widened span is dropped and only
        // the replacement text remains.
        replaceTextRange(
            beforeTextFieldValue,
            textRange = TextRange(start, end),
            replacementText = annotationsReplacementText
        )
    } else {
        // When no annotation changed, the after value is returned unchanged.
        afterTextFieldValue
    }
}

/**
 * Replaces the text in the suggestion's replacement range with its styled, annotated item,
 * followed by a space
 */
@VisibleForTesting
internal fun insertAnnotatedTextRange(
    textFieldValue: TextFieldValue,
    input: CommentTextStateHolder.Input.Suggestion,
    textRangeColor: Color
): TextFieldValue {
    val range = input.replacementRange
    val stringBefore = textFieldValue.annotatedString.subSequence(
        startIndex = 0,
        endIndex = range.start
    )
    val stringAfter = textFieldValue.annotatedString.subSequence(
        startIndex = range.end,
        endIndex = textFieldValue.annotatedString.length
    )
    val annotatedStringBuilder = AnnotatedString.Builder().apply {
        append(stringBefore)
        // The annotation covers exactly the item text; pop closes it, while withStyle closes its
        // own style.
        pushStringAnnotation(tag = range.tag, annotation = range.item)
        withStyle(SpanStyle(color = textRangeColor, fontWeight = FontWeight.Bold)) {
            append(range.item)
        }
        pop()
        // Adds a space only when the following text does not already start with one, which avoids
        // doubled spaces.
        if (!stringAfter.startsWith(" ")) {
            append(" ")
        }
        append(stringAfter)
    }
    // The cursor always moves one past the item, onto the added or existing space; a start of 6
    // with "@anna" puts it at 12.
    val replacementTextLength = range.item.length + 1

    return TextFieldValue(
        annotatedString = annotatedStringBuilder.toAnnotatedString(),
        selection = TextRange(range.start + replacementTextLength)
    )
}

@VisibleForTesting
/**
 * Replaces [textRange] in [beforeTextFieldValue] with specified [replacementText]
 */
internal fun replaceTextRange(
    beforeTextFieldValue: TextFieldValue,
    textRange: TextRange,
    replacementText: String
): TextFieldValue {
    val stringBefore = beforeTextFieldValue.annotatedString.subSequence(
        startIndex = 0,
        endIndex = textRange.start
    )
    val stringAfter = beforeTextFieldValue.annotatedString.subSequence(
        startIndex = textRange.end,
        endIndex = beforeTextFieldValue.annotatedString.length
    )
    // Parts that are blank (empty or whitespace only) are left out; annotations on the kept parts
    // remain.
    val annotatedStringBuilder = AnnotatedString.Builder().apply {
        if (!stringBefore.isBlank()) {
            append(stringBefore)
        }
        append(replacementText)
        if (!stringAfter.isBlank()) {
            append(stringAfter)
        }
    }
    val replacementTextLength = replacementText.length

    // The cursor lands directly after the replacement text.
    return TextFieldValue(
        annotatedString = annotatedStringBuilder.toAnnotatedString(),
        selection = TextRange(textRange.start + replacementTextLength)
    )
}
