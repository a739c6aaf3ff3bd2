/*
 * Holds one page of inbox messages plus an actions block whose next_page string leads to the
 * following page.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

public class FeedResult implements Serializable {
	private static final long serialVersionUID = 4661323378137373000L;
	public List<InboxMessage> messages;
	public Actions actions;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Actions implements Serializable {
		private static final long serialVersionUID = -4569955100638309482L;
		/**
		 * Stays null when the payload has no next_page key; other action keys are ignored.
		 */
		public String next_page;
	}
}
