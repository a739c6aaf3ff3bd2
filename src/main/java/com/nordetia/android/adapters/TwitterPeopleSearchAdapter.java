/*
 * Renders rows for a people search list, each showing a user's name and handle, bio, follower and
 * following counts, and an avatar loaded asynchronously through DrawableManager. When the last
 * position is reached while mightHaveMore is set, a loading row is shown instead of a user. The
 * avatar ImageView carries its User as a tag, so onImageFetchComplete can tell that a recycled
 * view now belongs to someone else and start a new fetch for that user.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.models.User;
import com.nordetia.android.three20.network.URLImageResponse;
import com.nordetia.android.util.DrawableManager;

import java.text.NumberFormat;

public class TwitterPeopleSearchAdapter extends MessageListAdapter implements DrawableManager.OnImageFetchCompleteHandler {
    private final NumberFormat format;

    public TwitterPeopleSearchAdapter(Context context) {
        super(context);
        format = NumberFormat.getNumberInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The last slot is a loading placeholder while more results may follow, so the item at
        // that position is not drawn as a user.
        if (position == getCount() - 1 && mightHaveMore) {
            return ((LayoutInflater) parent.getContext().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.loading_row_item, null);
        }
        // A recycled view may be the loading row, which has no icon view, so a user row must be
        // inflated again.
        if (convertView == null || convertView.findViewById(R.id.UserIconImageView) == null) {
            convertView = inflater.inflate(R.layout.follower_item, null);
        }
        User user = (User) getItem(position);

        ImageView iv = (ImageView) convertView.findViewById(R.id.UserIconImageView);
        TextView name = (TextView) convertView.findViewById(R.id.follower_name);
        TextView bio = (TextView) convertView.findViewById(R.id.follower_bio);
        TextView counts = (TextView) convertView.findViewById(R.id.follower_counts);

        name.setText(user.name + " @" + user.screenname);
        bio.setText(user.getDescription());
        Context context = convertView.getContext();
        // Only the follower count goes through the locale NumberFormat (12345 becomes "12,345" in
        // an English locale); the following count is passed as is.
        counts.setText(context.getString(R.string.followers_count, format.format(user.followerCount())) + " / " +
                context.getString(R.string.following_count, user.followingCount()));

        // The tag must be set before the fetch starts, because the callback compares against it.
        iv.setTag(user);
        // Resets the icon so a recycled view does not keep showing the previous user's avatar
        // while loading.
        iv.setImageResource(R.drawable.user_icon_default);

        if (user.img != null) {
            // img is stored without a scheme; the same "http:" prefix is rebuilt in
            // onImageFetchComplete, so both sides must match.
            DrawableManager.fetchDrawable(convertView.getContext(), "http:" + user.img, iv, this);
        } else {
            iv.setImageResource(R.drawable.facebook_avatar);
        }

        return convertView;
    }

    @Override
    public void onImageFetchComplete(String fbid, ImageView view, URLImageResponse result) {
        // The fbid argument is the URL that was requested; it is compared with the URL built from
        // the view's current tag.
        if (view.getTag() != null && view.getTag() instanceof User) {
            User post = (User) view.getTag();
            String img = "http:" + post.img;
            // The view was recycled for another user; load that user's image instead
            if (!img.equals(fbid)) {
                view.setImageResource(R.drawable.user_icon_default);
                DrawableManager.fetchDrawable(view.getContext(), img, view, this);
            }
        }
    }
}
