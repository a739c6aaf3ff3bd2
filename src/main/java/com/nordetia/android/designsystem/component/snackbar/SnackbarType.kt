/*
 * Names the three snackbar kinds and draws a matching icon for each. The icon pairs a drawable and
 * a content description string resource with a tint from SnackbarDefaults, so each kind looks
 * different and screen readers announce it differently.
 */
package com.nordetia.android.designsystem.component.snackbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.nordetia.android.R

enum class SnackbarType {
    Success,
    Info,
    Error;

    /**
     * This function must be called from composable code. The when covers every enum entry without
     * an else branch, so each type always draws one Icon. Adding a new entry will not compile
     * until it gets its own branch here.
     */
    @Composable
    fun SnackbarIcon() {
        when (this) {
            Success -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_check),
                    contentDescription = stringResource(id = R.string.success_icon_content_description),
                    tint = SnackbarDefaults.successSnackbarIconTint
                )
            }
            Info -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_filled),
                    contentDescription = stringResource(id = R.string.info_icon_content_description),
                    tint = SnackbarDefaults.infoSnackbarIconTint
                )
            }
            // Error uses the theme's error colour.
            Error -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_triangle),
                    contentDescription = stringResource(id = R.string.error_icon_content_description),
                    tint = SnackbarDefaults.errorSnackbarIconTint
                )
            }
        }
    }
}
