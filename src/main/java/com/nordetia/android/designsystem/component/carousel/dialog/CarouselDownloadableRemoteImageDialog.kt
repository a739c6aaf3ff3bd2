/*
 * Shows a full-width dialog with a remote image loaded through Glide, where a download action is
 * handed to a Hilt view model and the result is reported in a snackbar. On first composition the
 * effect passes the URL to the view model and then starts a collector, and the image shown comes
 * from the view model's state rather than straight from the parameter. The snackbar host state and
 * the snackbarType state are shared between that collector, which writes them, and the dialog
 * content, which reads them on recomposition. The preview builds the same content without a view
 * model.
 */
package com.nordetia.android.designsystem.component.carousel.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.snackbar.SnackbarType
import com.nordetia.android.designsystem.foundation.SproutTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalGlideComposeApi::class)
@DesignSystem
@Composable
fun CarouselDownloadableRemoteImageDialog(
    imageUrl: String,
    onDismissDialog: () -> Unit,
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses it instead of creating a new one.
    val viewModel: CarouselDownloadableRemoteImageDialogViewModel = hiltViewModel()
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts as Success, and the event collector overwrites it before each snackbar, so this first
    // value only counts until an event arrives.
    val snackbarType = remember { mutableStateOf(SnackbarType.Success) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so this runs once per entry into composition, and a later imageUrl argument
    // is not passed to setImage here, while onDownloadImage below captures the current one.
    LaunchedEffect(Unit) {
        viewModel.setImage(imageUrl)
        // Collects download events in the effect's scope and reports them through the snackbar
        launch(
            block = CarouselDownloadableRemoteImageDialogCarouselDownloadableRemoteImageDialogClosure1x1x1(
                lifecycleOwner,
                viewModel,
                snackbarType,
                snackbarHostState,
            ),
        )
    }
    // Collection pauses while the lifecycle is below STARTED, and the last value is kept for
    // display.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Rebuilt on every recomposition, so the download always uses the imageUrl of the latest call.
    val onDownloadImage = { viewModel.handleImageDownload(imageUrl) }

    CarouselDownloadableRemoteImageDialogContent(
        onDismissDialog = onDismissDialog,
        onDownloadImage = onDownloadImage,
        snackbarHostState = snackbarHostState,
        snackbarType = snackbarType.value,
    ) {
        // Loads uiState.imageUrl, so nothing is requested until the view model's state holds a
        // URL.
        GlideImage(
            model = uiState.imageUrl,
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            loading = placeholder { CarouselDownloadableRemoteImagePlaceholder() },
            failure = placeholder { CarouselDownloadableRemoteImageErrorPlaceholder() },
        )
    }
}

@Composable
private fun CarouselDownloadableRemoteImageDialogContent(
    onDismissDialog: () -> Unit,
    onDownloadImage: (() -> Unit)? = null,
    snackbarHostState: SnackbarHostState,
    snackbarType: SnackbarType,
    imageContent: @Composable () -> Unit,
) {
    // With usePlatformDefaultWidth off, the dialog is not held to the platform's default width,
    // and a back press dismisses it through onDismissDialog.
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(
            dismissOnBackPress = true,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The content lambda receives the Scaffold's inner padding as it and passes it on with the
        // callbacks and image slot.
        Scaffold(
            snackbarHost = { CarouselDownloadableRemoteImageDialogCarouselDownloadableRemoteImageDialogContentClosure1x1(
                snackbarHostState,
                snackbarType,
            )() },
            content = { CarouselDownloadableRemoteImageDialogCarouselDownloadableRemoteImageDialogContentClosure1x2(
                onDismissDialog,
                onDownloadImage,
                imageContent,
            )(it) },
        )
    }
}

@Composable
private fun CarouselDownloadableRemoteImagePlaceholder() {
    // Has no children, so while loading the image area shows only the theme background colour.
    Surface(Modifier.background(MaterialTheme.colorScheme.background)) {}
}

@Composable
private fun CarouselDownloadableRemoteImageErrorPlaceholder() {
    // A failed load shows the same backdrop with a warning sign in its middle.
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Default.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
    }
}

@Composable
private fun CarouselDownloadableRemoteImageContent(modifier: Modifier = Modifier) {
    // The preview's stand-in for a loaded image: a plain block in the surface variant colour.
    Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant))
}

@Composable
private fun CarouselDownloadableRemoteImageDialogPreview() {
    SproutTheme {
        // No onDownloadImage is passed, so the null default is used.
        CarouselDownloadableRemoteImageDialogContent(
            onDismissDialog = {},
            snackbarHostState = remember { SnackbarHostState() },
            snackbarType = SnackbarType.Success,
        ) {
            CarouselDownloadableRemoteImageContent(
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
