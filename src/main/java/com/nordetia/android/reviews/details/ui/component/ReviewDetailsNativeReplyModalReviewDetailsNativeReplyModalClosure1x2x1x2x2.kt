/*
 * A composable function object that draws the modal's call-to-action label. It keeps the config it
 * is constructed with and resolves ctaLabelRes through stringResource each time it is invoked.
 */
package com.nordetia.android.reviews.details.ui.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsNativeReplyModalConfig

/**
 * The label of the native reply modal's call-to-action button.
 */
internal class ReviewDetailsNativeReplyModalReviewDetailsNativeReplyModalClosure1x2x1x2x2(
    private val config: ReviewDetailsNativeReplyModalConfig
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(config.ctaLabelRes))
    }
}
