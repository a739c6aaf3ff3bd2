/*
 * Holds every argument of one tag screen call, plus two int flags, as a composable function
 * object, so invoking it repeats that call with the same values. Its only method reads the stored
 * fields and passes fourteen of them, in constructor order, to tagScreenContent.
 */
package com.nordetia.android.tagging.ui

import androidx.compose.runtime.Composable

// Re-runs the tag screen content with the captured arguments when its scope recomposes.
class TagScreenLambda46(
    val uiState: TaggingUIState,
    val option: TaggingOption,
    val isSelected: Boolean,
    val selectedIndex: Int?,
    val tagOptionsState: TagOptionsUiState,
    val position: Int,
    val query: String,
    val searchBarCallbacks: TagSearchBarCallbacks,
    val tagOptionsCallbacks: TagOptionsCallbacks,
    val selectedTagsCallbacks: SelectedTagsCallbacks,
    val collapsibleTagSectionCallbacks: CollapsibleTagSectionCallbacks,
    val ungroupedTagSectionCallbacks: UngroupedTagSectionCallbacks,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val changed: Int,
    val changed1: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The arguments are positional and several share a type, such as the two () -> Unit
        // callbacks, so their order must match tagScreenContent's parameters.
        tagScreenContent(uiState, option, isSelected, selectedIndex, tagOptionsState, position, query, searchBarCallbacks, tagOptionsCallbacks,
selectedTagsCallbacks, collapsibleTagSectionCallbacks, ungroupedTagSectionCallbacks, onFirst, onSecond);
    }
}
