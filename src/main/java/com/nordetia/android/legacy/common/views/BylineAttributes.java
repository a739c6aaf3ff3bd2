/*
 * Holds the author and location text for a byline, replacing null or empty input with an empty
 * string.
 */
package com.nordetia.android.legacy.common.views;

import android.text.TextUtils;

public class BylineAttributes
{
    private String location;
    private String author;

    public BylineAttributes(String author, String location)
    {
        // TextUtils.isEmpty treats null and "" alike, so author() and location() never return
        // null.
        this.author = TextUtils.isEmpty(author) ? "" : author;
        this.location = TextUtils.isEmpty(location) ? "" : location;
    }

    public String author()
    {
        return author;
    }

    public String location()
    {
        return location;
    }
}
