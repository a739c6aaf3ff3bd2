/*
 * Builds a stateless help-and-resources screen: four link rows stacked at the top and two contact
 * buttons centred near the bottom. Every tap goes straight to one of six callbacks that the caller
 * passes in, and each control has its own callback. The outer column fills the full height, and
 * the weighted inner column takes whatever space the button row leaves, which pins the buttons to
 * the bottom. Each element gets a test tag, read from string resources, so UI tests can find it.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.settings.helpandresources.ui.component.LinkOutItem

/**
 * The screen does no navigation itself, so the caller decides what each link and contact button
 * does.
 */
@Composable
fun HelpAndResourcesScreen(
    onClickHelpCenter: () -> Unit,
    onClickProductUpdates: () -> Unit,
    onClickSproutBlog: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickEmailUs: () -> Unit,
    onClickCallUs: () -> Unit
) {
    // Tags are resolved here, in composable scope, because stringResource is composable and cannot
    // be called inside the non-composable semantics lambdas below.
    val screenTestTag = stringResource(R.string.help_and_resources_screen_test_tag)
    val helpCenterLinkItemTestTag = stringResource(R.string.help_center_link_item_test_tag)
    val productUpdatesLinkItemTestTag = stringResource(R.string.product_updates_link_item_test_tag)
    val sproutBlogLinkItemTestTag = stringResource(R.string.sprout_blog_link_item_test_tag)
    val privacyPolicyLinkItemTestTag = stringResource(R.string.privacy_policy_link_item_test_tag)

    Column(
        Modifier
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .semantics {
                testTag = screenTestTag
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left after the button row is measured.
        // Without it, the buttons would sit right under the divider instead of at the bottom.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The call order of these four items sets their top-to-bottom order on screen.
            LinkOutItem(
                modifier = Modifier.semantics {
                    testTag = helpCenterLinkItemTestTag
                },
                titleRes = R.string.help_center,
                onClick = onClickHelpCenter
            )
            LinkOutItem(
                modifier = Modifier.semantics {
                    testTag = productUpdatesLinkItemTestTag
                },
                titleRes = R.string.product_updates,
                onClick = onClickProductUpdates
            )
            LinkOutItem(
                modifier = Modifier.semantics {
                    testTag = sproutBlogLinkItemTestTag
                },
                titleRes = R.string.sprout_blog,
                onClick = onClickSproutBlog
            )
            LinkOutItem(
                modifier = Modifier.semantics {
                    testTag = privacyPolicyLinkItemTestTag
                },
                titleRes = R.string.privacy_policy,
                onClick = onClickPrivacyPolicy
            )
            // Placed after the last link, it closes off the list.
            HorizontalDivider(
                color = MaterialTheme.colorScheme.outlineVariant
            )
        }

        // Read outside the Row for the same reason as the tags above: the semantics blocks cannot
        // call stringResource.
        val callUsButtonTestTag = stringResource(R.string.call_us_button_test_tag)
        val emailUsButtonTestTag = stringResource(R.string.email_us_button_test_tag)

        // The bottom padding keeps the centred buttons off the screen's lower edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.dimension.seventyTwo),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Arguments are passed by position (icon slot, click callback, modifier), so they must
            // follow the design-system button's parameter order. The icon has a null content
            // description because the text label already names the button.
            OutlinedButton(
                { Icon(Icons.Default.Phone, contentDescription = null) },
                onClickCallUs,
                Modifier
                    .padding(end = MaterialTheme.dimension.sixteen)
                    .semantics {
                        testTag = callUsButtonTestTag
                    }
            ) {
                Text(text = stringResource(R.string.call_us))
            }

            OutlinedButton(
                { Icon(Icons.Default.Email, contentDescription = null) },
                onClickEmailUs,
                Modifier
                    .semantics {
                        testTag = emailUsButtonTestTag
                    }
            ) {
                Text(text = stringResource(R.string.email_us))
            }
        }
    }
}

/**
 * Renders the screen inside SproutTheme with no-op callbacks, so it shows the layout without any
 * navigation wired up.
 */
@Composable
private fun HelpAndResourcesPreview() {
    SproutTheme {
        HelpAndResourcesScreen(
            onClickHelpCenter = {},
            onClickProductUpdates = {},
            onClickSproutBlog = {},
            onClickPrivacyPolicy = {},
            onClickEmailUs = {},
            onClickCallUs = {}
        )
    }
}
