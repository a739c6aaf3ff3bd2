/*
 * Holds one Facebook mention target as a serializable Mentionable, with an id, name, picture,
 * verified flag and its start, end and length in the text. Instances come either from JSON or from
 * the Builder. For JSON, getter and setter detection is turned off, so only the annotated fields
 * are read and written. The Mentionable overrides expose the id, name and picture, and report the
 * Facebook filter type and immutability.
 */
package com.nordetia.android.legacy.compose.mention.model.dao;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * DAO to represent a Facebook entity.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FacebookEntity extends Mentionable implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("fbId")
    public String fbId;

    @JsonProperty("name")
    public CharSequence name;

    /**
     * Boxed so that JSON may omit them; the int getters below unbox these values and throw
     * NullPointerException when one is null.
     */
    @JsonProperty("start")
    public Integer start;

    @JsonProperty("end")
    public Integer end;

    @JsonProperty("length")
    public Integer length;

    @JsonProperty("picture")
    public String picture;

    @JsonProperty("verified")
    public Boolean verified;

    public FacebookEntity() {
    }

    /**
     * Copies every builder value. The builder's int fields default to 0, so unset positions become
     * 0 rather than null. Verified is false on every built entity because the builder has no
     * method that changes it.
     */
    private FacebookEntity(Builder builder) {
        fbId = builder.fbId;
        name = builder.name;
        start = builder.start;
        end = builder.end;
        length = builder.length;
        picture = builder.picture;
        verified = builder.verified;
    }

    @Override
    public String getId() {
        return fbId;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.Facebook.INSTANCE;
    }

    /**
     * Get the name of the target mention.
     *
     * @return String name
     */
    @Override
    public CharSequence getDisplayName() {
        return name;
    }

    @Override
    public String getPictureUrl() {
        return picture;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }

    public static final class Builder {
        private String fbId;
        private CharSequence name;
        private int start;
        private int end;
        private int length;
        private String picture;
        private boolean verified = false;

        public Builder() {
        }

        public Builder fbId(String val) {
            fbId = val;
            return this;
        }

        public Builder name(CharSequence val) {
            name = val;
            return this;
        }

        public Builder start(int val) {
            start = val;
            return this;
        }

        public Builder end(int val) {
            end = val;
            return this;
        }

        public Builder length(int val) {
            length = val;
            return this;
        }

        public Builder picture(String val) {
            picture = val;
            return this;
        }

        /**
         * Each build call creates a new entity, so one builder can produce several entities that
         * share its current values.
         */
        public FacebookEntity build() {
            return new FacebookEntity(this);
        }
    }
}
