/*
 * One image attached to reminder content. It builds a sized thumbnail URL on the API base URL, and
 * it gives the raw full-size URL and a null-safe file type.
 */
package com.nordetia.android.legacy.models.reminders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReminderContentImage implements Serializable
{
	public static final int IMAGE_SIZE_IN_PIXELS = 500;

	public String key;
	public String image_url;
	public String thumbnail_url;
	public String file_type;

	public ReminderContentImage()
	{
	}

	public String getThumbnailImageUrl()
	{
		// Joins the parameters with '&', not '?': a thumbnail_url of "t?id=7" gives BASE_URL +
		// "t?id=7&width=500&height=500".
		return new StringBuilder(SproutApiCommand.BASE_URL).append(thumbnail_url)
														   .append("&width=")
														   .append(IMAGE_SIZE_IN_PIXELS)
														   .append("&height=")
														   .append(IMAGE_SIZE_IN_PIXELS)
														   .toString();
	}

	public String getFullSizeImageUrl()
	{
		return image_url;
	}

	public String getFileExtension()
	{
		return (file_type == null) ? "" : file_type;
	}
}
