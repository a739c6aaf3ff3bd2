/*
 * Draws the notification center's empty screen: an illustration, a caught-up message and a button,
 * centered in a full-size column. Clicks on the button go to the caller's callback. A themed
 * preview renders the same screen.
 */
package com.nordetia.android.notificationcenter.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.button.Button
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun EmptyState(
    onEditNotificationSettingsClicked: () -> Unit
) {
    // SpaceBetween spreads the three children over the height left below the top padding, so the
    // image stays at the top and the button is pushed to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = MaterialTheme.dimension.sixtyFour),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_notification_center_empty_state),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(top = MaterialTheme.dimension.eight),
            text = stringResource(id = R.string.looks_like_you_re_all_caught_up)
        )
        // This screen does no navigation itself; each click is handed unchanged to
        // onEditNotificationSettingsClicked.
        Button(
            modifier = Modifier.padding(top = MaterialTheme.dimension.sixteen),
            onClick = onEditNotificationSettingsClicked,
            text = {
                Text(
                    text = stringResource(id = R.string.edit_notification_settings)
                )
            }
        )
    }
}

@Preview
@Composable
private fun EmptyStatePreview() {
    // The preview is wrapped in SproutTheme so the design-system theme applies to the preview.
    SproutTheme {
        EmptyState(
            onEditNotificationSettingsClicked = {}
        )
    }
}
