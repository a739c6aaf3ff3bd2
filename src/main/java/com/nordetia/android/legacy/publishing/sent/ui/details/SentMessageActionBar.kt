/*
 * Draws a sent message's action bar with Compose. An outer row puts an inner group of reply,
 * pushpin and tag icons at one end and an overflow icon at the other. Colour and spacing come from
 * the theme, and a preview renders the bar inside SproutTheme.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.sent.data.source.network.Actions
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.dimension

@Composable
fun SentMessageActionBar(actions: Actions) {
    // Start padding of sixtyFour against sixteen at the end offsets the bar from the leading edge;
    // SpaceBetween pushes the two children apart.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.onPrimary)
            .padding(
                start = MaterialTheme.dimension.sixtyFour,
                top = MaterialTheme.dimension.four,
                end = MaterialTheme.dimension.sixteen,
                bottom = MaterialTheme.dimension.four
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Both weighted children use 2f, so the free width splits evenly; fill = true makes this
        // group take its whole half for SpaceBetween to spread across.
        Row(
            modifier = Modifier.weight(2f, true),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painterResource(R.drawable.ic_reply2_unfilled),
                stringResource(R.string.post_action_reply_content_description)
            )
            Image(
                painterResource(R.drawable.ic_pushpin_unfilled),
                stringResource(R.string.task)
            )
            Image(
                painterResource(R.drawable.ic_tag_unfilled),
                stringResource(R.string.tag)
            )
        }
        // With fill = false the overflow icon may use up to half the width but keeps its own size.
        Image(
            painterResource(R.drawable.ic_more_horizontal),
            stringResource(R.string.post_action_overflow_content_description),
            Modifier.weight(2f, false)
        )
    }
}

/**
 * Previews with all three Actions fields null.
 */
@Preview
@Composable
fun SentMessageActionBarPreview() { SproutTheme { SentMessageActionBar(Actions(null, null, null)) } }
