/*
 * Shows a user's followers in a RecyclerView, with a loading row wherever isPastLastItemInList
 * reports a position past the loaded items. getItemViewType picks the row type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills follower rows from the User at that
 * position in messageData. Avatars are fetched through DrawableManager, which calls back
 * onImageFetchComplete; the User stored in the image view's tag lets that callback restart the
 * fetch when the holder was rebound meanwhile. Tapping a row opens ProfileActivity with that user
 * and the adapter's networkId.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.holders.FollowerCellViewHolder;
import com.nordetia.android.holders.LoadingCellViewHolder;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.User;
import com.nordetia.android.profile.twitter.view.ProfileActivity;
import com.nordetia.android.three20.network.URLImageResponse;
import com.nordetia.android.util.DrawableManager;

import java.text.NumberFormat;

public class FollowerAdapter extends AbstractProfileFeedAdapter {

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder; any
     * other value yields a null holder.
     */
    private static final int LOADING_VIEW = 0;
    private static final int FOLLOWER_ITEM = 1;

    /**
     * Uses the default locale's digit grouping, so 12500 followers shows as "12,500" in an English
     * locale.
     */
    private final NumberFormat format = NumberFormat.getNumberInstance();

    public FollowerAdapter(final Context context,
                           final AuthorizedUser authorizedUser,
                           final Group currentGroup,
                           ImageLoader imageLoader) {
        super(context, authorizedUser, currentGroup, imageLoader);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LOADING_VIEW:
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                final View toReturn = inflater.inflate(R.layout.loading_row_item, parent, false);
                return new LoadingCellViewHolder(toReturn);
            case FOLLOWER_ITEM:
                return new FollowerCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.follower_item,parent,false));
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPastLastItemInList(position)) {
            return LOADING_VIEW;
        }

        return FOLLOWER_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has no data to bind.
        if (holder instanceof LoadingCellViewHolder) {
            return;
        }

        if (holder instanceof FollowerCellViewHolder) {

            final Context context = holder.itemView.getContext();
            final FollowerCellViewHolder followViewHolder = (FollowerCellViewHolder) holder;
            final User twitterUser = (User) getItem(position);
            followViewHolder.followerName.setText(twitterUser.name + " @"+twitterUser.screenname);
            followViewHolder.followerBio.setText(twitterUser.getDescription());

            // Counts are shown only when both are above zero; a user with 40 followers and 0
            // following gets an empty line.
            if (twitterUser.followerCount() > 0 && twitterUser.followingCount() > 0) {
                followViewHolder.followerCounts.setText(context.getString(R.string.followers_count, format.format(twitterUser.followerCount())) + " / " + context.getString(R.string.following_count, format.format(twitterUser.followingCount())));
            } else {
                followViewHolder.followerCounts.setText("");
            }

            // Tag and default image are set before the fetch so a recycled holder drops its old
            // avatar and the callback can compare against the current user.
            followViewHolder.userImage.setTag(twitterUser);
            followViewHolder.userImage.setImageResource(R.drawable.user_icon_default);
            if (twitterUser.img != null) {
                // The fetch URL is the stored img with "https:" put in front; users with no img
                // get a fixed placeholder and no fetch.
                DrawableManager.fetchDrawable(context, "https:"+ twitterUser.img, followViewHolder.userImage, this);
            } else {
                followViewHolder.userImage.setImageResource(R.drawable.facebook_avatar);
            }

            followViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (twitterUser != null) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("intent_extra_profile", twitterUser);
                        intent.putExtra("intent_extra_network_id", networkId);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void onImageFetchComplete(final String imageUrl,
                                     final ImageView view,
                                     final URLImageResponse resp) {
        if (view.getTag() != null && view.getTag() instanceof User) {
            final User user = (User) view.getTag();
            // Built exactly as in onBindViewHolder, so a fetch for the holder's current user
            // compares equal and is not started again.
            final String url = "https:" + user.img;
            if (!url.equals(imageUrl)) {
                view.setImageResource(R.drawable.user_icon_default);
                DrawableManager.fetchDrawable(view.getContext(), url, view, this);
            }
        }
    }

    public Object getItem(int position) {
        // Returns null for positions past the loaded data, such as the loading row, and whenever
        // messageData is null.
        if (messageData != null && position < messageData.size()) {
            return messageData.get(position);
        } else {
            return null;
        }
    }
}
