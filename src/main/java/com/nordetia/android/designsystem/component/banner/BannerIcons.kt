/*
 * Four internal composables that each pass one Material outlined icon to the private BannerIcon.
 * BannerIcon draws it at the theme's twenty dimension, without a content description.
 */
package com.nordetia.android.designsystem.component.banner

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.nordetia.android.designsystem.foundation.dimension

/**
 * The leading icons of the [BannerType]s, drawn in the banner's content color.
 */
@Composable
internal fun SproutInfoIcon() = BannerIcon(Icons.Outlined.Info)

@Composable
internal fun SproutNotificationsActiveIcon() = BannerIcon(Icons.Outlined.NotificationsActive)

@Composable
internal fun SproutBoltIcon() = BannerIcon(Icons.Outlined.Bolt)

@Composable
internal fun SproutCheckCircleEmptyIcon() = BannerIcon(Icons.Outlined.CheckCircle)

/**
 * Gives no tint, so the Material Icon takes LocalContentColor at the call site.
 */
@Composable
private fun BannerIcon(imageVector: ImageVector) {
    // A null contentDescription marks the icon as decorative for accessibility; the size is 20.dp
    // under the default Dimension.
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = Modifier.size(MaterialTheme.dimension.twenty),
    )
}
