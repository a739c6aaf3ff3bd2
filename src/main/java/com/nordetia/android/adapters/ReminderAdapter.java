/*
 * Builds rows for reminders. The last position shows a loading row while mightHaveMore is set, and
 * every other position gets a newly built ReminderItemView. updateReminder and removeReminder
 * change messageData and then refresh the list.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetia.android.R;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.reminders.Reminder;
import com.nordetia.android.views.ReminderItemView;

public class ReminderAdapter extends MessageListAdapter<Reminder> {
	private MediaItemClickListener mediaItemClickListener;
	private final ImageLoader asyncImageLoader;

	public ReminderAdapter(Context context, MediaItemClickListener mediaItemClickListener, ImageLoader asyncImageLoader) {
		super(context);
		this.mediaItemClickListener = mediaItemClickListener;
		this.asyncImageLoader = asyncImageLoader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Context context = parent.getContext();
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A loading row's convertView can be reused because the list only passes back views of the
		// same item view type.
		if (getItemViewType(position) == ViewType.VIEW_TYPE_LOADING.ordinal()) {
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.loading_row_item, null);
			}
			return convertView;
		}

		Reminder reminderData = messageData.get(position);
		// A new view is built on every call and convertView is ignored for reminder rows.
		ReminderItemView reminderView = new ReminderItemView(context);
		reminderView.setImageLoader(asyncImageLoader);
		reminderView.setupReminderView(reminderData, mediaItemClickListener);

		if (position == (getCount() - 1)) {
			setLastItemPadding(reminderView);
		}

		return reminderView;
	}

	@Override
	public int getViewTypeCount() {
		// Returns 3, which counts VIEW_TYPE_DIVIDER even though getItemViewType never returns it.
		return ViewType.values().length;
	}

	@Override
	public int getItemViewType(int position) {
		boolean isLastMessage = (position == (getCount() - 1));
		// The ordinals returned here must stay below getViewTypeCount, which holds as long as both
		// come from this enum.
		if (isLastMessage && mightHaveMore) {
			return ViewType.VIEW_TYPE_LOADING.ordinal();
		}
		return ViewType.VIEW_TYPE_REMINDER.ordinal();
	}

	public void updateReminder(int position, Reminder reminder) {
		messageData.set(position, reminder);
		notifyDataSetChanged();
	}

	public void removeReminder(int position) {
		removeItem(position, null);
		notifyDataSetChanged();
	}

	enum ViewType {
		VIEW_TYPE_LOADING,
		VIEW_TYPE_DIVIDER,
		VIEW_TYPE_REMINDER,
	}
}
