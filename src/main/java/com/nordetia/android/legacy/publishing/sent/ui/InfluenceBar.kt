package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.nordetia.android.R

/**
 * A short bar under the avatar in the color of the author's influence level; nothing is drawn
 * without a level.
 */
@Composable
fun InfluenceBar(influenceColor: Color?) {
    if (influenceColor != null) {
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .width(32.dp)
                .height(4.dp)
                .background(influenceColor)
        )
    }
}

/**
 * The color of influence levels 1, 2 and 3; other levels have none.
 */
@Composable
fun Int?.getColorForInfluenceLevel(): Color? = when (this) {
    1 -> colorResource(R.color.influence_level_one)
    2 -> colorResource(R.color.sprout_green)
    3 -> colorResource(R.color.influence_level_three)
    else -> null
}
