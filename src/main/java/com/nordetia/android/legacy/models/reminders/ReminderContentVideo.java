/*
 * One video attached to reminder content; each string getter turns a null field into an empty
 * string.
 */
package com.nordetia.android.legacy.models.reminders;

import com.nordetia.android.legacy.api.commands.SproutApiCommand;

import java.io.Serializable;

public class ReminderContentVideo implements Serializable
{
	public String media_type;
	public String file_type;
	public String media_url;
	public String thumbnail_url;
	public String key;
	public long file_size;

	public String getMediaType()
	{
		return (media_type == null) ? "" : media_type;
	}

	public String getFileExtension()
	{
		return (file_type == null) ? "" : file_type;
	}

	public String getKey()
	{
		return (key == null) ? "" : key;
	}

	public String getThumbnailUrl()
	{
		// Only the thumbnail is prefixed with the API base URL; getMediaUrl returns media_url as
		// stored.
		return (thumbnail_url != null) ? SproutApiCommand.BASE_URL + thumbnail_url : "";
	}

	public String getMediaUrl()
	{
		return (media_url == null) ? "" : media_url;
	}

	public long getFileSize()
	{
		return file_size;
	}
}
