/*
 * Renders a radio-button list for choosing between the US and EU hosting regions. The screen holds
 * no state of its own: the caller passes the current region and receives each choice through
 * onRegionSelected. The marked button therefore only changes when the caller recomposes with a new
 * value.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.designsystem.common.hostingRegionStringResource
import com.nordetia.android.designsystem.foundation.spacing

/**
 * Each region row reports its region from both the radio button and the label. Choosing the region
 * that is already selected still fires the callback.
 */
@Deprecated("Remove this in ANDROID-7397 & add read only text in settings general activity instead.")
@Composable
fun HostingRegionScreen(hostingRegion: HostingRegion, onRegionSelected: (HostingRegion) -> Unit) {
    Column(
        modifier = Modifier
            .padding(MaterialTheme.spacing.gutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is a literal string rather than a string resource, so it is not localized.
        Text("Select Hosting Region")
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Shown as selected only when hostingRegion equals US. Any other value leaves this
            // button unmarked.
            RadioButton(
                selected = hostingRegion == HostingRegion.US,
                onClick = { onRegionSelected(HostingRegion.US) }
            )
            // Making the label clickable extends the tap target to the text, which reports the
            // same region as the button.
            Text(
                hostingRegionStringResource(HostingRegion.US),
                modifier = Modifier.clickable { onRegionSelected(HostingRegion.US) })
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Same pattern as the US row. Adding a region needs its own row with a matching
            // selected check and both callbacks.
            RadioButton(
                selected = hostingRegion == HostingRegion.EU,
                onClick = { onRegionSelected(HostingRegion.EU) }
            )
            Text(
                hostingRegionStringResource(HostingRegion.EU),
                modifier = Modifier.clickable { onRegionSelected(HostingRegion.EU) })
        }
    }
}
