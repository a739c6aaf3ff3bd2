package com.nordetia.android.designsystem.component.avatar.useravatar

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.conversation.data.Visibility
import com.nordetia.android.designsystem.annotation.DesignSystem

/**
 * This component is used to display an image avatar which represents a specific user in the system.
 *
 * It assists in differentiating user types by determining the type and passing the appropriate
 * avatar composable type to display back
 *
 * @param uri
 * @param userType
 * @param fallbackText
 * @param modifier
 * @param contentDescription
 * @param size
 */
@DesignSystem
@Composable
fun UserAvatar(
    uri: Uri?,
    userType: Visibility,
    fallbackText: String,
    modifier: Modifier = Modifier,
    size: UserAvatarSize = UserAvatarSize.LARGE,
    contentDescription: String = "",
    badgeCount: Int? = null
) {
    // Only EXTERNAL takes the external path; every other Visibility value renders as internal.
    if (userType == Visibility.EXTERNAL) {
        // badgeCount is not passed on here, so external avatars never show a badge even when a
        // count is given.
        ExternalUserAvatar(
            uri = uri,
            fallbackText = fallbackText,
            modifier = modifier,
            size = size,
            contentDescription = contentDescription
        )
    } else {
        // badgeCount is forwarded as-is; null means the internal avatar gets no count.
        InternalUserAvatar(
            uri = uri,
            fallbackText = fallbackText,
            modifier = modifier,
            size = size,
            contentDescription = contentDescription,
            badgeCount = badgeCount
        )
    }

}
