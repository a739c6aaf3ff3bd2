/*
 * Builds the Published Message analytics event one property at a time. Builder starts with the
 * fixed event name and an empty JSONObject. Each setter writes one key through addParam and
 * returns the builder for chaining. build wraps the name and the properties gathered so far in a
 * PublishedMessageEvent, which is an Event and so can be passed to MixPanel.log.
 */
package com.nordetia.android.analytics;

import com.nordetia.android.publishing.location.repository.domain.LocationItem;
import com.nordetia.android.socialnetworks.Social;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PublishedMessageEvent extends Event {
    private static final String EVENT_NAME = "Published Message";

    /**
     * Public, so an instance can also be made with any name and properties without the builder.
     */
    public PublishedMessageEvent(String name, JSONObject properties) {
        super(name, properties);
    }

    public final static class Builder {

        private JSONObject properties;
        private String name;

        public Builder() {
            properties = new JSONObject();
            name = EVENT_NAME;
        }

        /**
         * Calling a setter twice replaces the earlier value, since JSONObject.put overwrites an
         * existing key.
         */
        public Builder messageType(String type) {
            addParam(Property.PublishedMessage.PARAM_MESSAGE_TYPE, type);
            return this;
        }

        public Builder instagramProfilesCount(int count) {
            addParam(Property.PublishedMessage.PARAM_INSTAGRAM_PROFILES_COUNT, count);
            return this;
        }

        public Builder pinterestProfileCount(int count) {
            addParam(Property.PublishedMessage.PARAM_PINTEREST_PROFILES_COUNT, count);
            return this;
        }

        public Builder twitterProfilesCount(int count) {
            addParam(Property.PublishedMessage.PARAM_TWITTER_PROFILES_COUNT, count);
            return this;
        }

        public Builder facebookProfilesCount(int count) {
            addParam(Property.PublishedMessage.PARAM_FACEBOOK_PROFILES_COUNT, count);
            return this;
        }

        public Builder linkedInProfilesCount(int count) {
            addParam(Property.PublishedMessage.PARAM_LINKED_IN_PROFILES_COUNT, count);
            return this;
        }

        public Builder uploadedPhotosCount(int count) {
            addParam(Property.PublishedMessage.PARAM_UPLOADED_PROFILES_COUNT, count);
            return this;
        }

        /**
         * Booleans are sent as 1 or 0 rather than true or false, the same encoding used by the
         * other flag setters and by locations.
         */
        public Builder metadataAttached(boolean hasMetadata) {
            addParam(Property.PublishedMessage.PARAM_HAS_METADATA, hasMetadata ? 1 : 0);
            return this;
        }

        public Builder twitterMention(boolean hasMention) {
            addParam(Property.PublishedMessage.PARAM_TWITTER_MENTION, hasMention ? 1 : 0);
            return this;
        }

        public Builder facebookPageMention(boolean hasPageMention) {
            addParam(Property.PublishedMessage.PARAM_FACEBOOK_PAGE_MENTION, hasPageMention ? 1 : 0);
            return this;
        }

        public Builder videoAttached(boolean hasVideoAttached) {
            addParam(Property.PublishedMessage.PARAM_VIDEO_ATTACHMENT, hasVideoAttached ? 1 : 0);
            return this;
        }

        public Builder videoAttachDuration(int duration) {
            addParam(Property.PublishedMessage.PARAM_VIDEO_ATTACH_DURATION, duration);
            return this;
        }

        public Builder numberOfApprovers(int count) {
            addParam(Property.PublishedMessage.PARAM_NUMBER_OF_APPROVERS, count);
            return this;
        }

        /**
         * Only the presence of each network's key matters; the LocationItem values are ignored. A
         * map holding just a Twitter entry gives Twitter Location 1 and the Facebook and Instagram
         * locations 0. A null map throws NullPointerException.
         */
        public Builder locations(HashMap<Social, LocationItem> activeLocations) {
            addParam(Property.PublishedMessage.PARAM_TWITTER_LOCATION, activeLocations.containsKey(Social.TWITTER) ? 1 : 0);
            addParam(Property.PublishedMessage.PARAM_FACEBOOK_LOCATION, activeLocations.containsKey(Social.FACEBOOK) ? 1 : 0);
            addParam(Property.PublishedMessage.PARAM_INSTAGRAM_LOCATION, activeLocations.containsKey(Social.INSTAGRAM) ? 1 : 0);
            return this;
        }

        public Builder numberOfTags(int count) {
            addParam(Property.PublishedMessage.PARAM_NUMBER_OF_TAGS, count);
            return this;
        }

        /**
         * Can be called more than once; each event is built from the same properties object.
         */
        public PublishedMessageEvent build() {
            return new PublishedMessageEvent(name, properties);
        }

        /**
         * A put failure is logged and swallowed, so the builder keeps going and that key is simply
         * absent; with org.json a null value also removes the key instead of storing it.
         */
        private void addParam(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (JSONException e) {
                Timber.e("failure to generate logging json");
            }
        }

    }

}
