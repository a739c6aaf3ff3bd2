/*
 * Abstract list adapter base that keeps its own copy of the message items and can count two extra
 * rows: a trailing loading row while mightHaveMore is set, and a non-data row at
 * firstOldMessageIndex when that index is positive. getCount adds these rows, and
 * getMessageFromPosition maps a list position back to a data index by skipping the non-data row.
 * Each change to the data through setMessageData, addMessageData or clearMessageData ends with the
 * updateFetchOptions hook, which is empty here so subclasses can override it. Helpers style Google
 * My Business event details and adjust row padding for subclasses' getView.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.compose.domain.TextData;
import com.nordetia.android.extensions.ViewExtensions;
import com.nordetia.android.models.ConfigOptions;
import com.nordetia.android.publishing.googlemybusiness.domain.EventOptions;
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions;
import com.nordetia.android.three20.network.URLImageResponse;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.DrawableManager;
import com.nordetia.android.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageListAdapter<T> extends BaseAdapter implements DrawableManager.OnImageFetchCompleteHandler, InboxItemActionAdapter {
    protected Context context;
    /**
     * Holds the event detail block. ButterKnife fills the three text fields from the given view at
     * construction, and gmbEventDetails keeps the block itself so styleGoogleMyBusinessEvent can
     * show or hide it as a whole.
     */
    public static class GoogleMyBusinessEventDetailsViewHolder {

        @BindView(R.id.event_title) public TextView eventTitle;
        @BindView(R.id.event_date) public TextView eventDate;
        @BindView(R.id.event_time) public TextView eventTime;
        View gmbEventDetails;
        public GoogleMyBusinessEventDetailsViewHolder(View googleMyBusinessEventDetails) {
            gmbEventDetails = googleMyBusinessEventDetails;
            ButterKnife.bind(this, googleMyBusinessEventDetails);
        }
    }

    protected boolean mightHaveMore = false;
    protected List<T> messageData;
    /**
     * List position of the extra non-data row; zero or a negative value means there is no such
     * row.
     */
    protected int firstOldMessageIndex;
    /**
     * -1 means no item is long-pressed.
     */
    public int longPressItemPosition = -1;
    protected TextFormatter textFormatter;
    protected ConfigOptions.SortOrder sortOrder = ConfigOptions.SortOrder.CHRONO;
    public Long sentSince;
    public Long sentBefore;

    public MessageListAdapter(Context context) {
        this.context = context;
        // styleGoogleMyBusinessEvent uses this formatter's DateTimeUtils to build its date and
        // time ranges.
        this.textFormatter = new TextFormatter(context, new DateTimeUtils());
    }

    @Override
    public void onImageFetchComplete(final String url, ImageView imageView, URLImageResponse response) {}

    public void setSortOrder(ConfigOptions.SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<T> getMessageData() {
        return messageData;
    }

    /**
     * A null list is ignored and the current data is kept. The input is copied into a new
     * ArrayList, so later changes to the caller's list do not reach the adapter.
     * notifyDataSetChanged is not called here, so the caller must call it.
     */
    public void setMessageData(List<T> inMessageData) {
        if (inMessageData == null) {
            return;
        }
        messageData = new ArrayList<>(inMessageData);
        updateFetchOptions();
    }

    /**
     * position -1 appends. Any other value inserts at that data index, which must lie between 0
     * and the current size or addAll throws. The list is created if no data is set yet.
     */
    public void addMessageData(List<T> inMessageData, int position) {
        if (inMessageData == null) {
            return;
        }
        if (messageData == null) {
            messageData = new ArrayList<>();
        }
        if (position == -1) {
            messageData.addAll(inMessageData);
        } else {
            messageData.addAll(position, inMessageData);
        }
        updateFetchOptions();
    }

    /**
     * Unlike set and add, this method notifies the list. With the data set to null, getCount
     * returns 0 even though mightHaveMore becomes true.
     */
    public void clearMessageData() {
        messageData = null;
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

    protected void updateFetchOptions() {

    }

    public int getFirstOldMessageIndex() {
        return firstOldMessageIndex;
    }

    public void setFirstOldMessageIndex(int index) {
        this.firstOldMessageIndex = index;
    }

    /**
     * Example with firstOldMessageIndex 3: position 3 is the extra row and returns null, position
     * 5 shifts to data index 4, and position 2 stays 2. A position past the data, such as the
     * loading row, returns null.
     */
    public T getMessageFromPosition(int position) {
        if (firstOldMessageIndex > 0 && position == firstOldMessageIndex) {
            return null;
        }
        int index = getFirstOldMessageIndex();
        if (index > 0 && index <= position) {
            position--;
        }
        if (position < messageData.size()) {
            return messageData.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Example: 10 messages, mightHaveMore true and firstOldMessageIndex 4 give 12 rows. An
        // empty list gives 0, so no loading row is shown.
        if (messageData == null) {
            return 0;
        }
        int itemCount = messageData.size();
        // +1 for loading cell
        if (messageData != null && itemCount > 0) {
            itemCount = mightHaveMore ? itemCount + 1 : itemCount;
            if (firstOldMessageIndex > 0) {
                itemCount++;
            }
        }
        return itemCount;
    }

    /**
     * Indexes the data directly with the given position and returns null past the end or when no
     * data is set.
     */
    @Override
    public Object getItem(int position) {
        if (messageData == null || position >= messageData.size()) {
            return null;
        }

        return messageData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * setBackgroundResource can replace the view's padding with the drawable's own padding, so all
     * four values are read first and restored afterwards.
     */
    protected void updateBackgroundResourceWithRetainedPadding(View view, int resourceId) {
        int paddingBottom = view.getPaddingBottom();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingLeft = view.getPaddingLeft();
        view.setBackgroundResource(resourceId);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Removes by data index without notifying the list.
     */
    @Override
    public void removeItem(int position, String reason) {
        getMessageData().remove(position);
    }

    @Override
    public void removeItem(Object item){
        getMessageData().remove(item);
    }

    @Override
    public void setLongPressItemPosition(int position) {
        longPressItemPosition = position;
    }

    /**
     * Returns -1 when no data is set, the list is empty, or no element equals the object.
     */
    public int findItem(Object object) {
        if (messageData != null && messageData.size() > 0) {
            return messageData.indexOf(object);
        }
        return -1;
    }

    protected void formatMessage(TextView textView, TextData textData) {
        ViewExtensions.setTextWithMentions(textView, textData);
    }

    /**
     * Null options or missing event options hide the whole block. Otherwise the dates are
     * formatted with the "MMM d" pattern. The time row is shown only when includeTimes is set,
     * formatted with "h:mm a" and lower-cased, so the AM/PM marker appears in lower case.
     */
    protected void styleGoogleMyBusinessEvent(GoogleMyBusinessEventDetailsViewHolder holder, GoogleMyBusinessOptions options) {
        if (options == null || options.getEventOptions() == null) {
            holder.gmbEventDetails.setVisibility(View.GONE);
            return;
        }

        EventOptions eventOptions = options.getEventOptions();
        String dateRange = textFormatter.getDateTimeUtils().asRange(eventOptions.getStartDate(), eventOptions.getEndDate(), "MMM d");
        holder.eventTitle.setText(eventOptions.getTitle());
        holder.eventDate.setText(dateRange);
        if (eventOptions.getIncludeTimes()) {
            String timeRange = textFormatter.getDateTimeUtils().asRange(eventOptions.getStartDate(), eventOptions.getEndDate(), "h:mm a").toLowerCase();
            holder.eventTime.setVisibility(View.VISIBLE);
            holder.eventTime.setText(timeRange);
        } else {
            holder.eventTime.setVisibility(View.GONE);
        }
        holder.gmbEventDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces only the bottom padding with the list_spacing_footer_fab dimension and keeps the
     * relative start and end padding. A null view is ignored.
     */
    protected void setLastItemPadding(View view) {
        if (view == null) {
            return;
        }
        int paddingBottom = context.getResources().getDimensionPixelOffset(R.dimen.list_spacing_footer_fab);
        view.setPadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), paddingBottom);
    }
}
