/*
 * Shows a full-width Material 3 text field with a leading search icon and a placeholder, keeping
 * the typed text in local state, and previews it in SproutTheme. There is no change callback, so
 * edits stay inside this composable.
 */
package com.nordetia.android.ui.component.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.dimension
import com.nordetia.android.ui.component.DesignSystem

@DesignSystem
@Composable
internal fun SearchTextField(
    value: String = "",
    placeholder: String = "Search"
) {
    // remember has no key, so value only seeds the state on first composition; if the caller
    // passes "a" and later "b", the field keeps showing "a" or whatever the user has typed since.
    var text by remember { mutableStateOf(value) }
    // Each keystroke writes the state, which recomposes the field with the new text; the corners
    // use the theme's twentyFour dimension, and the transparent indicator colors hide the
    // underline when focused, unfocused or disabled.
    TextField(
        value = text,
        onValueChange = { text = it },
        placeholder = { Text(text = placeholder) },
        leadingIcon = @Composable {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search Icon",
            )
        },
        enabled = true,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(MaterialTheme.dimension.twentyFour),
        colors = TextFieldDefaults.colors(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        )
    )
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun SearchTextFieldPreview() {
    SproutTheme {
        // Called with no arguments, so it shows an empty field and the "Search" placeholder.
        SearchTextField()
    }
}
