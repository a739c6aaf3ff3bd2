/*
 * Profile variant of a task, built by Jackson when the type name is "profile", that takes its
 * text, image and name from a User.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnhancedProfileTask extends EnhancedTask implements Serializable {
    private static final long serialVersionUID = -5541167113830250772L;
    public User tasked_content;
    public String tasked_content_type;
    private static final String HTTP = "http:";

    public EnhancedProfileTask() {
    }

    @Override
    public String getMessageText(Context context) {
        return tasked_content.getDescription();
    }

    @Override
    public String getImageUrl(String cssSizeClasses) {
        // Prefixes the stored img value with the scheme; needs tasked_content to be non-null.
        return HTTP + tasked_content.img;
    }

    @Override
    public String getUsername(Context context) {
        // Needs tasked_content to be non-null.
        return tasked_content.screenname;
    }
}
