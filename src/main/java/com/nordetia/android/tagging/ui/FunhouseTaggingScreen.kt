/*
 * Lets the user choose one of three tagging options from radio rows, type a customer PIN and open
 * a tag bottom sheet with both, then shows the current tag selection read from the supplied flow.
 * The chosen option and PIN text are remembered local state, so they survive recomposition but
 * reset when the screen leaves composition. RadioOption draws each choice and reports taps back
 * through the shared setter, and the preview feeds a null flow with a no-op callback.
 */
package com.nordetia.android.tagging.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.core.tagging.data.TagSelection
import com.nordetia.android.designsystem.component.button.Button
import com.nordetia.android.designsystem.component.control.RadioButton
import com.nordetia.android.designsystem.foundation.SproutTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun FunhouseTaggingScreen(
    tagSelectionFlow: StateFlow<TagSelection?>,
    openBottomSheet: (TaggingOption, Int?) -> Unit,
) {
    // Destructuring the state yields the current value and its setter; Apply is preselected until
    // the user taps another row.
    val (selectedTaggingOption, setSelectedTaggingOption) = remember { mutableStateOf(TaggingOption.Apply) }
    val (pinText, setPinText) = remember { mutableStateOf("") }
    // Each new value emitted by the flow triggers recomposition; a null value means nothing has
    // been selected yet.
    val tagSelection by tagSelectionFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RadioOption(
                option = TaggingOption.Apply,
                selectedOption = selectedTaggingOption,
                setSelectedOption = setSelectedTaggingOption
            )
            RadioOption(
                option = TaggingOption.Filter,
                selectedOption = selectedTaggingOption,
                setSelectedOption = setSelectedTaggingOption
            )
            RadioOption(
                option = TaggingOption.FilterWithArchived,
                selectedOption = selectedTaggingOption,
                setSelectedOption = setSelectedTaggingOption
            )
        }
        TextField(
            value = pinText,
            onValueChange = setPinText,
            label = { Text("Customer PIN") }
        )
        Button(
            onClick = { openBottomSheet(selectedTaggingOption, pinText.toIntOrNull()) },
            text = { Text("Open Tag Sheet") }
        )
        val selectedTagIds = tagSelection?.selectedTagIds
        // One check covers a null selection, null ids and an empty set of ids, so all three show
        // the same message.
        if (selectedTagIds.isNullOrEmpty()) {
            Text(text = stringResource(R.string.no_tags_selected))
        } else {
            // The ids are passed as the format argument of the tags_selected string.
            Text(text = stringResource(R.string.tags_selected, selectedTagIds))
        }
    }
}

/**
 * Both the row and the radio button call the setter with the same option, so the whole row acts as
 * the tap target; selection is shown by equality with selectedOption.
 */
@Composable
fun RadioOption(
    option: TaggingOption,
    selectedOption: TaggingOption,
    setSelectedOption: (TaggingOption) -> Unit
) {
    Row(
        modifier = Modifier.clickable { setSelectedOption(option) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RadioButton(
            selected = option == selectedOption,
            onClick = { setSelectedOption(option) },
            modifier = Modifier.align(Alignment.CenterVertically),
        )
        Text(
            text = option.label,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Preview
@Composable
fun PreviewMainScreen() {
    SproutTheme {
        // A null StateFlow makes the preview show the no-tags message, and the trailing lambda is
        // the openBottomSheet callback, which ignores its arguments.
        FunhouseTaggingScreen(MutableStateFlow(null)) { _, _ -> }
    }
}
