package com.nordetia.android.reviews.details.ui.component

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import com.nordetia.android.R
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsNativeReplyModalConfig
import com.nordetia.android.reviews.details.ui.models.ReviewDetailsNativeReplyModalState

/**
 * Tells the user that replies to this network's reviews are written on the network itself, and
 * offers to open the review there; "Don't show again" stops the modal for later replies.
 * Dismissing the dialog outside its card counts as the close button.
 */
@Composable
internal fun ReviewDetailsNativeReplyModal(state: ReviewDetailsNativeReplyModalState) {
    val checked = remember(state) { mutableStateOf(false) }
    val config = tripadvisorReplyModalConfig
    Dialog(onDismissRequest = { state.closeButtonOnClick(checked.value) }) {
        Card(content = { ReviewDetailsNativeReplyModalReviewDetailsNativeReplyModalClosure1x2x1(state, checked, config)(this) })
    }
}

/**
 * Tripadvisor is the network whose reviews are answered natively.
 */
private val tripadvisorReplyModalConfig =
    ReviewDetailsNativeReplyModalConfig(
        imageRes = R.drawable.network_official_icon_tripadvisor,
        headingRes = R.string.tripadvisor_reply_modal_heading,
        descriptionRes = R.string.tripadvisor_reply_modal_description,
        ctaLabelRes = R.string.take_me_to_tripadvisor,
    )
