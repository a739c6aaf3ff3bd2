/*
 * Inbox list adapter that keeps messages in the base class's data list and renders each one
 * through an InboxMessageItem, set up with the auth repository, group, user, image loader and
 * listeners held here. It overrides getCount, getItem and getItemViewType so that no non-data row
 * is counted, and it sets firstOldMessageIndex to -1 so the base class's offsets for that row stay
 * off. Row types come from the message's network string or type, and the trailing row gets the
 * loading type.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetia.android.R;
import com.nordetia.android.action.actionhandler.InlineActionHandler;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.inbox.viewmodel.InboxViewModel;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.otto.BusProvider;
import com.nordetia.android.views.InboxMessageItem;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * Inbox adapter with one row per message and no divider row; getCount adds only a trailing
 * loading row when more messages may come.
 */
public class NewInboxMessageAdapter extends MessageListAdapter<InboxMessage> {
    /**
     * These strings are compared with a message's network or type field in getItemViewType.
     */
    public static final String TWITTER_TXT_NETWORK_TYPE = "twitter";
    public static final String BUSINESS_MENTION_TXT_NETWORK_TYPE = "business_mention";
    public static final String FACEBOOK_TXT_NETWORK_TYPE = "facebook";
    public static final String LINKEDIN_TXT_NETWORK_TYPE = "linkedin";
    public static final String NOTE_TXT_MSG_TYPE = "note";

    /**
     * Each ordinal serves as the row's view type id, and getViewTypeCount returns the number of
     * values, so reordering the constants changes the ids.
     */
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

    private AuthRepository authRepository;
    private Group currentGroup;
    private PermissionsResult currentPermissions;
    private MediaItemClickListener mediaItemClickListener;
    protected Bus bus = BusProvider.getInstance();
    private final AuthorizedUser authorizedUser;
    private ImageLoader imageLoader;
    private InlineActionHandler inlineActionHandler;
    protected InboxViewModel viewModel;

    public NewInboxMessageAdapter(Context context, AuthRepository authRepository, Group currentGroup, PermissionsResult currentPermissions, AuthorizedUser authorizedUser, ImageLoader imageLoader) {
        super(context);
        this.currentGroup = currentGroup;
        this.authRepository = authRepository;
        this.currentPermissions = currentPermissions;
        this.authorizedUser = authorizedUser;
        this.imageLoader = imageLoader;

        // -1 keeps the base class's checks on firstOldMessageIndex (greater than 0) false.
        this.firstOldMessageIndex = -1;
    }

    /**
     * The shorter constructor leaves mediaItemClickListener null.
     */
    public NewInboxMessageAdapter(Context context, AuthRepository authRepository, Group currentGroup, PermissionsResult currentPermissions, AuthorizedUser authorizedUser, MediaItemClickListener mediaItemClickListener, ImageLoader imageLoader) {
        this(context, authRepository, currentGroup, currentPermissions, authorizedUser, imageLoader);
        this.mediaItemClickListener = mediaItemClickListener;
    }

    /**
     * Replaces all data with this single message and notifies the list; mightHaveMore is left
     * unchanged.
     */
    public void setSingleMessage(InboxMessage message) {
        List<InboxMessage> messageList = new ArrayList<>(1);
        messageList.add(message);
        setMessageData(messageList);
        notifyDataSetChanged();
    }

    @Override
    public void clearMessageData() {
        super.clearMessageData();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused for the loading row as it is.
        LayoutInflater li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (getItemViewType(position) == ViewType.VIEW_TYPE_LOADING.ordinal()) {
            if (view == null) {
                view = li.inflate(R.layout.loading_row_item, null);
            }
            return view;
        }

        // Raw position used as the index; this is valid because the only extra row, the loading
        // row, comes last and has already returned above.
        InboxMessage message = messageData.get(position);

        // A recycled view without message_text, such as a loading row, is discarded and a message
        // row is inflated instead.
        if (view == null || view.findViewById(R.id.message_text) == null) {
            view = li.inflate(R.layout.inbox_message_item, parent, false);
        }

        InboxMessageItem messageItem = ((InboxMessageItem) view);

        messageItem.setupView(authRepository, message, currentGroup, authorizedUser, imageLoader, inlineActionHandler, mediaItemClickListener);

        // When mightHaveMore is set, the last position is the loading row, which has already
        // returned. The extra bottom padding therefore goes on the last message only when no
        // loading row follows.
        if (position == getCount() - 1) {
            setLastItemPadding(view);
        }

        return view;
    }

    @Override
    public int getCount() {
        // Example: 20 messages with more to come give 21 rows. Unlike the base class, an empty
        // list with more to come gives 1 row, the loading row alone.
        return messageData != null ? messageData.size() + (mightHaveMore ? 1 : 0) : 0;
    }

    @Override
    public Object getItem(int i) {
        // Expects the data to be set; positions past the data return null.
        return i < messageData.size() ? messageData.get(i) : null;
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // The extra row after the last real message is reported as the loading type whenever more
        // may come, and getView then shows a loading row there.
        if (position == (getCount() - 1)) {
            if (mightHaveMore) {
                return ViewType.VIEW_TYPE_LOADING.ordinal();
            }
        }

        // When mightHaveMore is false, the last position is a real message and is typed like any
        // other. The checks run in order: network strings, then Instagram through getSocial, then
        // the note type. A note on a Twitter message is therefore typed as Twitter.
        InboxMessage inboxMessage = messageData.get(position);
        if (TWITTER_TXT_NETWORK_TYPE.equals(inboxMessage.network)) {
            return ViewType.VIEW_TYPE_TWITTER.ordinal();
        } else if (BUSINESS_MENTION_TXT_NETWORK_TYPE.equals(inboxMessage.network)) {
            return ViewType.VIEW_TYPE_BUSINESS_MENTION.ordinal();
        } else if (FACEBOOK_TXT_NETWORK_TYPE.equals(inboxMessage.network)) {
            return ViewType.VIEW_TYPE_FACEBOOK.ordinal();
        } else if (LINKEDIN_TXT_NETWORK_TYPE.equals(inboxMessage.network)) {
            return ViewType.VIEW_TYPE_LINKEDIN.ordinal();
        } else if (inboxMessage.getSocial().isInstagram()) {
            return ViewType.VIEW_TYPE_INSTAGRAM.ordinal();
        } else if (NOTE_TXT_MSG_TYPE.equals(inboxMessage.type)) {
            return ViewType.VIEW_TYPE_NOTE.ordinal();
        }

        // Any message not matched above gets the unknown type.
        return ViewType.VIEW_TYPE_UNKNOWN.ordinal();
    }
}
