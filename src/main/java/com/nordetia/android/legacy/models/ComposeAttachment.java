/*
 * Describes a compose attachment: an href plus an optional name, caption and description, read
 * from JSON with unknown fields ignored.
 */
package com.nordetia.android.legacy.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.util.ImageRefHelper;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ComposeAttachment implements Serializable {

    private static final long serialVersionUID = -3502683962091848471L;

    public String href;
    public String name;
    public String caption;
    public String description;

    public ImageWrapper getFullHref() {
        return ImageRefHelper.getWrapperFromHref(href);
    }

    /**
     * True when at least one of caption, description or name is non-empty; false only when all
     * three are null or empty.
     */
    public boolean hasMetaData() {
        return !TextUtils.isEmpty(caption) || !TextUtils.isEmpty(description) || !TextUtils.isEmpty(name);
    }
}
