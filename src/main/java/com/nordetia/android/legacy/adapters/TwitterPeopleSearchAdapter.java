/*
 * Builds rows for a people-search result list on the older ListView adapter model. Each user row
 * shows the name and handle, the bio, follower and following counts and an avatar, and while
 * mightHaveMore is set the final row is a loading indicator. getView reuses a convertView only
 * when it holds the user layout, fills it, tags the avatar view with the user and asks
 * DrawableManager for the image. onImageFetchComplete then re-requests the image when the view has
 * meanwhile been bound to another user.
 */
package com.nordetia.android.legacy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.three20.network.URLImageResponse;
import com.nordetia.android.legacy.util.DrawableManager;

import java.text.NumberFormat;

public class TwitterPeopleSearchAdapter extends MessageListAdapter implements DrawableManager.OnImageFetchCompleteHandler {
    private final NumberFormat format;

    public TwitterPeopleSearchAdapter(Context context) {
        super(context);
        format = NumberFormat.getNumberInstance();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // the last row is a loading indicator while more results may follow
        if((pos == getCount() - 1) && mightHaveMore) {
            return ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.loading_row_item, null);
        }

        // A recycled loading row lacks UserIconImageView, so it is replaced by a freshly inflated
        // user row rather than reused.
        if(convertView == null || convertView.findViewById(R.id.UserIconImageView) == null) {
            convertView = inflater.inflate(R.layout.follower_item, null);
        }

        // Every row except a trailing loading row is treated as a User.
        final User d = (User)getItem(pos);
        ImageView userImage = (ImageView) convertView.findViewById(R.id.UserIconImageView);
        final TextView followerTitle = (TextView) convertView.findViewById(R.id.follower_name);
        TextView followerBio = (TextView) convertView.findViewById(R.id.follower_bio);
        TextView followerCounts = (TextView) convertView.findViewById(R.id.follower_counts);

        followerTitle.setText(d.name + " @" + d.screenname);
        followerBio.setText(d.getDescription());

        Context context = convertView.getContext();
        final StringBuilder followCounts = new StringBuilder();
        // Counts are shown here even when zero; the follower count goes through the locale number
        // formatter.
        followCounts.append(context.getString(R.string.followers_count, format.format(d.followerCount())));
        followCounts.append(" / ");
        followCounts.append(context.getString(R.string.following_count, d.followingCount()));
        followerCounts.setText(followCounts.toString());

        // The tag records which user this view now shows, for the check in onImageFetchComplete.
        userImage.setTag(d);
        userImage.setImageResource(R.drawable.ic_user_circle);

        // The "http:" prefix must match the one rebuilt in onImageFetchComplete, or every finished
        // download would look stale and be fetched again.
        if (d.img != null){
            DrawableManager.fetchDrawable(
                convertView.getContext(),
                "http:" + d.img,
                userImage,
                this);
        }
        else {
            userImage.setImageResource(R.drawable.ic_facebook_avatar);
        }
        
        return convertView;
    }

    @Override
    public void onImageFetchComplete(String url, ImageView imageView,
                                     URLImageResponse response) {
        // If the URL built from the user now tagged on the view differs from the finished one, the
        // row was recycled during the download. The placeholder is restored and the current user's
        // image is requested.
        if (imageView.getTag() != null && imageView.getTag() instanceof User){

            String imageURL = "http:" + ((User)imageView.getTag()).img;

            if (!imageURL.equals(url)){
                imageView.setImageResource(R.drawable.ic_user_circle);
                DrawableManager.fetchDrawable(
                    imageView.getContext(),
                    imageURL,
                    imageView,
                    this);
            }
        }
    }
}
