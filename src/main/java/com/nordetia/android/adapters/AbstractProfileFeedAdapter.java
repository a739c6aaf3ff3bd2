/*
 * Base RecyclerView adapter that owns a raw list of feed messages and the state for extra rows,
 * and leaves all rendering to subclasses. Besides the messages, the item count can include one row
 * when more data may load and another when firstOldMessageIndex is positive. Subclasses must
 * therefore map positions past the end of messageData to those extra rows. The list is replaced,
 * extended or trimmed through the public methods, and none of them notifies the RecyclerView.
 */
package com.nordetia.android.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.util.DrawableManager;
import com.nordetia.android.util.TextFormatter;

import java.util.List;

import javax.annotation.Nullable;

public abstract class AbstractProfileFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DrawableManager.OnImageFetchCompleteHandler, InboxItemActionAdapter {

    protected StringBuilder           messageBuilder  = new StringBuilder();
    protected List                    messageData;
    protected boolean                 mightHaveMore   = false;

    /**
     * -1 means that no item is long-pressed.
     */
    public int                        longPressItemPosition = -1;
    protected AuthorizedUser          mAuthorizedUser;
    protected boolean                 mShowLocation;
    protected Group                   mCurrentGroup;
    protected TextFormatter           mTextFormatter;
    protected int firstOldMessageIndex;
    @Nullable
    protected ImageLoader imageLoader;
    public int networkId;

    public AbstractProfileFeedAdapter(Context context, AuthorizedUser authorizedUser, Group currentGroup, @Nullable ImageLoader imageLoader) {
        mAuthorizedUser = authorizedUser;
        mShowLocation = false;
        mCurrentGroup = currentGroup;
        mTextFormatter = TextFormatter.newInstance(context);
        this.imageLoader = imageLoader;
    }

    /**
     * True only for the first position after the last message, for example position 10 with ten
     * messages. messageData must be non-null here.
     */
    protected boolean isPastLastItemInList(int position) {
        return position == messageData.size();
    }

	/**
	 * Example: ten messages, mightHaveMore true and firstOldMessageIndex 4 give 10 + 1 + 1 = 12. A
	 * null or empty list gives 0, so no extra rows appear without messages.
	 */
	@Override
    public int getItemCount() {
        int nItems = 0;
        if (messageData != null) {
            final int N_MESSAGES = messageData.size();
            if (N_MESSAGES > 0) {
                nItems += N_MESSAGES + (mightHaveMore ? 1 : 0);
                if (firstOldMessageIndex > 0) nItems++;
            }
        }

        return nItems;
    }

    @Override
    public void setLongPressItemPosition(int longPressItemPosition) {
        this.longPressItemPosition = longPressItemPosition;
    }

    public List getMessageData() {
        return messageData;
    }

    public void setMessageData(List messages) {
        messageData = messages;
    }

    /**
     * When no list exists yet, the given list itself is adopted rather than copied, so later
     * additions change the caller's list. A position of -1 appends; any other value inserts there,
     * and that value must lie within 0 to size.
     */
    public void addMessageData(List messages, int position) {
        if (messageData == null) {
            messageData = messages;
        } else {
            if (position == -1) {
                messageData.addAll(messages);
            } else {
                messageData.addAll(position, messages);
            }
        }
    }

    /**
     * Sets mightHaveMore to true, so once data arrives again a loading row is counted; until then
     * the count is 0.
     */
    public void clearMessageData() {
        messageData = null;
        mightHaveMore = true;
    }

    public void setMightHaveMore(boolean mightHaveMore) {
        this.mightHaveMore = mightHaveMore;
    }

    public boolean getMightHaveMore() {
        return this.mightHaveMore;
    }

    public void setAuthorizedUser(AuthorizedUser user) {
        mAuthorizedUser = user;
    }

    public void setFirstOldMessageIndex(int firstOldMessageIndex) {
        this.firstOldMessageIndex = firstOldMessageIndex;
    }

    /**
     * tagText is not used. Removal is by index, so the position must lie within messageData; only
     * the list changes.
     */
    @Override
    public void removeItem(int position, String tagText) {
        getMessageData().remove(position);
    }

    @Override
    public void removeItem(Object item) {
        // Removes the first equal element and does nothing when there is no match.
        getMessageData().remove(item);
    }
}
