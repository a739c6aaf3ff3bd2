/*
 * Renders a gallery screen that shows six outlined Material 3 text fields in three states:
 * default, error and disabled. MaterialTextFieldScreen owns a single saveable string and passes
 * that value, a setter and a clearing lambda to each group. Every field therefore shows the same
 * text, and typing into any enabled field updates all six at once. Each group draws a plain field
 * and a second one with a trailing icon. The back arrow in the top bar just forwards to the
 * caller's onBack.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.foundation.dimension

/**
 * These label, placeholder and supporting strings are shared by every field, so the states differ
 * only in their flags and icons.
 */
const val LABEL = "Label"
const val PLACEHOLDER = "Placeholder"
const val SUPPORTING_TEXT = "supporting text"

@Composable
fun MaterialTextFieldScreen(
    onBack: () -> Unit
) {
    // rememberSaveable keeps the typed text across configuration changes; starting empty lets the
    // label and placeholder show before anything is typed.
    var text by rememberSaveable { mutableStateOf("") }

    // Both lambdas write the one state, so a change or clear from any field recomposes all six
    // with the new value.
    val clearText = { text = "" }
    val changeText: (String) -> Unit = { text = it }

    // Only the Scaffold's top inset is applied to the column, plus dimension.sixteen of spacing;
    // that padding sits before verticalScroll, so the offset stays fixed while the content
    // scrolls.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.padding(horizontal = MaterialTheme.dimension.sixteen),
                title = "Text Field",
                actionType = TopAppBarAction.BACK,
                onBackClick = { onBack() }
            ) {}
        }
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValue.calculateTopPadding() + MaterialTheme.dimension.sixteen)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.sixteen),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The call order sets the top-to-bottom order. Each group emits its two fields
            // straight into this Column, so spacedBy puts the same gap between all six fields.
            DefaultTextFields(text, changeText, clearText)

            ErrorTextFields(text, changeText, clearText)

            DisabledTextFields(text, changeText, clearText)
        }
    }
}

/**
 * With enabled false these fields show the shared text but take no input, so their content changes
 * only when an enabled field edits it.
 */
@Composable
private fun DisabledTextFields(
    value: String,
    onValueChange: (String) -> Unit,
    clearText: () -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = false,
        label = { Text(LABEL) },
        placeholder = { Text(PLACEHOLDER) },
        supportingText = { Text(SUPPORTING_TEXT) },
        singleLine = true,
    )

    // This is the same disabled field with a trailing clear button wired to clearText.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = false,
        label = { Text(LABEL) },
        placeholder = { Text(PLACEHOLDER) },
        trailingIcon = {
            IconButton(
                { Icon(imageVector = Icons.Filled.Clear, contentDescription = null) },
                clearText
            )
        },
        supportingText = { Text(SUPPORTING_TEXT) },
        singleLine = true,
    )
}

/**
 * isError true draws both fields in the error style whatever the text holds; the second shows a
 * warning icon where the other groups put a clear button.
 */
@Composable
private fun ErrorTextFields(
    value: String,
    onValueChange: (String) -> Unit,
    clearText: () -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(LABEL) },
        placeholder = { Text(PLACEHOLDER) },
        supportingText = { Text(SUPPORTING_TEXT) },
        isError = true,
        singleLine = true,
    )

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(LABEL) },
        placeholder = { Text(PLACEHOLDER) },
        trailingIcon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
        supportingText = { Text(SUPPORTING_TEXT) },
        isError = true,
        singleLine = true,
    )
}

/**
 * This is the enabled, non-error pair; singleLine keeps input to one line, and the second field's
 * clear button empties the shared text for every field.
 */
@Composable
private fun DefaultTextFields(
    value: String,
    onValueChange: (String) -> Unit,
    clearText: () -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(LABEL) },
        placeholder = { Text(PLACEHOLDER) },
        supportingText = { Text(SUPPORTING_TEXT) },
        singleLine = true,
    )

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(LABEL) },
        placeholder = { Text(PLACEHOLDER) },
        trailingIcon = {
            IconButton(
                { Icon(imageVector = Icons.Filled.Clear, contentDescription = null) },
                clearText
            )
        },
        supportingText = { Text(SUPPORTING_TEXT) },
        singleLine = true,
    )
}
