/*
 * List adapter that shows users as picker rows with an avatar, a check box, a display name and an
 * optional online status. Every getView call inflates a new row, fills it from the user at that
 * position and tags the row with that user. Whether a row is checked depends on usingCheckbox:
 * when it is true, the user's id is looked up as a string in the UserConfigProvider's ids;
 * otherwise it is looked up in selectedUserIds, which comes from the five-argument constructor or
 * setSelectedUserIds.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.activities.UserConfigProvider;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.SproutUser;

import java.util.List;

public class SproutUserAdapter extends BaseAdapter {

    private boolean usingCheckbox = false;
    private ImageLoader imageLoader;
    private UserConfigProvider userConfigProvider;

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows; getItem and getView still index
        // the list directly and need a non-null list.
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with a user when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SproutUser user = users.get(position);
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored, so no state from an
        // earlier row carries over; with a null root, layout parameters from the item layout's
        // root are not applied.
        View view = inflater.inflate(R.layout.sprout_user_picker_item, null);

        Context context = view.getContext();
        ImageView userImageView = view.findViewById(R.id.sprout_user_image_view);
        CheckBox userRadioButton = view.findViewById(R.id.sprout_user_radio);
        TextView userNameTextView = view.findViewById(R.id.sprout_user_name);
        View userOnlineStatusView = view.findViewById(R.id.sprout_user_online_status);
        TextView userOnlineStatusTextView = view.findViewById(R.id.sprout_user_online_status_text);

        // The avatar is loaded only when the URL converts to a Uri; otherwise the fresh row keeps
        // the layout's default image.
        Uri imageUri = StringExtensions.toMediaUri(user.getImageUrl());
        if (imageUri != null) {
            imageLoader.loadCircularImage(userImageView, imageUri);
        }

        // Starts unchecked so that only a matching id below can check the box.
        userRadioButton.setChecked(false);

        if (usingCheckbox) {
           // The provider keeps ids as strings, so the numeric id is converted first: user 42
           // matches the entry "42". A null id list leaves the box unchecked.
           if (userConfigProvider.getUserIds() != null && userConfigProvider.getUserIds().contains(String.valueOf(user.getId()))){
               userRadioButton.setChecked(true);
           }
        } else {
            // selectedUserIds is read here for every row, so with the four-argument constructor
            // setSelectedUserIds must be called before rows are drawn.
            userRadioButton.setChecked(selectedUserIds.contains(user.getId()));
        }
        userNameTextView.setText(user.getDisplayName(context));

        // When showOnlineStatus is false, both status views keep whatever visibility the layout
        // gives them.
        if (showOnlineStatus) {
            userOnlineStatusTextView.setVisibility(View.VISIBLE);
            userOnlineStatusView.setVisibility(View.VISIBLE);

            // A null online flag is treated the same as offline.
            if (user.getOnline() != null && user.getOnline()){
                userOnlineStatusView.setBackgroundResource(R.drawable.status_circle_online);
                userOnlineStatusTextView.setText(context.getString(R.string.online));
                userNameTextView.setTextColor(context.getResources().getColor(R.color.soft_black));
                userOnlineStatusTextView.setTextColor(context.getResources().getColor(R.color.dark_gray));
            } else {
                userOnlineStatusView.setBackgroundResource(R.drawable.status_circle_offline);
                userOnlineStatusTextView.setText(context.getString(R.string.offline));
                userNameTextView.setTextColor(context.getResources().getColor(R.color.middle_gray));
                userOnlineStatusTextView.setTextColor(context.getResources().getColor(R.color.middle_gray));
            }
        }

        // The row carries its user as a tag, so code that handles the row can read the user back
        // from the view.
        view.setTag(user);
        return view;
    }

    private List<SproutUser> users;
    private AuthorizedUser authorizedUser;
    private List<Integer> selectedUserIds;
    private boolean showOnlineStatus;

    public SproutUserAdapter(List<SproutUser> users, AuthorizedUser authorizedUser, ImageLoader imageLoader, boolean showOnlineStatus) {
        this.users = users;
        this.imageLoader = imageLoader;
        this.authorizedUser = authorizedUser;
        this.showOnlineStatus = showOnlineStatus;
    }

    public SproutUserAdapter(List<SproutUser> users, List<Integer> selectedUserIds, AuthorizedUser authorizedUser, ImageLoader imageLoader, boolean showOnlineStatus) {
        this(users, authorizedUser, imageLoader, showOnlineStatus);
        // Set after the chained constructor, which leaves selectedUserIds unset.
        this.selectedUserIds = selectedUserIds;
    }

    public List<SproutUser> getUsers() {
        return this.users;
    }

    public void setSelectedUserIds(List<Integer> selectedUserIds) {
        this.selectedUserIds = selectedUserIds;
    }
}
