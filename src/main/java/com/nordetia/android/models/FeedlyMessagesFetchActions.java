/*
 * Carries the next_page Action used for paging; it stays null when the response has no next_page
 * key.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedlyMessagesFetchActions implements Serializable {
	private static final long serialVersionUID = 4839635560995391131L;
	public Action next_page;
}
