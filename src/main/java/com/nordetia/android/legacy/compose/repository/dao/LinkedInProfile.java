package com.nordetia.android.legacy.compose.repository.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable;
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType;

import java.io.Serializable;

/**
 * A LinkedIn company found by the mention search; it is inserted into the text as a mention whose
 * id is the company's entity urn.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedInProfile extends Mentionable implements Serializable {

    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String logo;

    public LinkedInProfile() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.LinkedIn.INSTANCE;
    }

    @Override
    public CharSequence getDisplayName() {
        return name != null ? name : "";
    }

    @Override
    public String getPictureUrl() {
        return logo;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }
}
