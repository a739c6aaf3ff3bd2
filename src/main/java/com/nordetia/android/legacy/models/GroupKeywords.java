/*
 * Holds a group's keywords in the twitter_facebook list and classifies each one with
 * typeForKeyword, whose result drives type sets, id lookups, titles and icons. The display flags
 * of each keyword pick its KeywordType by a fixed precedence. keywordTypesForGroup and
 * keywordsIndexedById treat a null list as empty, while containsInstagramHashtags and
 * getInstagramHashtags iterate it directly and need it set.
 */
package com.nordetia.android.legacy.models;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("unused")
public class GroupKeywords implements Serializable {

    private static final long serialVersionUID = -6984695804897264873L;
    public List<XFacebookKeyword> twitter_facebook;

    /**
     * Precedence is display_ig, then display_fb_ig, then display_ig_geo, and anything else is
     * X_BRAND_KEYWORD. display_twitter is not consulted, so a keyword with no flags set is
     * X_BRAND_KEYWORD. A keyword with both display_ig and display_ig_geo set is INSTAGRAM_HASHTAG.
     */
    public static KeywordType typeForKeyword(XFacebookKeyword xFacebookKeyword) {
        if (xFacebookKeyword.display_ig) {
            return KeywordType.INSTAGRAM_HASHTAG;
        } else if (xFacebookKeyword.display_fb_ig) {
            return KeywordType.INSTAGRAM_FEEDS_HASHTAG;
        } else if (xFacebookKeyword.display_ig_geo) {
            return KeywordType.INSTAGRAM_LOCATION;
        } else {
            return KeywordType.X_BRAND_KEYWORD;
        }
    }

    /**
     * Gives the distinct types present, and an empty set when there is no list.
     */
    public Set<KeywordType> keywordTypesForGroup() {
        Set<KeywordType> keywordTypes = new HashSet<>();
        if (twitter_facebook == null) {
            return keywordTypes;
        }
        for (XFacebookKeyword keyword : twitter_facebook) {
            keywordTypes.add(typeForKeyword(keyword));
        }
        return keywordTypes;
    }

    /**
     * A later keyword with a duplicate id overwrites the earlier entry.
     */
    public Map<Integer, KeywordType> keywordsIndexedById() {
        Map<Integer, KeywordType> keywordTypeMap = new HashMap<>();
        if (twitter_facebook == null) {
            return keywordTypeMap;
        }
        for (XFacebookKeyword keyword : twitter_facebook) {
            keywordTypeMap.put(keyword.id, typeForKeyword(keyword));
        }
        return keywordTypeMap;
    }

    @Nullable
    public XFacebookKeyword getKeywordById(int id) {
        return CollectionsKt.firstOrNull(twitter_facebook, xFacebookKeyword -> xFacebookKeyword.id == id);
    }

    /**
     * "V2" means display_fb_ig here, so keywords flagged only with display_ig do not count.
     */
    public boolean containsInstagramHashtags() {
        for (XFacebookKeyword keyword : twitter_facebook) {
            if (keyword.isInstagramV2()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps list order and uses the same display_fb_ig test as containsInstagramHashtags.
     */
    public List<XFacebookKeyword> getInstagramHashtags() {
        List<XFacebookKeyword> hashtags = new ArrayList<>();
        for (XFacebookKeyword keyword : twitter_facebook) {
            if (keyword.isInstagramV2()) {
                hashtags.add(keyword);
            }
        }
        return hashtags;
    }

    @SuppressWarnings("WeakerAccess")
    public static class XFacebookKeyword implements Serializable {

        private static final long serialVersionUID = -7043006527443824887L;

        public Integer id;
        public String keyword;
        public Boolean phrase;
        public String display_name;
        public Integer search_distance;
        public String search_distance_unit;
        public String search_location;
        @Deprecated
        public boolean display_ig;
        public boolean display_twitter;
        public boolean display_fb_ig;
        public boolean display_ig_geo;
        public Float lat;
        public Float lng;
        public Integer group_id;
        public Long last_result_timestamp;

        /**
         * Returns the keyword text, not display_name.
         */
        public String getDisplayName() {
            return keyword;
        }

        /**
         * Compares only the classified types, so two different keyword texts of the same type
         * compare equal.
         */
        public boolean compareWith(XFacebookKeyword another) {
            return typeForKeyword(another) == typeForKeyword(this);
        }

        @StringRes
        public int getTitle() {
            switch (typeForKeyword(this)) {
                case X_BRAND_KEYWORD:
                    return R.string.x_keywords_capitalized;
                case INSTAGRAM_HASHTAG:
                case INSTAGRAM_FEEDS_HASHTAG:
                    return R.string.instagram_tags_capitalized;
                case INSTAGRAM_LOCATION:
                    return R.string.instagram_locations_capitalized;
                default:
                    return R.string.brand_keywords_capitalized;
            }
        }

        @DrawableRes
        public int getIconResId() {
            switch (typeForKeyword(this)) {
                case X_BRAND_KEYWORD:
                    return  R.drawable.ic_search;
                case INSTAGRAM_HASHTAG:
                case INSTAGRAM_FEEDS_HASHTAG:
                    return R.drawable.ic_hashtag_filled;
                default: // locations
                    return R.drawable.ic_location_filled;
            }
        }

        /**
         * These checks read one flag each and skip typeForKeyword's precedence. A keyword with no
         * flags is X_BRAND_KEYWORD but isXBrandKeyword is false. A keyword with display_ig and
         * display_ig_geo set is INSTAGRAM_HASHTAG, yet isInstagramLocationKeyword is true.
         */
        public boolean isXBrandKeyword() {
            return this.display_twitter;
        }

        public boolean isInstagramHashTagKeyword() {
            return this.display_ig;
        }

        public boolean isInstagramFeedHashTagKeyword() {
            return this.display_fb_ig;
        }

        public boolean isInstagramLocationKeyword() {
            return this.display_ig_geo;
        }

        public boolean isInstagramV2() {
            return this.display_fb_ig;
        }
    }

    public enum KeywordType {
        X_BRAND_KEYWORD,
        @Deprecated
        INSTAGRAM_LOCATION,
        @Deprecated
        INSTAGRAM_HASHTAG,
        INSTAGRAM_FEEDS_HASHTAG,
    }
}
