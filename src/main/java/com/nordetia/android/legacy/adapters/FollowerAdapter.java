/*
 * Backs a RecyclerView list of users for a profile feed. Each user row shows the name and handle,
 * the bio, follower and following counts and an avatar. A loading row appears at positions the
 * base class reports as past the last item. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills user rows and starts an avatar
 * download. The bound User is stored as the image view's tag, so onImageFetchComplete can tell
 * whether a finished download still belongs to that row. Tapping a row opens ProfileActivity for
 * that user.
 */
package com.nordetia.android.legacy.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.holders.FollowerCellViewHolder;
import com.nordetia.android.legacy.holders.LoadingCellViewHolder;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.profile.x.view.ProfileActivity;
import com.nordetia.android.legacy.three20.network.URLImageResponse;
import com.nordetia.android.legacy.util.DrawableManager;

import java.text.NumberFormat;

public class FollowerAdapter extends AbstractProfileFeedAdapter {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; any other value gets a
     * null holder.
     */
    private static final int LOADING_VIEW = 0;
    private static final int FOLLOWER_ITEM = 1;

    /**
     * Locale-aware number formatter for the counts, e.g. 12345 becomes "12,345" in an English
     * locale.
     */
    private final NumberFormat format;

    public FollowerAdapter(Context context, AuthorizedUser user, Group currentNetwork, ImageLoader imageLoader) {
        super(context, user, currentNetwork, imageLoader);

        format = NumberFormat.getNumberInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case LOADING_VIEW:
                View v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loading_row_item, parent, false);
                return new LoadingCellViewHolder(v1);

            case FOLLOWER_ITEM:
                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.follower_item, parent, false);
                return new FollowerCellViewHolder(v2);

            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions beyond the data get the loading row, whose holder receives no user binding.
        if (isPastLastItemInList(position)) {
            return LOADING_VIEW;
        }
        else {
            return FOLLOWER_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LoadingCellViewHolder) {
            // nothing to do here.
        }
        else if (viewHolder instanceof FollowerCellViewHolder) {
            final Context context = viewHolder.itemView.getContext();
            FollowerCellViewHolder holder = (FollowerCellViewHolder)viewHolder;

            // getItem returns null when messageData is null or the position is not below its size,
            // so user rows rely on getting a User here.
            final User twitterUser = (User)getItem(position);

            holder.followerName.setText(twitterUser.name + " @" + twitterUser.screenname);
            holder.followerBio.setText(twitterUser.getDescription());

            // hide follower/following counts if none available
            if ((twitterUser.followerCount() > 0) && (twitterUser.followingCount() > 0)) {
                // Both counts must be positive: a user with 500 followers and 0 following gets
                // empty text instead of a counts line.
                final StringBuilder followCounts = new StringBuilder();
                followCounts.append(context.getString(R.string.followers_count, format.format(twitterUser.followerCount())));
                followCounts.append(" / ");
                followCounts.append(context.getString(R.string.following_count, format.format(twitterUser.followingCount())));
                holder.followerCounts.setText(followCounts.toString());
            }
            else {
                // Clearing is needed because a recycled holder may still show the previous user's
                // counts.
                holder.followerCounts.setText("");
            }

            // Tagging the view with the bound user lets onImageFetchComplete detect a holder that
            // was rebound to another user before its download ended.
            holder.userImage.setTag(twitterUser);
            // The placeholder goes in first, so the previous user's avatar is not shown while the
            // new one loads.
            holder.userImage.setImageResource(R.drawable.ic_user_circle);

            if (twitterUser.img != null) {
                // img is stored without a scheme, so "https:" is prefixed. The same prefix is
                // rebuilt in onImageFetchComplete, and the two must stay equal for the comparison
                // there to match.
                DrawableManager.fetchDrawable(
                    context,
                    "https:" + twitterUser.img,
                    holder.userImage,
                    FollowerAdapter.this);
            }
            else {
                // Users without an image get a fixed avatar and no download.
                holder.userImage.setImageResource(R.drawable.ic_facebook_avatar);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the user bound at this moment; rebinding the holder
                    // replaces the listener with one for the new user.
                    if (twitterUser != null) {
                        // open the profile for this follower
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("intent_extra_profile", twitterUser);
                        // The adapter's networkId is passed along with the user to the profile
                        // screen.
                        intent.putExtra("intent_extra_network_id", networkId);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Load image callback
     */
    @Override
    public void onImageFetchComplete(String urlPath, ImageView imageView, URLImageResponse response) {
        // Called when a download ends. The tag holds the user now bound to the view. If the URL
        // built from that user differs from the finished one, the view was rebound while loading,
        // so the placeholder is restored and the current user's image is requested. When the URLs
        // match, nothing more is done here.
        if (imageView.getTag() != null && imageView.getTag() instanceof User) {
            String imageURL = "https:" + ((User)imageView.getTag()).img;
            if (!imageURL.equals(urlPath)) {
                imageView.setImageResource(R.drawable.ic_user_circle);
                DrawableManager.fetchDrawable(
                    imageView.getContext(),
                    imageURL,
                    imageView,
                    this);
            }
        }
    }

    public Object getItem(int position) {
        // Returns null rather than throwing when the data is unset or the position is at or past
        // its size, e.g. position 20 with 20 items.
        if (messageData != null && position < messageData.size()) {
            return messageData.get(position);
        }
        else {
            return null;
        }
    }
}
