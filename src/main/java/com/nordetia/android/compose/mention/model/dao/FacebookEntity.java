/*
 * Holds a Facebook mention, read by Jackson from JSON or assembled in code through the nested
 * Builder, and exposes it through the Mentionable accessors with the Facebook filter type. Jackson
 * fills the annotated fields directly, because getter and setter detection is turned off, and it
 * skips unknown JSON keys instead of failing.
 */
package com.nordetia.android.compose.mention.model.dao;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * With getter detection off, methods such as getId and getType are not written out as JSON; only
 * the annotated fields map to JSON keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class FacebookEntity extends Mentionable implements Serializable {

    @JsonProperty("fbId")
    private String fbId;

    @JsonProperty("name")
    private CharSequence name;

    @JsonProperty("start")
    private Integer start;

    @JsonProperty("end")
    private Integer end;

    @JsonProperty("length")
    private Integer length;

    @JsonProperty("picture")
    private String picture;

    @JsonProperty("verified")
    private Boolean verified;

    private static final long serialVersionUID = 1L;

    /**
     * Jackson needs this no-argument constructor to create an instance before it fills the fields.
     */
    public FacebookEntity() {

    }

    private FacebookEntity(Builder builder){
        this.fbId = builder.fbId;
        this.name = builder.name;
        this.start = builder.start;
        this.end = builder.end;
        this. length = builder.length;
        this.picture = builder.picture;
        this.verified = builder.verified;
    }

    @Override
    public String getId() {
        return fbId;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.Facebook.INSTANCE;
    }

    @Override
    public CharSequence getDisplayName() {
        return name;
    }

    @Override
    public String getPictureUrl() {
        return picture;
    }

    /**
     * Unboxes the Integer field, so it throws a NullPointerException when the JSON carried no
     * start; getEnd and getLength behave the same way.
     */
    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getLength() {
        return length;
    }

    /**
     * Reports true, unlike TwitterReplyMention, whose checked and hidden flags change after
     * creation.
     */
    @Override
    public boolean isImmutable() {
        return true;
    }

    public static final class Builder {

        private String fbId;

        private CharSequence name;

        /**
         * Primitive ints default to 0, so a build without start, end or length yields 0 in that
         * field rather than null.
         */
        private int start;

        private int end;

        private int length;

        private String picture;

        private boolean verified = false;

        public Builder(){}

        public Builder fbId(String fbId){
            this.fbId = fbId;
            return this;
        }

        public Builder name(CharSequence name){
            this.name = name;
            return this;
        }

        public Builder start(int start){
            this.start = start;
            return this;
        }

        public Builder end(int end){
            this.end = end;
            return this;
        }

        public Builder length(int length){
            this.length = length;
            return this;
        }

        public Builder picture(String picture){
            this.picture = picture;
            return this;
        }

        public FacebookEntity build(){
            return new FacebookEntity(this);
        }

    }
}
