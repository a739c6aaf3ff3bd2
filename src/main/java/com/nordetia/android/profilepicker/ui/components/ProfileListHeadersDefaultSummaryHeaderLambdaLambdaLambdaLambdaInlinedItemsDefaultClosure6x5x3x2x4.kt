/*
 * Turns each lazy-list index into an Image of that network's icon, labelled for accessibility with
 * the network's name. The whole body lives in invoke, which reads the captured list at the given
 * index.
 */
package com.nordetia.android.profilepicker.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.profilepicker.ui.NetworkIcon

/** Item content for a lazy list of network icons: draws the icon at a fixed size. */
class ProfileListHeadersDefaultSummaryHeaderLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure6x5x3x2x4(
    private val items: List<NetworkIcon>
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The annotation is what lets invoke call composables such as painterResource and
     * stringResource.
     */
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the list lookup throws. The LazyItemScope
        // receiver is never used.
        val networkIcon = items[index]
        val dimensionStable = MaterialTheme.dimension
        val modifier = Modifier.size(dimensionStable.twentyFour)
        val painter = painterResource(networkIcon.iconResId)
        // The resolved name is put into the formatted R.string.icon_content_description, so each
        // icon's description differs by network.
        val networkName = stringResource(networkIcon.contentDescriptionResId)
        Image(
            painter = painter,
            contentDescription = stringResource(R.string.icon_content_description, networkName),
            modifier = modifier
        )
    }
}
