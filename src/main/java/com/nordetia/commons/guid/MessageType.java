package com.nordetia.commons.guid;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.nordetia.commons.category.MessageCategory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Defines types of messages coming from different sources.
 *
 */
public enum MessageType {
	/** twitter direct message, prefix d */
	TWITTER_DIRECT_MESSAGE(0, "d", "dm", ProfileType.TWITTER, MessageCategory.DIRECT_MESSAGE),

	/** twitter mention, prefix t */
	TWITTER_MENTION(1, "t", "mention", ProfileType.TWITTER, MessageCategory.POST),
	/** fb post */
	FACEBOOK_POST(2, "p", "fb_post", ProfileType.FACEBOOK, MessageCategory.POST),
	/** fb comment */
	@Deprecated
	FACEBOOK_COMMENT(3, "c", "fb_comment", ProfileType.FACEBOOK, MessageCategory.COMMENT),
	/**dupe of FACEBOOK_COMMENT */
	FBCR_COMMENT(33, "fc", "fb_comment", ProfileType.FACEBOOK, MessageCategory.COMMENT),
	RETWEET(6, "r", "retweet", ProfileType.TWITTER, MessageCategory.SHARE),
	TWEET(7, "t", "tweet", ProfileType.TWITTER, MessageCategory.POST),
	TWITTER_FOLLOWER_ALERT(9, "f", "follower_alert", ProfileType.TWITTER, MessageCategory.UNKNOWN),

	/** fb private message */
	@Deprecated
	FACEBOOK_PRIVATE_MESSAGE(11, "pm", "fb_pm", ProfileType.FACEBOOK, MessageCategory.DIRECT_MESSAGE),

	/** duplicate FACEBOOK_PRIVATE_MESSAGE */
	@Deprecated
	FACEBOOK_PM(111, "fpm", "fb_pm", ProfileType.FACEBOOK, MessageCategory.DIRECT_MESSAGE),
	FACEBOOK_MESSENGER_PM(121, "mpm", "fb_pm", ProfileType.FACEBOOK,  MessageCategory.DIRECT_MESSAGE),

	/** google+ post; */
	@Deprecated
	GOOGLE_PLUS_ACTIVITY(12, "ga", "gp_activity", ProfileType.GPLUS, MessageCategory.POST),

	/** google+ comment; */
	@Deprecated
	GOOGLE_PLUS_COMMENT(13, "gc", "gp_comment", ProfileType.GPLUS, MessageCategory.COMMENT),
	LINKEDIN_COMPANY_UPDATE(14, "lu", "lic_update", ProfileType.LINKEDIN_COMPANY, MessageCategory.POST),
	LINKEDIN_COMPANY_COMMENT(15, "lc", "lic_comment", ProfileType.LINKEDIN_COMPANY, MessageCategory.COMMENT),
	@Deprecated
	INSTAGRAM_POST(16, "ip", "ig_post", ProfileType.INSTAGRAM, MessageCategory.POST),
	@Deprecated
	INSTAGRAM_COMMENT(17, "ic", "ig_comment", ProfileType.INSTAGRAM, MessageCategory.COMMENT),
	INSTAGRAM_INSIGHTS(18, "ii", null, ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.UNKNOWN),
	INSTAGRAM_PERSONAL_POST(19, "igpp", "ig_post", ProfileType.INSTAGRAM, MessageCategory.POST),
	RETWEET_COMMENT(20, "rc", "retweet_comment", ProfileType.TWITTER, MessageCategory.COMMENT),
	FACEBOOK_RATING(34, "fr", "fb_rating", ProfileType.FACEBOOK, MessageCategory.POST),
	FACEBOOK_AD(35, "fa", "fb_ad", ProfileType.FACEBOOK, MessageCategory.POST),
	FACEBOOK_AD_COMMENT(36, "fac", "fb_ad_comment", ProfileType.FACEBOOK, MessageCategory.COMMENT),
	@Deprecated
	INSTAGRAM_AD(37, "ia", "ig_ad", ProfileType.INSTAGRAM, MessageCategory.POST),
	@Deprecated
	INSTAGRAM_AD_COMMENT(38, "iac", "ig_ad_comment", ProfileType.INSTAGRAM, MessageCategory.COMMENT),
	FACEBOOK_EVENT(39,"fe","fb_event_post", ProfileType.FACEBOOK, MessageCategory.POST),
	FACEBOOK_EVENT_COMMENT(40, "fec", "fb_event_comment", ProfileType.FACEBOOK, MessageCategory.COMMENT),
	PINTEREST_PIN(45, "pin", "pinterest_pin", ProfileType.PINTEREST, MessageCategory.POST),
	PINTEREST_REPIN(46, "repin", "pinterest_repin", ProfileType.PINTEREST,  MessageCategory.SHARE),
	INSTAGRAM_MEDIA_CAPTION_MENTION(50, "igmm","ig_caption_mention", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.POST),
	INSTAGRAM_COMMENT_MENTION(51, "igcm", "ig_comment_mention", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.COMMENT),
	INSTAGRAM_MEDIA(52, "igmed", "ig_media", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.POST),
	INSTAGRAM_GRAPH_COMMENT(53, "igc", "ig_graph_comment", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.COMMENT),
	INSTAGRAM_PHOTO_TAG(54, "igptag", "ig_photo_tag", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.POST),
	INSTAGRAM_STORY(55, "igst", "ig_story", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.STORY),
	INSTAGRAM_DIRECT_MESSAGE(57, "igdm", "ig_dm", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.DIRECT_MESSAGE),
	INSTAGRAM_STORY_MENTION(58, "igdmsm", "ig_story_mention", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.DIRECT_MESSAGE),
	//--- Facebook Ads Reporting
	FACEBOOK_AD_CAMPAIGN(81, "fcm", null, ProfileType.FACEBOOK_AD_ACCOUNT, MessageCategory.UNKNOWN),
	FACEBOOK_AD_SET(82, "fas", null, ProfileType.FACEBOOK_AD_ACCOUNT, MessageCategory.UNKNOWN),
	FACEBOOK_AD_CREATIVE(83, "fct", null, ProfileType.FACEBOOK_AD_ACCOUNT, MessageCategory.POST),
	FB_INSTAGRAM_AD_POST(86, "fiap", "ig_ad", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.POST),
	FB_INSTAGRAM_AD_COMMENT(87, "fiac", "ig_ad_comment", ProfileType.FACEBOOK_INSTAGRAM, MessageCategory.COMMENT),
	LINKEDIN_AD_CAMPAIGN(91, "lcm", null, ProfileType.LINKEDIN_AD_ACCOUNT, MessageCategory.UNKNOWN),
	LINKEDIN_AD_SET(92, "las", null, ProfileType.LINKEDIN_AD_ACCOUNT, MessageCategory.UNKNOWN),
	LINKEDIN_AD_CREATIVE(93, "lct", null, ProfileType.LINKEDIN_AD_ACCOUNT, MessageCategory.POST),
	LINKEDIN_AD(94,"la",null,ProfileType.LINKEDIN_AD_ACCOUNT, MessageCategory.POST),
	//--- Twitter Ads Reporting
	TWITTER_AD_CAMPAIGN(131, "tcm", null, ProfileType.TWITTER_AD_ACCOUNT, MessageCategory.UNKNOWN),
	TWITTER_PROMOTED_TWEET(132, "tpt", null, ProfileType.TWITTER_AD_ACCOUNT, MessageCategory.POST),
	TWITTER_PROMOTED_ACCOUNT(133, "tpa", null, ProfileType.TWITTER_AD_ACCOUNT, MessageCategory.POST),
	TWITTER_MEDIA_CREATIVE(134, "tmc", null, ProfileType.TWITTER_AD_ACCOUNT, MessageCategory.POST),

	//-------------
	YOUTUBE_VIDEO(65, "ytvid", "yt_video", ProfileType.YOUTUBE, MessageCategory.POST),

	/**
	 *  Shares prefix t with TWEET and lives in its id space
	 */
	@Deprecated
	TWITTER_KEYWORD(101, "t", "tweet", ProfileType.TWITTER, MessageCategory.POST),
	INSTAGRAM_KEYWORD(103, "ip", null, ProfileType.INSTAGRAM, MessageCategory.POST),
	TWITTER_PROFILE(252, "tp", null, ProfileType.TWITTER, MessageCategory.UNKNOWN),
	WEB(253, "web", null, null, MessageCategory.UNKNOWN),
	LINKEDIN_MESSAGE(254, "li", null, ProfileType.LINKEDIN_PERSONAL, MessageCategory.POST),
	DELETED(255, "del", null, null, MessageCategory.UNKNOWN),

	/** google my business review */
	GOOGLE_MY_BUSINESS_REVIEW(70, "gmbr", "gmb_review", ProfileType.GOOGLE_MY_BUSINESS, MessageCategory.POST),
	/** google my business review reply */
	GOOGLE_MY_BUSINESS_REVIEW_REPLY(71, "gmbrpl", "gmb_reply", ProfileType.GOOGLE_MY_BUSINESS, MessageCategory.COMMENT),

	TRIPADVISOR_REVIEW(72, "tar", "ta_review", ProfileType.TRIPADVISOR, MessageCategory.POST),
	TRIPADVISOR_REVIEW_REPLY(73, "tarpl", "ta_reply", ProfileType.TRIPADVISOR, MessageCategory.COMMENT),

	GOOGLE_MY_BUSINESS_POST(74, "gmbp", "gmb_post", ProfileType.GOOGLE_MY_BUSINESS, MessageCategory.POST),
	FACEBOOK_GROUP_POST(104, "fbgp", "fb_group_post", ProfileType.FACEBOOK_GROUP,  MessageCategory.POST),
	FACEBOOK_GROUP_COMMENT(105, "fbgc", "fb_group_comment", ProfileType.FACEBOOK_GROUP,  MessageCategory.COMMENT),

	/** google my business message */
	@Deprecated
	GOOGLE_MY_BUSINESS_MESSAGE(75, "gmbm", "gbm_agt_msg", ProfileType.GOOGLE_MY_BUSINESS_AGENT, MessageCategory.DIRECT_MESSAGE),


	GLASSDOOR_REVIEW(77, "gdr", "gd_emp_review", ProfileType.GLASSDOOR, MessageCategory.POST),
	GLASSDOOR_REVIEW_REPLY(78, "gdrpl", "gd_reply", ProfileType.GLASSDOOR, MessageCategory.COMMENT),
	GLASSDOOR_INTERVIEW_REVIEW(79, "gdir", "gd_int_review", ProfileType.GLASSDOOR, MessageCategory.POST),

	// ------------------------------------------------------------------------------------------------

	/** google business messages agent message */
	GBM_AGENT_MESSAGE(140, "gbmam", "gbm_agt_msg", ProfileType.GBM_AGENT,  MessageCategory.DIRECT_MESSAGE),

	GBM_LOCATION_MESSAGE(141, "gbmlm", "gbm_loc_msg", ProfileType.GBM_LOCATION,  MessageCategory.DIRECT_MESSAGE);

	private static final Map<Integer, MessageType> VALUE_MAP;
	private static final Map<String, MessageType> GUID_PREFIX_MAP;
	/** Map from client string to the non-deprecated message type using it */
	private static final Map<String, MessageType> CLIENT_STRING_MAP;
	/** Map to get the id space (the type whose ids a MessageType shares) of a message */
	private static final Map<MessageType, MessageType> ID_SPACE_MAP;
	/** Map from id space parent to its set of children */
	private static final Map<MessageType, Set<MessageType>> REVERSE_ID_SPACE_MAP;
	static {
		ImmutableMap.Builder<Integer, MessageType> valueBuilder = ImmutableMap.builder();
		ImmutableMap.Builder<String, MessageType> codeBuilder = ImmutableMap.builder();
		ImmutableMap.Builder<MessageType, MessageType> idSpaceBuilder = ImmutableMap.builder();
		ImmutableMap.Builder<String, MessageType> clientStringBuilder = ImmutableMap.builder();

		// Deprecation is read from the enum constants' annotations by reflection, so adding or
		// removing @Deprecated changes which types appear in CLIENT_STRING_MAP.
		Set<MessageType> deprecated = new HashSet<>(MessageType.values().length);
		Field[] fields = MessageType.class.getDeclaredFields();
        // getDeclaredFields also returns the private fields and static maps; only annotated ones
        // are read, and those are all enum constants.
        for (Field field : fields) {
            if (field.getAnnotation(Deprecated.class) != null) {
                try {
                    MessageType type = (MessageType) field.get(null);
                    deprecated.add(type);
                }
                catch (IllegalAccessException e) {
                }
            }
        }
        for (MessageType type : values()) {
            // ImmutableMap.Builder.build throws on duplicate keys, so every value must be unique
            // or class initialisation fails.
            valueBuilder.put(type.value, type);

			// these share a prefix with another type and are not looked up by it
			if (type != TWITTER_MENTION && type != TWITTER_KEYWORD && type != INSTAGRAM_KEYWORD) {
                codeBuilder.put(type.guidPrefix, type);
            }

			// Client strings shared by several types (for example "fb_pm", "ig_post") must leave
			// exactly one non-deprecated owner, or build throws on the duplicate key.
			if (type.getClientString()!=null)
				if (!deprecated.contains(type))
					clientStringBuilder.put(type.getClientString(), type);
        }

		// extra legacy value resolving to FACEBOOK_POST
		final Integer LEGACY_FACEBOOK_POST_VALUE = 102;
		// 102 is an extra key only; FACEBOOK_POST.getValue still returns 2, so a lookup by 102
		// does not round-trip.
		valueBuilder.put(LEGACY_FACEBOOK_POST_VALUE, FACEBOOK_POST);

		// Each child maps directly to its parent; parents are not chained, so a parent must not
		// itself be a key here.
		idSpaceBuilder.put(TWITTER_MENTION, TWEET);
		idSpaceBuilder.put(RETWEET, TWEET);
		idSpaceBuilder.put(RETWEET_COMMENT, TWEET);
		idSpaceBuilder.put(TWITTER_KEYWORD, TWEET);
		idSpaceBuilder.put(FACEBOOK_AD, FACEBOOK_POST);
		idSpaceBuilder.put(FACEBOOK_GROUP_POST, FACEBOOK_POST);
		idSpaceBuilder.put(FACEBOOK_AD_COMMENT, FBCR_COMMENT);
		idSpaceBuilder.put(FACEBOOK_GROUP_COMMENT, FBCR_COMMENT);
		idSpaceBuilder.put(INSTAGRAM_AD, INSTAGRAM_POST);
		idSpaceBuilder.put(INSTAGRAM_KEYWORD, INSTAGRAM_POST);
		idSpaceBuilder.put(INSTAGRAM_AD_COMMENT, INSTAGRAM_COMMENT);
		idSpaceBuilder.put(PINTEREST_REPIN, PINTEREST_PIN);
		idSpaceBuilder.put(INSTAGRAM_MEDIA_CAPTION_MENTION, INSTAGRAM_MEDIA);
		idSpaceBuilder.put(INSTAGRAM_PHOTO_TAG, INSTAGRAM_MEDIA);
		idSpaceBuilder.put(INSTAGRAM_STORY, INSTAGRAM_MEDIA);
		idSpaceBuilder.put(INSTAGRAM_STORY_MENTION, INSTAGRAM_DIRECT_MESSAGE);
		idSpaceBuilder.put(INSTAGRAM_COMMENT_MENTION, INSTAGRAM_GRAPH_COMMENT);

		idSpaceBuilder.put(GBM_LOCATION_MESSAGE, GBM_AGENT_MESSAGE);

		VALUE_MAP = valueBuilder.build();
		GUID_PREFIX_MAP = codeBuilder.build();
		CLIENT_STRING_MAP = clientStringBuilder.build();
		// An enum-keyed immutable copy; types absent here are their own id space through
		// getIdSpace.
		ID_SPACE_MAP = Maps.immutableEnumMap(idSpaceBuilder.build());
		// have map of each pair and convert to (child,parent)
		Map<MessageType, MessageType> pairMap = new HashMap<>(MessageType.values().length);
        for (MessageType type : values()) {
            // Every type is included, so each parent also appears in its own child set, and types
            // with no mapping form a singleton set.
            pairMap.put(type, type.getIdSpace());
        }
        // now effectively map of (parent, child) from where we got output of getIdSpace
        Map<MessageType, Set<MessageType>> reverseMap = new HashMap<>();
        for (Map.Entry<MessageType, MessageType> entry : pairMap.entrySet()) {
            Set<MessageType> children = reverseMap.get(entry.getValue());
            if (children==null) {
                children = new HashSet<>();
                reverseMap.put(entry.getValue(), children);
            }
            children.add(entry.getKey());
        }
		// Unlike the other maps this is a plain HashMap of HashSets, so callers of
		// getReverseIdSpaceMap can modify it and its sets.
		REVERSE_ID_SPACE_MAP = reverseMap;
	}

	private final int value;
	private final String guidPrefix;
	private final String clientString;
	private final ProfileType profileType; //only some have this
	private final MessageCategory messageCategory;

	MessageType(int value, String guidPrefix, String clientString, ProfileType profileType, MessageCategory messageCategory) {
		// Runs while each constant is created, so a null prefix or category fails class loading;
		// profileType and clientString may be null.
		Preconditions.checkNotNull(guidPrefix, "MessageType must set guid prefix.");
		Preconditions.checkNotNull(messageCategory, "MessageType must set guid prefix.");
		this.value = value;
		this.guidPrefix = guidPrefix;
		this.clientString = clientString;
		this.profileType = profileType;
		this.messageCategory = messageCategory;
	}

	/**
	 * Message type for given value integer
	 *
	 * <p>throws exception if no message type matches value
	 *
	 * @param value  the value
	 * @return the message type
	 */
	public static MessageType messageTypeForValue(int value) throws UnknownMessageTypeException {
        // Aliases such as 102 resolve here too, so the returned type's value can differ from the
        // argument.
        MessageType type = VALUE_MAP.get(value);
        if (type == null) {
            throw new UnknownMessageTypeException("Unknown Message Type: " + value);
        }
        return type;
    }

	/**
	 * Message type for guid prefix MessageType.
	 *
	 * <p>throws exception if no message type matches guidPrefix
	 *
	 * @param guidPrefix  the guid prefix
	 * @return the message type
	 */
	public static MessageType messageTypeForGuidPrefix(String guidPrefix) throws GuidParseException {
        // Prefixes excluded when building the map (from TWITTER_MENTION, TWITTER_KEYWORD,
        // INSTAGRAM_KEYWORD) resolve to the type that kept that prefix.
        MessageType type = GUID_PREFIX_MAP.get(guidPrefix);
        if (type == null) {
            throw new GuidParseException("Unknown Message Type: " + guidPrefix);
        }
        return type;
    }

	/**
	 * Gets value (type not id).
	 *
	 * @return the value (type not id)
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Gets guid prefix.
	 *
	 * @return the guid prefix
	 */
	public String getGuidPrefix() {
		return guidPrefix;
	}

	/**
	 * Gets profile type, or null if doesnt have one.
	 *
	 * @return the profile type (or null if doesnt have one)
	 */
	public ProfileType getProfileType() {
		return profileType;
	}

	/**
	 * Gets the client string for this type
	 *
	 * @return the client string, or null if none
	 */
	public String getClientString() {
		return clientString;
	}

	/**
	 * Gets id space. This is the (id) space which we assign objects within; types without a mapping are their own id space.
	 *
	 * @return the id space
	 */
	public MessageType getIdSpace() {
		// Types without an entry return themselves, for example FACEBOOK_POST maps to
		// FACEBOOK_POST.
		return ID_SPACE_MAP.getOrDefault(this, this);
	}

	/**
	 * Gets the message category
	 * @return message category
	 */
	public MessageCategory getMessageCategory() {
		return messageCategory;
	}

	/**
	 * Get a map (by id space parent) of the "id spaces" where children are mapped to their parent ie parents are their own id space
	 *
	 * @return the reverse id space map
	 */
	public static Map<MessageType, Set<MessageType>> getReverseIdSpaceMap() {
		return REVERSE_ID_SPACE_MAP;
	}
	
	/**
	 * Returns the map of message types for given client strings.
	 * @return the client string map
	 */
	public static Map<String, MessageType> getClientStringMap() {
		return CLIENT_STRING_MAP;
	}

}
