package com.nordetia.android.designsystem.component.button.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

import com.nordetia.android.designsystem.annotation.DesignSystem

// In order to make the width of the non-loading button always show for any content, we can utilize
// Alpha modifiers to show the CircularProgressIndicator or the content when required.
//
// Both the CircularProgressIndicator and the non-loading content are always composed; whichever
// is not required is given an alpha of 0.
@DesignSystem
@Composable
fun LoadingButtonContent(
    content: @Composable () -> Unit,
    loading: Boolean,
    progressIndicatorColor: Color = SproutButtonDefaults.buttonProgressIndicatorColor,
) {
    // The Box centers both children over each other, so the button sizes to the larger of the two
    // whatever the loading state.
    Box(contentAlignment = Alignment.Center) {
        // Kept composed while hidden so its space is always reserved; it is drawn only when
        // loading is true.
        CircularProgressIndicator(
            modifier = Modifier
                .size(ButtonDefaults.IconSize)
                .alpha(if (loading) 100f else 0f),
            color = progressIndicatorColor,
            strokeWidth = SproutButtonDefaults.buttonProgressIndicatorStrokeWidth,
        )
        // Hidden with alpha rather than removed, so the button keeps the width of this content
        // while the indicator shows.
        Row(
            modifier = Modifier.alpha(if (loading) 0f else 100f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) { content() }
    }
}
