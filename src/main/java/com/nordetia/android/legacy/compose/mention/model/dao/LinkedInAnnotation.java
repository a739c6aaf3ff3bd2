/*
 * Represents one LinkedIn annotation in a message as a serializable Mentionable: the id of the
 * referenced entity plus its start offset and length. Jackson fills the private fields through
 * their explicit property names entity, start and length. Getter and setter detection is off, so
 * the Mentionable getters are not written out as JSON properties. The annotation has no display
 * name or picture and returns an empty string and null for them. The Builder can start from an
 * existing annotation through copy and then change single values.
 */
package com.nordetia.android.legacy.compose.mention.model.dao;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * DAO to represent a LinkedIn annotation in a message.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedInAnnotation extends Mentionable implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("entity")
    private String entityId;

    @JsonProperty("start")
    private Integer start;

    @JsonProperty("length")
    private Integer length;

    public LinkedInAnnotation() {
    }

    private LinkedInAnnotation(Builder builder) {
        entityId = builder.entityId;
        start = builder.start;
        length = builder.length;
    }

    @Override
    public String getId() {
        return entityId;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.LinkedIn.INSTANCE;
    }

    @Override
    public CharSequence getDisplayName() {
        return "";
    }

    /**
     * Unboxes the stored Integer, so it throws NullPointerException if the JSON had no start;
     * getLength behaves the same way.
     */
    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "LinkedInAnnotation{"
            + "entityId='" + entityId + '\''
            + ", start=" + start
            + ", length=" + length
            + '}';
    }

    @Override
    public String getPictureUrl() {
        return null;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }

    public static final class Builder {
        private String entityId;
        private int start;
        private int length;

        public Builder() {
        }

        /**
         * Takes all three values from val. val must not be null, and a null start or length in val
         * throws NullPointerException when it is unboxed into the int fields.
         */
        public Builder copy(LinkedInAnnotation val) {
            entityId = val.entityId;
            start = val.start;
            length = val.length;
            return this;
        }

        public Builder entityId(String val) {
            entityId = val;
            return this;
        }

        public Builder start(int val) {
            start = val;
            return this;
        }

        public Builder length(int val) {
            length = val;
            return this;
        }

        public LinkedInAnnotation build() {
            return new LinkedInAnnotation(this);
        }
    }
}
