package com.nordetia.android.legacy.settings.notificationpreferences.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.designsystem.foundation.dimension

/**
 * One row of an icon, a title and a switch. The switch shows [checked] and reports the new value
 * through [onChange]; no state is held here.
 */
@Composable
fun IconTextSwitchItem(
    @StringRes titleStringRes: Int,
    @DrawableRes leadingIconRes: Int? = null,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(all = MaterialTheme.dimension.eight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same 48-unit icon box as the other rows, laid out even without an icon.
        Box(
            modifier = Modifier.size(MaterialTheme.dimension.fortyEight),
            contentAlignment = Alignment.Center,
        ) {
            leadingIconRes?.let {
                Image(painter = painterResource(it), contentDescription = null)
            }
        }
        Text(
            text = stringResource(titleStringRes),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f),
        )
        Switch(
            checked = checked,
            onCheckedChange = onChange,
            modifier = Modifier.padding(all = MaterialTheme.dimension.eight),
        )
    }
}
