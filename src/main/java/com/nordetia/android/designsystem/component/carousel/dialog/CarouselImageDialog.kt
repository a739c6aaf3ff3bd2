/*
 * Shows carousel content in a full-screen dialog with a close button at the top and the content
 * vertically centered below it. CarouselImageDialog wraps CarouselImageDialogLayout in a Compose
 * Dialog, and the same onDismissDialog callback serves both the dialog's dismiss request and the
 * close button. The layout can also be used on its own, where it accepts optional content at the
 * right end of the header row.
 */
package com.nordetia.android.designsystem.component.carousel.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.annotation.ThemePreviews
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton
import com.nordetia.android.designsystem.component.carousel.CarouselDefaults
import com.nordetia.android.designsystem.component.icon.Icon
import com.nordetia.android.designsystem.component.icon.SproutIcon
import com.nordetia.android.designsystem.component.icon.SproutIconSize
import com.nordetia.android.designsystem.component.placeholder.SproutPlaceholder
import com.nordetia.android.designsystem.foundation.SproutTheme

@DesignSystem
@Composable
fun CarouselImageDialog(
    onDismissDialog: () -> Unit,
    imageContent: @Composable () -> Unit
) {
    // Turning off usePlatformDefaultWidth lets the layout's fillMaxSize span the whole window
    // width instead of the platform's narrower dialog width.
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false)
    ) {
        // No trailingContent is passed here, so the header shows only the close button.
        CarouselImageDialogLayout(onDismissDialog = onDismissDialog, imageContent = imageContent)
    }
}

@Composable
fun CarouselImageDialogLayout(
    onDismissDialog: () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
    imageContent: @Composable () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.outline),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is tinted with the background color so that it stands out against the
                // outline-colored backdrop.
                IconButton(
                    icon = {
                        Icon(
                            icon = SproutIcon.Close,
                            contentDescription = "close dialog icon",
                            tint = MaterialTheme.colorScheme.background,
                            size = SproutIconSize.Large
                        )
                    },
                    onClick = onDismissDialog
                )
                // The weighted spacer takes all free width in the row, pushing the trailing
                // content to the right edge. Without trailing content, no spacer is added.
                if (trailingContent != null) {
                    Spacer(modifier = Modifier.weight(1f))
                    trailingContent()
                }
            }
        }
        // This spacer and the one after the image have equal weights, so they split the leftover
        // height evenly and center the fixed-height image box. For example, with 352 units left
        // over, each spacer takes 176.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier.height(CarouselDefaults.carouselDialogImageHeight),
            contentAlignment = Alignment.Center
        ) {
            imageContent()
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

@ThemePreviews
@Composable
private fun CarouseImageDialogPreview() {
    SproutTheme {
        CarouselImageDialog(onDismissDialog = { }) {
            // A 9:16 placeholder stands in for a portrait image in the preview.
            SproutPlaceholder(aspectRatio = 9f / 16f)
        }
    }
}
