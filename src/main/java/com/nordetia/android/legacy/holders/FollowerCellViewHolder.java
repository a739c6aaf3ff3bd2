/*
 * Binds one follower row's views, namely the avatar image, name, bio and counts text, looked up
 * once by resource ID when the holder is created.
 */
package com.nordetia.android.legacy.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;

public class FollowerCellViewHolder extends RecyclerView.ViewHolder {
    public ImageView userImage;
    public TextView followerName;
    public TextView followerBio;
    public TextView followerCounts;

    /**
     * The view must contain all four IDs; any one it lacks leaves the matching field null.
     */
    public FollowerCellViewHolder(View view) {
        super(view);
        userImage = view.findViewById(R.id.UserIconImageView);
        followerName = view.findViewById(R.id.follower_name);
        followerBio = view.findViewById(R.id.follower_bio);
        followerCounts = view.findViewById(R.id.follower_counts);
    }
}
