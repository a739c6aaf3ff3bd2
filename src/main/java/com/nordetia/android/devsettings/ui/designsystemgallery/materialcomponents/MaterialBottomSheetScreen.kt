/*
 * Shows a padded column with one button that opens a modal bottom sheet, and closes the sheet when
 * it reports a dismissal. A boolean flag decides whether the sheet is in the composition at all. A
 * sheet state, remembered once in the parent, is passed down to the private sheet composable,
 * which fills the screen with one line of text.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.component.bottomsheet.ModalBottomSheet
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.foundation.dimension

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialBottomSheetScreen() {
    // The flag survives recomposition but, being plain remember, is lost on configuration changes.
    var showSheet by remember { mutableStateOf(false) }
    // The state is created outside the showSheet branch, so the same object is reused every time
    // the sheet opens.
    val sheetState = rememberModalBottomSheetState()

    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimension.sixteen),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.sixteen),
        horizontalAlignment = Alignment.Start,
    ) {
        OutlinedButton({ Text("Show Bottom Sheet") }, {
            showSheet = true
        })

        if (showSheet) {
            // Clearing the flag on dismissal removes the sheet from the composition, which is what
            // hides it.
            BottomSheet(sheetState) {
                showSheet = false
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(
    state: SheetState,
    onDismiss: () -> Unit,
) {
    // The arguments are positional, so they must follow the parameter order of the design-system
    // ModalBottomSheet.
    ModalBottomSheet(
        onDismiss,
        Modifier.fillMaxSize(),
        state
    ) {
        Text("Bottom Sheet.")
    }
}
