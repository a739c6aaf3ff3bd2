/*
 * Describes the feed a message came from by title, page link and id, read from JSON with extra
 * keys ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedlyMessageOrigin implements Serializable {
    private static final long serialVersionUID = 119078559903621489L;
    public String title;
    public String htmlUrl;
    public String id;
}
