/*
 * Renders a rounded card that lists metrics as rows, with dividers between the rows. Each row
 * pairs a string-resource label on the left with a formatted value on the right. Values are turned
 * into text inside the row: null shows a dash, Label values are resolved through the current
 * context's resources, and anything else uses toString. A preview calls it with two integer
 * metrics.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.util.Label

/**
 * In each pair, first is a string resource id for the label and second is the raw value. An empty
 * list gives a card with no rows.
 */
@Composable
fun SentDetailsMetricsCell(metrics: List<Pair<Int, Any?>>) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(
                color = MaterialTheme.colorScheme.secondaryContainer,
                shape = RoundedCornerShape(MaterialTheme.dimension.eight)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow list order, and each row sits in its own column so that its divider stays
        // directly beneath it.
        metrics.forEach { metric ->
            Column(
                modifier = Modifier
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = MaterialTheme.dimension.sixteen),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight with fill set to false lets the label shrink or wrap before it
                    // can push the value off the row.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = stringResource(metric.first),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // For example, a pair (id, null) shows "-" and a pair (id, 100) shows "100".
                    val value = when (metric.second) {
                        null -> "-"
                        is Label -> (metric.second as Label).getDisplayName(LocalContext.current.resources)
                        else -> metric.second.toString()
                    }
                    Text(
                        text = value,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Add a divider between rows but not for the last element of metrics list
                if (metrics.lastIndex != metrics.indexOf(metric)) HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.dimension.sixteen)
                )
            }
        }
    }
}

@PreviewThemes
@Composable
fun SentDetailsMetricsCellPreview(){
    // Both values are Ints, so they take the toString branch and appear as "100" and "112".
    SentDetailsMetricsCell(
        listOf(
            Pair(R.string.post_performance_impressions, 100),
            Pair(R.string.post_performance_post_link_clicks, 112)
        )
    )
}
