/*
 * Builds a scrollable Compose screen that shows the design system's buttons in five stacked
 * sections: buttons, icon buttons, toggleable icon buttons, floating action buttons and a
 * segmented control. ButtonGallery holds one remembered tab index for each of the three tabbed
 * sections. It passes each index down as a plain Int, along with a callback that writes the new
 * index back. Each tabbed section looks up the title at that index and picks which set of variants
 * to render. Toggle, loading and segment state is remembered inside the leaf composables, so
 * switching a tab drops the old leaf from composition and resets its state.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.nordetia.android.designsystem.component.button.Button
import com.nordetia.android.designsystem.component.button.LoadingButton
import com.nordetia.android.designsystem.component.button.LoadingOutlinedButton
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.component.button.floatingactionbutton.ExtendedFloatingActionButton
import com.nordetia.android.designsystem.component.button.floatingactionbutton.FloatingActionButton
import com.nordetia.android.designsystem.component.button.floatingactionbutton.SmallFloatingActionButton
import com.nordetia.android.designsystem.component.button.iconbutton.FilledIconButton
import com.nordetia.android.designsystem.component.button.iconbutton.FilledIconToggleButton
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton
import com.nordetia.android.designsystem.component.button.iconbutton.IconToggleButton
import com.nordetia.android.designsystem.component.button.iconbutton.OutlinedIconButton
import com.nordetia.android.designsystem.component.button.iconbutton.OutlinedIconToggleButton
import com.nordetia.android.designsystem.component.button.segmentedbutton.SegmentedButton
import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import com.nordetia.android.designsystem.component.tab.Tab
import com.nordetia.android.designsystem.foundation.dimension

/**
 * Entry composable that owns all tab state; the sections below it only read an index and report
 * clicks through changeTab.
 */
@Composable
fun ButtonGallery() {
    // Starts at 0, so the first title, "FILLED", is shown first. Buttons indexes titles with this
    // value directly, so it must stay in the range 0 until buttonTabTitles.size.
    val buttonsTabRowState = remember { mutableIntStateOf(0) }
    // These strings are matched literally by the when in Buttons. A title with no matching branch
    // renders an empty area under its tab.
    val buttonTabTitles = listOf(
        "FILLED",
        "OUTLINED",
        "TEXT",
    )
    // Same contract as the buttons index, but it is read by IconButtons against
    // iconButtonTabTitles.
    val iconButtonsTabRowState = remember { mutableIntStateOf(0) }
    val iconButtonTabTitles = listOf(
        "FILLED",
        "OUTLINED",
        "STANDARD",
    )
    // Same contract again, read by IconButtonsToggleable against iconButtonToggleableTabTitles.
    val iconButtonsToggleableTabRowState = remember { mutableIntStateOf(0) }
    val iconButtonToggleableTabTitles = listOf(
        "FILLED",
        "OUTLINED",
        "STANDARD",
    )
    // The vertical scroll lets the five stacked sections run past the screen height. Each section
    // emits its header, tabs, content and divider straight into this column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading intValue here subscribes ButtonGallery to the state. A tab click writes the
        // index through changeTab, recomposes ButtonGallery and passes the new value down.
        Buttons(
            tabRowState = buttonsTabRowState.intValue,
            titles = buttonTabTitles,
            changeTab = {
                index -> buttonsTabRowState.intValue = index
            },
        )
        // The icon button section is wired the same way as the buttons section, with its own
        // index, so each section keeps its tab independently.
        IconButtons(
            tabRowState = iconButtonsTabRowState.intValue,
            titles = iconButtonTabTitles,
            changeTab = {
                index -> iconButtonsTabRowState.intValue = index
            },
        )
        // The toggleable section also has its own index. Switching tabs here does not affect the
        // other two sections.
        IconButtonsToggleable(
            tabRowState = iconButtonsToggleableTabRowState.intValue,
            titles = iconButtonToggleableTabTitles,
            changeTab = {
                index -> iconButtonsToggleableTabRowState.intValue = index
            },
        )
        // These two sections take no parameters and keep any state they need inside themselves.
        FABs()
        SegmentedControllers()
    }
}

@Composable
private fun SegmentedControllers() {
    // Holds the selected segment's position and starts at the first segment. It is only ever set
    // to a valid index from the loop below.
    val selectedIndex = remember { mutableIntStateOf(0) }

    // All four labels are the same text. Selection is tracked by index rather than by label, so
    // the duplicates never clash.
    val options = listOf("Label", "Label", "Label", "Label")

    ListItem(
        headlineContent = { Text("SegmentedControllers") }
    )
    // A Material3 single-choice row fills the width with sixteen padding from the design system's
    // dimension scale.
    SingleChoiceSegmentedButtonRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimension.sixteen)
    ) {
        // Each segment gets its position and the total count. Clicking one stores its index, and
        // selected compares against that index. Because of this, exactly one segment is selected
        // at any time, and clicking the selected one changes nothing.
        options.forEachIndexed { index, label ->
            SegmentedButton(
                index = index,
                count = options.size,
                onClick = { selectedIndex.intValue = index },
                selected = index == selectedIndex.intValue,
                label = {
                    Text(label)
                }
            )
        }
    }

}

@Composable
private fun FABs() {
    // The header line names the section above its three floating action buttons.
    ListItem(
        headlineContent = { Text("FloatingActionButtons") }
    )
    // SpaceAround spreads the regular, small and extended buttons across the full width. They are
    // top-aligned because their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimension.twentyFour),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // The empty click handlers make these buttons display-only, so pressing them shows
        // feedback but changes no state.
        FloatingActionButton(
            onClick = { },
            content = {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        )
        SmallFloatingActionButton(
            onClick = { },
            content = {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        )
        // The extended variant takes separate text and icon slots instead of a single content
        // slot.
        ExtendedFloatingActionButton(
            onClick = { },
            text = {
                Text("Create")
            },
            icon = {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        )
    }
}

/**
 * Works like IconButtons but renders toggle buttons. It draws a header, a tab row driven by
 * tabRowState, the variant pair for the selected title, and a divider.
 */
@Composable
private fun IconButtonsToggleable(
    tabRowState: Int,
    titles: List<String>,
    changeTab: (Int) -> Unit
) {
    ListItem(
        headlineContent = { Text("IconButtonsToggleable") }
    )
    // selectedTabIndex places the indicator under the tab at tabRowState. It is not changed here.
    TabRow(
        selectedTabIndex = tabRowState
    ) {
        // Each tab only reports its index through changeTab and never writes state itself. The
        // highlight moves after the parent updates its state and recomposes this function with the
        // new tabRowState.
        titles.forEachIndexed { index, title ->
            Tab(
                selected = tabRowState == index,
                onClick = { changeTab(index) },
                text = {
                    Text(
                        text = title,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            )
        }
    }
    // SpaceAround places the enabled and disabled variants side by side with equal margins.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimension.twentyFour),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // Dispatch is on the title text, not the index. For example, tabRowState 1 with titles
        // ["FILLED", "OUTLINED", "STANDARD"] gives "OUTLINED" and renders
        // OutlinedIconToggleButtons. An index outside titles throws IndexOutOfBoundsException.
        when (titles[tabRowState]) {
            "STANDARD" -> StandardIconToggleButtons()
            "FILLED" -> FilledIconToggleButtons()
            "OUTLINED" -> OutlinedIconToggleButtons()
        }
    }
    // The divider separates this section from the floating action buttons below.
    HorizontalDivider()
}

@Composable
private fun StandardIconToggleButtons() {
    // One flag drives both buttons and starts checked. Toggling the enabled button also changes
    // the checked look of the disabled one, which receives clicks from neither.
    val isChecked = remember { mutableStateOf(true) }
    // Enabled
    IconToggleButton(
        checked = isChecked.value,
        onCheckedChange = { isChecked.value = it },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
    // Disabled
    IconToggleButton(
        checked = isChecked.value,
        onCheckedChange = { isChecked.value = it },
        enabled = false,
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
}

@Composable
private fun FilledIconToggleButtons() {
    // The shared checked flag works the same way as in the standard variant. It resets to true
    // whenever this tab is selected again.
    val isChecked = remember { mutableStateOf(true) }
    // Enabled
    FilledIconToggleButton(
        checked = isChecked.value,
        onCheckedChange = { isChecked.value = it },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
    // Disabled
    FilledIconToggleButton(
        checked = isChecked.value,
        onCheckedChange = { isChecked.value = it },
        enabled = false,
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
}

@Composable
private fun OutlinedIconToggleButtons() {
    // This is the outlined counterpart, with one checked flag shared by the enabled and disabled
    // buttons.
    val isChecked = remember { mutableStateOf(true) }
    // Enabled
    OutlinedIconToggleButton(
        checked = isChecked.value,
        onCheckedChange = { isChecked.value = it },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
    // Disabled
    OutlinedIconToggleButton(
        checked = isChecked.value,
        onCheckedChange = { isChecked.value = it },
        enabled = false,
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
}

/**
 * Has the same header, tabs and dispatch structure as IconButtonsToggleable but renders stateless
 * click buttons. The changeTab callback must update the value passed in as tabRowState, or the
 * tabs will not move.
 */
@Composable
private fun IconButtons(
    tabRowState: Int,
    titles: List<String>,
    changeTab: (Int) -> Unit
) {
    ListItem(
        headlineContent = { Text("IconButtons") }
    )
    TabRow(
        selectedTabIndex = tabRowState
    ) {
        titles.forEachIndexed { index, title ->
            Tab(
                selected = tabRowState == index,
                onClick = { changeTab(index) },
                text = {
                    Text(
                        text = title,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            )
        }
    }
    // SpaceAround places the enabled and disabled variants side by side with equal margins.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimension.twentyFour),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // Dispatch is by title string, so the order of titles can change freely as long as the
        // three strings stay exactly the same.
        when (titles[tabRowState]) {
            "STANDARD" -> StandardIconButtons()
            "FILLED" -> FilledIconButtons()
            "OUTLINED" -> OutlinedIconButtons()
        }
    }
    HorizontalDivider()
}

/**
 * This pair has no state. The only difference between the two buttons is enabled = false on the
 * second.
 */
@Composable
private fun FilledIconButtons() {
    // Enabled
    FilledIconButton(
        onClick = { },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
    // Disabled
    FilledIconButton(
        enabled = false,
        onClick = { },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
}

/**
 * This outlined pair also has no state; only the second button is disabled.
 */
@Composable
private fun OutlinedIconButtons() {
    // Enabled
    OutlinedIconButton(
        onClick = { },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
    // Disabled
    OutlinedIconButton(
        enabled = false,
        onClick = { },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
}

/**
 * This standard pair also has no state, with one enabled button and one disabled button.
 */
@Composable
private fun StandardIconButtons() {
    // Enabled
    IconButton(
        onClick = { },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
    // Disabled
    IconButton(
        enabled = false,
        onClick = { },
        content = {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    )
}

/**
 * Unlike the icon sections, this one wraps its content in a Column, because each variant renders
 * two rows: a plain pair and a pair with an icon.
 */
@Composable
private fun Buttons(
    tabRowState: Int,
    titles: List<String>,
    changeTab: (Int) -> Unit
) {
    ListItem(
        headlineContent = { Text("Buttons") }
    )

    TabRow(
       selectedTabIndex = tabRowState
    ) {
        titles.forEachIndexed { index, title ->
            Tab(
                selected = tabRowState == index,
                onClick = { changeTab(index) },
                text = {
                    Text(
                        text = title,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            )
        }
    }

    // spacedBy eight puts a gap between the two rows, and CenterHorizontally centres rows that are
    // narrower than the width, such as those in TextButtons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimension.twentyFour),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Dispatch is by title string. The order of the branches has no effect, since only the
        // matching title renders.
        when (titles[tabRowState]) {
            "TEXT" -> TextButtons()
            "OUTLINED" -> OutlinedButtons()
            "FILLED" -> FilledButtons()
        }
    }
    HorizontalDivider()
}

@Composable
private fun FilledButtons() {
    // There are separate loading flags so the two loading buttons toggle independently. Both start
    // as not loading.
    val isLoading1 = remember { mutableStateOf(false) }
    val isLoading2 = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Each click flips isLoading1, going from false to true and back to false. The fixed width
        // of one hundred fifty keeps the paired buttons the same size.
        LoadingButton(
            modifier = Modifier.width(MaterialTheme.dimension.oneHundredFifty),
            loading = isLoading1.value,
            onClick = { isLoading1.value = !isLoading1.value },
            content = { Text("LoadingButton") }
        )
        // This is the disabled counterpart, using the same width as its row mate.
        Button(
            modifier = Modifier.width(MaterialTheme.dimension.oneHundredFifty),
            enabled = false,
            onClick = { },
            content = { Text("Button Disabled") }
        )
    }
    // The second row repeats the pair with an icon slot added and uses its own loading flag.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        LoadingButton(
            modifier = Modifier.width(MaterialTheme.dimension.oneHundredFifty),
            loading = isLoading2.value,
            onClick = { isLoading2.value = !isLoading2.value },
            content = { Text("LoadingButton") },
            icon = { Icon(Icons.Default.Add, contentDescription = null) }
        )
        Button(
            modifier = Modifier.width(MaterialTheme.dimension.oneHundredFifty),
            enabled = false,
            onClick = { },
            content = { Text( "Button Disabled") },
            icon = { Icon(Icons.Default.Add, contentDescription = null) }
        )
    }
}

@Composable
private fun OutlinedButtons() {
    // These are independent loading flags for the two outlined loading buttons and start as false.
    val isLoading1 = remember { mutableStateOf(false) }
    val isLoading2 = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Each click flips isLoading1 for this button only. The other row uses its own flag.
        LoadingOutlinedButton(
            modifier = Modifier.width(MaterialTheme.dimension.oneHundredFifty),
            loading = isLoading1.value,
            onClick = { isLoading1.value = !isLoading1.value },
            content = { Text("LoadingOutlinedButton") }
        )
        // The outlined button next to it is disabled, and its click handler is empty.
        OutlinedButton(
            modifier = Modifier.width(MaterialTheme.dimension.oneHundredFifty),
            enabled = false,
            onClick = { },
            content = { Text( "OutlinedButton") }
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The second row repeats the pair with an icon slot added, and its loading state is driven
        // by isLoading2.
        LoadingOutlinedButton(
            modifier = Modifier.width(MaterialTheme.dimension.oneHundredFifty),
            loading = isLoading2.value,
            onClick = { isLoading2.value = !isLoading2.value },
            content = { Text("LoadingOutlinedButton") },
            icon = { Icon(Icons.Default.Add, contentDescription = null) }
        )
        OutlinedButton(
            modifier = Modifier.width(MaterialTheme.dimension.oneHundredFifty),
            enabled = false,
            onClick = { },
            content = { Text( "OutlinedButton") },
            icon = { Icon(Icons.Default.Add, contentDescription = null) }
        )
    }
}

/**
 * Has no state. The rows do not fill the width, so they size to their content and are centred by
 * the parent Column in Buttons.
 */
@Composable
private fun TextButtons() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight),
        verticalAlignment = Alignment.Top
    ) {
        // The enabled text button comes first, followed by the same button with enabled set to
        // false.
        TextButton(
            onClick = { },
            content = {
                Text("TextButton")
            }
        )
        TextButton(
            enabled = false,
            onClick = { },
            content = {
                Text("TextButton")
            }
        )
    }
    // The second row repeats the enabled and disabled pair with a leading icon slot.
    Row(
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight),
        verticalAlignment = Alignment.Top
    ) {
        TextButton(
            onClick = { },
            content = { Text("TextButton") },
            icon = { Icon(Icons.Default.Add, contentDescription = null) }
        )
        TextButton(
            enabled = false,
            onClick = { },
            content = { Text("TextButton") },
            icon = { Icon(Icons.Default.Add, contentDescription = null) }
        )
    }
}
