/*
 * Holds one page result as public fields that Jackson fills, skipping unknown JSON properties, and
 * exposes them through the Mentionable getters.
 */
package com.nordetia.android.legacy.compose.repository.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable;
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType;

import java.io.Serializable;

/**
 * A Facebook page found by the page search; it is inserted into the text as a page mention.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FacebookProfile extends Mentionable implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String picture;

    public FacebookProfile() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.Facebook.INSTANCE;
    }

    @Override
    public CharSequence getDisplayName() {
        // A missing name displays as an empty string, never null.
        return name != null ? name : "";
    }

    @Override
    public String getPictureUrl() {
        return picture;
    }

    @Override
    public boolean isImmutable() {
        // Every Facebook page mention is inserted whole.
        return true;
    }
}
