/*
 * Stacks a profile image with an optional badge pinned to its bottom-end corner, inside a box that
 * wraps its content and adds the shared avatar content padding after the caller's modifier.
 */
package com.nordetia.android.designsystem.component.avatar.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem

@DesignSystem
@Composable
fun AvatarLayout(
    profileImage: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    badge: @Composable (() -> Unit)? = null
) {
    Box(
        modifier = modifier.then(
            Modifier
                .wrapContentSize()
                .padding(SproutAvatarDefaults.contentPadding)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        profileImage()
        // The badge is composed after the image so it draws on top of it, and the inner box is
        // what lets it take BottomEnd alignment; a null badge adds nothing.
        badge?.apply {
            Box(
                modifier = Modifier.align(Alignment.BottomEnd)
            ) {
                this@apply()
            }
        }
    }
}
