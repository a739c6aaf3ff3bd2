/*
 * Builds the card wholly from a NetworkCardState and keeps no state of its own: the header switch
 * reports to state.onToggle and each row switch reports to its row's onToggle. Below the header
 * come a clickable footer summary and, only while footerDropDownEnabled is true, one row per entry
 * in state.rowItems. The caller must flip that flag from onFooterClick for the rows to open or
 * close.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState

/**
 * One profile's card on a network's notification screen: title, the network's icon with
 * the subtitle, and the profile's switch; the footer sums up the row settings and, when
 * [footerDropDownEnabled], shows each row with its own switch. [onFooterClick] opens or closes it.
 */
@Composable
fun NetworkCard(
    state: NetworkCardState,
    footerDropDownEnabled: Boolean,
    onFooterClick: () -> Unit,
) {
    // The subtitle's getDisplayName takes Resources, so they are read once here from the
    // composition's context.
    val resources = LocalContext.current.resources
    Card(modifier = Modifier.fillMaxWidth().padding(all = MaterialTheme.dimension.eight)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(all = MaterialTheme.dimension.eight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the title column all the width the switch leaves, which keeps the
            // switch at the right edge for any title length.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = state.title, style = MaterialTheme.typography.bodyLarge)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(state.subtitleIcon),
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.dimension.sixteen),
                    )
                    Text(
                        text = state.subtitle.getDisplayName(resources),
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(start = MaterialTheme.dimension.four),
                    )
                }
            }
            // The checked state comes only from state.cardSwitchState, so the switch moves only
            // when the caller passes a new state.
            Switch(checked = state.cardSwitchState, onCheckedChange = state.onToggle)
        }
        // Resolves each string resource in order and joins the results with ", ", so entries "A"
        // and "B" give "A, B" and an empty list gives empty text. clickable comes before padding,
        // so taps on the padding also count.
        Text(
            text = state.footerText.map { stringResource(it) }.joinToString(", "),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onFooterClick)
                .padding(all = MaterialTheme.dimension.eight),
        )
        if (footerDropDownEnabled) {
            state.rowItems.forEach { row ->
                TextSwitchItem(
                    title = stringResource(row.title),
                    checked = row.isEnabled,
                    onSwitchToggle = row.onToggle,
                )
            }
        }
    }
}
