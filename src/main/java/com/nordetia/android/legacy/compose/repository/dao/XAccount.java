/*
 * Represents an X account that can be offered as a mention. Jackson fills the public fields from
 * JSON and ignores unknown keys, while the Builder makes a minimal instance with only id and
 * screenname set. The overrides expose these fields through Mentionable.
 */
package com.nordetia.android.legacy.compose.repository.dao;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable;
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class XAccount extends Mentionable implements Serializable {

    private static final long serialVersionUID = 2939731099854189273L;
    public String description;
    public Integer follower_count;
    public Integer following_count;
    public String img;
    public Boolean influential;
    public Integer followers;
    public String location;
    public String name;
    public String profile_image_url;
    public String id;
    public String screenname;

    /**
     * The no-argument constructor lets Jackson create the object before it sets the public fields.
     */
    public XAccount() {

    }

    private XAccount(Builder builder) {
        this.id = builder.id;
        this.screenname = builder.screenname;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.X.INSTANCE;
    }

    @Override
    public String getDisplayName() {
        // TextUtils.isEmpty treats null and zero-length strings alike, so a missing screenname
        // gives just "@". A screenname of "news" gives "@news".
        return !TextUtils.isEmpty(screenname) ? "@" + screenname : "@";
    }

    @Override
    public String getPictureUrl() {
        // The picture comes from profile_image_url; the img field is not read here.
        return profile_image_url;
    }

    @Override
    public boolean isImmutable() {
        return false;
    }

    public static final class Builder {
        private String id;
        private String screenname;

        public Builder() {
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder screenname(String val) {
            screenname = val;
            return this;
        }

        public XAccount build() {
            return new XAccount(this);
        }
    }
}
