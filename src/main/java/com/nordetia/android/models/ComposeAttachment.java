/*
 * A serializable Jackson model of an attachment: an href plus optional name, description and
 * caption text.
 */
package com.nordetia.android.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.util.ImageRefHelper;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ComposeAttachment implements Serializable {

    private static final long serialVersionUID = -3502683962091848471L;

    public String href;
    public String name;
    public String description;
    public String caption;

    /**
     * Delegates to ImageRefHelper on every call; nothing is cached on this object.
     */
    public ImageWrapper getFullHref() {
        return ImageRefHelper.getWrapperFromHref(href);
    }

    /**
     * @return true if has any text metadata
     */
    public boolean hasMetaData() {
        // Each field counts only when non-null and non-empty, so all three null or empty gives
        // false.
        return (!TextUtils.isEmpty(caption) ||
                !TextUtils.isEmpty(description) ||
                !TextUtils.isEmpty(name));
    }

}
