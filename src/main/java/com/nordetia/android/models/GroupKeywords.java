/*
 * Holds a group's keyword list and sorts each keyword into a KeywordType by its display flags.
 * typeForKeyword is the classifier behind compareWith, getTitle, getIconResId, the type set, the
 * id map and Group.hasBrandKeywordType, so its flag precedence decides which UI a keyword gets.
 * keywordTypesForGroup and keywordsIndexedById accept a null list, while getKeywordById and the
 * Instagram hashtag methods iterate it directly and need it non-null.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;
import com.nordetia.android.rx.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupKeywords implements Serializable {
    /**
     * Fixed serialization stream version; changing it breaks reading previously serialized
     * instances.
     */
    private static final long serialVersionUID = -6984695804897264873L;
    /**
     * Null when the JSON carries no keywords.
     */
    public List<TwitterFacebookKeyword> twitter_facebook;

    public static class TwitterFacebookKeyword implements Serializable {
        private static final long serialVersionUID = -7043006527443824887L;
        public Integer id;
        public Integer group_id;
        public Float lat;
        public String keyword;
        public Float lng;
        public String search_location;
        public Integer search_distance;
        public String search_distance_unit;
        public String display_name;
        public Boolean phrase;
        /**
         * <p>Use isTwitterBrandKeyword/display_twitter to verify if the keyword is a 'brand keyword'</p>
         * <p>There is a separate KeywordType enum that this isn't relevant to.</p>
         */
        public boolean display_twitter;
        @Deprecated
        public boolean display_ig;
        public boolean display_ig_geo;
        /**
         * Instagram V2 hashtags
         */
        public boolean display_fb_ig;
        public Long last_result_timestamp;

        //Convenience to UI
        public String getDisplayName() {
            // Returns the keyword text and does not consult display_name.
            return keyword;
        }

        /**
         * Compares KeywordType only, not id or text; comp must be non-null.
         */
        public boolean compareWith(TwitterFacebookKeyword comp) {
            return typeForKeyword(comp) == typeForKeyword(this);
        }

        /**
         * Both hashtag types share one title, and the default branch covers any type without its
         * own case.
         */
        public int getTitle() {
            KeywordType type = typeForKeyword(this);
            switch (type) {
                case TWITTER_BRAND_KEYWORD:
                    return R.string.twitter_keywords_capitalized;
                case INSTAGRAM_FEEDS_HASHTAG:
                case INSTAGRAM_HASHTAG:
                    return R.string.instagram_tags_capitalized;
                case INSTAGRAM_LOCATION:
                    return R.string.instagram_locations_capitalized;
                default:
                    return R.string.brand_keywords_capitalized;
            }
        }

        /**
         * INSTAGRAM_LOCATION has no case of its own and gets the location pin through default.
         */
        public int getIconResId() {
            KeywordType type = typeForKeyword(this);
            switch (type) {
                case TWITTER_BRAND_KEYWORD:
                    return R.drawable.icon_brand_key_reverse;
                case INSTAGRAM_FEEDS_HASHTAG:
                case INSTAGRAM_HASHTAG:
                    return R.drawable.icon_hashtag_reverse;
                default:
                    return R.drawable.location_pin_reverse;
            }
        }

        public boolean isTwitterBrandKeyword() {
            return display_twitter;
        }

        /**
         * Reads the deprecated display_ig flag, which typeForKeyword checks first.
         */
        public boolean isInstagramHashTagKeyword() {
            return display_ig;
        }

        public boolean isInstagramFeedHashTagKeyword() {
            return display_fb_ig;
        }

        public boolean isInstagramLocationKeyword() {
            return display_ig_geo;
        }

        /**
         * Same flag as isInstagramFeedHashTagKeyword; the Instagram hashtag methods below select
         * on it.
         */
        public boolean isInstagramV2() {
            return display_fb_ig;
        }
    }

    /**
     * For given keyword determines the type of keyword it is. The different types are associated with
     * different UI elements elsewhere in the app.
     */
    public static KeywordType typeForKeyword(TwitterFacebookKeyword keyword) {
        // Precedence is display_ig, then display_fb_ig, then display_ig_geo, so a keyword with
        // both fb_ig and ig_geo set is INSTAGRAM_FEEDS_HASHTAG. display_twitter is never read, so
        // a keyword with no Instagram flag is a Twitter brand keyword whatever display_twitter
        // holds.
        if (keyword.display_ig) {
            return KeywordType.INSTAGRAM_HASHTAG;
        } else if (keyword.display_fb_ig) {
            return KeywordType.INSTAGRAM_FEEDS_HASHTAG;
        } else if (keyword.display_ig_geo) {
            return KeywordType.INSTAGRAM_LOCATION;
        } else {
            return KeywordType.TWITTER_BRAND_KEYWORD;
        }
    }

    /**
     * For the given groupKeywords set what types of keyword are associated.
     */
    public Set<KeywordType> keywordTypesForGroup() {
        // A HashSet, so each type appears once however many keywords share it.
        Set<KeywordType> types = new HashSet<>();
        if (twitter_facebook == null)
            return types;
        for (TwitterFacebookKeyword keyword : twitter_facebook) {
            KeywordType type = typeForKeyword(keyword);
            types.add(type);
        }
        return types;
    }

    /**
     * For the given groupKeywords set return a mapping of keyword id to keyword type.
     * This can be used to determine which types of UI elements are necessary for the keywords
     * without having to iterate through the list.
     */
    public Map<Integer, KeywordType> keywordsIndexedById() {
        // With duplicate ids, the type of the last keyword in list order wins.
        Map<Integer, KeywordType> keywords = new HashMap<>();
        if (twitter_facebook == null)
            return keywords;
        for (TwitterFacebookKeyword keyword : twitter_facebook) {
            KeywordType type = typeForKeyword(keyword);
            keywords.put(keyword.id, type);
        }
        return keywords;
    }

    public TwitterFacebookKeyword getKeywordById(int id) {
        // Finds the first keyword whose id matches; when none does, firstOrError fails and
        // onErrorResumeNext substitutes an empty Optional, and get is then called on it. Runs
        // synchronously through blockingGet.
        return Observable.fromIterable(twitter_facebook)
                .filter(keyword -> keyword.id == id)
                .firstOrError()
                .flatMap(keyword -> Single.just(Optional.of(keyword)))
                .onErrorResumeNext(Single.just(Optional.empty()))
                .blockingGet()
                .get();
    }

    /**
     * True when any keyword has display_fb_ig set, even if display_ig is also set and
     * typeForKeyword would call it INSTAGRAM_HASHTAG.
     */
    public boolean containsInstagramHashtags() {
        for (TwitterFacebookKeyword keyword : twitter_facebook) {
            if (keyword.isInstagramV2()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same selection as containsInstagramHashtags, collected in list order.
     */
    public List<TwitterFacebookKeyword> getInstagramHashtags() {
        List<TwitterFacebookKeyword> keywords = new ArrayList<>();
        for (TwitterFacebookKeyword keyword : twitter_facebook) {
            if (keyword.isInstagramV2()) {
                keywords.add(keyword);
            }
        }
        return keywords;
    }

    /**
     * typeForKeyword still returns the deprecated values for keywords with display_ig or
     * display_ig_geo set.
     */
    public enum KeywordType {
        TWITTER_BRAND_KEYWORD,
        @Deprecated
        INSTAGRAM_LOCATION,
        @Deprecated
        INSTAGRAM_HASHTAG,
        INSTAGRAM_FEEDS_HASHTAG
    }

}
