/*
 * Builds a developer gallery screen that demonstrates the design system's snackbars. A Scaffold
 * holds a top bar whose back action calls onBack, a SnackbarHost bound to one remembered
 * SnackbarHostState, and two groups of buttons: timed, and action plus dismissed. Each button
 * first writes the snackbar type into locals the host lambda reads, and the action group also
 * writes the layout flag. It then launches a show call against the shared host state in the
 * screen's coroutine scope. The host renders each snackbar through snackbarHostContent using those
 * two values.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.component.snackbar.SnackbarType
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialToastsScreen(
    onBack: () -> Unit,
) {
    // Remembered so the same host state, and any snackbar it is showing, survives recomposition;
    // every button and the SnackbarHost share this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Scope tied to this composition, so coroutines started by the buttons are cancelled when the
    // screen leaves composition; onClick lambdas are not coroutines, hence each show call runs
    // inside launch.
    val scope = rememberCoroutineScope()
    // Plain locals captured by the snackbar host; set right before each snackbar is shown
    var snackbarType = SnackbarType.Success
    // Only the action group writes this flag; the timed buttons leave it at whatever the last
    // action button set, starting from true.
    var isActionOnNewLine = true
    // The back lambda is keyed on onBack, so it is rebuilt only when the caller passes a new
    // callback; it ignores which TopAppBarActionEvent arrived and calls onBack for any of them.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.gutter),
                title = "Toasts (Snackbars)",
                backAction = TopAppBarAction.BACK,
                onActionEvent = remember(onBack) { { _: TopAppBarActionEvent -> onBack() } },
                actions = {},
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { snackbarHostContent(snackbarType, isActionOnNewLine) }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .padding(all = MaterialTheme.spacing.gutter),
        ) {
            Text(
                text = "Timed",
                style = MaterialTheme.typography.titleMedium,
            )
            Column(
                modifier = Modifier.padding(all = MaterialTheme.dimension.eighteen),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The type is assigned before launch so the host lambda already reads the matching
                // type when the new snackbar appears; for example, pressing this after Show Error
                // makes the next snackbar render as Success.
                OutlinedButton(
                    { Text("Show Success") },
                    onClick = {
                        snackbarType = SnackbarType.Success
                        scope.launch { showSuccessSnackbar(snackbarHostState) }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedButton(
                    { Text("Show Info") },
                    onClick = {
                        snackbarType = SnackbarType.Info
                        scope.launch { showInfoSnackbar(snackbarHostState) }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedButton(
                    { Text("Show Error") },
                    onClick = {
                        snackbarType = SnackbarType.Error
                        scope.launch { showErrorSnackbar(snackbarHostState) }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The divider and padded spacer separate the timed group from the action group below,
            // which uses the same padding and spacing.
            HorizontalDivider()
            Spacer(
                modifier = Modifier.padding(all = MaterialTheme.dimension.eight),
            )
            Text(
                text = "Action + Dismissed",
                style = MaterialTheme.typography.titleMedium,
            )
            Column(
                modifier = Modifier.padding(all = MaterialTheme.dimension.eighteen),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                OutlinedButton(
                    { Text("Show Success") },
                    onClick = {
                        snackbarType = SnackbarType.Success
                        isActionOnNewLine = true
                        scope.launch { showSuccessSnackbarActionOnNewLine(snackbarHostState) }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedButton(
                    { Text("Show Info") },
                    onClick = {
                        snackbarType = SnackbarType.Info
                        isActionOnNewLine = true
                        scope.launch { showInfoSnackbarActionOnNewLine(snackbarHostState) }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // Unlike the other two action buttons, this one sets the flag to false, so the
                // error snackbar reaches snackbarHostContent with isActionOnNewLine = false while
                // Success and Info get true.
                OutlinedButton(
                    { Text("Show Error") },
                    onClick = {
                        snackbarType = SnackbarType.Error
                        isActionOnNewLine = false
                        scope.launch { showErrorSnackbarActionOnNewLine(snackbarHostState) }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Renders the screen inside SproutTheme with a no-op back callback so it can be shown in the IDE
 * preview.
 */
@Preview
@Composable
fun PreviewMaterialToastsScreen() {
    SproutTheme {
        MaterialToastsScreen(
            onBack = {},
        )
    }
}
