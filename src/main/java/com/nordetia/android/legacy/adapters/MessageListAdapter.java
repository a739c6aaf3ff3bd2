/*
 * Base list adapter that keeps a private copy of a message list and maps list positions onto it.
 * Besides one row per message, the list may have a divider row at firstOldMessageIndex when that
 * index is above zero, and a trailing loading row while mightHaveMore is set; getCount counts
 * both. getMessageFromPosition reverses that mapping, returning null for the divider and loading
 * rows. Every data change calls the updateFetchOptions hook, which is empty here.
 */
package com.nordetia.android.legacy.adapters;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.ConfigOptions;
import com.nordetia.android.legacy.publishing.view.LinkMetaDataView;
import com.nordetia.android.legacy.three20.network.URLImageResponse;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.DrawableManager;
import com.nordetia.android.legacy.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageListAdapter<T> extends BaseAdapter
        implements DrawableManager.OnImageFetchCompleteHandler, InboxItemActionAdapter {
    /**
     * Null until data is set or after clearMessageData; getCount reports 0 while null.
     */
    protected List<T> messageData;
    /**
     * List position of the divider above the first old message; a divider row exists only when it
     * is above zero.
     */
    protected int firstOldMessageIndex;

    public Long sentBefore;
    public Long sentSince;
    protected boolean mightHaveMore = false;
    protected View lastClickedAnchorView;
    /**
     * Starts at -1 and is changed only through setLongPressItemPosition.
     */
    public int longPressItemPosition = -1;
    protected TextFormatter textFormatter;
    protected Context context;
    protected ConfigOptions.SortOrder sortOrder = ConfigOptions.SortOrder.CHRONO;


    public MessageListAdapter(Context context) {
        this.context = context;
        textFormatter = new TextFormatter(context, new DateTimeUtils());
    }

    /**
     * Hook run after each change to messageData; empty by default.
     */
    protected void updateFetchOptions() {
    }

    public void setSortOrder(ConfigOptions.SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<T> getMessageData() {
        return messageData;
    }

    public void setMessageData(List<T> inboxMessages) {
        // A null list is ignored and the current data is kept.
        if (inboxMessages == null) return;

        // Create a copy of the input list so if it gets changed elsewhere it will not
        // effect the data in this instance
        messageData = new ArrayList<>(inboxMessages);
        updateFetchOptions();
    }

    public void addMessageData(List<T> newMessages, int position) {
        if (newMessages == null) return;

        if (messageData == null) {
            messageData = new ArrayList<>();
        }
        // -1 appends; any other value inserts at that index and must lie between 0 and the current
        // size, or addAll throws IndexOutOfBoundsException.
        if (position == -1) {
            messageData.addAll(newMessages);
        } else {
            messageData.addAll(position, newMessages);
        }
        updateFetchOptions();
    }

    public void clearMessageData() {
        messageData = null;
        // While messageData is null, getCount stays 0, so the loading row does not appear until
        // new data arrives.
        mightHaveMore = true;
        updateFetchOptions();
        notifyDataSetChanged();
    }

    public void setMightHaveMore(boolean mightHaveMore) {
        this.mightHaveMore = mightHaveMore;
    }

    public boolean getMightHaveMore() {
        return mightHaveMore;
    }

    public int getFirstOldMessageIndex() {
        return firstOldMessageIndex;
    }

    public void setFirstOldMessageIndex(int firstOldMessageIndex) {
        this.firstOldMessageIndex = firstOldMessageIndex;
    }

    public T getMessageFromPosition(int position) {
        // Return null if this is the new/old divider
        if(firstOldMessageIndex > 0 && position == firstOldMessageIndex ) return null;

        int newPosition = position;
        int firstIndex = getFirstOldMessageIndex();
        // Adjust because of the new/old divider above the first old message
        if (firstIndex > 0 && firstIndex <= position){
            newPosition--;
        }
        if(newPosition < messageData.size()) {
            return messageData.get(newPosition);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (messageData == null) {
            return 0;
        }
        int length = messageData.size();
        // If there is a old divider break line inside that adds an item to the list
        if (messageData == null || length <= 0) {
            return 0;
        }
        // Example: 10 messages with mightHaveMore set and the divider at 4 gives 12 rows.
        return length + (mightHaveMore ? 1 : 0) + (firstOldMessageIndex > 0 ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Indexes messageData directly, with no shift for the divider.
        if (messageData != null && position < messageData.size()) {
            return messageData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(final int position) {
        // The id is the list position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public void onImageFetchComplete(
            final String url, final ImageView imageView, final URLImageResponse response) {
    }

    // Restores the view's padding after changing its background
    protected void updateBackgroundResourceWithRetainedPadding(View view, int resourceID) {
        int bottomPadding = view.getPaddingBottom();
        int topPadding = view.getPaddingTop();
        int endPadding = view.getPaddingRight();
        int startPadding = view.getPaddingLeft();
        view.setBackgroundResource(resourceID);
        view.setPadding(startPadding, topPadding, endPadding, bottomPadding);
    }

    public void removeItem(final int position, final String guid) {
        // The guid argument is not used; the index is applied straight to messageData, and
        // observers are not notified.
        getMessageData().remove(position);
    }

    public void removeItem(final Object message) {
        getMessageData().remove(message);
    }

    @Override
    public void setLongPressItemPosition(int longPressItemPositionIn) {
        longPressItemPosition = longPressItemPositionIn;
    }

    /**
     * @param message to find in MessageData
     * @return -1 if message is not found
     */
    public int findItem(final Object message) {
        // Uses indexOf, so a match is found through equals; null or empty data gives -1.
        return messageData != null && messageData.size() > 0
                ? messageData.indexOf(message)
                : -1;
    }


    protected void setLastItemPadding(View view) {
        if (view != null) {
            // Only the bottom padding changes, to the footer spacing that clears the floating
            // button; the other sides keep their values.
            int padding = context.getResources().getDimensionPixelOffset(R.dimen.list_spacing_footer_fab);
            view.setPadding(
                    view.getPaddingStart(), view.getPaddingTop(),
                    view.getPaddingEnd(), padding);
        }
    }

    /**
     * Holds the link preview view of a row for reuse.
     */
    public static class LinkMetaDataViewHolder {
        public LinkMetaDataView linkMetaDataView;

        public LinkMetaDataViewHolder(LinkMetaDataView linkMetaDataView) {
            this.linkMetaDataView = linkMetaDataView;
        }
    }

    /**
     * Holds the event detail views of a row; the container field is package-visible, while the
     * three text fields are public.
     */
    public static class GoogleMyBusinessEventDetailsViewHolder {
        View gmbEventDetails;
        public TextView eventTitle;
        public TextView eventDate;
        public TextView eventTime;

        public GoogleMyBusinessEventDetailsViewHolder(View gmbEventDetails,
                                                      TextView eventTitle,
                                                      TextView eventDate,
                                                      TextView eventTime) {
            this.gmbEventDetails = gmbEventDetails;
            this.eventTitle = eventTitle;
            this.eventDate = eventDate;
            this.eventTime = eventTime;
        }
    }
}
