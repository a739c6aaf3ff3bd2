package com.nordetia.android.legacy.views.profile.avatar

import com.nordetia.android.legacy.util.ImageLoader
import com.nordetia.android.legacy.views.profile.avatar.data.AvatarData

/**
 * Represents an avatar view that can be bound to display variable information.
 */

interface Avatar {

    /**
     * Bind Avatar details to the views within the Avatar interface
     *
     * @param avatarData data to bind to Avatar listing
     * @param imageLoader loader used to fetch the avatar image
     */
    fun bindAvatarData(
        avatarData: AvatarData,
        imageLoader: ImageLoader
    )
}
