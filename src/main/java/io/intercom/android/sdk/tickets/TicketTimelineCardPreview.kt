/*
 * Renders a sample ticket timeline card: a composable lambda takes the shared sample state, swaps
 * its progress bar color for the in-progress status color and its sections for three fixed ones,
 * and draws the card over the theme's surface color.
 */
package io.intercom.android.sdk.tickets

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.tickets.TicketTimelineCardState.ProgressSection
import java.util.Calendar

/**
 * The second and third sections read the clock each time the lambda runs, so their times change
 * between renders; only the first section's time is fixed, and only the third section is inactive.
 */
internal object TicketTimelineCardPreview {
  // Sample card for an in-progress ticket: submitted, in progress, not yet resolved.
  val content: @Composable () -> Unit = {
    TicketTimelineCard(
        state = getSampleTicketTimelineCardState().copy(
            progressBarColor = TicketStatus.InProgress.color,
            progressSections = listOf(
                ProgressSection(
                    active = true,
                    label = TicketTimelineCardState.ActualStringOrRes.ActualString(
                        value = "Submitted"
                    ),
                    time = 1634889351L,
                    inProgress = false
                ),
                ProgressSection(
                    active = true,
                    label = TicketTimelineCardState.ActualStringOrRes.ActualString(
                        value = "In progress"
                    ),
                    time = Calendar.getInstance().timeInMillis,
                    inProgress = true
                ),
                ProgressSection(
                    active = false,
                    label = TicketTimelineCardState.ActualStringOrRes.ActualString(
                        value = "Resolved"
                    ),
                    time = Calendar.getInstance().timeInMillis,
                    inProgress = false
                )
            )
        ),
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface)
    )
  }
}
