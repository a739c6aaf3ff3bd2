/*
 * Holds one notification-center entry as a mutable record, and defines the categories that entries
 * are filtered by. The nested Type enum maps each wire key string to a constant and groups the
 * constants into fixed inbox, collaboration and publishing collections, plus an activity set built
 * on demand. Builder collects the required constructor values and optional chained values, then
 * build() copies them all onto a new entity through its setters and marks it new. copy()
 * duplicates an existing entity field by field. The category sets and lists are static and shared,
 * and several getters return them without copying.
 */
package com.nordetia.android.notificationcenter.data.model;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.ImageData;
import com.nordetia.android.legacy.models.VideoData;
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plain getter and setter bean. It is produced either by Builder.build() or by copy(). Its type
 * field decides which tab and category checks the entity satisfies.
 */
@SuppressWarnings("unused")
public class NotificationEntity {

    /**
     * Each constant carries its wire key in key. The static collections below group the constants
     * by notification-center tab. A constant can belong to several groups; for example,
     * INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP is an inbox type and a brand-keyword rollup.
     */
    public enum Type {

        /**
         * Deprecated constants are still registered in the key map. INBOX_KEYWORD and
         * MESSAGE_APPROVAL_USER_TAGGED also still count as inbox and collaboration types, so
         * incoming data with those keys keeps its category.
         */
        @Deprecated
        INBOX_KEYWORD("inbox_keyword"),

        @Deprecated
        MESSAGE_APPROVAL("message_approval"),
        @Deprecated
        MESSAGE_APPROVAL_USER_TAGGED("message_approval_user_tagged"),

        /**
         * getType falls back to this constant for any key that is not registered, so callers never
         * receive null from a lookup.
         */
        UNKNOWN("unknown"),

        INBOX_MESSAGE("inbox_message"),
        INBOX_KEYWORD_INSTAGRAM_LOCATION("inbox_keyword_instagram_location"),
        INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP("inbox_keyword_instagram_location_rollup"),
        INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP("inbox_keyword_instagram_tag_rollup"),
        INBOX_KEYWORD_TWITTER_BRAND_ROLLUP("inbox_keyword_twitter_brand_rollup"),
        INBOX_SPIKE("inbox_spike"),
        INBOX_RULE("inbox_rule"),

        TASK("task"),

        MESSAGE_APPROVAL_WORKFLOW("message_approval_workflow"),
        /**
         * The key puts "workflow" at the end ("..._user_tagged_workflow"), so it does not follow
         * the constant name's word order; lookups must use this exact string.
         */
        MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED("message_approval_user_tagged_workflow"),
        REMINDER("reminder"),

        PUBLISHING_POST_SUCCESS_SCHEDULED("publishing_post_success_scheduled"),
        PUBLISHING_POST_SUCCESS_QUEUED("publishing_post_success_queued"),
        PUBLISHING_POST_SUCCESS_SENT("publishing_post_success_sent"),
        PUBLISHING_POST_FAILED_SCHEDULED("publishing_post_failed_scheduled"),
        PUBLISHING_POST_FAILED_QUEUED("publishing_post_failed_queued"),
        PUBLISHING_POST_FAILED_SENT("publishing_post_failed_sent"),
        REPLY_APPROVAL("reply_approval"),
        CONVERSATION("conversation");

        /**
         * Reverse index from key to constant, presized to the number of constants. It is filled in
         * the static block, which Java runs after all constants exist.
         */
        private static final Map<String, Type> map = new HashMap<>(Type.values().length);
        private static final List<Type> brandKeywordsList;
        /**
         * Lists are used where the order matters to callers, such as getPublishingTypes. The sets
         * are used for membership tests.
         */
        private static final List<Type> brandKeywordRolllupList;
        private static final List<Type> publishingPostSuccessList;
        private static final List<Type> publishingPostFailedList;
        private static final Set<Type> inboxTypes;
        private static final Set<Type> collaborationTypes;

        static {
            // If two constants ever shared a key, the one declared later would overwrite the
            // earlier one here, and the earlier one could no longer be reached through getType.
            for (Type type : Type.values()) {
                map.put(type.key, type);
            }
            // Holds only the non-rollup Instagram location type. The deprecated INBOX_KEYWORD is
            // left out, so isBrandKeyword() is false for it.
            brandKeywordsList = new ArrayList<>();
            brandKeywordsList.add(INBOX_KEYWORD_INSTAGRAM_LOCATION);
            brandKeywordRolllupList = new ArrayList<>();
            brandKeywordRolllupList.add(INBOX_KEYWORD_TWITTER_BRAND_ROLLUP);
            brandKeywordRolllupList.add(INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP);
            brandKeywordRolllupList.add(INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP);

            publishingPostSuccessList = new ArrayList<>();
            publishingPostSuccessList.add(PUBLISHING_POST_SUCCESS_SCHEDULED);
            publishingPostSuccessList.add(PUBLISHING_POST_SUCCESS_QUEUED);
            publishingPostSuccessList.add(PUBLISHING_POST_SUCCESS_SENT);

            publishingPostFailedList = new ArrayList<>();
            publishingPostFailedList.add(PUBLISHING_POST_FAILED_SCHEDULED);
            publishingPostFailedList.add(PUBLISHING_POST_FAILED_QUEUED);
            publishingPostFailedList.add(PUBLISHING_POST_FAILED_SENT);

            // Every constant whose name starts with INBOX_ is listed here, the deprecated
            // INBOX_KEYWORD included. getMessageTypes returns this same set.
            inboxTypes = new HashSet<>();
            inboxTypes.add(INBOX_MESSAGE);
            inboxTypes.add(INBOX_KEYWORD);
            inboxTypes.add(INBOX_KEYWORD_INSTAGRAM_LOCATION);
            inboxTypes.add(INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP);
            inboxTypes.add(INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP);
            inboxTypes.add(INBOX_KEYWORD_TWITTER_BRAND_ROLLUP);
            inboxTypes.add(INBOX_SPIKE);
            inboxTypes.add(INBOX_RULE);

            // Approval-style types, both deprecated and workflow variants plus REPLY_APPROVAL.
            // TASK and CONVERSATION are added only in getActivityTypes, not here.
            collaborationTypes = new HashSet<>();
            collaborationTypes.add(MESSAGE_APPROVAL);
            collaborationTypes.add(MESSAGE_APPROVAL_WORKFLOW);
            collaborationTypes.add(MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED);
            collaborationTypes.add(MESSAGE_APPROVAL_USER_TAGGED);
            collaborationTypes.add(REPLY_APPROVAL);
        }

        /**
         * Wire value used for lookup in getType; it is fixed per constant when the enum is
         * initialised.
         */
        public final String key;

        Type(String key) {
            this.key = key;
        }

        /**
         * HashMap.get accepts null, so a null key also yields UNKNOWN. Example: "task" returns
         * TASK; "inbox_keyword" returns the deprecated INBOX_KEYWORD; "foo" returns UNKNOWN.
         */
        public static Type getType(String key) {
            Type type = map.get(key);
            return type == null ? Type.UNKNOWN : type;
        }

        /**
         * Returns the shared static set itself, so a change made through the result would alter
         * what every later caller of this method and of getMessageTypes sees.
         */
        public static Set<Type> getInboxTypes() {
            return inboxTypes;
        }

        public static Set<Type> getCollaborationTypes() {
            return collaborationTypes;
        }

        /**
         * The notification center's activity tab: collaboration, tasks and conversations.
         */
        public static Set<Type> getActivityTypes() {
            // A new set is built on every call, so callers may modify the result without touching
            // collaborationTypes. It holds the five collaboration types plus TASK and
            // CONVERSATION, seven in total.
            Set<Type> types = new HashSet<>(collaborationTypes);
            types.add(TASK);
            types.add(CONVERSATION);
            return types;
        }

        /**
         * The notification center's messages tab: the inbox types.
         */
        public static Set<Type> getMessageTypes() {
            // Same set instance as getInboxTypes, so both tabs share one collection.
            return inboxTypes;
        }

        /**
         * The notification center's publishing tab: posts that were published and posts that
         * failed.
         */
        public static List<Type> getPublishingTypes() {
            // A new list on every call, with the three success types first and then the three
            // failure types, each group in the order scheduled, queued, sent.
            List<Type> types = new ArrayList<>(publishingPostSuccessList);
            types.addAll(publishingPostFailedList);
            return types;
        }

        /**
         * A list contains() scan; with one element this is a single comparison.
         */
        public boolean isBrandKeyword() {
            return brandKeywordsList.contains(this);
        }

        /**
         * True only for the Twitter brand, Instagram tag and Instagram location rollups.
         * getFriendlyTitle and getNetworkTypeForKeyword branch on these same three constants.
         */
        public boolean isBrandKeywordRollup() {
            return brandKeywordRolllupList.contains(this);
        }

        /**
         * Returns the shared list without copying; isSuccessfulPostNotification depends on its
         * contents.
         */
        public static List<Type> getPublishingPostSuccessTypes() {
            return publishingPostSuccessList;
        }

        public static List<Type> getPublishingPostFailedTypes() {
            return publishingPostFailedList;
        }

        /**
         * Returns an Android string resource id rather than text. Only the three rollup types get
         * a network-specific title; every other constant, including non-keyword types such as
         * TASK, falls through to R.string.keywords.
         */
        public int getFriendlyTitle() {
            switch (this) {
                case INBOX_KEYWORD_TWITTER_BRAND_ROLLUP:
                    return R.string.twitter_keywords_capitalized;
                case INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP:
                    return R.string.instagram_tags_capitalized;
                case INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP:
                    return R.string.instagram_locations_capitalized;
            }
            return R.string.keywords;
        }

        /**
         * The guard returns UNSUPPORTED early for any non-rollup, so the switch only sees the
         * three rollups. Example: INBOX_KEYWORD_TWITTER_BRAND_ROLLUP gives X, both Instagram
         * rollups give INSTAGRAM, and the non-rollup INBOX_KEYWORD_INSTAGRAM_LOCATION gives
         * UNSUPPORTED.
         */
        public SocialEnum getNetworkTypeForKeyword() {
            if (!isBrandKeywordRollup()) {
                return SocialEnum.UNSUPPORTED;
            }
            switch (this) {
                case INBOX_KEYWORD_TWITTER_BRAND_ROLLUP:
                    return SocialEnum.X;
                case INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP:
                case INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP:
                    return SocialEnum.INSTAGRAM;
            }
            return SocialEnum.UNSUPPORTED;
        }

    }

    /**
     * Not set by Builder, so built entities start with 0 here until setKey is called.
     */
    private long key;
    private String guId;
    private String id;
    private int keywordId;
    private String keywordName;
    private int userId;
    private int customerId;
    private int groupId;
    private String networkId;
    private String cpId;
    private String title;
    private String avatarUrl;
    private int avatarResId;
    private SocialEnum networkType;
    /**
     * Creation time; the name indicates a millisecond count.
     */
    private long createdAtInMillies;
    /**
     * Can be null on an entity built from a Builder given a null type. The post-status checks
     * below then return false.
     */
    private Type type;
    /**
     * Builder never sets this, so a built entity starts unread; copy() carries it over.
     */
    private boolean isRead;
    private boolean isNew;
    private long before;
    private long since;
    private int count;
    private String messageText;
    /**
     * Held by reference; setters, build() and copy() pass the same list object along without
     * copying it.
     */
    private List<ImageData> imageData;
    private List<VideoData> videoData;
    private GoogleMyBusinessOptionsApi gmbOptionsApi;
    private String igFirstComment;
    private String authorName;
    private boolean isComment;
    private boolean isApproved;
    private boolean isRejected;
    private String userType;
    private int conversationId;

    public long getKey() {
        return key;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public String getGuId() {
        return guId;
    }

    public void setGuId(String guId) {
        this.guId = guId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getAvatarResId() {
        return avatarResId;
    }

    public void setAvatarResId(int avatarResId) {
        this.avatarResId = avatarResId;
    }

    public SocialEnum getNetworkType() {
        return networkType;
    }

    public void setNetworkType(SocialEnum networkType) {
        this.networkType = networkType;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public long getCreatedAtInMillies() {
        return createdAtInMillies;
    }

    public void setCreatedAtInMillies(long createdAtInMillies) {
        this.createdAtInMillies = createdAtInMillies;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public long getBefore() {
        return before;
    }

    public void setBefore(long before) {
        this.before = before;
    }

    public long getSince() {
        return since;
    }

    public void setSince(long since) {
        this.since = since;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public List<ImageData> getImageData() {
        return imageData;
    }

    public void setImageData(List<ImageData> imageData) {
        this.imageData = imageData;
    }

    public List<VideoData> getVideoData() {
        return videoData;
    }

    public void setVideoData(List<VideoData> videoData) {
        this.videoData = videoData;
    }

    public void setGmbOptionsApi(GoogleMyBusinessOptionsApi api) {
        this.gmbOptionsApi = api;
    }

    public GoogleMyBusinessOptionsApi getGmbOptionsApi() {
        return this.gmbOptionsApi;
    }

    public void setIgFirstComment(String igFirstComment) {
        this.igFirstComment = igFirstComment;
    }

    /**
     * Never returns null: an unset comment reads as an empty string. copy() reads the field
     * directly, so a null stays null in the copy.
     */
    public String getIgFirstComment() {
        return this.igFirstComment == null ? "" : this.igFirstComment;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public boolean isComment() {
        return this.isComment;
    }

    public void setIsComment(boolean isComment) {
        this.isComment = isComment;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public boolean isRejected() {
        return isRejected;
    }

    public void setIsApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsRejected(boolean isRejected) {
        this.isRejected = isRejected;
    }

    /**
     * The author's user type for conversation notifications, e.g. "INTERNAL" for the customer's
     * own team.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Delegates to the shared success list. List.contains with a null type returns false, so an
     * entity with no type is neither a success nor a failure.
     */
    public boolean isSuccessfulPostNotification() {
        return Type.getPublishingPostSuccessTypes().contains(type);
    }

    /**
     * Covers the three failed variants (scheduled, queued, sent). An entity can match at most one
     * of this check and isSuccessfulPostNotification, because the two lists share no constant.
     */
    public boolean isFailedPostNotification() {
        return Type.getPublishingPostFailedTypes().contains(type);
    }

    /**
     * Shallow copy of all 32 fields, key and isRead included, which build() does not set. The
     * image and video lists, the Google My Business options object and other references are shared
     * with the original, so mutating them through either entity affects both.
     */
    public NotificationEntity copy() {
        NotificationEntity copy = new NotificationEntity();
        copy.setKey(key);
        copy.setGuId(guId);
        copy.setId(id);
        copy.setKeywordId(keywordId);
        copy.setKeywordName(keywordName);
        copy.setUserId(userId);
        copy.setCustomerId(customerId);
        copy.setGroupId(groupId);
        copy.setNetworkId(networkId);
        copy.setCpId(cpId);
        copy.setTitle(title);
        copy.setAvatarUrl(avatarUrl);
        copy.setAvatarResId(avatarResId);
        copy.setNetworkType(networkType);
        copy.setCreatedAtInMillies(createdAtInMillies);
        copy.setType(type);
        copy.setNew(isNew);
        copy.setRead(isRead);
        copy.setBefore(before);
        copy.setSince(since);
        copy.setCount(count);
        copy.setMessageText(messageText);
        copy.setImageData(imageData);
        copy.setVideoData(videoData);
        copy.setUserType(userType);
        copy.setConversationId(conversationId);
        copy.setGmbOptionsApi(gmbOptionsApi);
        copy.setIgFirstComment(igFirstComment);
        copy.setAuthorName(authorName);
        copy.setIsComment(isComment);
        copy.setIsApproved(isApproved);
        copy.setIsRejected(isRejected);
        return copy;
    }

    /**
     * Fluent assembler: the constructor takes the values every notification needs, each chained
     * setter returns this, and build() transfers everything at once. A Builder can be reused; each
     * build() call creates a separate entity from the current values.
     */
    public static class Builder {

        /**
         * guId, networkId, cpId and avatarUrl start as non-null strings, and networkType starts as
         * UNSUPPORTED. Entities built without setting these never hold null there, unlike entities
         * created directly.
         */
        private String guId = "";
        private String id;
        private int keywordId;
        String keywordName;
        private int userId;
        private int customerId;
        private int groupId;
        private String networkId = "";
        private String cpId = "";
        private String title;
        private String avatarUrl = "";
        private int avatarResId;
        private SocialEnum networkType = SocialEnum.UNSUPPORTED;
        private long createdAtInMillies;
        private Type type;
        private long before;
        private long since;
        private int count;
        private String messageText;
        private List<ImageData> imageData;
        private List<VideoData> videoData;
        private String userType;
        private int conversationId;
        private GoogleMyBusinessOptionsApi gmbOptionsApi;
        private String igFirstComment;
        private String authorName;
        private boolean isComment;
        private boolean isApproved;
        private boolean isRejected;

        /**
         * id, title and type are stored as given, with no null check. A null type leads to an
         * entity whose category checks all fail.
         */
        public Builder(String id,
                       int userId,
                       int customerId,
                       int groupId,
                       String title,
                       Type type) {
            this.id = id;
            this.userId = userId;
            this.customerId = customerId;
            this.groupId = groupId;
            this.title = title;
            this.type = type;
        }

        public Builder guId(String guId) {
            this.guId = guId;
            return this;
        }

        public Builder keywordId(int keywordId) {
            this.keywordId = keywordId;
            return this;
        }
        public Builder keywordName(String keywordName) {
            this.keywordName = keywordName;
            return this;
        }
        public Builder cpId(String cpId) {
            this.cpId = cpId;
            return this;
        }

        public Builder networkId(String networkId) {
            this.networkId = networkId;
            return this;
        }

        public Builder avatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder avatarResId(int avatarResId) {
            this.avatarResId = avatarResId;
            return this;
        }

        public Builder networkType(SocialEnum networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder createdAtInMillies(long createdAtInMillies) {
            this.createdAtInMillies = createdAtInMillies;
            return this;
        }

        public Builder before(long before) {
            this.before = before;
            return this;
        }

        public Builder since(long since) {
            this.since = since;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder messageText(String messageText) {
            this.messageText = messageText;
            return this;
        }

        /**
         * The name differs from the entity's field and setter (imageData), but the list lands in
         * the same field. The list is stored by reference.
         */
        public Builder publishingImageData(List<ImageData> imageData) {
            this.imageData = imageData;
            return this;
        }
        /**
         * Fills the entity's videoData field; the list reference is stored as is.
         */
        public Builder publishingVideoAttachments(List<VideoData> videoData) {
            this.videoData = videoData;
            return this;
        }

        public Builder gmbOptions(GoogleMyBusinessOptionsApi gmbOptionsApi) {
            this.gmbOptionsApi = gmbOptionsApi;
            return this;
        }

        public Builder igFirstComment(String igFirstComment) {
            this.igFirstComment = igFirstComment;
            return this;
        }

        public Builder authorName(String authorName) {
            this.authorName = authorName;
            return this;
        }

        public Builder isComment(boolean isComment) {
            this.isComment = isComment;
            return this;
        }

        public Builder isApproved(boolean isApproved) {
            this.isApproved = isApproved;
            return this;
        }

        public Builder isRejected(boolean isRejected) {
            this.isRejected = isRejected;
            return this;
        }

        public Builder userType(String userType) {
            this.userType = userType;
            return this;
        }

        public Builder conversationId(int conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        /**
         * Produces a fresh entity on each call. isNew is forced to true, so every built
         * notification starts as new. key and isRead are left at their defaults of 0 and false.
         */
        public NotificationEntity build() {
            NotificationEntity notification = new NotificationEntity();
            notification.setGuId(guId);
            notification.setId(id);
            notification.setKeywordId(keywordId);
            notification.setKeywordName(keywordName);
            notification.setUserId(userId);
            notification.setCustomerId(customerId);
            notification.setGroupId(groupId);
            notification.setNetworkId(networkId);
            notification.setCpId(cpId);
            notification.setTitle(title);
            notification.setAvatarUrl(avatarUrl);
            notification.setAvatarResId(avatarResId);
            notification.setNetworkType(networkType);
            notification.setCreatedAtInMillies(createdAtInMillies);
            notification.setType(type);
            // The only place the builder decides a value itself; callers cannot pass a different
            // starting state for isNew through the Builder.
            notification.setNew(true);
            notification.setBefore(before);
            notification.setSince(since);
            notification.setCount(count);
            notification.setMessageText(messageText);
            notification.setImageData(imageData);
            notification.setVideoData(videoData);
            notification.setUserType(userType);
            notification.setConversationId(conversationId);
            notification.setGmbOptionsApi(gmbOptionsApi);
            notification.setIgFirstComment(igFirstComment);
            notification.setAuthorName(authorName);
            notification.setIsComment(isComment);
            notification.setIsApproved(isApproved);
            notification.setIsRejected(isRejected);
            return notification;
        }

    }

}
