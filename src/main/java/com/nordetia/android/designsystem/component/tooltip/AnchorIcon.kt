/*
 * Enumerates tooltip anchor icons; each constant renders itself as an outlined Material icon with
 * one localized content description.
 */
package com.nordetia.android.designsystem.component.tooltip

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.nordetia.android.R

enum class AnchorIcon {

    Info;

    @Composable
    fun Icon() {
        Icon(
            imageVector = when (this) {
                // This `when` has no else branch, so any new constant must add its own image here
                // before the code compiles.
                Info -> Icons.Outlined.Info
            },
            contentDescription = stringResource(R.string.info_icon_content_description),
        )
    }
}
