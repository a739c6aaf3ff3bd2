/*
 * Builds the inbox rows for a list view on top of MessageListAdapter, whose messageData,
 * mightHaveMore and firstOldMessageIndex it reads and sets. getItemViewType maps each message's
 * network or type string to a ViewType ordinal, and getViewTypeCount reports one type per enum
 * constant. getView itself only tells loading rows from message rows. Every message row inflates
 * the same InboxMessageItem layout and hands it the message, group, user, image loader and
 * optional media click listener through setupView. When more messages might follow, the last
 * position is rendered as a loading row.
 */
package com.nordetia.android.legacy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener;
import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.otto.BusProvider;
import com.nordetia.android.legacy.views.InboxMessageItem;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * NewInboxMessageAdapter<br></br>
 * handles the building of inbox rows
 */
public class NewInboxMessageAdapter extends MessageListAdapter<InboxMessage> {

    /**
     * These strings are compared against a message's network field, and the note constant against
     * its type field, to pick a view type.
     */
    public static final String LINKEDIN_TXT_NETWORK_TYPE = "linkedin";
    public static final String TWITTER_TXT_NETWORK_TYPE = "twitter";
    public static final String BUSINESS_MENTION_TXT_NETWORK_TYPE = "business_mention";
    public static final String FACEBOOK_TXT_NETWORK_TYPE = "facebook";
    public static final String NOTE_TXT_MSG_TYPE = "note";

    protected InboxViewModel viewModel;
    protected Bus bus;
    private MediaItemClickListener mediaItemClickListener;
    private Group currentGroup;
    private com.nordetia.android.legacy.media.medialoader.ImageLoader imageLoader;
    private final AuthorizedUser authorizedUser;

    //put all views in the enum
    public enum ViewType {
        VIEW_TYPE_LOADING,
        VIEW_TYPE_DIVIDER,
        VIEW_TYPE_TWITTER,
        VIEW_TYPE_BUSINESS_MENTION,
        VIEW_TYPE_FACEBOOK,
        VIEW_TYPE_LINKEDIN,
        VIEW_TYPE_INSTAGRAM,
        VIEW_TYPE_NOTE,
        VIEW_TYPE_UNKNOWN
    }

    public NewInboxMessageAdapter(Context context, Group currentGroup, AuthorizedUser authorizedUser,
                                  com.nordetia.android.legacy.media.medialoader.ImageLoader loader) {
        super(context);
        this.bus = BusProvider.getInstance();
        this.currentGroup = currentGroup;
        this.authorizedUser = authorizedUser;
        this.imageLoader = loader;
        // -1 matches no list position.
        this.firstOldMessageIndex = -1;
    }

    public NewInboxMessageAdapter(Context context, Group currentGroup, AuthorizedUser authorizedUser,
                                  MediaItemClickListener mediaClickListener,
                                  com.nordetia.android.legacy.media.medialoader.ImageLoader loader) {
        // Only this constructor sets the media click listener; with the other one, null is passed
        // to setupView.
        this(context, currentGroup, authorizedUser, loader);
        this.mediaItemClickListener = mediaClickListener;
    }

    public void setSingleMessage(InboxMessage inboxMessage) {
        // Replaces all message data with a one-element list and then notifies the list, so it
        // redraws with just this message.
        List<InboxMessage> message = new ArrayList<>(1);
        message.add(inboxMessage);
        setMessageData(message);

        notifyDataSetChanged();
    }

    @Override
    public void clearMessageData() {
        super.clearMessageData();
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With mightHaveMore set, the last position is a loading row instead of a message. For
        // example, with 5 messages, positions 0 to 3 are messages and position 4 shows the loading
        // row.
        if (getItemViewType(position) == ViewType.VIEW_TYPE_LOADING.ordinal()) {

            //return this specifically in this type of layout
            if (convertView == null)
                convertView = inflater.inflate(R.layout.loading_row_item, null);

        } else {
            InboxMessage msg = messageData.get(position);

            // A recycled view without the message_text child, such as a loading row, is not reused
            // and a fresh message row is inflated.
            if (convertView == null || convertView.findViewById(R.id.message_text) == null) {
                //only inflate in the correct convert views. Otherwise, pass in the recycled view
                convertView = inflater.inflate(R.layout.inbox_message_item, parent, false);
            }
            ((InboxMessageItem) convertView).setupView(msg, currentGroup, authorizedUser, imageLoader, this.mediaItemClickListener);

            //if this item is the last one in the list
            if (position == (getCount() - 1)) {

                //Manually set the bottom padding on the last item
                setLastItemPadding(convertView);
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Null message data counts as an empty list.
        return messageData != null ? messageData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No null or range check; callers must pass a position below getCount.
        return messageData.get(position);
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {

        // On last item show "Loading next messages" type
        if (position == (getCount() - 1) && mightHaveMore) {
            return ViewType.VIEW_TYPE_LOADING.ordinal();
        }

        InboxMessage msg = messageData.get(position);

        // The checks run in order and the first match wins. A note on the twitter network
        // therefore becomes VIEW_TYPE_TWITTER, and only messages that match no network string or
        // Instagram type fall through to the note test.
        if (TWITTER_TXT_NETWORK_TYPE.equals(msg.network)) {
            return ViewType.VIEW_TYPE_TWITTER.ordinal();
        } else if (BUSINESS_MENTION_TXT_NETWORK_TYPE.equals(msg.network)) {
            return ViewType.VIEW_TYPE_BUSINESS_MENTION.ordinal();
        } else if (FACEBOOK_TXT_NETWORK_TYPE.equals(msg.network)) {
            return ViewType.VIEW_TYPE_FACEBOOK.ordinal();
        } else if (LINKEDIN_TXT_NETWORK_TYPE.equals(msg.network)) {
            return ViewType.VIEW_TYPE_LINKEDIN.ordinal();
        } else if (msg.getSocialEnum().isInstagramType()) {
            return ViewType.VIEW_TYPE_INSTAGRAM.ordinal();
        } else if (NOTE_TXT_MSG_TYPE.equals(msg.type)) {
            return ViewType.VIEW_TYPE_NOTE.ordinal();
        } else {
            return ViewType.VIEW_TYPE_UNKNOWN.ordinal();
        }
    }

}
