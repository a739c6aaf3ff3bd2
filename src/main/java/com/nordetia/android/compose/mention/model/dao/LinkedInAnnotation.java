/*
 * Holds a LinkedIn mention annotation: an entity id plus the start offset and length of its text,
 * read by Jackson from JSON or built in code. As a Mentionable it reports the LinkedIn filter
 * type, an empty display name and no picture.
 */
package com.nordetia.android.compose.mention.model.dao;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class LinkedInAnnotation extends Mentionable implements Serializable {

    /**
     * The JSON key is "entity", not "entityId"; Jackson fills this field because field access is
     * the only access it detects.
     */
    @JsonProperty("entity")
    private String entityId;

    @JsonProperty("start")
    private Integer start;

    @JsonProperty("length")
    private Integer length;

    private static final long serialVersionUID = 1L;

    /**
     * Jackson creates the instance through this constructor before it fills the fields.
     */
    public LinkedInAnnotation() {

    }

    private LinkedInAnnotation(Builder builder){
        this.entityId = builder.entityId;
        this.start = builder.start;
        this.length = builder.length;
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

    @Override
    public String getPictureUrl() {
        return null;
    }

    /**
     * Unboxes start, so a value missing from the JSON throws here.
     */
    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }

    @Override
    public String toString() {
        return "LinkedInAnnotation{" +
                "entityId='" + entityId + '\'' +
                ", start=" + start +
                ", length=" + length +
                '}';
    }

    public static final class Builder {

        private String entityId;

        private int start;

        private int length;

        public Builder(){}

        /**
         * Starts a builder from an existing annotation so that one value can change, e.g.
         * copy(a).start(5).build() keeps a's entity and length and moves the annotation to offset
         * 5. Unboxing start and length throws if either is null.
         */
        public Builder copy(LinkedInAnnotation linkedInAnnotation){
            this.entityId = linkedInAnnotation.entityId;
            this.start = linkedInAnnotation.start;
            this.length = linkedInAnnotation.length;
            return this;
        }

        public Builder entityId(String entityId){
            this.entityId = entityId;
            return this;
        }

        public Builder start(int start){
            this.start = start;
            return this;
        }

        public Builder length(int length){
            this.length = length;
            return this;
        }

        public LinkedInAnnotation build(){
            return new LinkedInAnnotation(this);
        }

    }
}
