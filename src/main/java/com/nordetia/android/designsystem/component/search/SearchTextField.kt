/*
 * Shows a search field that keeps its own query in remembered state instead of taking it from the
 * caller. Typing updates that state first and then forwards the new text to the optional
 * onSearchQueryChanged. Tapping the clear icon empties the state and fires only onSearchCleared.
 * The caller cannot set or reset the text from outside.
 */
package com.nordetia.android.designsystem.component.search

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * A TextField styled for search input, with a leading search icon.
 *
 * @param onSearchQueryChanged Callback invoked when the search text changes.
 * @param onSearchCleared Callback invoked when the clear search text button is tapped.
 */
@Composable
fun SearchTextField(
    onSearchQueryChanged: ((String) -> Unit)? = null,
    onSearchCleared: (() -> Unit)? = null
) {
    // Because this uses remember rather than rememberSaveable, the text survives recomposition but
    // is lost when the activity is recreated.
    var query by remember { mutableStateOf("") }
    // The local state is written before the callback, so the field shows typed text even when no
    // callback is passed.
    TextField(
        value = query,
        onValueChange = {
            query = it
            onSearchQueryChanged?.invoke(it)
        },
        leadingIcon = {
            Icon(
                Icons.Default.Search,
                contentDescription = "Search Icon",
            )
        },
        trailingIcon = {
            Icon(
                Icons.Default.Clear,
                contentDescription = null,
                modifier = Modifier.clickable {
                    // Clearing does not call onSearchQueryChanged, so a caller that tracks the
                    // text must also handle onSearchCleared to learn it became empty.
                    query = ""
                    onSearchCleared?.invoke()
                },
            )
        },
    )
}

@Preview
@Composable
private fun SearchTextFieldPreview() {
    MaterialTheme {
        // With both callbacks null, the field still accepts and shows typing because its state is
        // local.
        SearchTextField()
    }
}
