/*
 * Models a Twitter account as a Mentionable by mapping its id, screen name and profile image onto
 * the mention methods; Jackson can fill the public fields, or Builder can make one from just an id
 * and a screen name.
 */
package com.nordetia.android.legacy.compose.repository.dao;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable;
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType;

import java.io.Serializable;

/**
 * JSON properties with no matching field are skipped instead of causing a deserialization error.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TwitterAccount extends Mentionable implements Serializable {

    private static final long serialVersionUID = 2939731099854189273L;

    public String id;
	public String screenname;
	public String profile_image_url;
	public String name;
	public String img;
	public String location;
	public String description;
	public Integer follower_count;
	public Integer following_count;
	public Integer followers;
	public Boolean influential;

	public TwitterAccount() {
    }

	/**
	 * Copies only id and screenname; every other field stays null, so getPictureUrl returns null
	 * for an account made by Builder.
	 */
	private TwitterAccount(Builder builder) {
		id = builder.id;
		screenname = builder.screenname;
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
		// Adds an "@" prefix: screenname "jack" gives "@jack", while a null or empty screenname
		// gives just "@".
		return !TextUtils.isEmpty(screenname) ? "@" + screenname : "@";
	}

	@Override
	public String getPictureUrl() {
		return profile_image_url;
	}

	@Override
	public boolean isImmutable() {
		return false;
	}

	public static final class Builder {
		private String id;
		private String screenname;

		public Builder id(String val) {
			id = val;
			return this;
		}

		public Builder screenname(String val) {
			screenname = val;
			return this;
		}

		public TwitterAccount build() {
			return new TwitterAccount(this);
		}
	}
}
