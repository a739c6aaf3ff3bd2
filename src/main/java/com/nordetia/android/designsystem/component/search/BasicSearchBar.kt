/*
 * Wraps the Material 3 SearchBar as a stateless search input that never expands. The caller owns
 * the query text and gets every edit through onQueryChange, including the empty string sent by the
 * clear button. The leading icon defaults to a search glyph and can be replaced or passed as null.
 * The placeholder defaults to "Search". Two previews render the bar with and without an explicit
 * placeholder.
 */
package com.nordetia.android.designsystem.component.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * The opt-in is needed because SearchBar and SearchBarDefaults.InputField are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicSearchBar(
    modifier: Modifier = Modifier,
    query: String,
    leadingIcon: @Composable (() -> Unit)? = {
        Icon(
            Icons.Default.Search,
            contentDescription = "Search Icon",
        )
    },
    onQueryChange: (String) -> Unit,
    placeholderText: String = "Search",
) {
    // Expanded is fixed to false with no-op callbacks, so the bar never opens a results panel and
    // the empty content lambda is never shown. The clear icon reports an empty query through
    // onQueryChange, so the caller clears its own state.
    SearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = query,
                onQueryChange = onQueryChange,
                onSearch = { },
                expanded = false,
                onExpandedChange = { },
                placeholder = { Text(placeholderText) },
                trailingIcon = {
                    IconButton(onClick = { onQueryChange("") }) {
                        // The clear button is drawn whatever the query holds, so tapping it on an
                        // empty field still calls onQueryChange("").
                        Icon(
                            Icons.Default.Clear,
                            contentDescription = "Clear Icon",
                        )
                    }
                },
                leadingIcon = leadingIcon,
            )
        },
        expanded = false,
        onExpandedChange = { },
        modifier = modifier,
    ) {
    }
}

@Preview
@Composable
private fun BasicSearchBarPreview() {
    MaterialTheme {
        // Because the query is fixed at "" and the callback does nothing, typing in the preview
        // never changes the shown text.
        BasicSearchBar(
            query = "",
            onQueryChange = {},
            placeholderText = "Search",
        )
    }
}

@Preview
@Composable
private fun BasicSearchBarDefaultPreview() {
    MaterialTheme {
        // Both placeholderText and leadingIcon are left out here, so this preview shows the
        // default placeholder and search icon.
        BasicSearchBar(
            query = "",
            onQueryChange = {},
        )
    }
}
