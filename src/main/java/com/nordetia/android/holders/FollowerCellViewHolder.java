/*
 * Holds the avatar image and the name, bio and counts text views of one follower row. Each is
 * found once by id in the constructor, so binding code can set them without repeated lookups.
 */
package com.nordetia.android.holders;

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

    public FollowerCellViewHolder(View itemView) {
        super(itemView);
        userImage = itemView.findViewById(R.id.UserIconImageView);
        followerName = itemView.findViewById(R.id.follower_name);
        followerBio = itemView.findViewById(R.id.follower_bio);
        followerCounts = itemView.findViewById(R.id.follower_counts);

    }
}
