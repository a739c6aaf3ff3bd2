/*
 * Holds one feed article as read from JSON: text fields, author, origin feed, a numeric date, read
 * and received flags, a preview image, and the Actions the article offers. Boxed fields stay null
 * when their key is absent.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedlyMessage implements Serializable {
    private static final long serialVersionUID = 7071312896067435950L;
    public String id;
    public String title;
    public String summary;
    public String content;
    public String author;
    public  FeedlyMessageOrigin origin;
    public Long date;
    public Boolean received;
    public String state;
    public Boolean unread;
    public String original;
    public String preview_img;
    public FeedlyMessageActions actions;
}
