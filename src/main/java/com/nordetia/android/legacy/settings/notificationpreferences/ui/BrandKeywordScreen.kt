/*
 * Shows notification interval settings for brand keywords as a scrolling list built from the
 * caller's states, where each state becomes either a header row or a keyword row. Tapping a
 * keyword row opens a menu of intervals, and choosing one sends the keyword id and the interval's
 * Long value back through onIntervalSelected. The screen keeps no selection of its own: the label
 * shown comes from the state, so it changes only when the caller passes new states. Each row's
 * only local state is whether its menu is open.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.BrandKeywordInterval
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.BrandKeywordState

@Composable
fun BrandKeywordScreen(
	states: List<BrandKeywordState>,
	onIntervalSelected: (Int, Long) -> Unit,
) {
	// No key is passed to items, so each row's remembered state is tied to its position in the
	// list rather than to a keyword.
	LazyColumn {
		items(states) { state ->
			when (state) {
				is BrandKeywordState.HeaderState -> BrandKeywordHeaderItem(titleRes = state.headerTitleResId)
				is BrandKeywordState.KeywordState -> BrandKeywordItem(
					index = state.keywordId,
					title = state.keywordName,
					interval = state.keywordIntervalLabel,
					onIntervalSelected = onIntervalSelected,
				)
			}
		}
	}
}


@Composable
private fun BrandKeywordHeaderItem(
	titleRes: Int
) {
	Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
		Text(
			text = stringResource(id = titleRes),
			modifier = Modifier.padding(MaterialTheme.dimension.sixteen),
		)
	}
	HorizontalDivider()
}


@Composable
private fun BrandKeywordItem(
	index: Int,
	title: String,
	interval: BrandKeywordInterval,
	onIntervalSelected: (Int, Long) -> Unit,
) {
	// This flag is held per row and is lost when the row leaves composition, for example when it
	// scrolls out of the lazy list.
	var expanded by remember { mutableStateOf(false) }

	Row(
		modifier = Modifier
			.fillMaxWidth()
			.background(MaterialTheme.colorScheme.surface)
			.clickable { expanded = !expanded }
			.padding(MaterialTheme.dimension.sixteen),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.SpaceBetween,
			horizontalAlignment = Alignment.Start,
		) {
			Text(
				text = title,
				style = MaterialTheme.typography.bodyLarge,
			)
			// The menu sits in the same Box as the label, so it opens anchored at the interval
			// text.
			Box(contentAlignment = Alignment.TopStart) {
				val context = LocalContext.current
				Text(
					text = interval.label.getDisplayName(context.resources),
					style = MaterialTheme.typography.bodySmall,
				)
				// The keyword id and the chosen entry's interval value are reported, not the
				// entry's position in the menu.
				IntervalsDropdown(
					expanded = expanded,
					onDismiss = { expanded = false },
					onIntervalSelected = { onIntervalSelected(index, it.interval)}
				)
			}
		}
	}
	HorizontalDivider()
}

// Offers every interval; picking one reports it and closes the menu.
@Composable
private fun IntervalsDropdown(
	expanded: Boolean,
	onDismiss: () -> Unit,
	onIntervalSelected: (BrandKeywordInterval) -> Unit
) {
	DropdownMenu(
		expanded = expanded,
		onDismissRequest = onDismiss
	) {
		// Entries appear in the enum's declaration order.
		for (interval in BrandKeywordInterval.entries) {
			DropdownMenuItem(
				text = { Text(text = interval.label.getDisplayName(LocalContext.current.resources)) },
				onClick = { onIntervalSelected(interval); onDismiss() }
			)
		}
	}
}
