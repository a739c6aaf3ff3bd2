/*
 * Models a Twitter account read from JSON and exposes it as a Mentionable of type Twitter, with
 * unknown JSON properties ignored. Jackson fills the public fields through the no-argument
 * constructor, while the Builder creates accounts that hold only id and screenname. getDisplayName
 * prefixes the screen name with "@", and getPictureUrl returns profile_image_url. isImmutable
 * reports false because the display name follows screenname.
 */
package com.nordetia.android.compose.suggestion.repository.dao;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.compose.mention.model.dao.Mentionable;
import com.nordetia.android.compose.mention.model.dao.MentionableFilterType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TwitterAccount extends Mentionable implements Serializable {

	private static final long serialVersionUID = 2939731099854189273L;

	public String description;

	public Integer follower_count;

	public Integer followers;

	public Integer following_count;

	public String img;

	public Boolean influential;

	public String location;

	public String name;

	public String profile_image_url;

	public String id;

	public String screenname;

    public TwitterAccount() { }

    /**
     * Only id and screenname are copied, and every other field stays null. As a result,
     * getPictureUrl returns null for accounts made by the Builder.
     */
    private TwitterAccount(Builder builder) {
        this.id = builder.id;
        this.screenname = builder.screenname;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.Twitter.INSTANCE;
    }

    @Override
    public String getDisplayName() {
        // A null or empty screenname yields just "@"; for the screenname "abc" the result is
        // "@abc".
        return !TextUtils.isEmpty(screenname) ? "@" + screenname : "@";
    }

    @Override
    public String getPictureUrl() {
        return profile_image_url;
    }

    @Override
    public boolean isImmutable() {
        // Since the `screenname` for Twitter accounts can mutate, the behavior of `getDisplayName`
        // depends on the value of `screenname`.
        return false;
    }

    /**
     * The Builder collects only the two values needed to identify and display an account.
     */
    public static final class Builder {

        private String screenname;

        private String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder screenname(String screenname) {
            this.screenname = screenname;
            return this;
        }

        /**
         * Each build call creates a new account from the current values, so one Builder can
         * produce several equal accounts.
         */
        public TwitterAccount build() {
            return new TwitterAccount(this);
        }

    }

}
