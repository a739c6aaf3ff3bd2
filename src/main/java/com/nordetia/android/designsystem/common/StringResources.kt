/*
 * Maps a hosting region to its localized label from string resources, so it must run during
 * composition.
 */
package com.nordetia.android.designsystem.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R
import com.nordetia.android.core.enums.HostingRegion

@Composable
fun hostingRegionStringResource(hostingRegion: HostingRegion): String {
    // Used as an expression with no else branch, so every region value needs its own branch here.
    return when (hostingRegion) {
        HostingRegion.US -> stringResource(id = R.string.u_s)
        HostingRegion.EU -> stringResource(id = R.string.eu)
    }
}
