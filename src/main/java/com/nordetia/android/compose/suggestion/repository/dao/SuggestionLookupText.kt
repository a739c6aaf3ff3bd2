package com.nordetia.android.compose.suggestion.repository.dao

/*
 * Contains the necessary details for a text that can be used to lookup suggestions
 * for the SuggestionRepository.
 * @param CharSequence text - the lookup text
 * @param Int startIndex - the start index of the text in the main content body
 * @param Int count - the total matching results the suggestion system should return
 */
data class SuggestionLookupText(
    val text: CharSequence,
    val startIndex: Int,
    val count: Int
)
