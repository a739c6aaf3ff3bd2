/*
 * Shows four banner types (info, error, opportunity and success), each as a caption Text followed
 * by a sample Banner, stacked in one padded Column; the preview function renders the same gallery
 * inside SproutTheme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.component.banner.Banner
import com.nordetia.android.designsystem.component.banner.BannerType
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.spacing

@Composable
fun BannersGallery() {
    // Fills the screen and insets all content by the theme's gutter spacing, the same step used as
    // bottom padding under each banner.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.gutter)
    ) {
        Text(text = "Info Banner")
        // The content lambda comes positionally after the named type, so it binds to Banner's
        // second parameter; the bottom gutter padding separates this banner from the next caption.
        Banner(
            type = BannerType.INFO,
            {
                Text("Info banner goes here")
            },
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.gutter)
        )
        Text(text = "Error Banner")
        Banner(
            type = BannerType.ERROR,
            {
                Text("Error banner goes here")
            },
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.gutter)
        )
        Text(text = "Opportunity Banner")
        Banner(
            type = BannerType.OPPORTUNITY,
            {
                Text("Opportunity banner goes here")
            },
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.gutter)
        )
        Text(text = "Success Banner")
        Banner(
            type = BannerType.SUCCESS,
            {
                Text("Success banner goes here")
            },
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.gutter)
        )
    }
}

@Preview
@Composable
fun BannersGalleryPreview() {
    // Wraps the gallery in SproutTheme so the preview renders it under that theme.
    SproutTheme {
        BannersGallery()
    }
}
