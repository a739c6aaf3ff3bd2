/*
 * Hosts a Compose tagging screen that reads the view model's tag selection flow and opens a bottom
 * sheet when an option is chosen. The sheet's result under "selectTags", an int array under
 * "selectedIds", is written back into the same view model as a set.
 */
package com.nordetia.android.tagging.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import com.nordetia.android.core.tagging.ui.TagSelectionViewModel
import com.nordetia.android.designsystem.foundation.SproutTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FunhouseTaggingActivity : Hilt_FunhouseTaggingActivity() {

    private val tagSelectionViewModel: TagSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SproutTheme {
                val tagSelectionFlow = tagSelectionViewModel.tagSelectionFlow

                // Keyed on this, the remembered lambda stays the same across recompositions, so
                // the screen is not handed a new callback each time.
                val onSelect: (TaggingOption, Int?) -> Unit = remember(this) {
                    { selectedOption: TaggingOption, tagLimit: Int? ->
                        openBottomSheet(selectedOption, tagLimit)
                    }
                }

                FunhouseTaggingScreen(
                    tagSelectionFlow,
                    onSelect,
                )
            }
        }
    }

    private fun openBottomSheet(selectedOption: TaggingOption, tagLimit: Int?) {
        // Registering again for the same key replaces the earlier listener, so opening the sheet
        // repeatedly does not stack listeners.
        supportFragmentManager.setFragmentResultListener("selectTags", this) { _, bundle ->
            val selectedTagIntArray = bundle.getIntArray("selectedIds")
            // A result without the "selectedIds" array leaves the view model unchanged, and
            // duplicate ids collapse in the set.
            if (selectedTagIntArray != null) {
                tagSelectionViewModel.updateTags(selectedTagIntArray.toSet(), false)
            }
        }
        TaggingBottomSheetDialogFragment
            .showFragment(
                manager = supportFragmentManager,
                tagLimit = tagLimit,
                option = selectedOption,
            )
    }
}
