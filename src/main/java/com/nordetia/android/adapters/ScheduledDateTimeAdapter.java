/*
 * Shows a list of scheduled times in milliseconds. Each row has date and time buttons and a remove
 * button, and all three route to the adapter's single onClick with the row position as their tag.
 * onClick turns the stored time into a DateTime and reports the date, the hour and minute, or the
 * raw time to the listener. Setting animateFirst makes the next bind of position 0 show a
 * background that fades out once.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.SproutDateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ScheduledDateTimeAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * setDates stores the caller's list itself, so getTimes returns that same list object.
	 */
	private List<Long> times = new ArrayList<>();
	/**
	 * A single Date is reused on every bind only to carry the row's milliseconds to the
	 * formatters.
	 */
	private Date currentDate = new Date();
	private Animation animation = null;
	/**
	 * Cleared on first use, so the fade plays once per time it is set.
	 */
	boolean animateFirst = false;
	private OnListItemClickListener onListItemClickListener;
	private DateTimeUtils dateTimeUtils;

	@Inject
	public ScheduledDateTimeAdapter(OnListItemClickListener onListItemClickListener, DateTimeUtils dateTimeUtils) {
		this.onListItemClickListener = onListItemClickListener;
		this.dateTimeUtils = dateTimeUtils;
	}

	public List<Long> getTimes() {
		return times;
	}

	public void setDates(List<Long> dates) {
		this.times = dates;
		notifyDataSetChanged();
	}

	public interface OnListItemClickListener {
		void onDateItemClick(DateTime dateTime, int index);

		void onTimeItemClick(int hour, int minute, int index);

		void onDeleteItemClick(Long time);
	}

	@Override
	public int getCount() {
		return times.size();
	}

	@Override
	public Object getItem(int position) {
		return times.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.scheduled_date_time_item, null);
		}

		TextView removeText = (TextView) convertView.findViewById(R.id.remove_button);
		removeText.setOnClickListener(this);
		// Tags are rewritten on every bind, so a recycled row reports its current position to
		// onClick.
		removeText.setTag(position);
		long time = times.get(position);
		currentDate.setTime(time);
		Button dateButton = (Button) convertView.findViewById(R.id.date_button);
		dateButton.setText(SproutDateFormatter.getDateString(parent.getContext(), currentDate.getTime()));
		dateButton.setOnClickListener(this);
		dateButton.setTag(position);

		Button timeButton = (Button) convertView.findViewById(R.id.time_button);
		timeButton.setText(SproutDateFormatter.getTimeString(parent.getContext(), currentDate.getTime()));
		timeButton.setOnClickListener(this);
		timeButton.setTag(position);

		final View background = convertView.findViewById(R.id.background);
		// Other rows, and position 0 after the flag is cleared, hide the background so a recycled
		// row does not keep it visible.
		if (position == 0 && animateFirst) {
			animateFirst = false;
			background.setVisibility(View.VISIBLE);
			doBackgroundAnimation(background, parent.getContext());
		} else {
			background.setVisibility(View.GONE);
		}

		return convertView;
	}

	private void doBackgroundAnimation(final View background, Context context) {
		Animation animation = getAnimation(context);

		background.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation anim) {
			}

			@Override
			public void onAnimationRepeat(Animation anim) {
			}

			@Override
			public void onAnimationEnd(Animation anim) {
				// Hiding the view at the end stops the faded background from remaining in the
				// layout.
				background.setVisibility(View.GONE);
			}
		});
	}

	private Animation getAnimation(Context context) {
		// The animation is loaded once and cached; the same instance is reused, and each call
		// replaces its listener.
		if (animation == null) {
			animation = AnimationUtils.loadAnimation(context, R.anim.row_fade_out);
		}
		return animation;
	}


	@Override
	public void onClick(View v) {
		// Every view this adapter listens to has an Integer position tag set in getView.
		int position = (Integer) v.getTag();
		if (v.getId() == R.id.remove_button) {
			onListItemClickListener.onDeleteItemClick(times.get(position));
		} else if (v.getId() == R.id.date_button) {
			DateTime dateTime = dateTimeUtils.getDateTimeFromMillis(times.get(position));
			onListItemClickListener.onDateItemClick(dateTime, position);
		} else if (v.getId() == R.id.time_button) {
			DateTime dateTime = dateTimeUtils.getDateTimeFromMillis(times.get(position));
			// Passes hour of day (0 to 23) and minute, so the time picker edits only the time part
			// of this entry.
			onListItemClickListener.onTimeItemClick(dateTime.getHourOfDay(), dateTime.getMinuteOfHour(), position);
		}
	}
}
