/*
 * Shows a list of networks as toggleable rows, each with a handle, an avatar and an icon that is
 * selected when the network's id is a key in likes. onBindViewHolder passes the item, likes,
 * loader and listener to ViewHolder.bind. bind sets the initial icon state and wires a tap that
 * flips the icon and reports the new state. Assigning items or likes does not notify the adapter,
 * so callers must trigger the refresh themselves.
 */
package com.nordetia.android.legacy.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.ProfileActionItemBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.Network

class ProfileActionAdapter(
    val context: Context,
    var asyncImageLoader: ImageLoader?,
    val listener: (Network, isLiked: Boolean) -> Unit
) :
    RecyclerView.Adapter<ProfileActionAdapter.ViewHolder>() {

    var items: List<Network> = listOf()
    /**
     * Only the keys, which are network ids, are read here.
     */
    var likes: HashMap<Int, String> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileActionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item =  items[position]
        holder.bind(item, likes, asyncImageLoader, listener)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    class ViewHolder(private val itemBinding: ProfileActionItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            item: Network,
            likes: HashMap<Int, String>,
            imageLoader: ImageLoader?,
            listener: (Network, Boolean) -> Unit
        ) {

            // The initial liked state comes only from likes, so rebinding a row resets any toggles
            // made since.
            val isLiked = likes.keys.contains(item.id)
            itemBinding.userHandle.text = "@${item.screenname}"
            itemBinding.actionIcon.isSelected = isLiked
            itemBinding.root.setOnClickListener {
                // The flip reads the icon's own current state rather than likes. Repeated taps
                // therefore alternate true, false, true, even while likes stays unchanged.
                itemBinding.actionIcon.isSelected = !itemBinding.actionIcon.isSelected
                listener(item, itemBinding.actionIcon.isSelected)
            }

            val uri = item.imageUrl.toMediaUri()
            // The avatar is loaded only when the URL converts to a URI and a loader is present.
            if (uri != null && imageLoader != null) {
                imageLoader.loadImage(itemBinding.userAvatar, uri)
            }
        }
    }

}
