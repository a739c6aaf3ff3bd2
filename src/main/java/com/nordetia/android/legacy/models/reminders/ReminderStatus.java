/*
 * The status of a reminder, read from JSON; its name is turned into a StatusType on request.
 */
package com.nordetia.android.legacy.models.reminders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.models.SproutUser;

import java.io.Serializable;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReminderStatus implements Serializable
{
	public Integer id;
	public String name;
	public SproutUser user;
	public Long date;

	public ReminderStatus()
	{
	}

	public StatusType getStatusType()
	{
		// The result is whatever StatusType.from makes of name, which is computed again on each
		// call.
		return StatusType.from(name);
	}
}
