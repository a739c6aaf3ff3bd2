/*
 * Holds comment and like counts read from JSON; an absent count stays null, not zero.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FacebookCommentCount implements Serializable {
	public Integer comments;
	public Integer likes;
}
