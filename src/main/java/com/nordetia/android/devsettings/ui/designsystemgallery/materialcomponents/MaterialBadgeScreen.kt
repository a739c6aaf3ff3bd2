/*
 * Shows a gallery screen with two sections of badge samples, primary above secondary, in a
 * top-aligned column centered horizontally. Each section is a ListItem heading followed by a
 * padded column of three badges: one called without text, one with a single character and one with
 * two characters, so their sizes can be compared. Both sections use the theme's twenty dimension
 * for padding and for the gap between badges.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.component.badge.PrimaryTextBadge
import com.nordetia.android.designsystem.component.badge.SecondaryTextBadge
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun MaterialBadgeScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Call order sets the on-screen order, so the primary section always sits above the
        // secondary one.
        PrimaryBadges()
        SecondaryBadges()
    }
}

@Composable
private fun PrimaryBadges() {
    ListItem(
        headlineContent = { Text(text = "Primary Badges") }
    )
    Column(
        modifier = Modifier.padding(MaterialTheme.dimension.twenty),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.twenty),
        horizontalAlignment = Alignment.Start
    ) {
        // No text argument is passed, so this badge shows whatever PrimaryTextBadge renders by
        // default.
        PrimaryTextBadge()
        PrimaryTextBadge(text = "3")
        PrimaryTextBadge(text = "32")
    }
}

@Composable
private fun SecondaryBadges() {
    ListItem(
        headlineContent = { Text(text = "Secondary Badges") }
    )
    Column(
        modifier = Modifier.padding(MaterialTheme.dimension.twenty),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.twenty),
        horizontalAlignment = Alignment.Start
    ) {
        // Mirrors PrimaryBadges sample for sample, so the two badge styles can be compared
        // directly.
        SecondaryTextBadge()
        SecondaryTextBadge(text = "3")
        SecondaryTextBadge(text = "32")
    }
}
