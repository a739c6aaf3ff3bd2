/*
 * The body of a reminder: text, images, videos and a first-comment string, read from JSON with
 * unknown properties ignored.
 */
package com.nordetia.android.legacy.models.reminders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReminderContent implements Serializable
{
	public String text;
	public String notificationType;
	public List<ReminderContentImage> images;
	public List<ReminderContentVideo> videos;
	public String ig_first_comment;

	public ReminderContent()
	{
	}

	public boolean hasVideo()
	{
		return videos != null && !videos.isEmpty();
	}

	public ReminderContentVideo getVideo()
	{
		// Only the first video is exposed; null or empty video lists give null.
		return hasVideo() ? videos.get(0) : null;
	}
}
