package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Stores state of a text field including the current input and distinguishes the method that produced the input.
 */
class CommentTextStateHolder(val textState: TextFieldState) {

    /**
     * Source of an edit; sealed, so an exhaustive when must handle Keyboard, Suggestion and UI.
     */
    sealed class Input {

        /**
         * Typed edit; the flag records whether query lookup is enabled.
         */
        data class Keyboard(val isQueryLookupEnabled: Boolean) : Input()

        /**
         * Edit from choosing a suggestion, carrying the annotated range and String item it applies
         * to.
         */
        data class Suggestion(val replacementRange: AnnotatedString.Range<String>) : Input()

        data class UI(val text: String) : Input()

    }

    // text field values before and after an edit, together with the input that produced it
    data class TextFieldState(
        val beforeTextFieldValue: TextFieldValue = TextFieldValue(""),
        val afterTextFieldValue: TextFieldValue = TextFieldValue(""),
        val input: Input = Input.Keyboard(false),
    )
}
