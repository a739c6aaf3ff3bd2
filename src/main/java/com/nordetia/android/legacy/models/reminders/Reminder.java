/*
 * Holds one reminder as read from JSON, with unknown properties ignored, and derives display
 * values from its raw fields. Completion state comes from the completion fields. Name and avatar
 * come from network. Media checks and URLs come from content and its image and video entries.
 * Content and network must be set before the methods that read them without a null check are
 * called.
 */
package com.nordetia.android.legacy.models.reminders;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;
import com.nordetia.android.legacy.models.InboxMessageActions;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.SproutUser;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class Reminder implements Serializable
{
	public Integer id;
	public String type;
	public SproutUser author;
	public ReminderContent content;
	public Long completed_epoch;
	public SproutUser completed_user;
	public Long notify_epoch;
	public SproutUser notify_user;
	public String notify_method;
	public ReminderStatus status;
	public Network network;
	public InboxMessageActions actions;

	public boolean isInLongPress;

	public Reminder()
	{
	}

	public Long getNotifyDateMillis()
	{
		// notify_epoch is in seconds and is unboxed here, so it must not be null; 90 becomes 90000
		// milliseconds.
		return notify_epoch * 1000;
	}

	public String getDisplayName()
	{
		// A non-empty network name wins; otherwise the user or screen name from the network is
		// used.
		if (!TextUtils.isEmpty(network.name))
		{
			return network.name;
		}
		else
		{
			return network.getUserOrScreenName();
		}
	}

	public String getNetworkUserName()
	{
		return network.username;
	}

	public String getAvatarImageUrl()
	{
		return network.img;
	}

	public boolean isCompleted()
	{
		// Both the completion time and the completing user must be present; either one alone still
		// counts as not completed.
		return (completed_epoch != null && completed_user != null);
	}

	public boolean isSingleImagePost()
	{
		// Unlike the video checks, the image checks tolerate null content and a null list: exactly
		// one image is single, two or more is multi, and hasImages is true for either.
		return (content != null
				&& content.images != null
				&& content.images.size() == 1);
	}

	public boolean isMultiImagePost()
	{
		return (content != null
				&& content.images != null
				&& content.images.size() > 1);
	}

	public boolean hasImages()
	{
		return (content != null && content.images != null && !content.images.isEmpty());
	}

	public boolean hasVideo()
	{
		// Only the first video of the content is ever considered.
		return (content.getVideo() != null);
	}

	public boolean hasInstagramFirstComment()
	{
		return !TextUtils.isEmpty(content.ig_first_comment);
	}

	public ReminderContentVideo getVideo()
	{
		return content.getVideo();
	}

	public String getVideoThumbnailUrl()
	{
		// With no video both URL getters give an empty string, never null.
		return (content.getVideo() != null) ? content.getVideo().getThumbnailUrl() : "";
	}

	public String getVideoUrl()
	{
		return (content.getVideo() != null) ? content.getVideo().getMediaUrl() : "";
	}

	public List<String> getImageThumbnailUrls()
	{
		List<String> urls = new ArrayList<>();
		if (hasImages())
		{
			// Runs synchronously, so the list is filled in image order before it is returned; with
			// no images it stays empty rather than null.
			Observable.fromIterable(content.images)
					  .map(ReminderContentImage::getThumbnailImageUrl)
					  .subscribe(urls::add);
		}
		return urls;
	}

	public int getNetworkIconDrawable()
	{
		// The same icon is returned whatever the network is.
		return R.drawable.ic_instagram_circle;
	}
}
