/*
 * Lists a user's Twitter lists under header rows, with a checkbox on each list row showing whether
 * a given member is on that list. itemClick sends an add or delete command for a list row (type 2)
 * that is not already loading and marks the row as loading; getView then shows a spinner in place
 * of its checkbox. The nested handler gets the command's result: success flips the row's checked
 * state, failure shows a snackbar, and both clear loading and redraw. The adapter and handler
 * share the same TwitterListDisplayItem objects and change them in place.
 */
package com.nordetia.android.legacy.adapters;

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
import com.nordetia.android.legacy.api.commands.TwitterListModifyCommand;
import com.nordetia.android.legacy.api.handlers.ContextNullException;
import com.nordetia.android.legacy.api.handlers.TwitterListDisplayItem;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;
import com.nordetia.android.legacy.util.SproutSnackbar;

import java.util.List;

import timber.log.Timber;

public class TwitterListAdapter extends BaseAdapter {

    private List<TwitterListDisplayItem> displayItems;
    private Context context;
    ImageLoader imageLoader;
    private AuthRepository authRepository;
    private String accessToken;
    /**
     * Id of the member being added to or removed from lists; it comes from the constructor's
     * twitterId and is sent with every modify command.
     */
    private String twitterListMemberId;

    public TwitterListAdapter(List<TwitterListDisplayItem> displayItems, final Context context, AuthRepository authRepository,
                              ImageLoader imageLoader, String accessToken, final String twitterId){
        this.displayItems = displayItems;
        this.context = context;
        this.twitterListMemberId = twitterId;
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
        // The position doubles as the row id, so ids stay the same only while the list order does.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are clickable only when their display item is enabled.
        return displayItems.get(position).isEnabled;
    }

    public void itemClick(final int itemIndex){
        TwitterListDisplayItem item = (TwitterListDisplayItem) getItem(itemIndex);
        //if not header
        if(item.type == 2 && !item.isLoading) {
            item.isLoading = true;

            // The action comes from the current checkbox state: a checked row sends "delete" and
            // an unchecked row sends "add". The handler reuses this value to choose its failure
            // message.
            String modType = item.checked ? "delete" : "add";

            TwitterListModifyCommandHandler handler = new TwitterListModifyCommandHandler(context, modType, item, this);
            TwitterListModifyCommand cmd = new TwitterListModifyCommand(context, handler, authRepository);
            cmd.setAccessToken(accessToken);
            cmd.setTwitterNetworkId(item.network.id);
            cmd.setTwitterListId(item.list.id);
            cmd.setTwitterListMemberId(this.twitterListMemberId);
            cmd.setTwitterListModType(modType);
            cmd.request(1);
        }

        // Redraws even when no command was sent, so a row just marked loading shows its spinner at
        // once.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // Rows are inflated without a parent and reused when convertView is given, so every
            // view state below is set on each call.
            convertView = inflater.inflate(R.layout.twitter_list_item, null);
        }

        TwitterListDisplayItem item = displayItems.get(position);

        TextView labelView = (TextView) convertView.findViewById(R.id.twitter_list_name);
        ImageView avatarView = (ImageView) convertView.findViewById(R.id.ProfileIcon);
        CheckBox checkboxView = (CheckBox) convertView.findViewById(R.id.twitter_list_checkbox);

        // Both the avatar and the checkbox start hidden so a reused row never keeps the other row
        // type's views.
        avatarView.setVisibility(View.GONE);
        checkboxView.setVisibility(View.GONE);

        //header
        if(item.type == 1){
            // Type 1 is a header: bold, larger "@name" text with a 20 px indent and an avatar,
            // shown only when the URL converts to a media URI and a loader is present.
            labelView.setTypeface(null, Typeface.BOLD);
            labelView.setText("@" + item.name);
            labelView.setTextSize(22);
            labelView.setPadding(20,20,0,20);

            Uri imageUrlMedia = StringExtensions.toMediaUri(item.imageUrl);

            if (imageUrlMedia != null && imageLoader != null) {
                imageLoader.loadImage(avatarView, imageUrlMedia, R.color.message_detail_attach_image_placeholder, false);
                avatarView.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Any non-header row is drawn as a list row with a 40 px indent, which sets it inside
            // the header above it.
            labelView.setTypeface(null, Typeface.NORMAL);
            labelView.setText(item.name);
            labelView.setTextSize(14);
            labelView.setPadding(40,20,0,20);
            checkboxView.setChecked(item.checked);
            checkboxView.setVisibility(View.VISIBLE);

            ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.twitter_list_checkbox_progress);
            // While a command is in flight, the spinner replaces the checkbox so the row can't be
            // toggled again visually.
            if(item.isLoading){
                checkboxView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
            else{
                progressBar.setVisibility(View.GONE);
                checkboxView.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Static nested handler holding the adapter and item explicitly; it redraws the same adapter
     * that started the request.
     */
    private static class TwitterListModifyCommandHandler extends SproutBaseApiHandler {

        private String modType;
        private TwitterListDisplayItem displayItem;
        private TwitterListAdapter twitterListAdapter;

        public TwitterListModifyCommandHandler(Context context, final String modType, final TwitterListDisplayItem d, final TwitterListAdapter twitterListAdapter) {
            super(context);
            this.modType = modType;
            this.displayItem = d;
            this.twitterListAdapter = twitterListAdapter;
        }

        /**
         * This flips the checked state, clears loading and redraws the list. It runs for
         * success responses.
         */
        private void toggle(){
            if(this.displayItem.checked)
                this.displayItem.checked = false;
            else
                this.displayItem.checked = true;
            this.displayItem.isLoading = false;
            this.twitterListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(Object result) {
            // Logs the failure, then needs a live context for the snackbar text.
            super.onFailure(result);
            Timber.d("failed to modify twitter list.");
            Context context;

            // If the context is gone, the handler logs the error and returns before clearing loading. The
            // row then keeps isLoading set.
            try {
                context = getContext();
            } catch (ContextNullException e) {
                Timber.e(e.getMessage());
                return;
            }

            // The message follows the action sent: a failed "add" uses failed_to_add, and anything
            // else uses failed_to_delete.
            String msg = "add".equals(this.modType) ? context.getString(R.string.failed_to_add) : context.getString(R.string.failed_to_delete);
            SproutSnackbar.showWithFallback(context, msg);

            // Loading is cleared without changing checked, so the checkbox returns to its state
            // before the click.
            this.displayItem.isLoading = false;
            this.twitterListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSuccess(Object result) {
            super.onSuccess(result);
                // Success changes the checked state only here, after the server accepted the
                // change.
                toggle();
        }
    }
}
