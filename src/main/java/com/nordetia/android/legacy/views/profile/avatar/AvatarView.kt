/*
 * Shows a profile picture loaded from a URL, with the display name's initials as a fallback, plus
 * a badge icon. bindAvatarData is the entry point: it starts the image load through the caller's
 * ImageLoader and sets the badge immediately. The initials text and its visibility are set only
 * inside the load's completion callback, so they depend on when the loader reports back.
 */
package com.nordetia.android.legacy.views.profile.avatar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.databinding.ProfileAvatarViewBinding
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.util.ImageLoader
import com.nordetia.android.legacy.views.profile.avatar.data.AvatarData

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Avatar {

    private val binding: ProfileAvatarViewBinding = ProfileAvatarViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun bindAvatarData(avatarData: AvatarData, imageLoader: ImageLoader) {
        bindAvatar(
            avatarUrl = avatarData.avatarUrl,
            displayName = avatarData.displayName,
            imageLoader = imageLoader
        )

        // The badge is set without waiting for the image load to finish.
        bindAvatarBadge(avatarData.avatarBadgeIcon)
    }

    @SuppressLint("SetTextI18n")
    private fun bindAvatar(avatarUrl: String, displayName: String, imageLoader: ImageLoader) {
        // The initials are always written but shown only when loading fails. For example, "Ana
        // Maria Lopez" splits into "Ana" and "Maria Lopez", giving "AM". A one-word name gives one
        // letter, and a leading space yields an empty first part that mapNotNull drops.
        imageLoader.loadAvatar(
            Source.Cloud(avatarUrl),
            destination = binding.avatar,
            completion = { isSuccessfullyLoaded ->
                // Initials from the first two words of the display name
                binding.avatarText.text =
                    displayName.split(" ", limit = 2).mapNotNull { it.firstOrNull() }.joinToString("")

                binding.avatarText.visibility = if (isSuccessfullyLoaded) GONE else VISIBLE
            }
        )
    }

    /**
     * Sets the badge drawable through InstrumentInjector's setImageResource wrapper. The icon is
     * the drawable resource id from AvatarData.
     */
    private fun bindAvatarBadge(icon: Int) {
        InstrumentInjector.Resources_setImageResource(binding.avatarBadge, icon)
    }
}
