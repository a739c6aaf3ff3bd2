package com.nordetia.android.legacy.common.sproutusers

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.SproutUserRowItemBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.SproutUser

class SproutUserViewHolder(val itemBinding: SproutUserRowItemBinding, val imageLoader: ImageLoader) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindUser(
        context: Context,
        user: SproutUser,
        onUserClicked: (user: SproutUser) -> Unit
    ) {
        // The avatar is loaded only when the URL converts to a media URI; otherwise the image view
        // is cleared so a recycled holder does not keep the previous user's avatar.
        val uri = user.getImageUrl().toMediaUri()
        if (uri != null) {
            imageLoader.loadCircularImage(itemBinding.avatarImageView, uri)
        } else {
            itemBinding.avatarImageView.setImageDrawable(null)
        }
        itemBinding.titleView.text = user.getDisplayName(context)
        // The listener is replaced on every bind so a recycled row reports the user it currently
        // shows.
        itemBinding.root.setOnClickListener {
            onUserClicked(user)
        }
    }
}
