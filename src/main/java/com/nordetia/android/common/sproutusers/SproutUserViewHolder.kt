package com.nordetia.android.common.sproutusers

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.SproutUser

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.sprout_user_row_item.view.*

class SproutUserViewHolder(
    override val containerView: View,
    val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindUser(context: Context, user: SproutUser, onUserClicked: (SproutUser) -> Unit) {
        // Cleared when the URL yields no media URI, so a recycled row does not keep the avatar of
        // the user it showed before.
        val uri = user.getImageUrl().toMediaUri()
        if (uri != null) {
            imageLoader.loadCircularImage(containerView.avatar_image_view, uri)
        } else {
            containerView.avatar_image_view.setImageDrawable(null)
        }

        containerView.title_view.text = user.getDisplayName(context)

        // Set on every bind so a recycled row reports its current user, not the one it was first
        // bound to.
        containerView.setOnClickListener {
            onUserClicked(user)
        }
    }
}
