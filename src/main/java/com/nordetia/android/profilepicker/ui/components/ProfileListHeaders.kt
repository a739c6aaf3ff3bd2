/*
 * Draws the fixed-height header rows shown above a profile list. DefaultSummaryHeader reads a
 * SelectedSummaryState and lays out, from left to right, a pluralised count of selected profiles,
 * a horizontally scrolling row of network icons and an optional "+N" count of further networks.
 * StorySummaryHeader shows only a static note about story publishing. The two previews render each
 * header inside SproutTheme, the first once for each state supplied by
 * DefaultSummaryHeaderParameterProvider.
 */
package com.nordetia.android.profilepicker.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.ThemePreviews
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.profilepicker.ui.SelectedSummaryState

@Composable
fun DefaultSummaryHeader(
    selectedProfilesUIState: SelectedSummaryState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(MaterialTheme.dimension.fortyEight)
            .padding(horizontal = MaterialTheme.spacing.gutter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width left over, which pushes the icon row and the
        // extra count to the end of the row.
        Text(
            text = // 1 Profile Selected, 2 Profiles Selected, etc
            pluralStringResource(
                R.plurals.profiles_count_selected,
                selectedProfilesUIState.profilesSelectedCount,
                selectedProfilesUIState.profilesSelectedCount
            ),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.weight(1f)
        )

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.gutter)
        ) {
            // Each icon is keyed by its content-description resource id, so those ids must differ
            // between icons, because lazy list keys must be unique.
            items(
                count = selectedProfilesUIState.networkIcons.size,
                key = { selectedProfilesUIState.networkIcons[it].contentDescriptionResId },
                itemContent = { ProfileListHeadersDefaultSummaryHeaderLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure6x5x3x2x4(
                    selectedProfilesUIState.networkIcons
                )(this, it) },
            )
        }
        // A null count, or a count of zero or less, shows nothing; a count of 3 shows the
        // number_plus text formatted with 3.
        selectedProfilesUIState.additionalNetworksCount?.let { count ->
            if (count > 0) {
                Text(
                    text = stringResource(R.string.number_plus, count),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(start = MaterialTheme.spacing.gutter)
                )
            }
        }
    }
}

@Composable
fun StorySummaryHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(MaterialTheme.dimension.fortyEight)
            .padding(horizontal = MaterialTheme.spacing.gutter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both headers use the same height and horizontal padding, so either one takes the same
        // space above the list.
        Text(
            text = stringResource(R.string.single_profile_select_note_for_story_publishing),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.weight(1f)
        )
    }
}

@ThemePreviews
@Composable
private fun DefaultSummaryHeaderPreview(
    @PreviewParameter(DefaultSummaryHeaderParameterProvider::class)
    state: SelectedSummaryState
) {
    SproutTheme {
        DefaultSummaryHeader(state)
    }
}

/**
 * This preview needs no parameter provider because StorySummaryHeader takes no state.
 */
@ThemePreviews
@Composable
private fun StorySummaryHeaderPreview() {
    SproutTheme {
        StorySummaryHeader()
    }
}
