/*
 * Draws the body of a card-style reply modal as a composable lambda over a ColumnScope. It shows a
 * top row with a close button, then a centered column with an image, a heading, a description, a
 * "Don't show again" checkbox and a full-width call-to-action button. The checkbox value lives in
 * the shared MutableState passed in. The close and call-to-action handlers each read that value
 * when tapped and pass it to the matching callback on the modal state. The image, heading and
 * description resource ids come from the config.
 */
package com.nordetia.android.reviews.details.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsNativeReplyModalConfig
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsNativeReplyModalState

internal class ReviewDetailsNativeReplyModalReviewDetailsNativeReplyModalClosure1x2x1(
    private val state: ReviewDetailsNativeReplyModalState,
    private val checked: MutableState<Boolean>,
    private val config: ReviewDetailsNativeReplyModalConfig
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // Close button pushed to the end of the top row
        Row {
            Spacer(Modifier.weight(1.0f))
            // Keyed on state only. The lambda reads checked.value when tapped instead of capturing
            // it, so it still reports the current checkbox value without being recreated.
            val onClose = remember<() -> Unit>(state) {
                { state.closeButtonOnClick(checked.value) }
            }
            IconButton(
                { Icon(Icons.Default.Close, contentDescription = null) },
                onClose
            )
        }
        // Gutter padding goes on both sides and then on the bottom. The top gets none, since the
        // close row sits directly above.
        Column(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.gutter)
                .padding(bottom = MaterialTheme.spacing.gutter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The template is formatted with the resolved string text
            Image(
                painterResource(config.imageRes),
                stringResource(
                    R.string.carousel_image_content_description_template,
                    stringResource(R.string.take_me_to_tripadvisor)
                )
            )
            Spacer(Modifier.height(MaterialTheme.dimension.twentyFour))
            Text(
                text = stringResource(config.headingRes),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(MaterialTheme.dimension.sixteen))
            Text(
                text = stringResource(config.descriptionRes),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodyMedium
            )
            Row(
                modifier = Modifier.padding(vertical = MaterialTheme.dimension.four),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Toggles the stored flag, ignoring the value passed by the checkbox
                val onCheckedChange = remember<(Boolean) -> Unit> {
                    { checked.value = !checked.value }
                }
                // The box shows checked.value. Because the handler flips the stored flag instead
                // of using its argument, each tap alternates the value: false becomes true on the
                // first tap and false again on the second.
                Checkbox(checked.value, onCheckedChange)
                Text(
                    text = "Don't show again",
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.weight(1.0f))
            }
            // Like the close handler, this is rebuilt only when state changes. It passes the flag
            // as read at click time together with the state's permalink, so ticking the box and
            // then tapping the button sends true.
            val onCtaClick = remember<() -> Unit>(state) {
                { state.ctaButtonOnClick(checked.value, state.ctaPermalink) }
            }
            // The button content is another composable object built from config and invoked in
            // place. fillMaxWidth stretches the button across the padded column.
            OutlinedButton(
                { ReviewDetailsNativeReplyModalReviewDetailsNativeReplyModalClosure1x2x1x2x2(config)() },
                onCtaClick,
                Modifier.fillMaxWidth()
            )
        }
    }
}
