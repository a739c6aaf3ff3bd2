package com.nordetia.android.ui.component.search

import androidx.compose.material.icons.Icons.Filled
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem

/**
 * Search bar based on design system spec
 * @param modifier: modifier for the composable to adjust horizontal/vertical alignment
 * @param query: text to be displayed on search bar
 * @param onQueryChange: called when the query text changes
 * @param onSearch: user trigger to search for item
 * @param placeholderText: text shown while the query is empty
 */

@DesignSystem
@Composable
fun BasicSearchBar(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit = {},
    onSearch: (String) -> Unit,
    placeholderText: String = ""
) {
    // Seeded from query only on the first composition. Later query values from the caller are not
    // copied in, and the bar keeps its own text from then on.
    var basicQuery by remember { mutableStateOf(query) }
    val focusManager = LocalFocusManager.current

    // active is fixed to false and onActiveChange ignores requests, so the bar never expands and
    // the empty content block is never shown.
    SearchBar(
        query = basicQuery,
        onQueryChange = {
            basicQuery = it
            onQueryChange.invoke(it)
        },
        onSearch = {
            onSearch(it)
            focusManager.clearFocus()
        },
        active = false,
        onActiveChange = { },
        modifier = modifier,
        placeholder = {
            Text(placeholderText)
        },
        leadingIcon = {
            Icon(
                Filled.Search,
                contentDescription = stringResource(R.string.search_bar_icon_description)
            )
        },
        trailingIcon = {
            if (basicQuery.isNotEmpty()) {
                // Shown only while there is text. Clearing resets the local text and reports an
                // empty string through onQueryChange, but does not call onSearch.
                IconButton(
                    onClick = {
                        basicQuery = ""
                        onQueryChange.invoke("")
                    },
                    content = {
                        Icon(Filled.Clear, contentDescription = stringResource(R.string.search_bar_clear_icon_description))
                    }
                )
            }
        },
        colors = SearchBarDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
        content = {}
    )
}

/**
 * Compose preview for the search bar
 */
@Preview
@Composable
fun PrimarySearchBarPreview() {
    SproutTheme {
        // Never written, so the preview always passes an empty query.
        var value = remember {
            mutableStateOf("")
        }
        BasicSearchBar(query = value.value, onSearch = {}, placeholderText = "Placeholder text")
    }
}

/**
 * Compose preview for the search bar with no placeholder text
 */
@Preview
@Composable
fun PrimarySearchBarPreviewNoPlaceholderText() {
    SproutTheme {
        // Never written, so this preview shows the empty bar without placeholder text.
        var value = remember {
            mutableStateOf("")
        }
        BasicSearchBar(query = value.value, onSearch = {})
    }
}
