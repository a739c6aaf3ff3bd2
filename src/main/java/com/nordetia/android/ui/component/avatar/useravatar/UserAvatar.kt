/*
 * Chooses the avatar variant from userType and forwards the shared arguments unchanged. EXTERNAL
 * renders ExternalUserAvatar, and every other Visibility value renders InternalUserAvatar.
 */
package com.nordetia.android.ui.component.avatar.useravatar

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.conversation.data.Visibility
import com.nordetia.android.ui.component.DesignSystem

@DesignSystem
@Composable
fun UserAvatar(
    uri: Uri?,
    userType: Visibility,
    fallbackText: String,
    modifier: Modifier = Modifier,
    size: UserAvatarSize = UserAvatarSize.LARGE,
    contentDescription: String = "",
    @DrawableRes badgeIconResId: Int? = null,
) {
    // Because the last branch is else, any value that is not EXTERNAL falls through to the
    // internal avatar.
    when (userType) {
        Visibility.EXTERNAL -> {
            // badgeIconResId is not forwarded here, so a badge requested for an external user is
            // silently dropped.
            ExternalUserAvatar(
                uri = uri,
                fallbackText = fallbackText,
                modifier = modifier,
                size = size,
                contentDescription = contentDescription
            )
        }

        else -> {
            // This is the only branch that forwards badgeIconResId, so badges appear only on
            // non-external avatars.
            InternalUserAvatar(
                uri = uri,
                fallbackText = fallbackText,
                modifier = modifier,
                size = size,
                contentDescription = contentDescription,
                badgeIconResId = badgeIconResId
            )
        }
    }
}
