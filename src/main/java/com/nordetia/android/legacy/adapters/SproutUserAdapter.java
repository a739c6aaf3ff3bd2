/*
 * Backs a list view of SproutUser rows, each showing a round avatar, the display name, a check box
 * and, when enabled, an online or offline badge. getView builds every row from the user at that
 * position and the current selection, then tags the row with its user. The selection comes from
 * selectedUserIds, passed to the second constructor or replaced through setSelectedUserIds. That
 * setter does not redraw rows itself.
 */
package com.nordetia.android.legacy.adapters;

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
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.legacy.activities.UserConfigProvider;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.SproutUser;

import java.util.List;

public class SproutUserAdapter extends BaseAdapter
{

    private List<SproutUser> users;
    /**
     * Ids of the checked users. Rows are checked by membership, so an id listed twice still checks
     * one row, and ids with no matching user are ignored.
     */
    private List<Integer> selectedUserIds;
    private ImageLoader imageLoader;
    private AuthorizedUser authorizedUser;
    /**
     * When false, the status dot and label are left as the layout declares them.
     */
    private boolean showOnlineStatus;
    private boolean usingCheckbox = false;

    private UserConfigProvider userConfigProvider;

    /**
     * Leaves selectedUserIds unset, so setSelectedUserIds must be called before any row is drawn
     * while usingCheckbox is false.
     */
    public SproutUserAdapter(List<SproutUser> users, AuthorizedUser authorizedUser, ImageLoader imageLoader, boolean showOnlineStatus)
    {
        this.users = users;
        this.imageLoader = imageLoader;
        this.authorizedUser = authorizedUser;
        this.showOnlineStatus = showOnlineStatus;
    }

    public SproutUserAdapter(List<SproutUser> users, List<Integer> selectedUserId, AuthorizedUser authorizedUser, ImageLoader imageLoader, boolean showOnlineStatus)
    {
        this(users, authorizedUser, imageLoader, showOnlineStatus);
        this.selectedUserIds = selectedUserId;
    }

    public void setSelectedUserIds(List<Integer> selectedUserIds){
        this.selectedUserIds = selectedUserIds;
    }

    public int getCount()
    {
        // A null list reads as an empty one, so the view shows no rows.
        return users == null ? 0 : users.size();
    }

    public Object getItem(int position)
    {
        return users.get(position);
    }

    public long getItemId(int position)
    {
        // Ids are positions, so they shift when the list is reordered and do not identify a user
        // across changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        SproutUser user = users.get(position);

        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and the view passed in is not reused, so no state
        // carries over from another row.
        view = inflater.inflate(R.layout.sprout_user_picker_item, null);
        Context context = view.getContext();

        ImageView userImageView = (ImageView) view.findViewById(R.id.sprout_user_image_view);
        CheckBox radioCheckBox = (CheckBox) view.findViewById(R.id.sprout_user_radio);
        TextView nameTextView = (TextView) view.findViewById(R.id.sprout_user_name);
        View onlineStatusView = view.findViewById(R.id.sprout_user_online_status);
        TextView onlineStatusTextView = (TextView) view.findViewById(R.id.sprout_user_online_status_text);

        // An image load starts only for a URL that converts to a media Uri; otherwise the image
        // view keeps what the layout gives it.
        Uri imageUri = StringExtensions.toMediaUri(user.getImageUrl());
        if (imageUri != null) {
            imageLoader.loadCircularImage(userImageView, imageUri);
        }
        // The box starts unchecked, so only a matching id checks it.
        radioCheckBox.setChecked(false);
        if (usingCheckbox){
            if (userConfigProvider.getUserIds() != null && userConfigProvider.getUserIds().contains(String.valueOf(user.getId())))
            {
                radioCheckBox.setChecked(true);
            }
        } else{
            // Boxed ids are matched against the user's id. For example, a selection of [7, 12]
            // checks the row for user 12 and leaves user 9 unchecked.
            radioCheckBox.setChecked(selectedUserIds.contains(user.getId()));
        }

        nameTextView.setText(user.getDisplayName(context));
        if(showOnlineStatus){
            onlineStatusTextView.setVisibility(View.VISIBLE);
            onlineStatusView.setVisibility(View.VISIBLE);
            // A null online flag counts as offline and gets the offline dot, the offline label and
            // gray text.
            if(user.getOnline() != null && user.getOnline()){
                onlineStatusView.setBackgroundResource(R.drawable.status_circle_online);
                onlineStatusTextView.setText(context.getString(R.string.online));
                nameTextView.setTextColor(context.getResources().getColor(R.color.soft_black));
                onlineStatusTextView.setTextColor(context.getResources().getColor(R.color.dark_gray));
            }else{
                onlineStatusView.setBackgroundResource(R.drawable.status_circle_offline);
                onlineStatusTextView.setText(context.getString(R.string.offline));
                nameTextView.setTextColor(context.getResources().getColor(R.color.middle_gray));
                onlineStatusTextView.setTextColor(context.getResources().getColor(R.color.middle_gray));
            }
        }
        // Code holding the row can get its SproutUser back with getTag.
        view.setTag(user);
        return view;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes to it change the rows.
     */
    public List<SproutUser> getUsers()
    {
        return users;
    }
}
