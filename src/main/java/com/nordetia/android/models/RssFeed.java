/*
 * Jackson-mapped feed subscription with id, title, HTML link, unread count and its actions;
 * unknown JSON properties are skipped instead of failing.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RssFeed implements Serializable {

    private static final long serialVersionUID = -983197721894956758L;

    public String id;
    public String title;
    public String htmlUrl;
    public Integer unread;

    public RssFeedActions actions;

}
