/*
 * Draws a square avatar tile for a sent message. The tile has a user-circle drawable painted as
 * its background, the image at imgUrl loaded through Glide and cropped into a rounded square, and
 * a small network icon in the bottom-end corner. Box draws its children in order, so the network
 * icon lies over the avatar. A preview renders the tile with no URL and a colored network icon.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.dimension

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SentMessageItemIconContainer(
    modifier: Modifier,
    imgUrl: String?,
    @DrawableRes
    networkIconDrawableRes: Int
) {
    // size comes before fillMaxSize, so the box keeps the fortyEight dimension; fillMaxSize only
    // fills the fixed constraints that size already set.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(MaterialTheme.dimension.fortyEight)
            .fillMaxSize()
            .paint(painterResource(R.drawable.ic_user_circle))
    ) {
        // With a null imgUrl the model is a painter for ic_facebook_avatar, not a Uri. Padding
        // comes before clip, so the rounded clip is inset by the two dimension inside the
        // fortyEight square.
        GlideImage(
            model = imgUrl?.toUri() ?: painterResource(R.drawable.ic_facebook_avatar),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(MaterialTheme.dimension.fortyEight)
                .padding(MaterialTheme.dimension.two)
                .clip(RoundedCornerShape(MaterialTheme.dimension.five))
        )
        // Aligned BottomEnd, which overrides the Box's TopStart default. A null contentDescription
        // leaves the icon unlabeled for accessibility services.
        Image(
            painter = painterResource(networkIconDrawableRes),
            contentDescription = null,
            modifier = Modifier
                .size(MaterialTheme.dimension.twentyFour)
                .align(Alignment.BottomEnd)
        )
    }
}

@Preview
@Composable
fun SentMessageItemIconContainerPreview() {
    SproutTheme {
        // A null imgUrl takes the fallback avatar model.
        SentMessageItemIconContainer(modifier = Modifier, imgUrl = null, R.drawable.ic_facebook_color)
    }
}
