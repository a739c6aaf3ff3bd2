/*
 * Holds a fixed composable lambda that shows the default filled AddCircle icon, padded at its end.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.designsystem.foundation.dimension

internal object ComposableSingletonsSettingsListItemKtClosure8 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The end padding reads the theme's eight dimension at composition time, and the
        // description gives the icon an accessible label.
        Icon(
            imageVector = Icons.Default.AddCircle,
            contentDescription = "add me",
            modifier = Modifier.padding(
                end = MaterialTheme.dimension.eight
            )
        )
    }
}
