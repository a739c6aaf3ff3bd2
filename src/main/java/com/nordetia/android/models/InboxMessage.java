/*
 * Models one inbox item from a social network, deserialized from JSON with unknown properties
 * ignored and passed between Android components as a Parcelable. Nearly every accessor branches on
 * the raw type and network strings, or on the InboxType that getType derives from them, to pick
 * the display text, usernames, avatar and media URLs, bylines, metadata and reply target for that
 * network. The actions object decides which operations are offered. The likes map, status and tags
 * are changed in place through addLike, removeLike, setComplete and updateAction. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order.
 */
package com.nordetia.android.models;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;
import com.nordetia.android.action.Reaction;
import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.api.commands.builder.ActionFactory;
import com.nordetia.android.chat.ChatReaction;
import com.nordetia.android.common.views.Byline;
import com.nordetia.android.common.views.BylineAttributes;
import com.nordetia.android.compose.domain.TextData;
import com.nordetia.android.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.models.chat.ChatUser;
import com.nordetia.android.models.modelprocessors.AbstractMessageInfoProcessor;
import com.nordetia.android.models.modelprocessors.SecondaryInfo;
import com.nordetia.android.publishing.calendar.content.message.repository.extensions.ThumbnailsExtensions;
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.socialnetworks.SocialEnum;
import com.nordetia.android.util.CollectionUtils;
import com.nordetia.android.util.messageutil.inbox.EpistleExtensions;
import com.nordetia.android.views.components.BylineHelper;
import com.twitter.Regex;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import org.joda.time.DateTime;

/**
 * Implements Epistle and Commandable on top of GenericMessage. The Epistle members near the end
 * that have no inbox counterpart return fixed values (0, 1, empty strings, null or empty
 * collections) instead of reading fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InboxMessage extends GenericMessage implements Parcelable, Epistle, Commandable {

    // statuses
    public static final int STATUS_INCOMPLETE = 0;

    /**
     * Boxed, but isHidable and isUnhidable unbox it, so it must stay non-null; the false default
     * covers JSON that omits the property.
     */
    public Boolean hidden = false;
    /**
     * Payload from the network. Many methods dereference it directly, while getMessage substitutes
     * an empty Message when it is null.
     */
    public Message message;
    /**
     * Sender of the item. The chat-user helpers use it only for messages that were not sent by the
     * account.
     */
    public User from;
    public String id;
    /**
     * Raw type string such as tweet, retweet, fb_comment or gmb_review. getType and InboxType.get
     * map it to an InboxType, and many checks also compare it directly.
     */
    public String type;
    /**
     * Creation time. fromParent fills it in seconds, getTimestamp narrows it to an Integer and
     * getMessageSendTime unboxes it.
     */
    public Long date;
    /**
     * Raw network string such as twitter, facebook, linkedin, instagram or business_mention.
     * getSocialEnum and getSocial call equals on it, so those two require it to be non-null.
     */
    public String network;
    public Task task;
    public Boolean has_reply;
    public InboxMessageActions actions;
    public boolean sent;
    public String guid;
    public boolean saved;
    //todo: determine if we even care about some of these, if we don't, well, remove them.
    public Integer liked;
    /**
     * Holds one reaction per network: the key is a network id and the value is a reaction type
     * string. The hasLike family reads the entry for this message's network_id. It stays null
     * until addLike first runs or the JSON supplies it.
     */
    public HashMap<Integer, String> likes;
    public boolean followed;
    public Boolean tasked;
    public SproutUser author;
    /**
     * Id of the connected profile this item belongs to. It is used as the key into likes and into
     * Group.getNetwork.
     */
    public Integer network_id;
    public Integer status;//This will basically act as a boolean. will be either 0 (false), or 1(true)

    public SproutUser sent_by_team_member;
    public String jsonString;
    /**
     * Free text used as the body of note items and of messages built by fromChatMessage.
     */
    public String text;
    /**
     * Quoted item. The metadata methods read it for ordinal 11 to supply body text and an image.
     */
    public InboxMessage quoted;
    public boolean isItemBeingRepliedTo;
    public boolean isInLongPress;
    /**
     * When true, text taken from around URL entities in getUrlsAfterMessageEntityProcessing is run
     * through fromHtml.
     */
    public Boolean isMessageHtml = false;

    /**
     * UI selection flag. It is parceled and cloned, but equals and hashCode ignore it.
     */
    private boolean isSelected = false;

    /**
     * Lets the JSON supply a single tag object where a list is expected; Jackson wraps that object
     * in a one-element list.
     */
    @JsonFormat(with={JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY})
    private List<Tag> tags;
    public List<Attachments> attachments;
    public List<ChatReaction> reactions;

    /**
     * Built lazily by getAdvertisement from this message and reused after that.
     */
    private Advertisement advertisement;
    /**
     * Result stored by doSecondaryInfoProcessing or set directly through the setter.
     */
    private SecondaryInfo secondaryInfo;


    public InboxMessage()
    {
    }

    /**
     * Scratch buffer reused by several methods to build strings. Each use clears it with
     * setLength(0) before and after, so no text carries over between calls. deepClone hands the
     * same buffer to the copy.
     */
    private StringBuilder builder = new StringBuilder();

    /**
     * Restores the fields after the GenericMessage part, in exactly the order writeToParcel writes
     * them. A change to either list must be mirrored in the other, or every later field reads the
     * wrong data.
     */
    protected InboxMessage(Parcel in) {
        super(in);
        builder = (StringBuilder) in.readSerializable();
        secondaryInfo = (SecondaryInfo) in.readSerializable();
        advertisement = (Advertisement) in.readSerializable();
        message = in.readParcelable(Message.class.getClassLoader());
        from = (User) in.readSerializable();
        id = in.readString();
        type = in.readString();
        date = (Long) in.readValue(Long.class.getClassLoader());
        network = in.readString();
        task = (Task) in.readSerializable();
        has_reply = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sent = in.readByte() != 0;
        saved = in.readByte() != 0;
        liked = (Integer) in.readValue(Integer.class.getClassLoader());
        likes = (HashMap<Integer, String>) in.readSerializable();
        followed = in.readByte() != 0;
        tasked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        author = (SproutUser) in.readSerializable();
        network_id = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        sent_by_team_member = (SproutUser) in.readSerializable();
        jsonString = in.readString();
        text = in.readString();
        guid = in.readString();
        quoted = in.readParcelable(InboxMessage.class.getClassLoader());
        isItemBeingRepliedTo = in.readByte() != 0;
        isInLongPress = in.readByte() != 0;
        hidden = (Boolean) in.readValue(Boolean.class.getClassLoader());
        actions = (InboxMessageActions) in.readSerializable();
        // The three lists are created empty before readList fills them. A list that was written as
        // null therefore comes back empty, not null.
        tags = new ArrayList<>();
        in.readList(tags, Tag.class.getClassLoader());
        isMessageHtml = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSelected = in.readByte() != 0;
        attachments = new ArrayList<>();
        in.readList(attachments, Attachments.class.getClassLoader());
        reactions = new ArrayList<>();
        in.readList(reactions, ChatReaction.class.getClassLoader());
    }

    /**
     * Standard Parcelable factory; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<InboxMessage> CREATOR = new Creator<InboxMessage>() {
        @Override
        public InboxMessage createFromParcel(Parcel in) {
            return new InboxMessage(in);
        }

        @Override
        public InboxMessage[] newArray(int size) {
            return new InboxMessage[size];
        }
    };

    /**
     * Decodes the HTML in s while leaving its leading and trailing whitespace untouched. left
     * counts the characters at or below a space that come before the first visible character, and
     * right is one past the last visible one. For two spaces, then a bold tag around hi, then one
     * space, left is 2 and right is 11, so the result is two spaces, the decoded hi, and one
     * space. An all-whitespace string leaves right at 0 and comes back unchanged; the empty string
     * returns early.
     */
    public String fromHtml(String s) {
        if ("".equals(s)) {
            return s;
        }

        char[] cs = s.toCharArray();
        int left = 0, right = 0;
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] <= ' ') {
                if (right == 0) left++;
            }
            else {
                right = i + 1;
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append(s.substring(0, left));
        // Skipped when there is no visible character, so Html.fromHtml never receives an empty or
        // blank range.
        if (right > 0) {
            sb.append(Html.fromHtml(s.substring(left, right)));
            sb.append(s.substring(right));
        }
        return sb.toString();
    }

    /**
     * Refines the plain type mapping for review items. Facebook ratings split on the
     * recommendation type, and Google My Business and TripAdvisor reviews split on the star
     * rating, where a rating outside 1 to 5 gives UNKNOWN. All other items fall through to
     * InboxType.get(type).
     */
    public InboxType getType() {
        if (isLinkedinFeedItem()) {
            return InboxType.LINKED_IN_FEED_ITEM;
        } else if (isFbRating()) {
            // Only the exact string positive maps to FB_POSITIVE; any other recommendation type is
            // treated as negative.
            if (message.getRecommendationType().equals("positive")) {
                return InboxType.FB_POSITIVE;
            } else {
                return InboxType.FB_NEGATIVE;
            }
        } else if (isGmbReview()) {
            switch (message.getRating()) {
                case 1:
                    return InboxType.GMB_1_STAR;
                case 2:
                    return InboxType.GMB_2_STAR;
                case 3:
                    return InboxType.GMB_3_STAR;
                case 4:
                    return InboxType.GMB_4_STAR;
                case 5:
                    return InboxType.GMB_5_STAR;
                default:
                    return InboxType.UNKNOWN;
            }
        } else if (isTripadvisorReview()) {
            switch (message.getRating()) {
                case 1:
                    return InboxType.TA_1_STAR;
                case 2:
                    return InboxType.TA_2_STAR;
                case 3:
                    return InboxType.TA_3_STAR;
                case 4:
                    return InboxType.TA_4_STAR;
                case 5:
                    return InboxType.TA_5_STAR;
                default:
                    return InboxType.UNKNOWN;
            }
        }
        return InboxType.get(type);
    }

    /**
     * Creates the Advertisement wrapper on the first call and returns that same instance
     * afterwards.
     */
    public Advertisement getAdvertisement() {
        if (advertisement == null) {
            advertisement = new Advertisement(this);
        }
        return advertisement;
    }

    public boolean isAdType() {
        return isAd() || isAdComment();
    }

    /**
     * The ad checks use the plain type mapping, not getType, so the review refinement has no
     * effect on them.
     */
    public boolean isAd() {
        return InboxType.get(type).isFbAd() || InboxType.get(type).isIgAd();
    }

    public boolean isAdComment() {
        return InboxType.get(type).isFbAdComment() || InboxType.get(type).isIgAdComment();
    }

    /**
     * A reply inside an ad comment thread is an ad comment whose message has a parent.
     */
    public boolean isAdCommentReply() {
        if (!isAdComment()) {
            return false;
        }
        return message != null && message.parent != null;
    }

    public boolean hasCampaignDatesAction() {
        return actions != null && actions.campaign_dates != null;
    }

    /**
     * Never returns null. A missing message yields a new empty Message on each call; it is not
     * stored, so changes made to it are lost.
     */
    @Override
    public Message getMessage() {
        return message == null ? new Message() : message;
    }

    @Override
    public Epistle getQuoted() {
        return quoted;
    }

    public boolean isBizMention() {
        return "business_mention".equals(network);
    }

    /**
     * Parsed as twitter, or as business_mention with type tweet, because && binds tighter than ||.
     * A business_mention item of any other type is not Twitter here.
     */
    public boolean isTwitter() {
        return "twitter".equals(network) || "business_mention".equals(network) && "tweet".equals(type);
    }

    public boolean isLinkedinFeedItem() {
        return "status".equals(type) && "linkedin".equals(network);
    }

    /**
     * Walks the single-attachment path, message.attachment, down to the image source and
     * null-checks each level, so the getter below can dereference the whole chain.
     */
    public boolean hasFacebookAttachmentImage() {
        return (message != null) && (message.attachment != null) && (message.attachment.getFacebookMedia() != null) && (message.attachment.getFacebookMedia().getFacebookImageData() != null) && (message.attachment.getFacebookMedia().getFacebookImageData().getSrc() != null);
    }

    public String getFacebookAttachmentImageSrc() {
        if (hasFacebookAttachmentImage()) {
            return message.attachment.getFacebookMedia().getFacebookImageData().getSrc();
        } else {
            return "";
        }
    }

    public boolean hasFacebookAttachments() {
        return (message != null) && (message.hasAttachments());
    }

    /**
     * These two checks look only at the first entry of message.attachments.
     */
    public boolean hasFacebookAttachmentsImage() {
        return hasFacebookAttachments() && message.attachments.get(0).hasImage();
    }

    public boolean hasFacebookAttachmentsVideo() {
        return hasFacebookAttachments() && message.attachments.get(0).hasVideo();
    }

    /**
     * Prefers the first attachment's image URL, then its video URL; when it has neither, null is
     * passed to toMediaUri.
     */
    private String getFacebookAttachmentsImageSrc() {
        String src = hasFacebookAttachmentsImage() ? message.attachments.get(0).getImageUrl()
                : hasFacebookAttachmentsVideo() ? message.attachments.get(0).getVideoUrl() : null;
        return StringExtensions.toMediaUri(src).toString();
    }

    /**
     * Asks each processor in list order and keeps the first non-null answer in secondaryInfo. The
     * field is assigned on every attempt, so a run in which every processor returns null leaves it
     * null and discards any earlier value. An empty list leaves the field unchanged and returns
     * null.
     */
    public SecondaryInfo doSecondaryInfoProcessing(List<AbstractMessageInfoProcessor> processors) {

        for (AbstractMessageInfoProcessor processor : processors) {
            secondaryInfo = processor.getSecondaryInfoForMessage(this);
            if (secondaryInfo != null) {
                return secondaryInfo;
            }
        }
        return null;
    }

    public SecondaryInfo getSecondaryInfo() {
        return secondaryInfo;
    }

    public void setSecondaryInfo(SecondaryInfo secondaryInfo) {
        this.secondaryInfo = secondaryInfo;
    }

    /**
     * Replying to a DM needs three things: getType must mark the item as a Twitter DM, it must
     * carry a reply action, and the permissions result must enable reply-or-publish for this
     * network in the group. The permission lookup runs first, even when the type check then fails.
     */
    public boolean canReplyToDm(Group group, PermissionsResult result) {
        boolean canReply = result.subsetEnabledForNwId(group, network_id, PermSet.CAN_REPLY_OR_PUBLISH);
        return getType().isTwitterDm() && actions != null && actions.reply != null && canReply;
    }

    /**
     * The opposite case: the item is not a DM, and its author (the original author for retweets,
     * see getMessageUser) offers a dm action. It is gated on the same reply-or-publish permission.
     */
    public boolean canReplyWithDm(Group group, PermissionsResult result) {
        boolean canReply = result.subsetEnabledForNwId(group, network_id, PermSet.CAN_REPLY_OR_PUBLISH);
        return !getType().isTwitterDm() && getMessageUser() != null && getMessageUser().actions != null
                && getMessageUser().actions.dm != null && canReply;
    }

    /**
     * actions must be present, because actions.retweet is read without a null check once the first
     * two conditions hold.
     */
    public boolean canRetweet() {
        return getSocialEnum() == SocialEnum.TWITTER && !isTwitterDirectMessage() && actions.retweet != null;
    }



    public boolean isRetweetComment()
    {
        return InboxType.get(type).isRetweetComment();
    }
    public boolean isRetweet()
    {
        return InboxType.get(type).isRetweet();
    }
    public boolean isTwitterFollowerAlert() { return InboxType.get(type).isTwitterFollowerAlert(); }
    public boolean isTwitterDirectMessage()
    {
        return InboxType.get(type).isTwitterDm();
    }


    public boolean isFacebookPrivateMessage(){
        return InboxType.get(type).isFbPm();
    }

    public boolean isInstagramDirectMessage() {
        return InboxType.get(type).isInstagramDm();
    }

    public boolean isInstagramStoryMention() {
        return InboxType.get(type).isInstagramStoryMention();
    }


    /**
     * A story attachment is recognized by the first item-level attachment having the type story;
     * later attachments are not examined.
     */
    public boolean hasStoryAttachment() {
        return attachments != null
               && !attachments.isEmpty()
               && attachments.get(0)!= null
               && attachments.get(0).getAttachmentType() != null
               && "story".equals(attachments.get(0).getAttachmentType());
    }


    public boolean isInstagramStoryReply() {
        return isInstagramDirectMessage() && hasStoryAttachment();
    }


    /**
     * Chat-style items are Twitter DMs, Facebook private messages, Instagram DMs and Instagram
     * story mentions, all judged by the plain type mapping.
     */
    public boolean isChatType(){
        return (isTwitterDirectMessage() ||
                isFacebookPrivateMessage() ||
                isInstagramDirectMessage() ||
                isInstagramStoryMention());
    }

    public boolean isTweet()
    {
        return InboxType.get(type).isTweet();
    }
    /**
     * network must be non-null, since equals is called on it once isTweet is true.
     */
    public boolean isBrandKeyword() {
        return isTweet() && network.equals("business_mention");
    }

    /**
     * Rebuilds the message text with each URL replaced by its display URL, and returns new URL
     * entities whose indices point into the rebuilt text. For each entity, in order of start
     * index, the text between the previous entity's end and this entity's start is appended, then
     * the display URL. Example: see LINK now with one entity at [4,8] and display site/a gives see
     * site/a now, with the new entity at [4,10].
     */
    public TwitterEntityMessage getUrlsAfterMessageEntityProcessing()
    {
        TwitterEntityMessage ret = new TwitterEntityMessage();

        StringBuilder sb = new StringBuilder();
        int offset = 0;

        // The body is taken from text, then from message, then empty; message itself must be
        // non-null.
        String msg = (message.text != null) ? message.text : (message.message != null) ? message.message : "";
        List<MessageEntity> newEnts = new ArrayList<>();

        MessageEntities messageEntities = message.entities;
        if (messageEntities == null || message.entities.getUrls() == null) {
            // no URLs to sort, augment or insert
        } else {
            // Sorts a copy, so the message's own entity list keeps its order. Ascending start
            // order is required because the text is consumed left to right from offset.
            List<MessageEntity> urls = new ArrayList<>(message.entities.getUrls());
            Collections.sort(urls, (lhs, rhs) -> (rhs.getIndices().get(0) > lhs.getIndices().get(0)) ? -1 : 1);

            // start and end are indices into the original text; end becomes the offset for the
            // next gap.
            for (MessageEntity urlEntity : urls) {
                int start = urlEntity.getIndices().get(0);
                int end = urlEntity.getIndices().get(1);

                String text = "";
                // substring throws when an entity starts past the end of the text or before
                // offset. In that case the gap is dropped, and the entity's display URL is still
                // appended.
                try {
                    text = msg.substring(offset, start);
                } catch (IndexOutOfBoundsException e) {
                    //Currently there is a possibility that a messages entity contains an url that exceeds the length of the message.
                } //hey, we have something to add between URLs
                if (isMessageHtml && !TextUtils.isEmpty(text))
                    text = fromHtml(text);
                sb.append(text);

                //Setup some fields for the new entity
                MessageEntity entity;
                entity = new MessageEntity();
                // The display and expanded URLs are copied only when a display URL exists;
                // otherwise only the short url is copied below.
                if (!TextUtils.isEmpty(urlEntity.getDisplayUrl())) {
                    entity.setDisplayUrl(urlEntity.getDisplayUrl());
                    entity.setExpandedUrl(urlEntity.getExpandedUrl());

                    if (urlEntity.getDisplayUrl().contains("pic.twitter.com")) {
                        if (urlEntity.getExpandedUrl() == null || (urlEntity.getExpandedUrl() != null && !urlEntity.getExpandedUrl().contains("messages/media"))) {
                            //Twitter will have the expanded url be a url for the perma link of the message which contains the image,
                            //so it is cleared rather than kept.
                            entity.setExpandedUrl("");
                        }
                    }
                }

                // Ensures that every returned entity has a non-null expanded URL, whether it was
                // missing or was never copied.
                if (entity.getExpandedUrl() == null) {
                    entity.setExpandedUrl("");
                }
                entity.setUrl(urlEntity.getUrl());

                //index is going to be where we are at in the string builder
                entity.setIndices(new ArrayList<>(2));
                // The start index is the builder length before the display URL is appended and the
                // end index is the length after it, so the pair brackets exactly the inserted
                // text.
                entity.getIndices().add(sb.length());
                sb.append(entity.getDisplayUrl());

                entity.getIndices().add(sb.length());
                //need to build the indices for the new entities separately since we need the lengths of the new url to make the indices
                newEnts.add(entity);

                offset = end;
            }
        }
        //after msg url is replaced we will check if it has more url content and text after that to add to the string builder
        if (offset <= msg.length() - 1) {
            // Text after the last entity, or the whole body when there are no entities, is
            // appended once and HTML-decoded when isMessageHtml is set. An offset at or past the
            // end of the text appends nothing.
            String text = msg.substring(offset);
            msg = isMessageHtml ? fromHtml(text) : text;
            sb.append(msg);
        }

        ret.message = sb.toString();
        ret.entities = newEnts;

        return ret;
    }

    private String getMessageWithDisplayUrls() {
        TwitterEntityMessage entityMessage = getUrlsAfterMessageEntityProcessing();

        return entityMessage.message;
    }

    /**
     * Twitter items resend their raw text, with the original short URLs, rather than the
     * display-URL version that getMessageText produces.
     */
    public String getResendMessageText(Group group, Context context) {
        if (isTwitter()) {
            return message.text;
        }
        return getMessageText(group, context);
    }

    /**
     * Picks the followed account for follower alerts. It uses the message's for_screenname if
     * present, otherwise the screenname of this item's network in the group, otherwise the
     * now_follows_you string resource. Screen names get an @ prefix.
     */
    public String getTwitterScreenNameFollowed(final Context context, Group group) {
        if (message == null || message.for_screenname == null) {
            /* get the twitter username from the currently selected profile
             */
            if (group == null || group.getNetwork(network_id) == null) {
                return context.getString(R.string.now_follows_you);
            } else {
                return "@" + group.getNetwork(network_id).screenname;
            }
        }
        return "@" + message.for_screenname;
    }

    /**
     * Uses the text built without a group or context. A missing message therefore gives an empty
     * string rather than a localized one.
     */
    @Override
    public TextData getTextData() {
        String text = getMessageText();
        return new TextData(text, Collections.emptyList(), Collections.emptyList(), text.length(), Collections.emptyList());
    }

    /**
     * Chooses the body text by the first matching rule. Follower alerts use the follower's
     * description, Twitter items the display-URL text, Facebook the message or a caption and
     * description block, and LinkedIn a comment, a content summary or the text. Instagram types,
     * reviews and Google My Business replies use the text, notes use the text field, and anything
     * else uses message.message.
     */
    @Override
    public String getMessageText(Group group, Context context) {
        if ("follower_alert".equals(type)) {
            return from.getDescription();
        }

        if (isTwitter()) {
            return getMessageWithDisplayUrls();
        }

        if ("facebook".equals(network)) {
            // The shared builder is cleared first, and cleared again after its contents are copied
            // out.
            builder.setLength(0);
            if (message.message != null) {
                builder.append(message.message);
            } else {
                // Ads never use the caption fallback. Each part that is present is preceded by a
                // newline, so caption C and description D give a newline, C, a newline, then D.
                if (!isAdType() && ("photo".equals(message.type) || "link".equals(message.type))) {
                    // Caption, description and link tags do not get linkified (can't add html)
                    if (builder.length() > 0) builder.append("\n");
                    if (message.caption != null) builder.append("\n").append(message.caption);
                    if (message.description != null) builder.append("\n").append(message.description);
                }
            }
            String str = builder.toString();
            builder.setLength(0);
            return str;
        }

        // The LinkedIn rules apply only while text is empty: a comment wins, then a content block.
        // A non-empty text is returned unchanged.
        if ("linkedin".equals(network)) {
            if (TextUtils.isEmpty(message.text) && message.comment != null) {
                // Status update comment
                return message.comment;
            } else if (TextUtils.isEmpty(message.text) && message.content != null) {
                // Post with content (e.g. link)
                builder.setLength(0);
                // Joins the title, the submitted URL and the description with an HTML line break
                // tag, skipping null or empty parts. Title T and description D with no URL give T,
                // the break tag, then D.
                MessageContent content = message.content;
                if (content.getTitle() != null && !content.getTitle().isEmpty()) {
                    builder.append(content.getTitle());
                }
                if (content.getSubmittedUrl() != null && !content.getSubmittedUrl().isEmpty()) {
                    if (builder.length() > 0) {
                        builder.append("<br />");
                    }
                    builder.append(content.getSubmittedUrl());
                }
                if (content.getDescription() != null && !content.getDescription().isEmpty()) {
                    if (builder.length() > 0) {
                        builder.append("<br />");
                    }
                    builder.append(content.getDescription());
                }
                String str = builder.toString();
                builder.setLength(0);
                return str;
            }
            // Normal post
            return message.text != null ? message.text : "";
        }

        // Instagram types, Instagram brand keywords, Google My Business reviews and replies and
        // TripAdvisor reviews all read message.text, defaulting to empty.
        if (getSocialEnum().isInstagramType() || "ig_media".equals(type) || isInstagramBrandKeyword()
         || "gmb_review".equals(type) || "gmb_reply".equals(type) || "ta_review".equals(type)
         || "instagram".equals(network)) {
            // IG comment section is needed on comments made to comments on
            // businesses posts as well.
            return (message.text != null) ? message.text : "";
        }

        if ("note".equals(type)) {
            return text;
        }

        // Final fallback. When the message exists it gives message.message, or empty. With no
        // message it gives the lowercased unknown string resource when a context is given, and
        // otherwise empty, which is what the no-argument overload gets.
        return (message != null)
                ? ((message.message != null) ? message.message : "")
                : (context != null)
                    ? context.getString(R.string.unknown).toLowerCase() : "";
    }


    /**
     * Collects the username from every mention-or-list match of the twitter-text pattern, in order
     * of appearance; duplicates are kept.
     */
    public List<String> getMentionedUserNames(Group group, Context context) {
        List<String> mentionedUsernames = new ArrayList<>();

        String messageText = getMessageText(group, context);

        if(messageText != null) { //For chat messages this will be null or empty

            Matcher matcher = Regex.VALID_MENTION_OR_LIST.matcher(messageText);
            while (matcher.find()) {
                mentionedUsernames.add(matcher.group(3)); //This hardcoded number is just from the matching groups in the regex.
            }
        }
        return mentionedUsernames;
    }


    /**
     * Resolves the handle shown for the author, network by network. Business mentions use name for
     * tweets and otherwise username, then screenname. Twitter uses the original author's
     * screenname for retweets, the name for Facebook-type and DM items, and screenname otherwise.
     * The note network uses the team author's display name, Instagram-family items fall from
     * username to name to screenname, and everything else uses name.
     */
    public String getUsername(Context context) {
        if ("business_mention".equals(network)) {
            if ("tweet".equals(type)) {
                return (from != null) ? from.name : "";
            } else if (!TextUtils.isEmpty(from.username)) {
                return from.username;
            } else if (!TextUtils.isEmpty(from.screenname)) {
                return from.screenname;
            } else {
                return "";
            }
        }
        if ("twitter".equals(network)) {
            if ("retweet".equals(type)) {
                return message.original_author.screenname;
            }
            if("fb_post".equals(type) || "fb_comment".equals(type)) {
                return (from != null) ? from.name : "";
            }
            if("dm".equals(type)) {
                return (from != null) ? from.getName() : "";
            }
            return (from != null) ? from.screenname : "";
        }

        //Change the handle to be most to least specific based on the network
        if ("note".equals(network)) {
            return author.getDisplayName(context);

        }
        else if ("instagram".equals(network) || "ig_media".equals(type) || "fb_instagram_account".equals(network)) {
            if (from.username != null && !from.username.isEmpty()) {
                return from.username;
            } else if (from.name != null && !from.name.isEmpty()) {
                return from.name;
            } else if (from.screenname != null && !from.screenname.isEmpty()) {
                return from.screenname;
            }
            return "";
        }
        return (from != null) ? from.name : "";
    }

    /**
     * Gives a display name rather than a handle. Retweets use the original author's name, note
     * items the team author's display name, and everything else the sender's name, which requires
     * from to be non-null on that last path.
     */
    public String getAccountName(Context context) {
        if ("twitter".equals(network)) {
            if ("retweet".equals(type)) {
                return message.original_author.name;
            }
            return from.name;
        }
        if ("note".equals(type)) {
            return author.getDisplayName(context);
        }
        return from.name;
    }

    /**
     * Retweets attribute the content to the original author, not to the retweeting account held in
     * from.
     */
    public User getMessageUser() {
        if ("retweet".equals(type))
            return message.original_author;
        return from;
    }

    /**
     * Builds the avatar URL. Each raw image string is normalized the same way: values recognized
     * by isDILLUrl go through toMediaUri, values not starting with http get the https: scheme
     * prepended (a protocol-relative value becomes absolute), and full URLs pass through. Returns
     * null when no branch finds an image.
     */
    public String getAvatarImageUrl(final String chatUserId) {
        String url = null;
        if ("retweet".equals(type)) {
            builder.setLength(0);
            if (StringExtensions.isDILLUrl(message.original_author.img))
                url = StringExtensions.toMediaUri(message.original_author.img).toString();
            else if (!message.original_author.img.startsWith("http"))
                url = builder.append("https:").append(message.original_author.img).toString();
            else url = message.original_author.img;
            builder.setLength(0);

        } else if ("linkedin".equals(network) || getSocialEnum() == SocialEnum.GOOGLE_MY_BUSINESS) {
            // LinkedIn and Google My Business avatars always go through toMediaUri; a null result
            // leaves url null.
            final Uri profilePictureUrl = StringExtensions.toMediaUri(from.img);
            if (profilePictureUrl != null) {
                url = profilePictureUrl.toString();
            }

        } else {
            // An Instagram-type avatar in svgz format returns the literal string svgz instead of a
            // URL.
            if (getSocialEnum().isInstagramType() && from != null && from.img != null && from.img.contains("svgz")) {
                return "svgz";
            }
            // Instagram DMs and story mentions return the raw image string without normalization.
            if (getType() == InboxType.IG_DM || getType() == InboxType.IG_STORY_MENTION) {
                if (from != null && from.img != null) {
                    return from.img;
                }
            }
            if (from != null && from.img != null) {
                builder.setLength(0);
                if (StringExtensions.isDILLUrl(from.img))
                    url = StringExtensions.toMediaUri(from.img).toString();
                else if (!from.img.startsWith("http"))
                    url = builder.append("https:").append(from.img).toString();
                else url = from.img;
                if (getType() == InboxType.IG_DM) {
                    url = url + "?access_token=" + chatUserId;
                }
                builder.setLength(0);

            } else if (author != null) {
                // When the sender has no image, the team author supplies the avatar, keyed by
                // chatUserId when one is given.
                url = (chatUserId != null) ? author.getImageUrl(chatUserId) : author.getImage();

            } else if ("business_mention".equals(network) && "fb_post".equals(type) && from.id != null) {
                builder.setLength(0);
                String imgUrl = from.img;
                if (StringExtensions.isDILLUrl(imgUrl)) {
                    url = StringExtensions.toMediaUri(imgUrl).toString();
                } else {
                    // A business-mention Facebook post without a media-host image falls back to
                    // the Graph API picture endpoint for the sender's id.
                    url = builder.append("https://graph.facebook.com/").append(from.id).append("/picture").toString();
                }
                builder.setLength(0);
            }
        }
        return url;
    }

    public User getFrom() {
        return from;
    }

    /**
     * A null type defers to the message's own label when a message exists. Otherwise a localized
     * label is chosen from getType, with a generic message label for any type not listed.
     */
    public String getTypeDisplay(Context context) {
        if (type == null) {
            if (message != null) {
                return message.getTypeDisplay(context);
            }
        }

        switch (getType()) {
            case MENTION:
            case RETWEET:
            case TWEET:
                return context.getString(R.string.tweet);
            case DM:
                return context.getString(R.string.direct_message);
            case FB_COMMENT:
                return context.getString(R.string.facebook_comment);
            case FB_POST:
                return context.getString(R.string.facebook_post);
            case FB_PM:
                return context.getString(R.string.facebook_private_message);
            case GMB_1_STAR:
            case GMB_2_STAR:
            case GMB_3_STAR:
            case GMB_4_STAR:
            case GMB_5_STAR:
                return context.getString(R.string.google_my_business_review);
            case TA_1_STAR:
            case TA_2_STAR:
            case TA_3_STAR:
            case TA_4_STAR:
            case TA_5_STAR:
                return context.getString(R.string.tripadvisor_review);
            case FB_POSITIVE:
            case FB_NEGATIVE:
                return context.getString(R.string.facebook_review);
            case FB_AD:
                return context.getString(R.string.facebook_ad_post);
            case FB_AD_COMMENT:
                return context.getString(R.string.facebook_ad_comment);
            case LI_POST:
                return context.getString(R.string.linkedin_post);
            case LI_COMMENT:
                return context.getString(R.string.linkedin_comment);
            case IG_POST:
            case IG_MEDIA_TAG:
            case IG_CAPTION_MENTION:
                return context.getString(R.string.instagram_post);
            case IG_COMMENT:
            case IG_COMMENT_MENTION:
                return context.getString(R.string.instagram_comment);
            case IG_AD:
                return context.getString(R.string.instagram_ad);
            case IG_AD_COMMENT:
                return context.getString(R.string.instagram_ad_comment);

        }

        return context.getString(R.string.message);
    }

    /**
     * Returns only the Byline kind; getBylineVariable supplies the value that goes with it.
     * Because the cases are ordinals, reordering the InboxType constants changes which byline each
     * type gets.
     */
    public Byline getByline() {
        // cases are matched against the InboxType ordinal
        switch (getType().ordinal()) {
            case 0:
                return Byline.NEW_FOLLOWER;
            case 1:
            case 15:
                return Byline.DIRECT_MESSAGE_TO;
            case 5:
            case 14:
            case 24:
                // The comment-type cases try, in order: a comment on a Facebook review post, a
                // reply to a Facebook or Instagram comment, a comment on an IGTV post, and finally
                // a plain post comment.
                if (getMessage().getPost() != null
                        && (getMessage().getPost().getType() == InboxType.FB_POSITIVE || getMessage().getPost().getType() == InboxType.FB_NEGATIVE))
                    return Byline.COMMENTED_ON_REVIEW;
                else if (EpistleExtensions.isFbCommentReply(this) || EpistleExtensions.isIgCommentReply(this))
                    return Byline.REPLIED_TO_COMMENT;
                else if (isIgtv())
                    return Byline.COMMENT_ON_IGTV;
                else
                    return Byline.COMMENT_ON_POST;
            case 7:
            case 21:
                return Byline.SPONSORED_AD;
            case 8:
            case 13:
                return Byline.COMMENT_ON_AD;
            case 9:
                // Cases 9 and 20 produce a byline only for business_mention items; otherwise they
                // return null.
                return isBizMention() ? Byline.DISCOVERED_ON_TWITTER : null;
            case 10:
                return Byline.RETWEETED_BY;
            case 11:
                return Byline.RETWEETED_WITH_COMMENT;
            case 16:
            case 17:
                return Byline.MENTIONED;
            case 18:
                return Byline.IG_STORY_MENTION;
            case 19:
                return Byline.TAGGED;
            case 20:
                return isBizMention() ? Byline.DISCOVERED_ON_INSTAGRAM_KEYWORD : null;
            default:
                return null;
        }
    }

    /**
     * Supplies the text that goes with getByline for the same ordinal. That is the recipient's
     * name, the first mentioned username, the retweeter's name, the followed screen name with @,
     * or the location name, and it is empty when nothing applies.
     */
    public String getBylineVariable(){
        // cases are matched against the InboxType ordinal
        switch (getType().ordinal()) {
            case 1:
            case 15:
            case 18:
                return (getMessage().for_user != null && getMessage().for_user.name != null) ? getMessage().for_user.name : "";
            case 16:
            case 17: {
                // Unlike the other cases, this reads message.entities directly, so the message and
                // its entities must be non-null for these ordinals.
                List<MessageEntity> userEntities = message.entities.getUserMentions();
                return (userEntities != null && !userEntities.isEmpty() ? message.entities.getUserMentions().get(0).getUsername() : "");
            }
            case 10:
                return getFrom() != null ? getFrom().getName() : "";
            case 0:
                return (message != null && message.for_screenname != null) ? "@" + message.for_screenname : "";
            case 20:
                return (getMessage().getLocation() != null) ? getMessage().getLocation().getName() : "";
            default:
                return "";
        }
    }

    /**
     * Keeps the location in retweet bylines by passing includeLocation as true.
     */
    @Deprecated
    public Pair<Byline, BylineAttributes> getByline(final Context context, Group group, boolean hasReplyPermission) {
        return getByline(context, group, true, hasReplyPermission);
    }

    /**
     * Builds the byline kind and its attributes through BylineHelper. A null type returns null
     * before getType runs. Instagram comment replies count as replies only when hasReplyPermission
     * is true; otherwise they fall through to the IGTV or post-comment bylines.
     */
    @Deprecated
    public Pair<Byline, BylineAttributes> getByline(final Context context, Group group, boolean includeLocation, boolean hasReplyPermission) {
        if (this.type == null) {
            return null;
        }
        // cases are matched against the InboxType ordinal
        switch (getType().ordinal()) {
            case 0:
                return BylineHelper.getNewFollowerByline(getTwitterScreenNameFollowed(context, group));
            case 1:
                return BylineHelper.getDmByline(getMessage().for_user.name);
            case 5:
            case 14:
            case 24:
                if (getMessage().getPost() != null
                        && (getMessage().getPost().getType() == InboxType.FB_POSITIVE || getMessage().getPost().getType() == InboxType.FB_NEGATIVE))
                    return BylineHelper.getCommentedOnReviewByline();
                else if (EpistleExtensions.isFbCommentReply(this) || (EpistleExtensions.isIgCommentReply(this) && hasReplyPermission))
                    return BylineHelper.getRepliedToCommentByline();
                else if (isIgtv())
                    return BylineHelper.getCommentedOnIgtvByline();
                else
                    return BylineHelper.getCommentedOnPostByline();
            case 7:
            case 21:
                return BylineHelper.getSponsoredAdByline();
            case 8:
            case 13:
                return BylineHelper.getCommentedOnAdByline();
            case 9:
                return isBizMention() ? BylineHelper.getDiscoveredOnTwitterByline() : null;
            case 10: {
                String fromName = getFrom() != null ? getFrom().getName() : "";
                // includeLocation decides whether the sender's location is passed; when it is
                // false, the helper receives null.
                return includeLocation ? BylineHelper.getRetweetByline(fromName, getFrom() != null ? getFrom().getLocation() : "") : BylineHelper.getRetweetByline(fromName, null);
            }
            case 11:
                return BylineHelper.getRetweetWithCommentByline();
            case 15:
                // Uses the recipient's name when present, choosing the story-reply form if the
                // first attachment is a story. Without a recipient name it falls back to the
                // business-mention rule.
                if (getMessage().to != null && getMessage().to.name != null) {
                    return hasStoryAttachment() ? BylineHelper.getIgStoryReplyByline(getMessage().to.name) : BylineHelper.getIgDmByline(getMessage().to.name);
                }
                return isBizMention() ? BylineHelper.getDiscoveredOnTwitterByline() : null;
            case 16:
            case 17: {
                // The mention that matches this group's network username decides the byline; with
                // no match the result is null.
                MessageEntity entity = getInstagramMention(group);
                if (entity != null) {
                    return BylineHelper.getMentionedByline(getInstagramMention(group).getUsername());
                }
                return null;
            }
            case 18:
                if (getMessage().to != null && getMessage().to.name != null) {
                    return BylineHelper.getIgStoryMentionByline(getMessage().to.name);
                }
                return isBizMention() ? BylineHelper.getDiscoveredOnTwitterByline() : null;
            case 19:
                // A tagged byline uses the username of this item's network in the group, or null
                // when the group lacks that network.
                return group.getNetwork(network_id) != null ? BylineHelper.getTaggedByline(group.getNetwork(network_id).username) : null;
            case 20: {
                String location = (getMessage().getLocation() != null) ? getMessage().getLocation().getName() : "";
                // The discovered-on-Instagram byline gets an empty first argument and the post's
                // location name, or an empty string when there is no location.
                return isBizMention() ? BylineHelper.getDiscoveredOnInstagramByline("", location) : null;
            }
            default:
                return null;
        }
    }

    /**
     * True only when the parent post's own message is flagged as IGTV.
     */
    private boolean isIgtv(){
        return getMessage().getPost() != null && getMessage().getPost().getMessage() != null && getMessage().getPost().getMessage().getIsIgtv();

    }

    /**
     * Finds the first user mention whose username equals the username of this item's network in
     * the group, using an RxJava filter with blockingFirst(null), which yields null when nothing
     * matches. The result is also null when network_id is unset, the group lacks that network, or
     * the message has no mention entities.
     */
    public MessageEntity getInstagramMention(Group group) {
        Network network = (this.network_id != null) ? group.getNetwork(this.network_id) : null;
        return (network != null && message.entities != null && message.entities.getUserMentions() != null)
                ? Observable.fromIterable(message.entities.getUserMentions())
                .filter(e -> (Objects.equals(e.getUsername(), network.username)))
                .blockingFirst(null)
                : null;
    }

    // Action getters
    public boolean hasReplyAction()
    {
        // Each action getter below tests for the matching action object in actions; a null actions
        // means none is available.
        return (actions != null && actions.reply != null);
    }

    public boolean isFavoritable()
    {
        return (actions != null && actions.favorite != null);
    }

    public boolean isTaggable() { return (actions != null && (actions.tag != null || actions.untag != null)); }

    public boolean isLikeable()
    {
        return (actions != null && actions.like != null);
    }

    public boolean isUnlikeable()
    {
        return (actions != null && actions.unlike != null);
    }

    /**
     * Also accepts a like action on the parent post, for comments whose own actions lack one.
     */
    public boolean hasLikeAction() {
       return isLikeable() ? true : (message != null && message.post != null && message.post.actions != null && message.post.actions.like != null);
    }

    public boolean hasFollowAction() {
        return (message != null && message.post != null && message.post.actions != null && message.post.actions.follow != null);
    }

    public boolean hasLike() {
        // A null likes counts as no like, as in the other reaction checks.
        // getReaction calls this first.
        return (likes != null && Reaction.FB_LIKE.getType().equals(likes.get(network_id)));
    }

    /**
     * Each reaction check compares the stored reaction for this network_id with the type string of
     * one Reaction; a missing entry never matches.
     */
    public boolean hasLove() {
        return (likes != null && Reaction.FB_LOVE.getType().equals(likes.get(network_id)));
    }

    public boolean hasHaha() {
        return (likes != null && Reaction.FB_HAHA.getType().equals(likes.get(network_id)));
    }

    public boolean hasWow() {
        return (likes != null && Reaction.FB_WOW.getType().equals(likes.get(network_id)));
    }

    public boolean hasSad() {
        return (likes != null && Reaction.FB_SAD.getType().equals(likes.get(network_id)));
    }

    public boolean hasAnger() {
        return (likes != null && Reaction.FB_ANGRY.getType().equals(likes.get(network_id)));
    }

    /**
     * True when any network has a stored reaction, not only this message's network_id.
     */
    public boolean hasReaction() {
        return likes != null && !likes.isEmpty();
    }

    /**
     * Checks reactions in a fixed order (like, love, haha, wow, sad, angry), returns the first one
     * found, and returns FB_NONE when there is none. A stored like becomes TW_LIKE on Twitter and
     * FB_LIKE elsewhere.
     */
    public Reaction getReaction() {
        if (hasLike()) {
            return getSocialEnum() == SocialEnum.TWITTER ? Reaction.TW_LIKE : Reaction.FB_LIKE;
        } else if (hasLove()) {
            return Reaction.FB_LOVE;
        } else if (hasHaha()) {
            return Reaction.FB_HAHA;
        } else if (hasWow()) {
            return Reaction.FB_WOW;
        } else if (hasSad()) {
            return Reaction.FB_SAD;
        } else if (hasAnger()) {
            return Reaction.FB_ANGRY;
        } else {
            return Reaction.FB_NONE;
        }
    }

    public void addLike(Integer networkId, String reactionType) {
        /*
            Create a Map<String, String> not list because networkId will map to a reaction type.
            and having an entry for reactions per network type we have a little bit smarter
            data set making it okay potentially to iterate over each reaction type that has a value.
         */
        if (this.likes == null) this.likes = new HashMap<>();
        // A second call for the same network id replaces the earlier reaction, so each network
        // holds at most one.
        likes.put(networkId, reactionType);
    }

    /**
     * Removing from a missing map does nothing, and the map is never reset to null.
     */
    public void removeLike(Integer networkId) {
        if (likes == null) return;
        likes.remove(networkId);
    }

    /**
     * True when likes holds any reaction, or when reactions contains a LIKE or LOVE chat reaction;
     * other chat reaction types are ignored.
     */
    public boolean hasInstagramLikes() {
        if (reactions != null){
            List<ChatReaction> likesAndLoves = new ArrayList<>();
            for (ChatReaction reaction : reactions){
                if (reaction.getReactionType().equals("LIKE") || reaction.getReactionType().equals("LOVE")){
                    likesAndLoves.add(reaction);
                }
            }
            return hasReaction() || !likesAndLoves.isEmpty();
        } else {
            return hasReaction();
        }
    }

    /**
     * Hide and unhide are each offered only against the current hidden state and only when the
     * matching action exists.
     */
    public boolean isHidable()
    {
        return (actions != null && actions.hide != null && !hidden);
    }

    public boolean isUnhidable()
    {
        return (actions != null && actions.unhide != null && hidden);
    }

    /**
     * Counts as a task when the task has both tasked_for and tasked_by. With actions present, it
     * also counts when an enhanced detail action exists or tasked is true; while actions is null,
     * tasked alone is ignored.
     */
    public boolean isTask()
    {
        if((task != null && task.tasked_for != null && task.tasked_by != null))
        {
            return true;
        }
        else if(actions != null)
        {
            if(actions.enhanced_detail != null)
            {
                return true;
            }
            else if(tasked != null && tasked == true)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Either creating or viewing an enhanced task counts as a task action.
     */
    public boolean hasTaskAction()
    {
        return (actions != null && (actions.create_enhanced_task != null || actions.enhanced_detail != null));
    }

    public boolean hasTags()
    {
        return CollectionUtils.isEmpty(tags) == false;
    }

    public boolean isDeletable()
    {
        return (actions != null && actions.delete != null);
    }

    /**
     * Only mention, retweet and tweet types get a web URL, built in Twitter's status-path form
     * from getUsername and id; every other type returns null.
     */
    public String getExternalUrl(Context context)
    {
        if (!"mention".equals(type) && !"retweet".equals(type) && !"tweet".equals(type)) {
            return null;
        }

        builder.setLength(0);
        builder.append("https://twitter.com/").append(getUsername(context)).append("/status/").append(id);
        String url = builder.toString();
        builder.setLength(0);
        return url;
    }

    /**
     * Finds a representative image by taking the first rule that matches. Item-level attachments
     * win whenever that list exists, even if it is empty. After them come Twitter entities, the
     * Facebook picture fields, the LinkedIn content thumbnail, the Instagram standard image,
     * message attachments, and the business-mention standard image. A null or empty result becomes
     * an empty string.
     */
    public String getImageUrl()
    {
        // With no message there is nothing to inspect, not even the item-level attachments.
        if (message == null) {
            return "";
        }

        String url = null;

        // A non-null attachments list takes this branch alone, so an empty list yields empty even
        // when the network-specific fields hold an image.
        if (this.attachments != null )
        {
            // The inner loop stops at the first non-null media of each attachment, but the outer
            // loop continues, so the last attachment that has media decides the URL.
            for (Attachments attachment : this.attachments)
            {
                if(attachment.getMedia() != null) {
                    for (final MessageMedia media : attachment.getMedia()) {
                        if (media != null) {
                            if (StringExtensions.isDILLUrl(media.getUrl())) {
                                url = StringExtensions.toMediaUri(media.getUrl()).toString();
                                break;
                            }
                            url = media.getUrl();
                            break;
                        }
                    }
                }
            }
        }
        else if (isTwitter())
        {
            if (message.entities != null) {
                if (message.entities.getUrls() != null) {
                    // Each URL entity with an expanded URL may set url, so the last one recognized
                    // wins. Known image-hosting prefixes are rewritten to direct image URLs; the
                    // substring index in each branch equals the prefix length, so only the id
                    // after the prefix is kept.
                    for (MessageEntity urlEntity : message.entities.getUrls()) {
                        if (urlEntity.getExpandedUrl() != null) {
                            if (StringExtensions.isDILLUrl(urlEntity.getExpandedUrl())) {
                                url = StringExtensions.toMediaUri(urlEntity.getExpandedUrl()).toString();

                            } else if (urlEntity.getExpandedUrl().startsWith("http://yfrog.com/")) {
                                String id = urlEntity.getExpandedUrl().substring(17);
                                builder.setLength(0);
                                url = builder.append("http://yfrog.com/").append(id).append(":medium").toString();
                                builder.setLength(0);

                            } else if (urlEntity.getExpandedUrl().startsWith("https://pic.twitter.com/")) {
                                builder.setLength(0);
                                url = urlEntity.getExpandedUrl();
                                builder.setLength(0);

                            } else if (urlEntity.getExpandedUrl().startsWith("http://twitpic.com/")) {
                                String id = urlEntity.getExpandedUrl().substring(19);
                                builder.setLength(0);
                                url = builder.append("https://twitpic.com/show/full/").append(id).toString();
                                builder.setLength(0);

                            } else if (urlEntity.getExpandedUrl().startsWith("http://instagr.am/p/")) {
                                String id = urlEntity.getExpandedUrl().substring(20);
                                builder.setLength(0);
                                url = builder.append("http://instagr.am/p/").append(id).append("/media?size=l").toString();
                                builder.setLength(0);

                            } else if (urlEntity.getExpandedUrl().startsWith("http://instagram.com/p/")) {
                                String id = urlEntity.getExpandedUrl().substring(23);
                                builder.setLength(0);
                                url = builder.append("http://instagram.com/p/").append(id).append("media?size=l").toString();
                                builder.setLength(0);

                            } else if (urlEntity.getExpandedUrl().startsWith("http://lockerz.com/s/")) {
                                String id = urlEntity.getExpandedUrl().substring(21);
                                builder.setLength(0);
                                url = builder.append("http://api.plixi.com/api/tpapi.svc/imagefromurl?url=http://lockerz.com/s/").append(id).append("&size=big").toString();
                                builder.setLength(0);
                            }
                        }
                    }
                }

                // Media entities are read after URL entities and override them. An entry counts
                // when it is a media-host URL, an image-type media, or a URL containing the
                // image-host name tested here, and the last such entry wins.
                if (message.entities.getMedia() != null) {
                    for (MessageMedia media : message.entities.getMedia()) {
                        if (StringExtensions.isDILLUrl(media.getMediaUrl())) {
                            url = StringExtensions.toMediaUri(media.getMediaUrl()).toString();
                        } else if ((media.getMediaUrl() != null) && (MessageMedia.Type.IMAGE == media.getTypeEnum() || media.getMediaUrl().contains("pbs.twimg.com"))) {
                            builder.setLength(0);
                            url = builder.append(media.getMediaUrl()).toString();
                            builder.setLength(0);
                        }
                    }
                }
            }
        }
        else if ("facebook".equals(network))
        {
            // Facebook sources in priority order are the picture, the full image, the image, the
            // first attachments entry's image or video, then the single attachment's image. Raw
            // values that are not media-host URLs get https: prepended.
            if (message.picture != null) {
                if (StringExtensions.isDILLUrl(message.picture)) {
                    url = StringExtensions.toMediaUri(message.picture).toString();
                } else {
                    url = "https:"+message.picture;
                }
            } else if (message.fullImage != null) {
                if (StringExtensions.isDILLUrl(message.fullImage)) {
                    url = StringExtensions.toMediaUri(message.fullImage).toString();
                } else {
                    url = "https:"+message.fullImage;
                }
            } else if (message.image != null) {
                if (StringExtensions.isDILLUrl(message.image)) {
                    url = StringExtensions.toMediaUri(message.image).toString();
                } else {
                    url = "https:"+message.image;
                }
            } else if (hasFacebookAttachmentsImage() || hasFacebookAttachmentsVideo()) {
                url = getFacebookAttachmentsImageSrc();
            } else if (hasFacebookAttachmentImage()) {
                url = getFacebookAttachmentImageSrc();
            }
        }
        else if ("linkedin".equals(network))
        {
            if (message.content != null) {
                if (StringExtensions.isDILLUrl(message.content.getThumbnailUrl())) {
                    url = StringExtensions.toMediaUri(message.content.getThumbnailUrl()).toString();
                } else {
                    url = message.content.getThumbnailUrl();
                }
            }
        }
        else if (getSocialEnum().isInstagramType())
        {
            // Instagram-type networks take the message's standard-resolution image.
            url = message.getImageUrl(Message.Resolution.STANDARD);
        }
        else if (message.attachments != null )
        {
            // For other networks each message attachment may replace url, preferring picture, then
            // full image, then image, so the last attachment with any image wins.
            for (MessageAttachment attachment : message.attachments)
            {
                if(attachment.getPicture() != null )
                {
                    if (StringExtensions.isDILLUrl(attachment.getPicture())) {
                        url = StringExtensions.toMediaUri(attachment.getPicture()).toString();
                    } else {
                        url = attachment.getPicture();
                    }
                }
                else if ( attachment.getFullImage() != null && attachment.getFullImage().url != null )
                {
                    if (StringExtensions.isDILLUrl(attachment.getFullImage().url)) {
                        url = StringExtensions.toMediaUri(attachment.getFullImage().url).toString();
                    } else {
                        url = attachment.getFullImage().url;
                    }
                }
                else if ( attachment.getImage() != null && attachment.getImage().url != null )
                {
                    if (StringExtensions.isDILLUrl(attachment.getImage().url)) {
                        url = StringExtensions.toMediaUri(attachment.getImage().url).toString();
                    } else {
                        url = attachment.getImage().url;
                    }
                }
            }
        }
        else if("business_mention".equals(network))
        {
            // Reached by business_mention items that are not tweets and have no message
            // attachments.
            url = message.getImageUrl(Message.Resolution.STANDARD);
        }

        return !TextUtils.isEmpty(url) ? url : "";
    }

    public boolean isSent() {
        return sent;
    }

    public SproutUser getSentBy(){
        return sent_by_team_member;
    }

    /**
     * Builds a Twitter status URL from the sender's screen name and getTweetId; from and message
     * must be non-null.
     */
    public String getAdvancedRetweetUrl() {
        return "https://twitter.com/" + from.screenname + "/status/" + getTweetId();
    }

    /**
     * Picks the most specific tweet id: the retweet id, then the original tweet id, then the tweet
     * id, then this item's own id.
     */
    public String getTweetId() {
        if (!TextUtils.isEmpty(message.retweet_tweet_id)) {
            return message.retweet_tweet_id;
        } else if (!TextUtils.isEmpty(message.original_tweet_id)) {
            return message.original_tweet_id;
        } else if (!TextUtils.isEmpty(message.tweet_id)) {
            return message.tweet_id;
        } else {
            return id;
        }
    }

    /**
     * A Twitter item has a conversation exactly when related_messages exists; an item on any other
     * network has one when view_conversation exists. actions must be non-null.
     */
    @Override
    public boolean hasConversation() {
        if (getSocialEnum() == SocialEnum.TWITTER && actions.related_messages == null) {
            return false;
        }
        return actions.view_conversation != null || getSocialEnum() == SocialEnum.TWITTER;
    }

    /**
     * Twitter prefers the related-messages URL. Otherwise, or when that action is absent, the
     * view-conversation URL is used, and the result is null when neither exists.
     */
    @Override
    public String getConversationActionUrl() {
        Action relatedMessages = getAction(Action.Type.RELATED_MESSAGES);
        Action viewConversation = getAction(Action.Type.VIEW_CONVERSATION);
        if (getSocialEnum() == SocialEnum.TWITTER && relatedMessages != null) {
            return relatedMessages.getUrl();
        }
        if (viewConversation != null) {
            return viewConversation.getUrl();
        }
        return null;
    }

    /**
     * Maps an action type to its field in actions. Both retweet types share the retweet action,
     * and both private-reply types share reply_via_pm. A type not listed, or a null actions, gives
     * null.
     */
    public Action getAction(Action.Type type) {
        if (actions != null) {
            switch (type) {
                case REPLY:
                    return actions.reply;
                case RETWEET:
                case RETWEET_WITH_COMMENT:
                    return actions.retweet;
                case FAVORITE:
                    return actions.favorite;
                case DELETE:
                    return actions.delete;
                case LIKE:
                    return actions.like;
                case UNLIKE:
                    return actions.unlike;
                case COMPLETE:
                    return actions.complete;
                case UNCOMPLETE:
                    return actions.uncomplete;
                case HIDE:
                    return actions.hide;
                case UNHIDE:
                    return actions.unhide;
                case BLOCK:
                    return actions.block_user;
                case FOLLOW:
                    return actions.follow;
                case SAVE_MESSAGE:
                    return actions.save_message;
                case TAG:
                    return actions.tag;
                case UNTAG:
                    return actions.untag;
                case UNSAVE_MESSAGE:
                    return actions.unsave_message;
                case REPLY_WITH_IG_DM:
                case REPLY_WITH_FB_PM:
                    return actions.reply_via_pm;
                case ENHANCED_DETAIL:
                    return actions.enhanced_detail;
                case VIEW_CONVERSATION:
                    return actions.view_conversation;
                case RELATED_MESSAGES:
                    return actions.related_messages;
                case VIEW_POST_DETAILS:
                    return actions.view_post_details;
                case CREATE_ENHANCED_TASK:
                    return actions.create_enhanced_task;
                case SEND:
                    return actions.send;
                case GRAPH_STATUS:
                    return actions.graph_status;
                case CAMPAIGN:
                    return actions.campaign_dates;


            }
        }
        return null;
    }

    /**
     * Returns the action's URL through getUrl(false), or an empty string when the action is
     * missing.
     */
    public String getActionUrl(Action.Type type) {
        Action action = getAction(type);
        return (action != null) ? action.getUrl(false) : "";
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Identity is the pair guid and id, with null treated as an ordinary value. equals compares
     * the same two fields, so instances that differ in flags, likes or selection are still equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((guid == null) ? 0 : guid.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * The getClass comparison means a subclass instance never equals a plain InboxMessage.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InboxMessage other = (InboxMessage) obj;
        if (guid == null) {
            if (other.guid != null)
                return false;
        } else if (!guid.equals(other.guid))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean canSave() {
        return !isSaved() && actions != null && actions.save_message != null;
    }

    public boolean canUnsave() {
        return isSaved() && actions != null && actions.unsave_message != null;
    }

    /**
     * status 1 means complete; null or any other value counts as incomplete.
     */
    public boolean isComplete() {
        return status != null && status == 1;
    }

    /**
     * Stores 1 or STATUS_INCOMPLETE (0), the only two values this class writes.
     */
    public void setComplete(boolean comp) {
        status = (comp) ? 1 : STATUS_INCOMPLETE;
    }

    public boolean canActOnComplete() {
        return actions != null && (actions.complete != null || actions.uncomplete != null);
    }

    public boolean isBlockable() {
        return actions != null && actions.block_user != null;
    }


    /**
     * Null-safe check for business_mention items of type ig_media.
     */
    public boolean isInstagramBrandKeyword() {
        return network != null && type != null
               && network.equals("business_mention") && type.equals("ig_media");
    }


    /**
     * Instagram brand keywords and LinkedIn feed items are excluded even when a reply action
     * exists.
     */
    public boolean isReplyable() {
        return hasReplyAction() && !isInstagramBrandKeyword() && !isLinkedinFeedItem();
    }

    /**
     * Falls back to the parent post's like action. actions must be non-null, and on the fallback
     * path message.post and its actions must be non-null too.
     */
    public Action getLikeAction() {
        if (actions.like != null) {
            return actions.like;
        } else {
            return message.post.actions.like;
        }
    }

    public boolean hasEnhancedTask() {
        return actions != null && actions.enhanced_detail != null;
    }

    public boolean isLinkedInComment() {
        return getType() == InboxType.LI_COMMENT;
    }

    /**
     * A top-level Facebook comment whose parent post is a rating; replies to such comments are
     * excluded.
     */
    public boolean isNonReplyFbCommentOnRating() {
        return EpistleExtensions.isFbComment(this) && message != null && message.post != null && message.post.getType().isFbRating() && !EpistleExtensions.isFbCommentReply(this);
    }

    public boolean isFbRating() {
        return "fb_rating".equals(type);
    }

    public boolean isGmbReview() {
        return "gmb_review".equals(type);
    }

    public boolean isTripadvisorReview() {
        return "ta_review".equals(type);
    }

    /**
     * Repost is offered for Instagram comments, caption mentions, comment mentions and media tags
     * that have a permalink on the item or on its post.
     */
    public boolean canInstagramRepost() {
        return !getInstagramPostPermalink().isEmpty()
               && (InboxType.get(type) == InboxType.IG_COMMENT
                   || InboxType.get(type) == InboxType.IG_CAPTION_MENTION
                   || InboxType.get(type) == InboxType.IG_COMMENT_MENTION
                   || InboxType.get(type) == InboxType.IG_MEDIA_TAG);
    }

    /**
     * The item's own permalink wins, then the post's; otherwise the result is empty.
     */
    public String getInstagramPostPermalink() {
        if (!TextUtils.isEmpty(message.permalink)) {
            return message.permalink;
        } else if ((message.post != null) && !TextUtils.isEmpty(message.post.message.permalink)) {
            return message.post.message.permalink;
        }
        return "";
    }

    public String getInstagramRepostMessageText() {
        if (getType() == InboxType.IG_COMMENT_MENTION && message.post != null) {
            // The mention is inside a comment. We'll want to include the text we're
            // commenting on the repost actions.  The caption is stored in the
            // original "post", not the comment "message".  We only want to show
            // the caption of the original post, not that posts' comment caption.
            return message.post.getMessageText();
        } else {
            return this.getMessageText();
        }
    }

    @Override
    public String getMessageGuid() {
        return getGuid();
    }

    /**
     * The fb_instagram_account network maps to INSTAGRAM_BUSINESS; all others take the Social of
     * the plain type mapping. network must be non-null.
     */
    @Override
    @Deprecated
    public Social getSocial() {
        if (network.equals("fb_instagram_account")) {
            return Social.INSTAGRAM_BUSINESS;
        }
        return InboxType.get(type).social;
    }

    /**
     * business_mention items report TWITTER, and other networks go through SocialEnum.from.
     * network must be non-null.
     */
    public SocialEnum getSocialEnum() {
        if (network.equals("business_mention")) {
            return SocialEnum.TWITTER;
        }
        return SocialEnum.from(network);
    }

    /**
     * For a sent message the chat partner is the recipient, taken from for_user and then to;
     * otherwise it is the sender, or empty when there is no sender. The two methods below follow
     * the same rule for the name and the handle.
     */
    public String getChatUserId() {
        if (sent) {
            if (message.for_user != null) return message.for_user.id;
            if (message.to != null) return message.to.id;
        }
        return from != null ? from.id : "";
    }

    public String getReplyAsUserName() {
        if (sent) {
            if (message.for_user != null) return message.for_user.getName();
            if (message.to != null) return message.to.getName();
        }
        return from != null ? from.getDisplayName() : "";
    }

    public String getChatUserHandle() {
        if (sent) {
            if (message.for_user != null) return message.for_user.getScreenName();
            if (message.to != null) return message.to.getScreenName();
        }
        return from != null ? from.getScreenName() : "";
    }

    /**
     * Converts a ChatMessage into an InboxMessage. Type and network come from the InboxType
     * derived from the chat message, and the text is copied into text, message.text and
     * message.message. The first recipient becomes message.for_user, the sender becomes from, and
     * actions are built by ActionFactory for the given network id.
     */
    public static InboxMessage fromChatMessage(ChatMessage chatMessage, Integer networkId, String viewConvUrl) {
        InboxMessage newMessage = new InboxMessage();
        ActionFactory actionFactory = new ActionFactory(chatMessage, networkId);

        newMessage.guid = chatMessage.guid;
        newMessage.attachments = chatMessage.attachments;
        newMessage.sent_by_team_member = chatMessage.sent_by_team_member;
        newMessage.task = chatMessage.task;
        newMessage.text = chatMessage.text;
        newMessage.status = (int) chatMessage.status;
        newMessage.date = chatMessage.created_time;
        newMessage.sent = chatMessage.sent;
        newMessage.network_id = chatMessage.network_id;

        //Need to populate the following two fields for chat message to prevent null pointer exceptions building up in inbox messages
        newMessage.type = InboxType.getInboxTypeFromMessageType(chatMessage).value;
        newMessage.network = InboxType.getInboxTypeFromMessageType(chatMessage).social.value;

        newMessage.message = new Message();
        newMessage.message.text = chatMessage.text;
        newMessage.message.message = chatMessage.text;
        newMessage.tags = chatMessage.tags;
        newMessage.likes = chatMessage.likes;
        newMessage.message.attachments = chatMessage.sharesAsAttachments();

        newMessage.message.for_user = new User();
        // Only the first recipient is used, so chatMessage.to must hold at least one user; any
        // further recipients are dropped.
        ChatUser toUser = chatMessage.to.get(0);
        newMessage.message.for_user.name = toUser.getName();
        newMessage.message.for_user.screenname = toUser.getScreenName();
        newMessage.message.for_user.id = toUser.getGuid();
        newMessage.message.for_user.img = toUser.getProfilePictureUrl();
        // Follower and following counts are narrowed to int.
        newMessage.message.for_user.follower_count = (int) toUser.followers_count;
        newMessage.message.for_user.following_count = (int) toUser.friends_count;

        newMessage.from = new User();
        newMessage.from.name = chatMessage.from.getName();
        newMessage.from.screenname = chatMessage.from.getScreenName();
        newMessage.from.id = chatMessage.from.getGuid();
        newMessage.from.img = chatMessage.from.getProfilePictureUrl();
        newMessage.from.follower_count = (int) chatMessage.from.followers_count;
        newMessage.from.following_count = (int) chatMessage.from.friends_count;

        newMessage.actions = new InboxMessageActions();
        newMessage.actions.reply = actionFactory.getAction(Action.Type.REPLY);
        newMessage.actions.create_enhanced_task = actionFactory.getAction(Action.Type.CREATE_ENHANCED_TASK);
        if (chatMessage.actions != null) {
            newMessage.actions.enhanced_detail = chatMessage.actions.enhanced_detail;
        }
        newMessage.actions.tag = actionFactory.getAction(Action.Type.TAG);
        newMessage.actions.untag = actionFactory.getAction(Action.Type.UNTAG);
        newMessage.actions.view_conversation = actionFactory.getAction(Action.Type.VIEW_CONVERSATION);
        // The conversation URL passed in by the caller replaces the URL the factory set; the
        // factory's action must be non-null for this call.
        newMessage.actions.view_conversation.setUrl(viewConvUrl);
        return newMessage;
    }

    /**
     * Copies an Update's core fields into a new InboxMessage. A null update gives null, the
     * numeric id becomes a string, and a missing network id becomes 0.
     */
    private static InboxMessage fromUpdate(Update update) {
        InboxMessage message = null;
        if (update != null) {
            message = new InboxMessage();
            message.actions = update.actions;
            message.date = update.date;
            message.from = update.from;
            message.guid = update.guid;
            message.id = String.valueOf(update.id);
            message.message = update.message;
            message.sent_by_team_member = update.sent_by_team_member;
            message.network = update.network;
            message.network_id = (update.network_id != null) ? update.network_id : 0;
            message.task = update.task;
            message.type = update.type;
            message.sent = update.sent;
        }
        return message;
    }

    /**
     * Builds a minimal InboxMessage for the comment this one replies to, from message.parent.
     * Facebook comment and ad comment parents get a guid of fc: or fac: plus the parent id and
     * keep the matching type. Instagram comment, ad comment and comment-mention parents reuse the
     * parent's guid and become ig_ad_comment or ig_graph_comment. Any other type, or a missing
     * parent, gives null.
     */
    private InboxMessage fromParent(){
        InboxType inboxType = getType();
        if(this.message != null && this.message.parent!= null) {
            InboxMessage parent = new InboxMessage();
            parent.message = new Message();
            String guid = "";
            String type = "";
            if (inboxType == InboxType.FB_COMMENT || inboxType == InboxType.FB_AD_COMMENT) {
                guid = inboxType == InboxType.FB_COMMENT ? "fc:" + this.message.parent.getId() : "fac:" + this.message.parent.getId();
                type = inboxType == InboxType.FB_COMMENT ? "fb_comment" : "fb_ad_comment";
                parent.message.message = this.message.parent.getMessage();
            } else if (inboxType == InboxType.IG_COMMENT || inboxType == InboxType.IG_AD_COMMENT || inboxType == InboxType.IG_COMMENT_MENTION) {
                guid = this.message.parent.getGuid();
                type = inboxType == InboxType.IG_AD_COMMENT ? "ig_ad_comment" : "ig_graph_comment";
                parent.message.text = this.message.parent.getText();
            } else {
                return null;
            }

            parent.id = this.message.parent.getId();
            parent.guid = guid;
            parent.type = type;
            parent.from = this.message.parent.getFrom();
            parent.has_reply = true;
            parent.network = network;
            parent.network_id = network_id;
            // A numeric created time is taken as seconds. Otherwise it is parsed as a Joda
            // date-time and its milliseconds are divided by 1000, so date is in seconds either
            // way; a value that fits neither form throws from DateTime.parse.
            try {
                parent.date = Long.parseLong(this.message.parent.getCreatedTime());
            } catch (NumberFormatException e) {
                parent.date = DateTime.parse(this.message.parent.getCreatedTime()).getMillis() / 1000;
            }
            // The parent shares this item's post and its view-conversation action, so actions must
            // be non-null here.
            parent.message.post = this.message.post;
            parent.actions = new InboxMessageActions();
            parent.actions.view_conversation = this.actions.view_conversation;
            return parent;
        }
        return null;
    }

    /**
     * Never returns null; a null or empty guid becomes an empty string.
     */
    @Override
    public String getGuid() {
        return !TextUtils.isEmpty(this.guid) ? this.guid : "";
    }

    /**
     * Chooses what this item replies to, by InboxType ordinal: the parent post, this item itself,
     * a synthetic parent from fromParent, or the Update converted by fromUpdate. Instagram comment
     * replies resolve to their parent only with hasReplyPermission; without it they resolve to the
     * post.
     */
    @Override
    public Epistle getRepliedToMessage(boolean hasReplyPermission){
        // cases are matched against the InboxType ordinal
        switch (getType().ordinal()) {
            case 0:
            case 9:
            case 10:
            case 11:
            case 12:
                return getMessage().getPost();
            case 2:
            case 7:
            case 23:
                return this;
            // For these ordinals a top-level Facebook comment answers the post, a Facebook reply
            // answers its parent comment, and an Instagram reply answers its parent only with
            // permission.
            case 5:
            case 8:
                if(EpistleExtensions.isFbComment(this))
                    return getMessage().getPost();
                else if(EpistleExtensions.isFbCommentReply(this))
                    return fromParent();
                else if(EpistleExtensions.isIgCommentReply(this) && hasReplyPermission)
                    return fromParent();
                else return getMessage().getPost();
            case 13:
            case 14:
            case 16:
                if(EpistleExtensions.isIgCommentReply(this) && hasReplyPermission)
                    return fromParent();
                else return getMessage().getPost();
            case 24:
                return fromUpdate(getMessage().getUpdate());
            default:
                return null;
        }
    }


    public String getForUserScreenname() {
        String ret = "";

        if (!sent && message.for_user != null) {
            ret = ret + (TextUtils.isEmpty(message.for_user.getScreenName()) ? message.for_user.getName() : message.for_user.getScreenName());


        } else if (sent && from != null) {
            ret = ret + (TextUtils.isEmpty(from.getScreenName()) ? from.getName() : from.getScreenName());
        }

        // The to user's name is tried only when the earlier rules produced nothing.
        if (TextUtils.isEmpty(ret) && message.to != null) {
            ret = ret + message.to.getName();
        }


        if (!TextUtils.isEmpty(ret) && (getSocialEnum() == SocialEnum.TWITTER || getSocialEnum().isInstagramType())) {
            ret = "@" + ret;
        }

        return ret;
    }

    /**
     * Narrows the Long date to an Integer with intValue; a null date gives 0.
     */
    @Override
    public Integer getTimestamp() {
        return (date != null) ? date.intValue() : 0;
    }

    /**
     * Maps a content type to the matching field of message.content; the result is null when there
     * is no content or for a type not listed.
     */
    @Override
    public String getContent(ContentType contentType) {
        if (message.content != null) {
            switch (contentType) {
                case TITLE:
                    return message.content.getTitle();
                case DESCRIPTION:
                    return message.content.getDescription();
                case CONTENT_URL:
                    return message.content.getSubmittedUrl();
            }
        }
        return null;
    }

    /**
     * Applies a completed action locally. COMPLETE and UNCOMPLETE set the status, an enhanced
     * detail action is stored only if none exists yet and info is an Action, and TAG replaces tags
     * with the list found in the intent's extra_selected_tags_list bundle. Other types are
     * ignored.
     */
    @Override
    public void updateAction(Action.Type type, Object info) {
        switch (type) {
            case COMPLETE:
                setComplete(true);
                break;
            case UNCOMPLETE:
                setComplete(false);
                break;
            case ENHANCED_DETAIL:
                if (actions != null && actions.enhanced_detail == null && info instanceof Action) {
                    actions.enhanced_detail = (Action) info;
                }
                break;
            // info must be an Intent or null here; any other type throws on the cast.
            case TAG:
                final Intent intent = (Intent) info;
                if (intent != null) {
                    final Bundle bundle = intent.getBundleExtra("extra_selected_tags_list");
                    if (bundle != null) this.tags = (List<Tag>) bundle.get("extra_selected_tags_list");
                }

                break;
        }
    }

    /**
     * A null network id reads as 0.
     */
    @Override
    public Integer getNetworkId() {
        return (network_id != null) ? network_id : 0;
    }

    /**
     * Comment replies are identified by the parent comment's id, or empty when it is missing;
     * every other item by the sender's id.
     */
    @Override
    public String getUserId() {

        if (EpistleExtensions.isFbCommentReply(this) || EpistleExtensions.isIgCommentReply(this)) {
            return (getMessage().getParent() != null && getMessage().getParent().getId() != null) ? getMessage().getParent().getId() : "";
        } else {
            return (getFrom() != null) ? getFrom().id : "";
        }
    }

    @Override
    public Long getCreatedTime() {
        return 0L;
    }

    @Override
    public int getRecurringCount() {
        return 1;
    }

    @Override
    public String getPSID() {
        return "";
    }

    @Override
    public String getMessageType() {
        return PublishingMessageType.Sent.INSTANCE.getKey();
    }

    /**
     * A one-element list holding network_id, which may be null.
     */
    @Override
    public List<Integer> getNetworksOrCpId() {
        return Arrays.asList(network_id);
    }

    @Override
    public int getNetworkCount() {
        return 1;
    }

    @Override
    public String getVideoAttachmentTitle() {
        return "";
    }

    @Override
    public String getFbEntitiesAsJsonString() {
        return "";
    }

    @Override
    public void setFbEntites(List<FacebookEntity> fbEntites) {
    }

    @Override
    public SproutUser getPublisher() {
        return sent_by_team_member;
    }

    @Override
    public GoogleMyBusinessOptions getGoogleMyBusinessOptions() {
        return null;
    }

    @Override
    public boolean isApproved() {
        return false;
    }

    @Override
    public Map<String, String> getTwitterLocation() {
        return null;
    }

    @Override
    public Map<String, String> getFacebookLocation() {
        return null;
    }

    @Override
    public Map<String, String> getInstagramLocation() {
        return null;
    }

    /**
     * Parses id as a decimal long; a null or non-numeric id throws NumberFormatException.
     */
    @Override
    public long getMessageId() {
        return Long.valueOf(id);
    }

    @Override
    public String getIdAsString() {
        return guid;
    }

    /**
     * Unboxes date, so a null date throws NullPointerException.
     */
    @Override
    public long getMessageSendTime() {
        return date;
    }

    /**
     * Text built with no group or context, so the final fallback returns empty rather than a
     * localized string.
     */
    public String getMessageText() {
        return getMessageText(null, null);
    }

    /**
     * True when an image or a video is detected; a missing message means no media.
     */
    public boolean hasMediaAttached(){
        if (message == null) {
            return false;
        }

        return (hasImage() || hasVideo());
    }

    /**
     * An image counts when the extracted media is an image or when any thumbnail URL can be found.
     */
    private boolean hasImage() {
        MessageMedia messageMedia = message.getMessageMedia();
        return (messageMedia != null && messageMedia.getTypeEnum() == MessageMedia.Type.IMAGE) || !getThumbnailUrl().isEmpty();
    }

    /**
     * A video counts when a video key or URL exists, a Facebook source is set, or the extracted
     * media is a video or a GIF.
     */
    private boolean hasVideo() {
        return !TextUtils.isEmpty(getVideoKeyOrUrl()) || hasFbVideo() || hasTwitterVideo();
    }

    /**
     * Order matters here. A Twitter video or GIF returns that media's own type, then a Facebook
     * source or the youtube network gives VIDEO, and then any image gives IMAGE.
     */
    public MessageMedia.Type getMediaType() {
        if (message == null) {
            return MessageMedia.Type.UNKNOWN;
        } else if (hasTwitterVideo()) {
            return message.getMessageMedia().getTypeEnum();
        } else if (hasFbVideo() || "youtube".equals(network)) {
            return MessageMedia.Type.VIDEO;
        } else if (hasImage()) {
            return MessageMedia.Type.IMAGE;
        } else {
            return MessageMedia.Type.UNKNOWN;
        }
    }

    private boolean hasTwitterVideo() {
        MessageMedia messageMedia = message.getMessageMedia();
        if (messageMedia == null) {
            return false;
        }
        MessageMedia.Type mediaType = messageMedia.getTypeEnum();
        return (mediaType == MessageMedia.Type.VIDEO) || (mediaType == MessageMedia.Type.GIF);
    }

    /**
     * A Facebook video is signalled by a non-empty source field.
     */
    private boolean hasFbVideo() {
        return  !TextUtils.isEmpty(message.source);
    }

    /**
     * youtube items use the standard-size thumbnail. Other items use getImageUrl, then the
     * Instagram standard image, then the LinkedIn content thumbnail, and otherwise an empty
     * string.
     */
    @Override
    public String getThumbnailUrl() {
        if (message == null) {
            return "";
        } else if ("youtube".equals(network)) {
            return ThumbnailsExtensions.asStandardSizeThumbnail(message.thumbnails).getUrl();
        }

        String imageUrl = getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        } else if (!message.getInstagramStandardImageUrl().isEmpty()) {
            return message.getInstagramStandardImageUrl();
        } else if (!message.getLinkedinContentThumbnailUrl().isEmpty()) {
            return message.getLinkedinContentThumbnailUrl();
        }
        return "";
    }

    /**
     * Lists media URLs: the extended-entity media when extracted media exists, else each
     * standard-resolution Instagram image, else the single getImageUrl result, else an empty list.
     */
    @Override
    public List<String> getMediaUrls() {
        if (message == null) {
            return Collections.emptyList();
        } else if (message.getMessageMedia() != null) {
            // Reads extended_entities whenever getMessageMedia is non-null, so extended_entities
            // must be non-null in that case.
            return message.extended_entities.getMediaUrls();
        } else if (message.images_list != null && !message.images_list.isEmpty()) {
            List<String> imageUrls = new ArrayList<>();
            for (MessageImages images : message.images_list) {
                imageUrls.add(images.standard_resolution.url);
            }
            return imageUrls;
        } else if (!getImageUrl().isEmpty()) {
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add(getImageUrl());
            return imageUrls;
        }
        return Collections.emptyList();
    }

    /**
     * youtube items return their permalink. Otherwise the URL of the smallest pre-retrieved video
     * wins, then source, then the Instagram standard video URL, and otherwise an empty string.
     */
    public String getVideoKeyOrUrl() {
        if (message == null) {
            return "";
        } else if ("youtube".equals(network)) {
            return message.permalink;
        }

        MessageMedia messageMedia = message.getMessageMedia();
        String sproutMessageVideoUrlKey = message.source;

        // pre-retrieved media
        if ((messageMedia != null) && (messageMedia.getVideoInfo() != null) && (messageMedia.getVideoInfo().getSmallestVideo() != null)) {
            sproutMessageVideoUrlKey = messageMedia.getVideoInfo().getSmallestVideo().getUrl();

        } else if (sproutMessageVideoUrlKey == null) {
            // try for instagram
            String instagramStandardVideoUrl = message.getVideoUrl(Message.Resolution.STANDARD);
            sproutMessageVideoUrlKey = (instagramStandardVideoUrl != null) ? instagramStandardVideoUrl : "";

        }
        return sproutMessageVideoUrlKey;
    }

    /**
     * Duration from the pre-retrieved video info, or -1 when it is unknown; message must be
     * non-null.
     */
    public long getVideoDuration() {
        MessageMedia messageMedia = message.getMessageMedia();
        long videoDuration = -1;
        // pre-retrieved media
        if ((messageMedia != null) && (messageMedia.getVideoInfo() != null) && (messageMedia.getVideoInfo().getDuration() != null)) {
            videoDuration = messageMedia.getVideoInfo().getDuration();
        }
        return videoDuration;
    }

    @Override
    public HashMap<String, Map<String, String>> getLocations(){
        return new HashMap<>();
    }

    /**
     * Never null. A missing list yields a fresh empty list that is not stored, so adding to it
     * does not change the message.
     */
    public List<Tag> getTags(){
        return tags == null ? new ArrayList<>() : tags;
    }

    public void setTags(List<Tag> tags){
        this.tags = tags;
    }
    /**
     * Says whether a metadata block should show, by InboxType ordinal. Instagram comment replies
     * with reply permission always have metadata; other Instagram comments have it only when the
     * post has images.
     */
    public boolean hasMetaData(boolean hasReplyPermission) {
        // cases are matched against the InboxType ordinal
        switch (getType().ordinal()) {
            case 2:
            case 7:
                return "link".equals(getMessage().type) || "event".equals(getMessage().type);
            case 5:
            case 8:
            case 11:
            case 24:
                return true;
            case 6:
                return getMessage().hasOtherFacebookAttachments();
            case 13:
            case 14:
            case 16: {
                if (EpistleExtensions.isIgCommentReply(this) && hasReplyPermission) {
                    return true;
                }
                InboxMessage post = getMessage().getPost();
                return !(post == null || post.getMessage().images == null);
            }
            case 15:
            case 18:
                return (attachments != null && !attachments.isEmpty());
            case 22:
                return (!getMessage().getLinkedinContentDescription().isEmpty() || !getMessage().getLinkedinContentTitle().isEmpty());
            case 23:
                return getMessage().contentAttachment != null;
            default:
                return false;
        }
    }

    /**
     * Title for the metadata block, by ordinal. Cases 3, 4, 5 and 8 without a post author, and
     * case 24, break instead of returning; they then fall through to the author of the Update, if
     * any, through fromUpdate.
     */
    public String getMetaDataTitle(final Context context, boolean hasReplyPermission) {
        InboxMessage post = getMessage().post;
        List<MessageAttachment> attachments = getMessage().attachments;
        // cases are matched against the InboxType ordinal
        switch (getType().ordinal()) {
            case 3:
            case 4:
            case 5:
            case 8:
                if (post != null && post.from != null) {
                    return post.from.name;
                }
                break;
            case 6:
                return getMessage().caption;
            case 13:
            case 14:
            case 16:
                if (EpistleExtensions.isIgCommentReply(this) && hasReplyPermission) {
                    return getMessage().getParent().getFrom().getDisplayName();
                } else if (post != null && post.from != null) {
                    return post.from.getDisplayName();
                }
                return null;
            case 11:
                return getAccountName(context);
            case 15:
            case 18:
                // Only an attachment of type unknown yields a title, formatted with its type
                // through the attachment string resource.
                if (this.attachments != null && !this.attachments.isEmpty()
                        && this.attachments.get(0).getAttachmentType().equals("unknown")) {
                    return context.getResources().getString(R.string.attachment, this.attachments.get(0).getAttachmentType());
                }
                return null;
            case 23: {
                LinkedInAttachment linkedInAttachment = getMessage().contentAttachment;
                return (linkedInAttachment != null) ? linkedInAttachment.getTitle() : null;
            }
            case 24:
                break;
            default:
                return null;
        }
        InboxMessage message = fromUpdate(getMessage().getUpdate());
        if (message != null) {
            User from = message.getFrom();
            if (from != null) {
                return from.getDisplayName();
            }
        }
        return null;
    }

    /**
     * A subtitle is set only for Instagram comments and retweets with comment. Instagram comments
     * get the parent's or the post author's handle with @, depending on reply permission; retweets
     * with comment get @ plus the account name.
     */
    public String getMetaDataSubTitle(Context context, final boolean hasReplyPermission) {
        switch (getType()) {
            case IG_COMMENT:
            case IG_COMMENT_MENTION:
            case IG_AD_COMMENT:
                if (EpistleExtensions.isIgCommentReply(this) && hasReplyPermission) {
                    return (getMessage().getParent() != null) ? "@" + getMessage().getParent().getFrom().getScreenName() : "";
                } else {
                    InboxMessage post = getMessage().post;
                    if (post != null) {
                        return "@" + post.getUsername(context);
                    }
                }
                return null;
            case RWC:
                return "@" + getAccountName(context);
            default:
                return null;
        }
    }

    /**
     * Body text for the metadata block, by ordinal. It is the post's message or caption, a
     * description of the first Facebook attachment's type, the parent comment's or the post's
     * text, the quoted item's text, the LinkedIn attachment's description, or the Update's text.
     */
    public String getMetaDataBodyText(Context context, boolean hasReplyPermission) {

        InboxMessage post = getMessage().post;
        List<MessageAttachment> attachments = getMessage().attachments;
        MessageAttachment attachment;
        // cases are matched against the InboxType ordinal
        switch (getType().ordinal()) {
            case 5:
            case 8:
                if (post != null) {
                    return (post.getMessage().message != null) ? post.getMessage().message : post.getMessage().caption;
                }
                return null;
            case 6:
                // Only the first attachment is described.
                if (attachments != null && (attachment = attachments.get(0)) != null) {
                    String type = attachment.getOtherFacebookAttachmentTypeText(context);
                    return context.getResources().getString(R.string.attachment, type);
                }
                return null;
            case 13:
            case 14:
            case 16:
                if (EpistleExtensions.isIgCommentReply(this) && hasReplyPermission) {
                    return (getMessage().getParent() != null) ? getMessage().getParent().getText() : "";
                } else {
                    return post != null ? post.getMessage().text : null;
                }
            case 11: {
                InboxMessage message = this.quoted;
                return message != null ? message.getMessage().text : null;
            }
            case 23: {
                LinkedInAttachment linkedInAttachment = getMessage().contentAttachment;
                return (linkedInAttachment != null) ? linkedInAttachment.getDescription() : null;
            }
            case 24: {
                InboxMessage message = fromUpdate(getMessage().getUpdate());
                return message != null ? message.getMessageText() : null;
            }
            default:
                return null;
        }
    }

    /**
     * Image for the metadata block: the post's picture, the Instagram post thumbnail, the quoted
     * item's image, or the LinkedIn submitted image and then its thumbnail. Any other type uses
     * the post's image.
     */
    public String getMetadataImage(boolean hasReplyPermission) {
        InboxMessage post = getMessage().post;
        // cases are matched against the InboxType ordinal
        switch (getType().ordinal()) {
            case 5:
            case 8:
                return (post != null) ? post.getMessage().getPicture() : null;
            case 13:
            case 14:
            case 16:
                if (EpistleExtensions.isIgCommentReply(this) && hasReplyPermission) {
                    return "";
                } else {
                    // Without reply permission this branch reads post directly, so the post must
                    // be non-null for these ordinals.
                    MessageMediaResolutions resolution = (post.getMessage().images != null) ? post.getMessage().images.thumbnail : null;
                    return (resolution != null) ? resolution.url : null;
                }
            case 11:
                return this.quoted != null ? this.quoted.getImageUrl() : "";
            case 23:
            case 24: {
                LinkedInAttachment attachment = getMessage().contentAttachment;
                if(attachment != null) {
                    if(attachment.getSubmittedImageUrl() != null) {
                        return attachment.getSubmittedImageUrl();
                    }
                    else {
                        return attachment.getThumbnailUrl();
                    }
                }
                return null;
            }
            default:
                if (post != null) {
                    return post.getImageUrl();
                }
        }
        return null;
    }

    /**
     * Shows the team member who sent the item, unless that member is unknown. Follower alerts
     * instead show the sender's follower and following text; all other items get null.
     */
    public String getBottomLineText(Context context){
        if(sent_by_team_member != null && !sent_by_team_member.isUnknown()){
            return context.getResources().getString(R.string.sent_by_name, sent_by_team_member.getDisplayName(context));
        } else if(getType() == InboxType.FOLLOWER_ALERT){
            return getFrom().getFollowerFollowingText(context);
        } else {
            return null;
        }

    }

    /**
     * A shallow copy apart from likes. All other references, including the scratch builder and
     * tags, are shared with the source. A null likes stays null.
     */
    public InboxMessage deepClone() {
        // A field added to the class must also be copied here, or the clone keeps that field's
        // default value; the copy order matches writeToParcel.
        InboxMessage newMessage = new InboxMessage();

        newMessage.builder = this.builder;
        newMessage.secondaryInfo = this.secondaryInfo;
        newMessage.advertisement = this.advertisement;
        newMessage.message = this.message;
        newMessage.from = this.from;
        newMessage.id = this.id;
        newMessage.type = this.type;
        newMessage.date = this.date;
        newMessage.network = this.network;
        newMessage.task = this.task;
        newMessage.has_reply = this.has_reply;
        newMessage.sent = this.sent;
        newMessage.saved = this.saved;
        newMessage.liked = this.liked;
        newMessage.likes = (this.likes != null) ? new HashMap<>(this.likes) : null;
        newMessage.followed = this.followed;
        newMessage.tasked = this.tasked;
        newMessage.author = this.author;
        newMessage.network_id = this.network_id;
        newMessage.status = this.status;
        newMessage.sent_by_team_member = this.sent_by_team_member;
        newMessage.jsonString = this.jsonString;
        newMessage.text = this.text;
        newMessage.guid = this.guid;
        newMessage.quoted = this.quoted;
        newMessage.isItemBeingRepliedTo = this.isItemBeingRepliedTo;
        newMessage.isInLongPress = this.isInLongPress;
        newMessage.hidden = this.hidden;
        newMessage.actions = this.actions;
        newMessage.tags = this.tags;
        newMessage.isMessageHtml = this.isMessageHtml;
        newMessage.isSelected = this.isSelected;
        newMessage.attachments = this.attachments;
        newMessage.reactions = this.reactions;
        return newMessage;

    }

    /**
     * Facebook and Instagram comments and replies always have an original post. Twitter items have
     * one only when the message is a reply, and LinkedIn comments only when an Update is attached.
     */
    public boolean hasOriginalPost() {

        if (EpistleExtensions.isFbCommentOrReply(this) || EpistleExtensions.isIgCommentOrReply(this)){
            return true;
        }
        else
        {
            if (this.getSocialEnum() == SocialEnum.TWITTER) {
                return getMessage().isReply();
            }
            else if (isLinkedInComment()) {
                return getMessage().getUpdate() != null;
            }
            return false;
        }
    }


    /**
     * Returns fixed English labels rather than resource strings. Tweets split into brand-keyword
     * or plain tweets, and Instagram DMs split into story replies or direct messages by the first
     * attachment.
     */
    public String getAnalyticsMessageType() {
        switch (getType()) {
            case DM:
                return "Direct Message";
            case MENTION:
                return "Mention";
            case RETWEET:
                return "Retweet";
            case TWEET:
                return isBrandKeyword() ? "Brand Keyword Tweet" : "Tweet";
            case FB_AD:
            case IG_AD:
                return "Ad Post";
            case FB_AD_COMMENT:
            case IG_AD_COMMENT:
                return "Ad Comment";
            case FB_COMMENT:
            case LI_COMMENT:
            case IG_COMMENT:
            case GMB_REPLY:
                return "Comment";
            case FB_PM:
                return "Private Message";
            case FB_POSITIVE:
            case FB_NEGATIVE:
            case GMB_1_STAR:
            case GMB_2_STAR:
            case GMB_3_STAR:
            case GMB_4_STAR:
            case GMB_5_STAR:
            case TA_1_STAR:
            case TA_2_STAR:
            case TA_3_STAR:
            case TA_4_STAR:
            case TA_5_STAR:
                return "Review";
            case FB_POST:
                return "Wall Post";
            case LI_POST:
            case IG_POST:
                return "Post";
            case IG_MEDIA_TAG:
                return "Media Tag";
            case IG_CAPTION_MENTION:
                return "Caption Mention";
            case IG_COMMENT_MENTION:
                return "Comment Mention";
            case IG_DM:
                return hasStoryAttachment() ? "Story Reply" : "Direct Message";
            case IG_STORY_MENTION:
                return "Story Mention";
            case RWC:
                return "Retweet With Comment";
            case FOLLOWER_ALERT:
                return "Follower Alert";
            default:
                return "Unknown Type";
        }
    }


    /**
     * Result of getUrlsAfterMessageEntityProcessing: the rebuilt text, and entities whose indices
     * refer to that text.
     */
    public static class TwitterEntityMessage
    {
        public String message;
        public List<MessageEntity> entities;
    }

    /**
     * Already an InboxMessage, so the Epistle conversion returns this same instance.
     */
    @Override
    public InboxMessage toInboxMessage() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the GenericMessage part first, then every field in the order the Parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Serializable fields go through Java serialization, so their classes must stay
        // Serializable. The builder is serialized too, so a restored copy gets its own buffer
        // instead of sharing one.
        dest.writeSerializable(builder);
        dest.writeSerializable(secondaryInfo);
        dest.writeSerializable(advertisement);
        dest.writeParcelable(message, flags);
        dest.writeSerializable(from);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeValue(date);
        dest.writeString(network);
        dest.writeSerializable(task);
        dest.writeValue(has_reply);
        dest.writeByte((byte) (sent ? 1 : 0));
        dest.writeByte((byte) (saved ? 1 : 0));
        dest.writeValue(liked);
        dest.writeSerializable(likes);
        dest.writeByte((byte) (followed ? 1 : 0));
        dest.writeValue(tasked);
        dest.writeSerializable(author);
        dest.writeValue(network_id);
        dest.writeValue(status);
        dest.writeSerializable(sent_by_team_member);
        dest.writeString(jsonString);
        dest.writeString(text);
        dest.writeString(guid);
        dest.writeParcelable(quoted, flags);
        dest.writeByte((byte) (isItemBeingRepliedTo ? 1 : 0));
        dest.writeByte((byte) (isInLongPress ? 1 : 0));
        dest.writeValue(hidden);
        dest.writeSerializable(actions);
        dest.writeList(tags);
        dest.writeValue(isMessageHtml);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeList(attachments);
        dest.writeList(reactions);
    }

}
