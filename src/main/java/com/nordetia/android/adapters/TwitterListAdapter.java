/*
 * List adapter for Twitter lists, mixing network header rows (type 1) with list rows (type 2) that
 * carry a checked flag showing whether the member is on that list. itemClick on a list row marks
 * it as loading and sends a TwitterListModifyCommand that either adds or deletes the member,
 * depending on the current checked state. The nested handler receives the result: on success it
 * flips checked, and on failure it shows an error and keeps the state; both paths clear loading
 * and refresh the adapter. While isLoading is set, getView shows a progress bar in place of the
 * check box, and further clicks on that row are ignored.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.api.commands.TwitterListModifyCommand;
import com.nordetia.android.api.handlers.ContextNullException;
import com.nordetia.android.api.handlers.TwitterListDisplayItem;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.SproutSnackbar;

import java.util.List;

import timber.log.Timber;

public class TwitterListAdapter extends BaseAdapter {

    /**
     * Rows are shown in this list's order and read directly by position, so the list must not be
     * null.
     */
    private List<TwitterListDisplayItem> displayItems;
    private Context context;
    private String twitterListMemberId;
    private AuthRepository authRepository;
    private String accessToken;
    /**
     * May be null; header avatars are then left hidden.
     */
    ImageLoader imageLoader;

    public TwitterListAdapter(List<TwitterListDisplayItem> displayItems, Context context, AuthRepository authRepository, ImageLoader imageLoader, String accessToken,
                              String twitterListMemberId) {
        this.displayItems = displayItems;
        this.context = context;
        this.twitterListMemberId = twitterListMemberId;
        this.authRepository = authRepository;
        this.imageLoader = imageLoader;
        this.accessToken = accessToken;
    }


    @Override
    public int getCount() {
        return displayItems.size();
    }

    @Override
    public Object getItem(int position) {
        return displayItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public boolean isEnabled(int position) {
        // Rows whose item has isEnabled set to false are reported as disabled, which the list uses
        // to treat them as not clickable.
        return displayItems.get(position).isEnabled;
	}

    public void itemClick(int position) {
        TwitterListDisplayItem item = (TwitterListDisplayItem) getItem(position);
        // type 2 is a list row
        if (item.type == 2 && !item.isLoading) {
            item.isLoading = true;

            // A checked row is removed from the list and an unchecked row is added to it.
            String modType = item.checked ? "delete" : "add";
            // The handler keeps the item and this adapter, so it can update the row when the
            // response arrives.
            TwitterListModifyCommandHandler handler = new TwitterListModifyCommandHandler(context, modType, item, this);
            com.nordetia.android.api.commands.TwitterListModifyCommand cmd = new TwitterListModifyCommand(context, handler, authRepository);

            cmd.setAccessToken(accessToken);
            cmd.setTwitterNetworkId(item.network.id);
            cmd.setTwitterListId(item.list.id);
            cmd.setTwitterListMemberId(twitterListMemberId);
            cmd.setTwitterListModType(modType);

            cmd.request(1);
        }
        // Refreshes on every click, so a row that just started loading shows its progress bar at
        // once.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = convertView;
        // Rows are reused, which is why every field below is set again for both row types.
        if (row == null) {
            row = inflater.inflate(R.layout.twitter_list_item, null);
        }
        TwitterListDisplayItem item = displayItems.get(position);

        TextView twitterListName = (TextView) row.findViewById(R.id.twitter_list_name);
        ImageView profileIcon = (ImageView) row.findViewById(R.id.ProfileIcon);
        CheckBox twitterListCheckBox = (CheckBox) row.findViewById(R.id.twitter_list_checkbox);

        // Icon, checkbox and progress bar start hidden; each row type turns on only what it uses.
        profileIcon.setVisibility(View.GONE);
        twitterListCheckBox.setVisibility(View.GONE);
        row.findViewById(R.id.twitter_list_checkbox_progress).setVisibility(View.GONE);

        // type 1 is a network header row
        if (item.type == 1) {
            twitterListName.setTypeface(null, Typeface.BOLD);
            twitterListName.setText("@" + item.name);
            // Headers use 22 bold text with 20 left padding, and list rows use 14 normal text with
            // 40 left padding, so lists appear indented under their network.
            twitterListName.setTextSize(22);
            twitterListName.setPadding(20,20,0,20);
            Uri imageUri = StringExtensions.toMediaUri(item.imageUrl);
            // The header avatar is shown only when the URL converts to a Uri and a loader is
            // present.
            if (imageUri != null && imageLoader != null) {
                imageLoader.loadImage(profileIcon, imageUri, R.color.message_detail_attach_image_placeholder, false);
                profileIcon.setVisibility(View.VISIBLE);
            }
        } else {
            twitterListName.setTypeface(null, Typeface.NORMAL);
            twitterListName.setText(item.name);
            twitterListName.setTextSize(14);
            twitterListName.setPadding(40,20,0,20);

            twitterListCheckBox.setChecked(item.checked);
            twitterListCheckBox.setVisibility(View.VISIBLE);

            // The progress bar is only shown on list rows; header rows keep it hidden.
            ProgressBar progressBar = (ProgressBar) row.findViewById(R.id.twitter_list_checkbox_progress);
            // While a request is pending, the progress bar takes the check box's place, and the
            // check box comes back when loading ends.
            if (item.isLoading) {
                twitterListCheckBox.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                twitterListCheckBox.setVisibility(View.VISIBLE);
            }
        }

        return row;
    }

	/**
	 * Static nested class, so it only reaches the adapter through the reference it is given.
	 */
	private static class TwitterListModifyCommandHandler extends SproutBaseApiHandler {

        private String modType;
        private TwitterListDisplayItem displayItem;
        private TwitterListAdapter twitterListAdapter;

        public TwitterListModifyCommandHandler(Context context, String modType, TwitterListDisplayItem displayItem, TwitterListAdapter twitterListAdapter) {
            super(context);
            this.modType = modType;
            this.displayItem = displayItem;
            this.twitterListAdapter = twitterListAdapter;
        }

        /**
         * Called only after a successful request, so the checked state changes only when the
         * server change went through.
         */
        private void toggle() {
            if (displayItem.checked) {
                displayItem.checked = false;
            } else {
                displayItem.checked = true;
            }
            displayItem.isLoading = false;
            twitterListAdapter.notifyDataSetChanged();

        }

        @Override
        public void onFailure(Object errorMsg) {
            // The error text is chosen by modType: "add" gives the add-failure message, and any
            // other value gives the delete-failure message.
            super.onFailure(errorMsg);
            Timber.d("failed to modify twitter list.");
            Context context;
            try {
                // If the context is no longer available, the error is logged and the method
                // returns before any message is shown.
                context = getContext();
            } catch (ContextNullException exception) {
                Timber.e(exception.getMessage());
                return;
            }
            SproutSnackbar.showWithFallback(context,
                    "add".equals(modType)
                            ? context.getString(R.string.failed_to_add)
                            : context.getString(R.string.failed_to_delete));

            // the change failed, so keep the checked state and only stop loading
            displayItem.isLoading = false;
            twitterListAdapter.notifyDataSetChanged();
        }

        @Override
		public void onSuccess(Object response) {
            super.onSuccess(response);
            // After the base handling, the row's checked state flips and its loading state ends.
            toggle();
		}

    }
}
