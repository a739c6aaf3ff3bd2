/*
 * Assembles a "Published Message" analytics event from optional facts about a post. Callers chain
 * Builder setters, each of which writes one or more Property.PublishedMessage keys into a single
 * JSONObject through addParam. They then call build, which wraps the fixed event name and that
 * object in a PublishedMessageEvent. Setters can run in any order and any number of times: a
 * repeated setter replaces the earlier value for its key, and a key never set is absent rather
 * than zero or false.
 */
package com.nordetia.android.core.analytics

import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class PublishedMessageEvent : Event {
    constructor(name: String, properties: JSONObject) : super(name, properties)

    class Builder {
        // Fixed to EVENT_NAME; the builder offers no way to change the event name.
        private val name = EVENT_NAME
        // Shared by every setter and handed as-is to the event in build, so two build calls on one
        // builder give both events this same object.
        private val properties = JSONObject()

        fun messageType(messageType: String): Builder {
            addParam(Property.PublishedMessage.PARAM_MESSAGE_TYPE, messageType)
            return this
        }

        fun instagramProfilesCount(count: Int): Builder {
            addParam(Property.PublishedMessage.PARAM_INSTAGRAM_PROFILES_COUNT, count)
            return this
        }

        fun pinterestProfileCount(count: Int): Builder {
            addParam(Property.PublishedMessage.PARAM_PINTEREST_PROFILES_COUNT, count)
            return this
        }

        fun xProfilesCount(count: Int): Builder {
            addParam(Property.PublishedMessage.PARAM_X_PROFILES_COUNT, count)
            return this
        }

        fun facebookProfilesCount(count: Int): Builder {
            addParam(Property.PublishedMessage.PARAM_FACEBOOK_PROFILES_COUNT, count)
            return this
        }

        fun linkedInProfilesCount(count: Int): Builder {
            addParam(Property.PublishedMessage.PARAM_LINKED_IN_PROFILES_COUNT, count)
            return this
        }

        fun uploadedPhotosCount(count: Int): Builder {
            addParam(Property.PublishedMessage.PARAM_UPLOADED_PHOTOS_COUNT, count)
            return this
        }

        fun uploadedVideosCount(count: Int): Builder {
            addParam(Property.PublishedMessage.PARAM_UPLOADED_VIDEOS_COUNT, count)
            return this
        }

        fun metadataAttached(isMetadataAttached: Boolean): Builder {
            // This flag and the two mention flags below are stored as the integers 1 or 0. The IG
            // first-comment, link, publisher, existing-post and story setters store raw booleans
            // instead, so the JSON types differ between these keys.
            addParam(Property.PublishedMessage.PARAM_HAS_METADATA, if (isMetadataAttached) 1 else 0)
            return this
        }

        fun xMention(hasXMention: Boolean): Builder {
            addParam(Property.PublishedMessage.PARAM_X_MENTION, if (hasXMention) 1 else 0)
            return this
        }

        fun facebookPageMention(hasFacebookPageMention: Boolean): Builder {
            addParam(
                Property.PublishedMessage.PARAM_FACEBOOK_PAGE_MENTION,
                if (hasFacebookPageMention) 1 else 0
            )
            return this
        }

        // The integer is stored unchanged under "Duration"; the code does no unit conversion.
        fun videoAttachDuration(seconds: Int): Builder {
            addParam(Property.PublishedMessage.PARAM_VIDEO_ATTACH_DURATION, seconds)
            return this
        }

        // Only the map's keys matter, and the LocationItem values are never read. All three keys
        // are always written: for example, a map holding X and INSTAGRAM entries writes X 1,
        // Facebook 0 and Instagram 1.
        fun locations(locations: Map<SocialEnum, LocationItem>): Builder {
            val hasXLocation = if (locations.containsKey(SocialEnum.X)) 1 else 0
            val hasFacebookLocation = if (locations.containsKey(SocialEnum.FACEBOOK)) 1 else 0
            val hasInstagramLocation = if (locations.containsKey(SocialEnum.INSTAGRAM)) 1 else 0
            addParam(
                Property.PublishedMessage.PARAM_X_LOCATION,
                hasXLocation
            )
            addParam(
                Property.PublishedMessage.PARAM_FACEBOOK_LOCATION,
                hasFacebookLocation
            )
            addParam(
                Property.PublishedMessage.PARAM_INSTAGRAM_LOCATION,
                hasInstagramLocation
            )
            return this
        }

        fun numberOfTags(numberOfTags: Int): Builder {
            addParam(
                Property.PublishedMessage.PARAM_NUMBER_OF_TAGS,
                numberOfTags
            )
            return this
        }

        fun hasIgFirstComment(hasComment: Boolean): Builder {
            addParam(
                Property.PublishedMessage.PARAM_IG_FIRST_COMMENT,
                hasComment
            )
            return this
        }

        fun hasIgSproutLink(hasSproutLink: Boolean): Builder {
            addParam(
                Property.PublishedMessage.PARAM_IG_SPROUT_LINK,
                hasSproutLink
            )
            return this
        }

        fun hasMobilePublisher(hasPublisher: Boolean): Builder {
            addParam(
                Property.PublishedMessage.PARAM_MOBILE_PUBLISHER,
                hasPublisher
            )
            return this
        }

        fun isExistingPost(existingPost: Boolean): Builder {
            addParam(
                Property.PublishedMessage.PARAM_NAME_EXISTING_POST,
                existingPost
            )
            return this
        }

        fun isStoryPost(storyPost: Boolean): Builder {
            addParam(
                Property.PublishedMessage.PARAM_NAME_STORY_SELECTED,
                storyPost
            )
            return this
        }

        fun numberOfFrames(numberOfFrames: Int): Builder {
            addParam(
                Property.PublishedMessage.PARAM_NAME_STORY_FRAMES,
                numberOfFrames
            )
            return this
        }

        fun numberOfStoryNotes(numberOfStoryNotes: Int): Builder {
            addParam(
                Property.PublishedMessage.PARAM_NAME_STORY_NOTES,
                numberOfStoryNotes
            )
            return this
        }

        // Stores the given integer under the sticker URL key, so no URL text is recorded.
        fun numberOfStoryLinkUrl(numberOfStoryLinkUrl: Int): Builder {
            addParam(
                Property.PublishedMessage.PARAM_NAME_STORY_LINK_STICKER_URL,
                numberOfStoryLinkUrl
            )
            return this
        }

        // The list object is passed to put as it is, without first being converted to a JSONArray.
        fun importMediaTypesList(mediaTypes: List<String>): Builder {
            addParam(Property.PublishedMessage.PARAM_NAME_IMPORT_MEDIA_TYPES, mediaTypes)
            return this
        }

        fun networks(networks: List<String>): Builder {
            addParam(Property.PublishedMessage.PARAM_NETWORKS, networks)
            return this
        }

        // Can be called at any point, since no key is required; a setter that was never called
        // only means a missing key.
        fun build(): PublishedMessageEvent {
            return PublishedMessageEvent(name, properties)
        }

        // Keeps the builder fluent by catching JSONException: a failing put is logged and its key
        // is skipped, while the other keys and the chain carry on. The key parameter is nullable,
        // and the platform JSONObject makes put throw on a null key, which ends up in this catch.
        private fun addParam(key: String?, value: Any) {
            try {
                //Put does null check
                properties.put(key, value)
            } catch (e: JSONException) {
                Timber.e("failure to generate logging json")
            }
        }
    }

    companion object {
        private const val EVENT_NAME = "Published Message"
    }
}
