/*
 * Models one inbox item from several social networks, filled by Jackson from JSON, by the Parcel
 * constructor, or by the static factories that convert a ChatMessage, an Update or a comment's
 * parent. Nearly every derived value (display text, usernames, avatar, image and video URLs,
 * bylines, metadata panels, analytics labels) comes from branching on the raw network and type
 * strings, either directly or through getTypeOfMessage and getType, then reading the nested
 * Message and User. Which user actions are offered depends on which entries of the actions object
 * are non-null. A shared StringBuilder field is scratch space for several string-building methods.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.nordetia.android.legacy.models;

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
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.legacy.action.Reaction;
import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.api.commands.builder.ActionFactory;
import com.nordetia.android.legacy.chat.ChatReaction;
import com.nordetia.android.legacy.common.views.Byline;
import com.nordetia.android.legacy.common.views.BylineAttributes;
import com.nordetia.android.legacy.compose.domain.TextData;
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.legacy.enums.permissions.PermSet;
import com.nordetia.android.legacy.inbox.InboxType;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.models.chat.ChatMessage;
import com.nordetia.android.legacy.models.chat.ChatUser;
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.extensions.ThumbnailsExtensions;
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.util.messageutil.inbox.EpistleExtensions;
import com.nordetia.android.legacy.views.components.BylineHelper;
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
 * Jackson skips JSON keys that have no matching field, so extra server fields don't fail
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InboxMessage extends GenericMessage implements Parcelable, Epistle, Commandable {

    /**
     * Scratch buffer shared by getMessageText, getAvatarImageUrl, getExternalUrl and getImageUrl;
     * each sets its length to zero before building and again after, so no text carries over
     * between calls. It is parceled as a Serializable and shared by reference in deepClone.
     */
    private StringBuilder builder = new StringBuilder();
    /**
     * Built lazily by getAdvertisement from this message and cached after the first call.
     */
    private Advertisement advertisement;
    public Message message;
    public User from;
    public String id;
    public String type;
    /**
     * Creation time; fromParent stores seconds here (milliseconds divided by 1000), and
     * getTimestamp narrows it to int.
     */
    public Long date;
    /**
     * Raw network key such as "twitter", "facebook", "linkedin" or "business_mention"; most
     * branching in this class compares against these strings rather than an enum.
     */
    public String network;
    public Boolean has_reply;
    public boolean sent;
    public boolean saved;
    public Integer liked;
    /**
     * Reaction per network: the key is a network id, the value a reaction type string compared
     * against Reaction constants' getType(); the has* checks read only the entry for this
     * message's own network_id.
     */
    public HashMap<Integer, String> likes;
    public boolean followed;
    public SproutUser author;
    public Integer network_id;
    /**
     * 1 means complete (isComplete), STATUS_INCOMPLETE means not; null also counts as not
     * complete.
     */
    public Integer status;
    public SproutUser sent_by_team_member;
    public String jsonString;
    public String text;
    public String guid;
    /**
     * Quoted message whose text and image feed the metadata panel for one type ordinal.
     */
    public InboxMessage quoted;
    public boolean isItemBeingRepliedTo;
    public boolean isInLongPress;
    /**
     * hidden gates isHidable and isUnhidable; hiddenOnNetwork picks the hidden variant of the
     * video-comment byline.
     */
    public Boolean hidden = false;
    public Boolean hiddenOnNetwork = false;
    public InboxMessageActions actions;
    /**
     * ACCEPT_SINGLE_VALUE_AS_ARRAY lets JSON supply a single tag object instead of an array; it is
     * read as a one-element list.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    private List<Tag> tags;
    /**
     * When true, text pieces rebuilt by getUrlsAfterMessageEntityProcessing are rendered through
     * fromHtml.
     */
    public Boolean isMessageHtml = false;
    private boolean isSelected = false;
    /**
     * Top-level attachments, distinct from message.attachments; getImageUrl checks these first and
     * hasStoryAttachment reads the first entry.
     */
    public List<Attachments> attachments;
    /**
     * Chat reactions; hasInstagramLikes counts those of type "LIKE" or "LOVE".
     */
    public List<ChatReaction> reactions;

    /**
     * Value setComplete(false) writes into status.
     */
    public static final int STATUS_INCOMPLETE = 0;

    /**
     * Needed by Jackson and by the static factories, which fill fields afterwards; all fields
     * start at their declared defaults.
     */
    public InboxMessage() {

    }

    /**
     * Renders HTML with Html.fromHtml but keeps the original leading and trailing whitespace
     * around the rendered part. Any char at or below ' ' counts as whitespace. Example "
     * <b>hi</b>  ": startLead is 2, endTail is 11, and the result is the two spaces, the rendered
     * "hi", then the two trailing spaces. An all-whitespace string ends with endTail 0 and comes
     * back unchanged.
     */
    public String fromHtml(String html) {
        // Empty input returns at once with nothing to render.
        if ("".equals(html)) {
            return html;
        }

        char chars[] = html.toCharArray();
        int startLead = 0;
        int endTail = 0;
        // One pass: endTail is one past the latest visible char; startLead grows only while
        // endTail is still 0, i.e. before the first visible char.
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > ' ') {
                endTail = i + 1;
            } else if (endTail == 0) {
                startLead += 1;
            }
        }

        StringBuilder result = new StringBuilder();
        // Leading whitespace is copied raw, outside the HTML rendering.
        result.append(html.substring(0, startLead));

        // With no visible char the leading run already holds the whole string, so nothing else is
        // appended.
        if (endTail > 0) {
            result.append(Html.fromHtml(html.substring(startLead, endTail))).append(html.substring(endTail));
        }

        return result.toString();
    }

    /**
     * Type checks here and below map the raw type through MessageType.fromApiValue and compare the
     * result.
     */
    public boolean isRepostComment() {
        return MessageType.fromApiValue(type) == MessageType.X_QUOTE;
    }

    public boolean isPost() {
        return MessageType.fromApiValue(type) == MessageType.X_POST;
    }

    /**
     * A brand keyword is a post that arrived through the "business_mention" network; network must
     * be non-null here because equals is called on it.
     */
    @Override
    public boolean isBrandKeyword() {
        return isPost() && network.equals("business_mention");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass part;
     * adding, removing or moving a field needs the same change on both sides or every later field
     * is misread.
     */
    protected InboxMessage(Parcel in) {
        super(in);
        builder = (StringBuilder) in.readSerializable();
        advertisement = (Advertisement) in.readSerializable();
        message = in.readParcelable(Message.class.getClassLoader());
        from = in.readParcelable(User.class.getClassLoader());
        id = in.readString();
        type = in.readString();
        date = (Long) in.readValue(Long.class.getClassLoader());
        network = in.readString();
        has_reply = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Primitive booleans travel as single bytes, nonzero meaning true.
        sent = in.readByte() != 0;
        saved = in.readByte() != 0;
        liked = (Integer) in.readValue(Integer.class.getClassLoader());
        likes = (HashMap) in.readSerializable();
        followed = in.readByte() != 0;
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
        hiddenOnNetwork = (Boolean) in.readValue(Boolean.class.getClassLoader());
        actions = in.readParcelable(InboxMessageActions.class.getClassLoader());
        // tags, attachments and reactions always receive fresh ArrayLists here, so they are
        // non-null after unparceling.
        tags = new ArrayList<Tag>();
        in.readList(tags, Tag.class.getClassLoader());
        isMessageHtml = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSelected = in.readByte() != 0;
        attachments = new ArrayList<>();
        in.readList(attachments, Attachments.class.getClassLoader());
        reactions = new ArrayList<>();
        in.readList(reactions, ChatReaction.class.getClassLoader());
    }

    /**
     * Result of getUrlsAfterMessageEntityProcessing: the rewritten display text and the URL
     * entities whose indices point into that text.
     */
    public static class XEntityMessage {
        public String message;
        public List<MessageEntity> entities;
    }

    // Processing message via message entities.. gets a display message that has the entities (display if any)
    // and returns the correct order of urls associated.
    public XEntityMessage getUrlsAfterMessageEntityProcessing() {
        XEntityMessage toRet = new XEntityMessage();

        StringBuilder msg = new StringBuilder();
        List<MessageEntity> urls = new ArrayList<>();
        int curIndex = 0;

        // Source text prefers message.text, then message.message, else empty; this.message must be
        // non-null.
        String msgStr = "";
        if (this.message.text != null) {
            msgStr = this.message.text;
        } else if (this.message.message != null) {
            msgStr = this.message.message;
        }

        if (this.message.entities != null && this.message.entities.getUrls() != null) {
            // Sorting a copy leaves the server's list untouched; ascending start index lets gaps
            // be cut left to right with curIndex.
            List<MessageEntity> sorted = new ArrayList<>(this.message.entities.getUrls());
            Collections.sort(sorted, (urlOne, urlTwo) -> urlTwo.getIndices().get(0) > urlOne.getIndices().get(0) ? -1 : 1);

            for (MessageEntity u : sorted) {
                int startInd = u.getIndices().get(0);
                int endInd = u.getIndices().get(1);
                String msgUntilUrl = "";
                // When indices fall outside the text, or curIndex has passed startInd, substring
                // throws and the gap is taken as empty instead of failing the whole rebuild.
                try {
                    // Used get the section of message until prior index ends to where the url begins
                    msgUntilUrl = msgStr.substring(curIndex, startInd);
                } catch (IndexOutOfBoundsException e) {
                    msgUntilUrl = "";
                }
                if (isMessageHtml && !TextUtils.isEmpty(msgUntilUrl)) {
                    msgUntilUrl = fromHtml(msgUntilUrl);
                }
                msg.append(msgUntilUrl);
                // The next gap starts at this entity's end index in the source text.
                curIndex = endInd;
                MessageEntity anUrl = new MessageEntity();
                // Display and expanded URLs are copied only when the display URL is non-empty.
                if (!TextUtils.isEmpty(u.getDisplayUrl())) {
                    anUrl.setDisplayUrl(u.getDisplayUrl());
                    anUrl.setExpandedUrl(u.getExpandedUrl());
                    // pic.twitter.com urls that are not message media get a blank expanded url
                    if (u.getDisplayUrl().contains("pic.twitter.com")) {
                        if (u.getExpandedUrl() == null || (u.getExpandedUrl() != null && !u.getExpandedUrl().contains("messages/media"))) {
                            anUrl.setExpandedUrl("");
                        }
                    }
                }
                // When there is no expanded url, just set it as blank
                // that way displayUrl is used in its place if for some reason it should show up
                if (anUrl.getExpandedUrl() == null) {
                    anUrl.setExpandedUrl("");
                }
                anUrl.setUrl(u.getUrl());
                // New indices point into the rebuilt text, not the source: start is msg's length
                // before the display URL is appended, end is its length after.
                anUrl.setIndices(new ArrayList<Integer>(2));
                anUrl.getIndices().add(msg.length());
                msg.append(anUrl.getDisplayUrl());
                anUrl.getIndices().add(msg.length());
                urls.add(anUrl);
            }
        }
        // Copies text after the last URL; the condition skips the tail when curIndex is at or past
        // the end, so this substring cannot throw. With no URL entities curIndex is 0 and the
        // whole text is copied.
        if (curIndex <= msgStr.length() - 1) {
            // Append any leftover parts of the message
            String msgUntilUrl = msgStr.substring(curIndex);
            msg.append(isMessageHtml ? fromHtml(msgUntilUrl) : msgUntilUrl);
        }
        toRet.message = msg.toString();
        toRet.entities = urls;
        return toRet;
    }

    /**
     * Used by getMessageText for X messages so they show display URLs instead of short links.
     */
    private String getMessageWithDisplayUrls() {
        return getUrlsAfterMessageEntityProcessing().message;
    }

    /**
     * X messages resend their raw message.text, keeping the original links, rather than the
     * display-URL rewrite that getMessageText returns for them.
     */
    public String getResendMessageText(Group currentGroup, Context context) {
        if (isX()) {
            return message.text;
        }
        return getMessageText(currentGroup, context);
    }

    public String getXScreenNameFollowed(Context c, final Group currentGroup) {
        if (message != null && message.for_screenname != null) {
            return "@" + message.for_screenname;
        } else if (currentGroup != null && currentGroup.getNetwork(network_id) != null) {
            return "@" + currentGroup.getNetwork(network_id).screenname;
        }
        return c.getString(R.string.now_follows_you);
    }

    @Override
    public TextData getTextData() {
        // Uses the parameterless getMessageText, so no context is passed and its fallback is "".
        String text = getMessageText();
        return new TextData(
                text,
                Collections.emptyList(),
                Collections.emptyList(),
                text.length(),
                Collections.emptyList()
        );
    }

    @Override
    public String getMessageText(final Group currentGroup, Context c) {
        if ("follower_alert".equals(type)) {
            // A follower alert shows the follower's profile description, not message text.
            return from.getDescription();
        } else if (isX()) {
            return getMessageWithDisplayUrls();
        } else if ("facebook".equals(network)) {
            // Uses message.message when present; otherwise, for non-ad photo or link posts,
            // appends caption and description each after a newline. Example caption "C" and
            // description "D" give "\nC\nD".
            builder.setLength(0);
            if (message.message != null) {
                builder.append(message.message);
            } else if (!isAdType() && ("photo".equals(message.type) || "link".equals(message.type))) {
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                if (message.caption != null) {
                    builder.append("\n").append(message.caption);
                }
                if (message.description != null) {
                    builder.append("\n").append(message.description);
                }
            }
            final String toReturn = builder.toString();
            builder.setLength(0);
            return toReturn;
        } else if ("linkedin".equals(network) && message != null) {
            // LinkedIn precedence: the top-level text field, then message.comment when
            // message.text is empty, then text composed from message.content, else message.text or
            // "".
            if (!TextUtils.isEmpty(this.text)) {
                return this.text;
            } else if (TextUtils.isEmpty(message.text) && message.comment != null) {
                return message.comment;
            } else if (TextUtils.isEmpty(message.text) && message.content != null) {
                // Non-empty content parts are joined with "<br />": title "T", no URL and
                // description "D" give "T<br />D".
                builder.setLength(0);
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
                String r = builder.toString();
                builder.setLength(0);
                return r;
            } else {
                return message.text != null ? message.text : "";
            }
        } else if (getSocialEnum().isInstagramType() || "ig_media".equals(type) || isInstagramBrandKeyword() || "gmb_review".equals(type) ||
                "gmb_reply".equals(type) || "gmb_post".equals(type) || "ta_review".equals(type) || "instagram".equals(network) ||
                "pinterest".equals(network)) {
            return (message.text != null) ? message.text : "";
        } else if ("note".equals(type)) {
            // Notes keep their text on this object, not on message.
            return text;
        } else if (message != null) {
            return (message.message == null) ? "" : message.message;
        }
        // Reached only when message is null and no earlier branch matched; without a context this
        // gives "".
        return c != null ? c.getString(R.string.unknown).toLowerCase() : "";
    }

    /**
     * Runs the twitter-text VALID_MENTION_OR_LIST pattern over the message text and collects
     * capture group 3, the username part, for each match in order; duplicates are kept and no
     * match gives an empty list.
     */
    public List<String> getMentionedUserNames(Group currentGroup, Context c) {
        final List<String> toRet = new ArrayList<>();
        String text = getMessageText(currentGroup, c);
        if (text != null) {
            Matcher regexMatcher = Regex.VALID_MENTION_OR_LIST.matcher(text);
            while (regexMatcher.find()) {
                toRet.add(regexMatcher.group(3));
            }
        }
        return toRet;
    }

    /**
     * Chooses a display handle by network and type, "" when nothing fits. Business-mention tweets
     * use from.name, other business mentions the username then screenname; "twitter" uses the
     * original author's screenname for retweets, the name for fb_post/fb_comment, getName for DMs,
     * else the screenname. Notes use the author's display name; the Instagram family tries
     * username, name, screenname; everything else tries name, screenname, then a possibly empty
     * name.
     */
    public String getUsername(Context c) {
        String username = "";
        if ("business_mention".equals(network)) {
            if ("tweet".equals(type)) {
                if (from != null && !TextUtils.isEmpty(from.name)) {
                    username = from.name;
                }
            } else {
                // The non-tweet business-mention path reads from without a null check, so from
                // must be set.
                if (!TextUtils.isEmpty(from.username)) {
                    username = from.username;
                } else if (!TextUtils.isEmpty(from.screenname)) {
                    username = from.screenname;
                }
            }
        } else if ("twitter".equals(network)) {
            if ("retweet".equals(type)) {
                if (message != null && message.original_author != null && !TextUtils.isEmpty(message.original_author.screenname)) {
                    username = message.original_author.screenname;
                }
            } else if ("fb_post".equals(type) || "fb_comment".equals(type)) {
                if (from != null && !TextUtils.isEmpty(from.name)) {
                    username = from.name;
                }
            } else if ("dm".equals(type)) {
                if (from != null) {
                    username = from.getName();
                }
            } else {
                if (from != null && !TextUtils.isEmpty(from.screenname)) {
                    username = from.screenname;
                }
            }
        } else if ("note".equals(network)) {
            username = author.getDisplayName(c);
        } else if ("instagram".equals(network) || "ig_media".equals(type) || "fb_instagram_account".equals(network)) {
            if (from != null && from.username != null && !from.username.isEmpty()) {
                username = from.username;
            } else if (from != null && from.name != null && !from.name.isEmpty()) {
                username = from.name;
            } else if (from != null && from.screenname != null && !from.screenname.isEmpty()) {
                username = from.screenname;
            }
        } else {
            if (from != null && from.name != null && !from.name.isEmpty()) {
                username = from.name;
            } else if (from != null && from.screenname != null && !from.screenname.isEmpty()) {
                username = from.screenname;
            } else if (from != null && from.name != null) {
                username = from.name;
            }
        }
        return username;
    }

    /**
     * Full account name: retweets use the original author, notes the author's display name, all
     * others the sender; the chosen user object must be non-null.
     */
    public String getAccountName(Context c) {
        if ("twitter".equals(network)) {
            if ("retweet".equals(type)) {
                return message.original_author.name;
            }
            return from.name;
        } else if ("note".equals(type)) {
            return author.getDisplayName(c);
        }
        return from.name;
    }

    /**
     * Retweets are attributed to the original author; canReplyWithDm looks at this user's dm
     * action.
     */
    public User getMessageUser() {
        if ("retweet".equals(type)) {
            return message.original_author;
        }
        return from;
    }

    @Override
    public String getAvatarImageUrl(String token) {
        // use a mutable string builder to create the ImageURL to reduce allocations when rendering lists
        builder.setLength(0);
        // Sources in order: a retweet's original author, the sender for LinkedIn or Google My
        // Business, a Facebook post found by business mention, any sender image, then the author's
        // image. Returns null when none applies.
        String imageURL = null;
        if ("retweet".equals(type) && message.original_author != null) {
            // Values StringExtensions.isDILLUrl accepts are converted with toMediaUri; others
            // without an "http" prefix are treated as protocol-relative.
            if (StringExtensions.isDILLUrl(message.original_author.img)) {
                imageURL = StringExtensions.toMediaUri(message.original_author.img).toString();
            } else if (!message.original_author.img.startsWith("http")) {
                builder.append("https:");
                imageURL = builder.append(message.original_author.img).toString();
            } else {
                imageURL = message.original_author.img;
            }
        } else if (("linkedin".equals(network) || getSocialEnum() == SocialEnum.GOOGLE_MY_BUSINESS) && from != null) {
            Uri linkedinUri = StringExtensions.toMediaUri(from.img);
            // If toMediaUri gives null, the raw img string is used as is.
            imageURL = linkedinUri != null ? linkedinUri.toString() : from.img;
        } else if ("business_mention".equals(network) && "fb_post".equals(type) && from != null) {
            if (StringExtensions.isDILLUrl(from.img))  {
                imageURL = StringExtensions.toMediaUri(from.img).toString();
            } else if (from.id != null) {
                // Without a convertible image, the avatar is taken from the Graph API picture path
                // for the sender id.
                imageURL = builder.append("https://graph.facebook.com/").append(from.id).append("/picture").toString();
            }
        } else if (from != null && from.img != null) {
            if (StringExtensions.isDILLUrl(from.img)) {
                imageURL = StringExtensions.toMediaUri(from.img).toString();
            } else if (!from.img.startsWith("http")) {
                builder.append("https:");
                imageURL = builder.append(from.img).toString();
            } else {
                imageURL = from.img;
            }

            // Instagram DM avatars get the token as an access_token query parameter, added after
            // whichever form of URL was chosen above.
            if (getTypeOfMessage() == MessageType.INSTAGRAM_DIRECT_MESSAGE) {
                imageURL += "?access_token=" + token;
            }
        } else if (author != null) {
            // A null token uses the author's plain image; otherwise the author builds a tokenised
            // URL.
            imageURL = (token == null) ? author.getImage() : author.getImageUrl(token);
        }

        // Cleared again so the next user of the shared builder starts empty.
        builder.setLength(0);
        return imageURL;
    }

    @Override
    public User getFrom() {
        return from;
    }


    public String getTypeDisplay(Context c) {
        // Without a type the label comes from the nested message; otherwise each InboxType maps to
        // a localized label and unlisted types get the generic "message" label.
        if (type == null && message != null) {
            return message.getTypeDisplay(c);
        }
        switch (getType()) {
            case DM:
                return c.getString(R.string.direct_message);
            case FB_COMMENT:
                return c.getString(R.string.facebook_comment);
            case FB_POST:
                return c.getString(R.string.facebook_post);
            case FB_PM:
                return c.getString(R.string.facebook_private_message);
            case X_POST:
            case MENTION:
            case X_REPOST:
                return c.getString(R.string.post);
            case FB_POSITIVE:
            case FB_NEGATIVE:
                return c.getString(R.string.facebook_review);
            case FB_AD:
                return c.getString(R.string.facebook_ad_post);
            case FB_AD_COMMENT:
                return c.getString(R.string.facebook_ad_comment);
            case LI_POST:
                return c.getString(R.string.linkedin_post);
            case LI_COMMENT:
                return c.getString(R.string.linkedin_comment);
            case IG_POST:
            case IG_MEDIA_TAG:
            case IG_CAPTION_MENTION:
                return c.getString(R.string.instagram_post);
            case IG_COMMENT:
            case IG_COMMENT_MENTION:
                return c.getString(R.string.instagram_comment);
            case IG_AD:
                return c.getString(R.string.instagram_ad);
            case IG_AD_COMMENT:
                return c.getString(R.string.instagram_ad_comment);
            case GMB_1_STAR:
            case GMB_2_STAR:
            case GMB_3_STAR:
            case GMB_4_STAR:
            case GMB_5_STAR:
                return c.getString(R.string.google_my_business_review);
            case TA_1_STAR:
            case TA_2_STAR:
            case TA_3_STAR:
            case TA_4_STAR:
            case TA_5_STAR:
                return c.getString(R.string.tripadvisor_review);
            default:
                return c.getString(R.string.message);
        }
    }

    /**
     * True only when the post, its message, and the IGTV flag all exist; getMessage never returns
     * null, so the chain starts safely from it.
     */
    private boolean isIgtv() {
        return getMessage().getPost() != null && getMessage().getPost().getMessage() != null && getMessage().getPost().getMessage().getIsIgtv();
    }

    public Byline getByline() {
        // cases are InboxType ordinals
        switch (getType().ordinal()) {
            case 0:
                return Byline.NEW_FOLLOWER;
            case 1:
            case 15:
                return Byline.DIRECT_MESSAGE_TO;
            case 5:
            case 14:
            case 24:
                // For comments: a comment on a Facebook rating gets the review byline first, then
                // replies to a comment, then IGTV versus ordinary posts.
                if (getMessage().getPost() != null && getMessage().getPost().getTypeOfMessage() == MessageType.FACEBOOK_RATING) {
                    return Byline.COMMENTED_ON_REVIEW;
                }
                if (EpistleExtensions.isFbCommentReply(this) || EpistleExtensions.isIgCommentReply(this)) {
                    return Byline.REPLIED_TO_COMMENT;
                }
                if (isIgtv()) {
                    return Byline.COMMENT_ON_IGTV;
                } else {
                    return Byline.COMMENT_ON_POST;
                }
            case 7:
            case 21:
                return Byline.SPONSORED_AD;
            case 8:
            case 13:
                return Byline.COMMENT_ON_AD;
            case 9:
                // These ordinals produce a byline only for business mentions; otherwise null.
                if (isBizMention()) {
                    return Byline.DISCOVERED_ON_X;
                } else {
                    return null;
                }
            case 10:
                return Byline.REPOSTED_BY;
            case 11:
                return Byline.QUOTED;
            case 16:
            case 17:
                return Byline.MENTIONED;
            case 18:
                return Byline.IG_STORY_MENTION;
            case 19:
                return Byline.TAGGED;
            case 20:
                if (isBizMention()) {
                    return Byline.DISCOVERED_ON_INSTAGRAM_KEYWORD;
                }
                return null;
            case 42:
            case 44:
                // The hidden flag chooses between the hidden and normal video-comment byline.
                return hiddenOnNetwork ? Byline.HIDDEN_COMMENT_ON_VIDEO : Byline.COMMENT_ON_VIDEO;
            default:
                return null;
        }
    }

    /**
     * Text inserted into the byline, "" when no value. Mentions use the first user mention's
     * username, which needs message.entities non-null; DMs and story mentions use the recipient
     * name; X reposts the reposter; Instagram posts the location name.
     */
    public String getBylineVariable() {
        switch (getType()) {
            case FOLLOWER_ALERT:
                return (message != null && message.for_screenname != null) ?
                        "@" + message.for_screenname : "";
            case IG_CAPTION_MENTION:
            case IG_COMMENT_MENTION:
                if (message.entities.getUserMentions() != null && !message.entities.getUserMentions().isEmpty()) {
                    return message.entities.getUserMentions().get(0).getUsername();
                } else {
                    return "";
                }
            case DM:
            case IG_DM:
            case IG_STORY_MENTION:
                return (getMessage().for_user != null && getMessage().for_user.name != null) ?
                        getMessage().for_user.name : "";
            case X_REPOST:
                return getFrom() != null ? getFrom().getName() : "";
            case IG_POST:
                return getMessage().getLocation() != null ? getMessage().getLocation().getName() : "";
            default:
                return "";
        }
    }

    /**
     * Same as the fuller overload with location included.
     */
    @Deprecated
    public Pair<Byline, BylineAttributes> getByline(Context c, Group currentGroup, final boolean threadedFeatureFlag) {
        return getByline(c, currentGroup, true, threadedFeatureFlag);
    }

    @Deprecated
    public Pair<Byline, BylineAttributes> getByline(Context c, Group currentGroup, final boolean withLocation, final boolean threadedFeatureFlag) {
        if (type == null) {
            return null;
        }
        MessageType messageType = getTypeOfMessage();

        switch (messageType) {
            case X_QUOTE:
                return BylineHelper.getQuotedByline();
            case X_REPOST:
                final String repostName = (getFrom() != null) ? getFrom().getName() : "";
                if (withLocation) {
                    return BylineHelper.getRepostByline(
                            repostName,
                            (getFrom() != null) ? getFrom().getLocation() : "");
                } else {
                    return BylineHelper.getRepostByline(repostName, null);
                }
            case X_DIRECT_MESSAGE:
                // X DMs assume for_user is set.
                return BylineHelper.getDmByline(getMessage().for_user.name);
                
            case INSTAGRAM_DIRECT_MESSAGE:
                // With no recipient name the DM case falls into the story-mention case, whose same
                // name check fails and leads to the business-mention check.
                if (getMessage().to != null && getMessage().to.name != null) {
                    if (hasStoryAttachment()) {
                        return BylineHelper.getIgStoryReplyByline(getMessage().to.name);
                    } else {
                        return BylineHelper.getIgDmByline(getMessage().to.name);
                    }
                }
                // fall through
            case INSTAGRAM_STORY_MENTION:
                if (getMessage().to != null && getMessage().to.name != null) {
                    return BylineHelper.getIgStoryMentionByline(getMessage().to.name);
                } else if (isBizMention()) {
                    return BylineHelper.getDiscoveredOnXByline();
                }
                break;
            case X_POST:
                if (isBizMention()) {
                    return BylineHelper.getDiscoveredOnXByline();
                }
                break;
            case INSTAGRAM_MEDIA:
                // Location name is "" when the message has none.
                final String locationName = getMessage().getLocation() != null ? getMessage().getLocation().getName() : "";
                if (isBizMention()) {
                    return BylineHelper.getDiscoveredOnInstagramByline("", locationName);
                }
                break;

            case FACEBOOK_AD:
            case INSTAGRAM_AD:
                return BylineHelper.getSponsoredAdByline();
            case INSTAGRAM_AD_COMMENT:
            case FACEBOOK_AD_COMMENT:
                return BylineHelper.getCommentedOnAdByline();
            case FACEBOOK_COMMENT:
            case INSTAGRAM_COMMENT:
            case LINKEDIN_COMMENT:
                if (getMessage().getPost() != null && getMessage().getPost().getTypeOfMessage() == MessageType.FACEBOOK_RATING) {
                    return BylineHelper.getCommentedOnReviewByline();
                }

                // Facebook replies always get the replied-to byline; Instagram replies get it only
                // when threadedFeatureFlag is on, otherwise they fall to the IGTV or post byline.
                if (EpistleExtensions.isFbCommentReply(this) || (EpistleExtensions.isIgCommentReply(this) && threadedFeatureFlag)) {
                    return BylineHelper.getRepliedToCommentByline();
                }

                if (isIgtv()) {
                    return BylineHelper.getCommentedOnIgtvByline();
                } else {
                    return BylineHelper.getCommentedOnPostByline();
                }
            case YOUTUBE_COMMENT:
            case TIKTOK_COMMENT:
                return hiddenOnNetwork ? BylineHelper.getHiddenCommentOnVideoByline() : BylineHelper.getCommentedOnVideoByline();
            case INSTAGRAM_CAPTION_MENTION:
            case INSTAGRAM_COMMENT_MENTION:
                // Null when the group's account is not among the mentions.
                return getInstagramMention(currentGroup) != null ? BylineHelper.getMentionedByline(getInstagramMention(currentGroup).getUsername()) : null;
            case INSTAGRAM_PHOTO_TAG:
                // currentGroup must be non-null here; an unknown network gives null.
                return currentGroup.getNetwork(network_id) != null ? BylineHelper.getTaggedByline(currentGroup.getNetwork(network_id).username) : null;
            case X_FOLLOWER_ALERT:
                return BylineHelper.getNewFollowerByline(getXScreenNameFollowed(c, currentGroup));
        }
        return null;
    }

    /**
     * Resolves this message's network in the group and returns the first user mention whose
     * username equals that network's username exactly (Objects.equals, case-sensitive). Null when
     * network_id is null, the network is not found, mentions are missing, or none matches;
     * currentGroup must be non-null when network_id is set.
     */
    public MessageEntity getInstagramMention(final Group currentGroup) {
        Network network = null;
        if (network_id != null) {
            network = currentGroup.getNetwork(network_id);
        }

        if (network != null && message.entities != null && message.entities.getUserMentions() != null) {
            final Network finalNetwork = network;
            // blockingFirst(null) runs the filter synchronously and gives null instead of throwing
            // when nothing passes.
            return Observable.fromIterable(message.entities.getUserMentions())
                             .filter(userMention -> Objects.equals(userMention.getUsername(), finalNetwork.username))
                             .blockingFirst(null);

        }

        return null;
    }

    /**
     * Each capability check below only tests whether the server supplied the matching action
     * object.
     */
    public boolean hasReplyAction() {
        return actions != null && actions.reply != null;
    }

    public boolean isFavoritable() {
        return actions != null && actions.favorite != null;
    }

    public boolean isTaggable() {
        return actions != null && (actions.tag != null || actions.untag != null);
    }

    public boolean isLikeable() {
        return actions != null && actions.like != null;
    }

    public boolean isUnlikeable() {
        return actions != null && actions.unlike != null;
    }

    public boolean hasLikeAction() {
        // The like action may sit on the message or on its parent post; getLikeAction uses the
        // same fallback.
        return (actions != null && actions.like != null) || (message != null && message.post != null &&
                message.post.actions != null && message.post.actions.like != null);
    }

    public boolean hasFollowAction() {
        return message != null && message.post != null && message.post.actions != null && message.post.actions.follow != null;
    }

    public boolean hasLike() {
        // Only the reaction stored for this message's network_id counts; a reaction saved under
        // another network id is ignored.
        return likes != null && Reaction.FB_LIKE.getType().equals(likes.get(network_id));
    }

    public boolean hasLove() {
        return likes != null && Reaction.FB_LOVE.getType().equals(likes.get(network_id));
    }

    public boolean hasHaha() {
        return likes != null && Reaction.FB_HAHA.getType().equals(likes.get(network_id));
    }

    public boolean hasWow() {
        return likes != null && Reaction.FB_WOW.getType().equals(likes.get(network_id));
    }

    public boolean hasSad() {
        return likes != null && Reaction.FB_SAD.getType().equals(likes.get(network_id));
    }

    public boolean hasAnger() {
        return likes != null && Reaction.FB_ANGRY.getType().equals(likes.get(network_id));
    }

    public boolean hasReaction() {
        // Any entry for any network counts, unlike the per-network checks above.
        return likes != null && !likes.isEmpty();
    }

    public Reaction getReaction() {
        // Checked in fixed order: like, love, haha, wow, sad, angry; the first match wins. On X a
        // stored like maps to X_LIKE. With nothing for this network the result is FB_NONE even if
        // other networks have entries.
        if (hasLike()) {
            if (getSocialEnum() == SocialEnum.X) {
                return Reaction.X_LIKE;
            } else {
                return Reaction.FB_LIKE;
            }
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

    /**
     * Creates the map on first use; a second call for the same network id replaces the earlier
     * reaction, so there is at most one per network.
     */
    public void addLike(Integer network_id, String reaction) {
        if (likes == null) {
            likes = new HashMap<>();
        }
        likes.put(network_id, reaction);
    }

    public void removeLike(Integer network_id) {
        // Nothing to remove when no map exists.
        if (likes == null) {
            return;
        }
        likes.remove(network_id);
    }

    public boolean hasInstagramLikes() {
        // True when the likes map has any entry, or when chat reactions include a case-sensitive
        // "LIKE" or "LOVE"; each reaction's type must be non-null.
        if (reactions != null) {
            List<ChatReaction> likesAndLoves = new ArrayList<>();
            for (ChatReaction chatReaction : reactions) {
                if (chatReaction.getReactionType().equals("LIKE") || chatReaction.getReactionType().equals("LOVE")) {
                    likesAndLoves.add(chatReaction);
                }
            }
            return hasReaction() || !likesAndLoves.isEmpty();
        }
        return hasReaction();
    }

    public boolean isHidable() {
        // Hide is offered only when the server allows it and the message is not already hidden;
        // unhide is the reverse.
        return actions != null && actions.hide != null && !hidden;
    }

    public boolean isUnhidable() {
        return actions != null && actions.unhide != null && hidden;
    }

    public boolean hasTags() {
        return tags != null && !tags.isEmpty();
    }

    public boolean isDeletable() {
        return actions != null && actions.delete != null;
    }

    public String getExternalUrl(Context c) {
        String url = null;
        if ("mention".equals(type) || "retweet".equals(type) || "tweet".equals(type)) {
            builder.setLength(0);
            url = builder.append("https://twitter.com/").append(getUsername(c)).append("/status/").append(id).toString();
            builder.setLength(0);
        }
        return url;
    }

    @Override
    public String getImageUrl() {
        // Returns "" without a message. Sources in branch order: top-level attachments, X
        // entities, Facebook fields, LinkedIn thumbnail, Instagram/Pinterest/GMB post image,
        // message.attachments, then business mentions.
        if (message == null) {
            return "";
        }
        String attachmentImgURL = null;

        // Grab the image from the attachments if available
        if (attachments != null && !attachments.isEmpty()) {
            // break leaves only the inner loop: each attachment's first non-null media supplies a
            // URL, and a later attachment with media replaces it.
            for (Attachments a : attachments) {
                if (a.getMedia() != null) {
                    for (MessageMedia media : a.getMedia()) {
                        if (media != null) {
                            if (StringExtensions.isDILLUrl(media.getUrl())) {
                                attachmentImgURL = StringExtensions.toMediaUri(media.getUrl()).toString();
                            } else {
                                attachmentImgURL = media.getUrl();
                            }
                            break;
                        }
                    }
                }
            }
        } else if (isX()) {
            if (message.entities != null) {
                if (message.entities.getUrls() != null) {
                    // Each recognised expanded URL overwrites the previous choice, so the last
                    // recognised entity wins; unrecognised ones leave it unchanged.
                    for (MessageEntity e : message.entities.getUrls()) {
                        if (e.getExpandedUrl() != null) {
                            if (StringExtensions.isDILLUrl(e.getExpandedUrl())) {
                                attachmentImgURL = StringExtensions.toMediaUri(e.getExpandedUrl()).toString();
                            } else if (e.getExpandedUrl().startsWith("http://yfrog.com/")) {
                                String s = e.getExpandedUrl().substring(17);
                                builder.setLength(0);
                                attachmentImgURL = builder.append("http://yfrog.com/").append(s).append(":medium").toString();
                                builder.setLength(0);
                            } else if (e.getExpandedUrl().startsWith("https://pic.twitter.com/")) {
                                builder.setLength(0);
                                attachmentImgURL = e.getExpandedUrl();
                                builder.setLength(0);
                            } else if (e.getExpandedUrl().startsWith("http://twitpic.com/")) {
                                String s = e.getExpandedUrl().substring(19);
                                builder.setLength(0);
                                attachmentImgURL = builder.append("https://twitpic.com/show/full/").append(s).toString();
                                builder.setLength(0);
                            } else if (e.getExpandedUrl().startsWith("http://instagr.am/p/")) {
                                String s = e.getExpandedUrl().substring(20);
                                builder.setLength(0);
                                attachmentImgURL = builder.append("http://instagr.am/p/").append(s).append("/media?size=l").toString();
                                builder.setLength(0);
                            } else if (e.getExpandedUrl().startsWith("http://instagram.com/p/")) {
                                String s = e.getExpandedUrl().substring(23);
                                builder.setLength(0);
                                attachmentImgURL = builder.append("http://instagram.com/p/").append(s).append("media?size=l")
                                        .toString();
                                builder.setLength(0);
                            } else if (e.getExpandedUrl().startsWith("http://lockerz.com/s/")) {
                                String s = e.getExpandedUrl().substring(21);
                                builder.setLength(0);
                                attachmentImgURL = builder.append("http://api.plixi.com/api/tpapi.svc/imagefromurl?url=http://lockerz.com/s/").append(s).append("&size=big").toString();
                                builder.setLength(0);
                            }
                        }
                    }
                }
                // Media entities run after URL entities and can override them; only image-typed
                // media or media hosted on pbs.twimg.com are used.
                if (message.entities.getMedia() != null) {
                    for (MessageMedia media : message.entities.getMedia()) {
                        if (StringExtensions.isDILLUrl(media.getMediaUrl())) {
                            attachmentImgURL = StringExtensions.toMediaUri(media.getMediaUrl()).toString();
                        } else if (media.getMediaUrl() != null && (MessageMedia.Type.IMAGE == media.getTypeEnum() || media.getMediaUrl().contains("pbs.twimg.com"))) {
                            builder.setLength(0);
                            attachmentImgURL = builder.append(media.getMediaUrl()).toString();
                            builder.setLength(0);
                        }
                    }
                }
            }
        } else if ("facebook".equals(network)) {
            // Facebook precedence: picture, fullImage, image, first attachment image or video,
            // then the single attachment image. Unconverted values get "https:" prepended,
            // treating them as protocol-relative.
            if (message.picture != null) {
                if (StringExtensions.isDILLUrl(message.picture)) {
                    attachmentImgURL = StringExtensions.toMediaUri(message.picture).toString();
                } else {
                    attachmentImgURL = "https:" + message.picture;
                }
            } else if (message.fullImage != null) {
                if (StringExtensions.isDILLUrl(message.fullImage)) {
                    attachmentImgURL = StringExtensions.toMediaUri(message.fullImage).toString();
                } else {
                    attachmentImgURL = "https:" + message.fullImage;
                }
            } else if (message.image != null) {
                if (StringExtensions.isDILLUrl(message.image)) {
                    attachmentImgURL = StringExtensions.toMediaUri(message.image).toString();
                } else {
                    attachmentImgURL = "https:" + message.image;
                }
            } else if (hasFacebookAttachmentsImage() || hasFacebookAttachmentsVideo()) {
                attachmentImgURL = getFacebookAttachmentsImageSrc();
            } else if (hasFacebookAttachmentImage()) {
                attachmentImgURL = getFacebookAttachmentImageSrc();
            }
        } else if ("linkedin".equals(network)) {
            if (message.content != null) {
                if (StringExtensions.isDILLUrl(message.content.getThumbnailUrl())) {
                    attachmentImgURL = StringExtensions.toMediaUri(message.content.getThumbnailUrl()).toString();
                } else {
                    attachmentImgURL = message.content.getThumbnailUrl();
                }
            }
        } else if (getSocialEnum().isInstagramType() || isPinterest() || isGmbPost()) {
            attachmentImgURL = message.getImageUrl(Message.Resolution.STANDARD);
        } else if (message.attachments != null) {
            // Every attachment is visited and the last one with any image wins; within one,
            // picture beats fullImage, which beats image.
            for (MessageAttachment a : message.attachments) {
                if (a.getPicture() != null) {
                    if (StringExtensions.isDILLUrl(a.getPicture())) {
                        attachmentImgURL = StringExtensions.toMediaUri(a.getPicture()).toString();
                    } else {
                        attachmentImgURL = a.getPicture();
                    }
                } else if (a.getFullImage() != null && a.getFullImage().url != null) {
                    if (StringExtensions.isDILLUrl(a.getFullImage().url)) {
                        attachmentImgURL = StringExtensions.toMediaUri(a.getFullImage().url).toString();
                    } else {
                        attachmentImgURL = a.getFullImage().url;
                    }
                } else if (a.getImage() != null && a.getImage().url != null) {
                    if (StringExtensions.isDILLUrl(a.getImage().url)) {
                        attachmentImgURL = StringExtensions.toMediaUri(a.getImage().url).toString();
                    } else {
                        attachmentImgURL = a.getImage().url;
                    }
                }
            }
        } else if ("business_mention".equals(network)) {
            attachmentImgURL = message.getImageUrl(Message.Resolution.STANDARD);
        }

        // Null and empty both become "" so callers only test for emptiness.
        return !TextUtils.isEmpty(attachmentImgURL) ? attachmentImgURL : "";
    }

    @Override
    public boolean isSent() {
        return sent;
    }

    @Override
    public SproutUser getSentBy() {
        return sent_by_team_member;
    }

    public String getQuoteUrl() {
        return "https://twitter.com/" + from.screenname + "/status/" + getPostId();
    }

    public String getPostId() {
        // First non-empty of the repost id, original id and tweet id, else this item's own id;
        // message must be non-null.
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

    @Override
    public boolean hasConversation() {
        // On X a conversation exists only when related_messages is present; on other networks only
        // when view_conversation is present. actions must be non-null.
        return !(getSocialEnum() == SocialEnum.X && actions.related_messages == null) &&
                (actions.view_conversation != null || getSocialEnum() == SocialEnum.X);
    }

    @Override
    public String getConversationActionUrl() {
        final com.nordetia.android.legacy.models.Action actionRelatedMessages = getAction(com.nordetia.android.legacy.models.Action.Type.RELATED_MESSAGES);
        final com.nordetia.android.legacy.models.Action actionViewConversation = getAction(com.nordetia.android.legacy.models.Action.Type.VIEW_CONVERSATION);
        // X prefers the related-messages URL; any network, X included, falls back to
        // view_conversation, and null when neither exists.
        if (getSocialEnum() == SocialEnum.X && actionRelatedMessages != null) {
            return actionRelatedMessages.getUrl();
        } else if (actionViewConversation != null) {
            return actionViewConversation.getUrl();
        }
        return null;
    }

    public com.nordetia.android.legacy.models.Action getAction(com.nordetia.android.legacy.models.Action.Type type) {
        // Maps an action type to its field; REPOST and REPOST_WITH_COMMENT share retweet, both
        // PM/DM reply types share reply_via_pm. Null when actions is null or the type has no
        // field.
        if (actions != null) {
            switch (type) {
                case COMPLETE:
                    return actions.complete;
                case BLOCK:
                    return actions.block_user;
                case HIDE:
                    return actions.hide;
                case REPOST_WITH_COMMENT:
                case REPOST:
                    return actions.retweet;
                case REPLY:
                    return actions.reply;
                case REPLY_WITH_FB_PM:
                case REPLY_WITH_IG_DM:
                    return actions.reply_via_pm;
                case UNCOMPLETE:
                    return actions.uncomplete;
                case UNHIDE:
                    return actions.unhide;
                case TAG:
                    return actions.tag;
                case UNTAG:
                    return actions.untag;
                case VIEW_CONVERSATION:
                    return actions.view_conversation;
                case RELATED_MESSAGES:
                    return actions.related_messages;
                case SAVE_MESSAGE:
                    return actions.save_message;
                case UNSAVE_MESSAGE:
                    return actions.unsave_message;
                case FAVORITE:
                    return actions.favorite;
                case LIKE:
                    return actions.like;
                case UNLIKE:
                    return actions.unlike;
                case DELETE:
                    return actions.delete;
                case VIEW_POST_DETAILS:
                    return actions.view_post_details;
                case FOLLOW:
                    return actions.follow;
                case SEND:
                    return actions.send;
                case CAMPAIGN:
                    return actions.campaign_dates;
                case GRAPH_STATUS:
                    return actions.graph_status;
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public String getActionUrl(com.nordetia.android.legacy.models.Action.Type type) {
        com.nordetia.android.legacy.models.Action action = getAction(type);
        // Gives "" rather than null when the action is missing.
        return (action != null) ? action.getUrl(false) : "";
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean is) {
        isSelected = is;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals with the usual 31 multiplier; with guid and id both
        // null the hash is 961 (31 for the first step, then 31 times 31).
        final int prime = 31;
        int result = 1;
        result = prime * result + ((guid == null) ? 0 : guid.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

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
        // Save and unsave depend on both current state and the server's action.
        return !isSaved() && actions != null && actions.save_message != null;
    }

    public boolean canUnsave() {
        return isSaved() && actions != null && actions.unsave_message != null;
    }

    public boolean canReportSpam() {
        return actions != null && actions.report_spam != null;
    }

    public boolean isComplete() {
        // The null check comes before the comparison, which unboxes status.
        return status != null && status == 1;
    }

    public void setComplete(boolean value) {
        status = value ? 1 : STATUS_INCOMPLETE;
    }

    public boolean canActOnComplete() {
        return actions != null && (actions.complete != null || actions.uncomplete != null);
    }

    public boolean isBizMention() {
        return "business_mention".equals(network);
    }

    public boolean isX() {
        // Business-mention tweets count as X here, while getSocialEnum maps every business mention
        // to X.
        return "twitter".equals(network)
                || ("business_mention".equals(network) && "tweet".equals(type));
    }

    public boolean isLinkedinFeedItem() {
        // Needs both the "status" type and the "linkedin" network; checked first by
        // getTypeOfMessage and getType.
        return "status".equals(type) && "linkedin".equals(network);
    }

    public boolean isPinterest() {
        return SocialEnum.PINTEREST.getApiKey().equals(network);
    }

    public boolean hasFacebookAttachmentImage() {
        // Each link of the chain is null-checked, so this never throws.
        return (message != null) && (message.attachment != null) &&
                (message.attachment.getFacebookMedia() != null) &&
                (message.attachment.getFacebookMedia().getFacebookImageData() != null) &&
                (message.attachment.getFacebookMedia().getFacebookImageData().getSrc() != null);
    }

    public String getFacebookAttachmentImageSrc() {
        return hasFacebookAttachmentImage() ? message.attachment.getFacebookMedia().getFacebookImageData().getSrc() : "";
    }

    public boolean hasFacebookAttachments() {
        return message != null && message.hasAttachments();
    }

    public boolean hasFacebookAttachmentsImage() {
        // Only the first attachment is examined, here and for video.
        return hasFacebookAttachments() && message.attachments.get(0).hasImage();
    }

    public boolean hasFacebookAttachmentsVideo() {
        return hasFacebookAttachments() && message.attachments.get(0).hasVideo();
    }

    private String getFacebookAttachmentsImageSrc() {
        // Image is preferred over video; called from getImageUrl only after one of the checks has
        // passed, and the link is converted through toMediaUri.
        String link = null;
        if (hasFacebookAttachmentsImage()) {
            link = message.attachments.get(0).getImageUrl();
        } else if (hasFacebookAttachmentsVideo()) {
            link = message.attachments.get(0).getVideoUrl();
        }
        return StringExtensions.toMediaUri(link).toString();
    }

    public boolean canReplyToDm(Group selectedGroup, PermissionsResult permissionsResult) {
        // Permission is evaluated for the selected group and network id first; then the message
        // must be an X DM with a reply action. canReplyWithDm below is the complement: not a DM,
        // and the message user exposes a dm action.
        boolean permitted = permissionsResult.subsetEnabledForNwId(selectedGroup, network_id, PermSet.CAN_REPLY_OR_PUBLISH);
        return getType().isXDm() &&
                actions != null &&
                actions.reply != null &&
                permitted;
    }

    public boolean canReplyWithDm(Group selectedGroup, PermissionsResult permissionsResult) {
        boolean permitted = permissionsResult.subsetEnabledForNwId(selectedGroup, network_id, PermSet.CAN_REPLY_OR_PUBLISH);
        return !getType().isXDm() &&
                getMessageUser() != null &&
                getMessageUser().actions != null &&
                getMessageUser().actions.dm != null &&
                permitted;
    }

    public boolean canRepost() {
        // Only X messages that are not DMs and carry a retweet action; actions must be non-null.
        return getSocialEnum() == SocialEnum.X &&
                !isXDirectMessage() &&
                actions.retweet != null;
    }

    public boolean isBlockable() {
        return actions != null && actions.block_user != null;
    }

    public boolean isInstagramBrandKeyword() {
        return (network != null) && (type != null) && network.equals("business_mention")
                && type.equals("ig_media");
    }

    public boolean isReplyable() {
        // Brand-keyword Instagram media and LinkedIn feed items are never replyable even with a
        // reply action.
        return hasReplyAction() && !isInstagramBrandKeyword() && !isLinkedinFeedItem();
    }

    public com.nordetia.android.legacy.models.Action getLikeAction() {
        // Own like action first, else the post's; call only when hasLikeAction is true, since the
        // post path is not null-checked.
        return actions.like != null ? actions.like : message.post.actions.like;
    }

    public boolean isLinkedInComment() {
        return getTypeOfMessage() == MessageType.LINKEDIN_COMMENT;
    }

    public boolean isNonReplyFbCommentOnRating() {
        // A top-level Facebook comment (not a reply) on a Facebook rating.
        return EpistleExtensions.isFbComment(this) && (message != null && message.post != null && message.post.getType().isFbRating()) && !EpistleExtensions.isFbCommentReply(this);
    }

    public boolean isFbRating() {
        return "fb_rating".equals(type);
    }

    public boolean isGmbReview() {
        return "gmb_review".equals(type);
    }

    public boolean isGmbPost() {
        return "gmb_post".equals(type);
    }

    public boolean isTripadvisorReview() {
        return "ta_review".equals(type);
    }

    public boolean isRepost() {
        return MessageType.fromApiValue(type) == MessageType.X_REPOST;
    }

    public boolean isXFollowerAlert() {
        return MessageType.fromApiValue(type) == MessageType.X_FOLLOWER_ALERT;
    }

    public boolean isXDirectMessage() {
        return MessageType.fromApiValue(type) == MessageType.X_DIRECT_MESSAGE;
    }

    public boolean isFacebookPrivateMessage() {
        return MessageType.fromApiValue(type) == MessageType.FACEBOOK_PRIVATE_MESSAGE;
    }

    public boolean isInstagramDirectMessage() {
        return MessageType.fromApiValue(type) == MessageType.INSTAGRAM_DIRECT_MESSAGE;
    }

    public boolean isInstagramStoryMention() {
        return MessageType.fromApiValue(type) == MessageType.INSTAGRAM_STORY_MENTION;
    }

    public boolean isYoutubeVideo() {
        return MessageType.fromApiValue(type) == MessageType.YOUTUBE_VIDEO;
    }

    public boolean isYouTubeComment() {
        return MessageType.fromApiValue(type) == MessageType.YOUTUBE_COMMENT;
    }

    public boolean isTikTokVideo() {
        return MessageType.fromApiValue(type) == MessageType.TIKTOK_VIDEO;
    }

    public boolean isTikTokComment() {
        return MessageType.fromApiValue(type) == MessageType.TIKTOK_COMMENT;
    }

    public boolean isVideoEmbedded() {
        return isYoutubeVideo() || isTikTokVideo();
    }

    public boolean hasStoryAttachment() {
        // Only the first attachment decides, and its type must be exactly "story".
        return attachments != null && !attachments.isEmpty() && attachments.get(0) != null && attachments
                .get(0)
                .getAttachmentType() != null && "story".equals(attachments.get(0).getAttachmentType());
    }

    public boolean isInstagramStoryReply() {
        return isInstagramDirectMessage() && hasStoryAttachment();
    }

    public boolean isChatType() {
        return isXDirectMessage() || isFacebookPrivateMessage() || isInstagramDirectMessage() || isInstagramStoryMention();
    }

    public boolean canInstagramRepost() {
        // Needs a permalink from the message or its post and one of four Instagram comment,
        // mention or tag types.
        return !getInstagramPostPermalink().isEmpty() &&
                (MessageType.fromApiValue(type) == MessageType.INSTAGRAM_COMMENT ||
                        MessageType.fromApiValue(type) == MessageType.INSTAGRAM_CAPTION_MENTION ||
                        MessageType.fromApiValue(type) == MessageType.INSTAGRAM_COMMENT_MENTION ||
                        MessageType.fromApiValue(type) == MessageType.INSTAGRAM_PHOTO_TAG);
    }

    public String getInstagramPostPermalink() {
        // The message's own permalink wins, then the post message's; "" otherwise. message must be
        // set, and post.message when a post exists.
        if (!TextUtils.isEmpty(message.permalink)) {
            return message.permalink;
        } else if (message.post != null && !TextUtils.isEmpty(message.post.message.permalink)) {
            return message.post.message.permalink;
        }
        return "";
    }

    public String getInstagramRepostMessageText() {
        // Comment mentions repost the mentioned post's text; everything else uses its own text.
        return (getTypeOfMessage() == MessageType.INSTAGRAM_COMMENT_MENTION && message.post != null) ?
                message.post.getMessageText() : getMessageText();
    }

    @Override
    public String getMessageGuid() {
        return getGuid();
    }

    @Override
    public SocialEnum getSocialEnum() {
        // Every business mention is reported as X regardless of its type; other networks go
        // through SocialEnum.from.
        if ("business_mention".equals(network)) {
            return SocialEnum.X;
        }

        return SocialEnum.from(network);
    }

    public MessageType getTypeOfMessage() {
        // These four checks run before MessageType.fromApiValue and take precedence over anything
        // it returns for those type strings.
        if (isLinkedinFeedItem()) {
            return MessageType.LINKEDIN_FEED_ITEM;
        } else if (isFbRating()) {
            return MessageType.FACEBOOK_RATING;
        } else if (isGmbReview()) {
            return MessageType.GOOGLE_MY_BUSINESS_REVIEW;
        } else if (isTripadvisorReview()) {
            return MessageType.TRIPADVISOR_REVIEW;
        }
        return MessageType.fromApiValue(type);
    }

    @Override
    @Deprecated
    public InboxType getType() {
        // Like getTypeOfMessage but splits ratings: fb_rating becomes FB_POSITIVE only when the
        // recommendation type is exactly "positive", else FB_NEGATIVE; GMB and TripAdvisor ratings
        // 1 to 5 map to the matching star type (rating 3 on "ta_review" gives TA_3_STAR), anything
        // else UNKNOWN. message must be non-null for these.
        if (isLinkedinFeedItem()) {
            return InboxType.LINKEDIN_FEED_ITEM;
        } else if (isFbRating()) {
            if (message.getRecommendationType().equals("positive")) {
                return InboxType.FB_POSITIVE;
            }
            return InboxType.FB_NEGATIVE;
        } else if (isGmbReview()) {
            switch (message.getRating()) {
                case 5:
                    return InboxType.GMB_5_STAR;
                case 4:
                    return InboxType.GMB_4_STAR;
                case 3:
                    return InboxType.GMB_3_STAR;
                case 2:
                    return InboxType.GMB_2_STAR;
                case 1:
                    return InboxType.GMB_1_STAR;
                default:
                    return InboxType.UNKNOWN;
            }
        } else if (isTripadvisorReview()) {
            switch (message.getRating()) {
                case 5:
                    return InboxType.TA_5_STAR;
                case 4:
                    return InboxType.TA_4_STAR;
                case 3:
                    return InboxType.TA_3_STAR;
                case 2:
                    return InboxType.TA_2_STAR;
                case 1:
                    return InboxType.TA_1_STAR;
                default:
                    return InboxType.UNKNOWN;
            }
        }
        return InboxType.get(type);
    }

    public Advertisement getAdvertisement() {
        // Built once and reused; the Parcel path restores it directly.
        if (advertisement == null) {
            advertisement = new Advertisement(this);
        }
        return advertisement;
    }

    public boolean isAdType() {
        return isAd() || isAdComment();
    }

    public boolean isAd() {
        return MessageType.fromApiValue(type) == MessageType.FACEBOOK_AD || MessageType
                .fromApiValue(type) == MessageType.INSTAGRAM_AD;
    }

    public boolean isAdComment() {
        return MessageType.fromApiValue(type) == MessageType.FACEBOOK_AD_COMMENT || MessageType.fromApiValue(type) == MessageType.INSTAGRAM_AD_COMMENT;
    }

    public boolean isAdCommentReply() {
        // An ad comment counts as a reply when its message has a parent.
        return isAdComment() && (message != null && message.parent != null);
    }

    public boolean hasCampaignDatesAction() {
        return (actions != null && actions.campaign_dates != null);
    }

    @Override
    public Message getMessage() {
        // Never null: a fresh empty Message is returned each call when the field is null and is
        // not stored, so changes to it are lost.
        return (message == null) ? new Message() : message;
    }

    @Override
    public Epistle getQuoted() {
        return quoted;
    }

    public String getChatUserId() {
        // For sent messages the chat partner is for_user, then to; otherwise, or when both are
        // missing, the sender. "" without a sender; message must be set when sent is true.
        if (sent) {
            if (message.for_user != null) {
                return message.for_user.id;
            } else if (message.to != null) {
                return message.to.id;
            }
        }
        return (from != null) ? from.id : "";
    }

    public String getReplyAsUserName() {
        // Same partner choice as getChatUserId, giving a name instead of an id.
        if (sent) {
            if (message.for_user != null) {
                return message.for_user.getName();
            } else if (message.to != null) {
                return message.to.getName();
            }
        }
        return (from != null) ? from.getDisplayName() : "";
    }

    public String getChatUserHandle() {
        // Same partner choice, giving the screen name.
        if (sent) {
            if (message.for_user != null) {
                return message.for_user.getScreenName();
            } else if (message.to != null) {
                return message.to.getScreenName();
            }
        }
        return (from != null) ? from.getScreenName() : "";
    }

    public static InboxMessage fromChatMessage(ChatMessage model, Integer groupId, String conversationUrl) {
        // Converts a chat model into an inbox message. type and network come from the model's
        // message type, and text goes into text, message.text and message.message so every
        // getMessageText branch finds it. model.to must be non-empty, and the action factory must
        // return a VIEW_CONVERSATION action, because its URL is set directly.
        InboxMessage message = new InboxMessage();
        ActionFactory actionFactory = new ActionFactory(model, groupId);
        message.guid = model.guid;
        message.attachments = model.attachments;
        message.sent_by_team_member = model.sent_by_team_member;
        message.text = model.text;
        message.status = (int) model.status;
        message.date = model.created_time;
        message.sent = model.sent;
        message.network_id = model.network_id;
        message.type = model.getMessageType().getApiValue();
        message.network = model.getMessageType().socialEnum().getApiKey();

        message.message = new Message();
        message.message.text = model.text;
        message.message.message = model.text;
        message.tags = model.tags;
        message.likes = model.likes;
        message.message.attachments = model.sharesAsAttachments();

        message.message.for_user = new User();
        // Only the first recipient is copied.
        final ChatUser receiver = model.to.get(0);
        message.message.for_user.name = receiver.getName();
        message.message.for_user.screenname = receiver.getScreenName();
        message.message.for_user.id = receiver.getGuid();
        message.message.for_user.img = receiver.getProfilePictureUrl();
        // Follower and friend counts are narrowed to int by cast.
        message.message.for_user.follower_count = (int) receiver.followers_count;
        message.message.for_user.following_count = (int) receiver.friends_count;

        message.from = new User();
        message.from.name = model.from.getName();
        message.from.screenname = model.from.getScreenName();
        message.from.id = model.from.getGuid();
        message.from.img = model.from.getProfilePictureUrl();
        message.from.follower_count = (int) model.from.followers_count;
        message.from.following_count = (int) model.from.friends_count;

        message.actions = new InboxMessageActions();
        message.actions.reply = actionFactory.getAction(com.nordetia.android.legacy.models.Action.Type.REPLY);
        message.actions.tag = actionFactory.getAction(com.nordetia.android.legacy.models.Action.Type.TAG);
        message.actions.untag = actionFactory.getAction(com.nordetia.android.legacy.models.Action.Type.UNTAG);
        message.actions.view_conversation = actionFactory.getAction(com.nordetia.android.legacy.models.Action.Type.VIEW_CONVERSATION);
        message.actions.view_conversation.setUrl(conversationUrl);

        return message;
    }

    private static InboxMessage fromUpdate(Update update) {
        // Null update gives null; a missing network id becomes 0 and the id is stringified.
        if (update == null) {
            return null;
        }
        InboxMessage inbox = new InboxMessage();
        inbox.actions = update.actions;
        inbox.date = update.date;
        inbox.from = update.from;
        inbox.guid = update.guid;
        inbox.id = String.valueOf((update.id));
        inbox.message = update.message;
        inbox.sent_by_team_member = update.sent_by_team_member;
        inbox.network = update.network;
        inbox.network_id = update.network_id != null ? update.network_id.intValue() : 0;
        inbox.type = update.type;
        inbox.sent = update.sent;
        return inbox;
    }

    private InboxMessage fromParent() {
        // Synthesizes the parent comment as an InboxMessage so a reply can target it. Only
        // Facebook comments, Facebook ad comments and Instagram comment, ad comment and
        // comment-mention types qualify; null otherwise or when there is no parent.
        MessageType type = getTypeOfMessage();

        if (message == null || message.parent == null) {
            return null;
        }
        String newGuid, newType;
        InboxMessage parentMessage = new InboxMessage();
        parentMessage.message = new Message();

        // We want a different guid for fb comment vs ad fb comment
        if (type == MessageType.FACEBOOK_COMMENT || type == MessageType.FACEBOOK_AD_COMMENT) {
            // Example: parent id "123" gives guid "fc:123" and type "fb_comment" for a comment,
            // "fac:123" and "fb_ad_comment" for an ad comment.
            newGuid = (type == MessageType.FACEBOOK_COMMENT ? "fc:" : "fac:") + message.parent.getId();
            newType = (type == MessageType.FACEBOOK_COMMENT ? "fb_comment" : "fb_ad_comment");
            parentMessage.message.message = message.parent.getMessage();
        } else if (type == MessageType.INSTAGRAM_COMMENT || type == MessageType.INSTAGRAM_AD_COMMENT || type == MessageType.INSTAGRAM_COMMENT_MENTION) {
            newGuid = message.parent.getGuid();
            // Instagram parents keep their own guid; ad comments get "ig_ad_comment", the others
            // "ig_graph_comment".
            newType = type == MessageType.INSTAGRAM_AD_COMMENT ? "ig_ad_comment" : "ig_graph_comment";
            parentMessage.message.text = message.parent.getText();
        } else {
            return null;
        }

        parentMessage.id = message.parent.getId();
        parentMessage.guid = newGuid;
        parentMessage.type = newType;
        parentMessage.from = message.parent.getFrom();
        parentMessage.has_reply = true;
        parentMessage.network = this.network;
        parentMessage.network_id = this.network_id;
        // A numeric created time is taken as seconds; any other string is parsed as an ISO
        // date-time and converted from milliseconds to seconds. A value neither form accepts makes
        // DateTime.parse throw.
        try {
            parentMessage.date = Long.parseLong(message.parent.getCreatedTime());
        } catch (NumberFormatException e) {
            parentMessage.date = DateTime.parse(message.parent.getCreatedTime()).getMillis() / 1000L;
        }

        parentMessage.message.post = message.post;
        parentMessage.actions = new InboxMessageActions();
        // The parent shares this message's view_conversation action; this.actions must be
        // non-null.
        parentMessage.actions.view_conversation = actions.view_conversation;

        return parentMessage;
    }

    @Override
    public String getGuid() {
        // Null guid becomes "".
        return !TextUtils.isEmpty(guid) ? guid : "";
    }

    @Override
    public Epistle getRepliedToMessage(boolean useInstagramThreading) {
        // cases are InboxType ordinals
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
            case 5:
            case 8:
                if (EpistleExtensions.isFbComment(this)) {
                    return getMessage().getPost();  // reply to original post
                }
                if (EpistleExtensions.isFbCommentReply(this)) {
                    return fromParent(); // reply to parent message
                }
                // fall through
            case 13:
            case 14:
            case 16:
                if (EpistleExtensions.isIgCommentReply(this) && useInstagramThreading) {
                    return fromParent(); // reply to parent message
                }
                return getMessage().getPost(); // reply to top level, original comment
            case 24:
                return fromUpdate(getMessage().getUpdate());
            default:
                return null;
        }
    }

    public String getForUserScreenname() {
        // Received messages name for_user and sent ones the sender, preferring screen name over
        // name; an empty result falls back to message.to's name. X and Instagram-type networks get
        // "@": screen name "acme" gives "@acme". message must be non-null.
        String name = "";
        if (!sent && message.for_user != null) {
            name += TextUtils.isEmpty(message.for_user.getScreenName()) ?
                    message.for_user.getName() :
                    message.for_user.getScreenName();
        } else if (sent && from != null) {
            name += TextUtils.isEmpty(from.getScreenName()) ?
                    from.getName() :
                    from.getScreenName();
        }

        if (TextUtils.isEmpty(name) && message.to != null) {
            name += message.to.getName();
        }

        if (!TextUtils.isEmpty(name) && (getSocialEnum() == SocialEnum.X || getSocialEnum().isInstagramType())) {
            name = "@" + name;
        }

        return name;
    }

    @Override
    public Integer getTimestamp() {
        // The long date is narrowed to int; null gives 0.
        return date != null ? date.intValue() : 0;
    }


    @Override
    public String getContent(Epistle.ContentType contentType) {
        // Exposes message.content fields; null without content or for other content types.
        if (message.content != null) {
            switch (contentType) {
                case TITLE:
                    return message.content.getTitle();
                case DESCRIPTION:
                    return message.content.getDescription();
                case CONTENT_URL:
                    return message.content.getSubmittedUrl();
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public void updateAction(Action.Type actionType, Object data) {
        // Mirrors a completed action locally: COMPLETE and UNCOMPLETE rewrite status; TAG replaces
        // tags with the list stored under "selectedIds" in the Bundle that the Intent holds under
        // the same key. Other types change nothing.
        switch (actionType) {
            case COMPLETE:
                setComplete(true);
                break;
            case UNCOMPLETE:
                setComplete(false);
                break;
            case TAG:
                Intent intent = (Intent) data;
                if (intent != null) {
                    Bundle bundle = intent.getBundleExtra("selectedIds");
                    if (bundle != null) {
                        tags = (List<Tag>) bundle.get("selectedIds");
                    }
                }
                break;
        }
    }

    @Override
    public Integer getNetworkId() {
        // Null network id becomes 0.
        return (network_id != null) ? network_id : 0;
    }

    @Override
    public String getUserId() {
        // Comment replies report the parent comment id ("" if missing); everything else the sender
        // id.
        if (EpistleExtensions.isFbCommentReply(this) || EpistleExtensions.isIgCommentReply(this)) {
            return (getMessage().getParent() == null || getMessage().getParent().getId() == null) ? "" : getMessage().getParent().getId();
        } else {
            return getFrom() != null ? getFrom().id : "";
        }
    }

    /**
     * The following fixed values satisfy interface members this inbox model does not track.
     */
    @Override
    public String getPSID() {
        return "";
    }

    @Override
    public Long getCreatedTime() {
        return 0L;
    }

    @Override
    public String getMessageType() {
        return PublishingMessageType.Sent.INSTANCE.getKey();
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        // Always one element, which may be null.
        return Arrays.asList(network_id);
    }

    @Override
    public String getFbEntitiesAsJsonString() {
        return "";
    }

    @Override
    public SproutUser getPublisher() {
        return sent_by_team_member;
    }

    @Override
    public long getMessageId() {
        // Long.valueOf throws NumberFormatException when id is null or not numeric.
        return Long.valueOf(id);
    }

    @Override
    public String getIdAsString() {
        return guid;
    }

    @Override
    public long getMessageSendTime() {
        // date is unboxed, so it must be non-null.
        return date;
    }

    public String getMessageText() {
        // Null group and context make the last fallback "", never the localized text.
        return getMessageText(null, null);
    }

    @Override
    public boolean hasMediaAttached() {
        // Without a message no media is reported.
        if (message == null) {
            return false;
        }
        return hasImage() || hasVideo();
    }

    private boolean hasImage() {
        // Any of a typed image media entry, a non-empty thumbnail, or the message's own image
        // flag; getThumbnailUrl runs the full getImageUrl search.
        MessageMedia mediaInfo = message.getMessageMedia();
        return (mediaInfo != null && mediaInfo.getTypeEnum() == MessageMedia.Type.IMAGE)
                || !getThumbnailUrl().isEmpty()
                || message.isImage();
    }

    private boolean hasVideo() {
        return !TextUtils.isEmpty(getVideoKeyOrUrl())
                || hasFbVideo()
                || hasXVideo();
    }

    @Override
    public MessageMedia.Type getMediaType() {
        // Precedence: embedded video, then X media (VIDEO or GIF returned as given), then
        // Facebook, LinkedIn company or any video as VIDEO, then IMAGE, else UNKNOWN.
        if (message == null) {
            return MessageMedia.Type.UNKNOWN;
        } else if (isVideoEmbedded()) {
            return MessageMedia.Type.EMBEDDED_VIDEO;
        } else if (hasXVideo()) {
            return message.getMessageMedia().getTypeEnum();
        } else if (hasFbVideo() || hasLinkedInCompanyVideo() || hasVideo()) {
            return MessageMedia.Type.VIDEO;
        } else if (hasImage()) {
            return MessageMedia.Type.IMAGE;
        }

        return MessageMedia.Type.UNKNOWN;
    }

    private boolean hasLinkedInCompanyVideo() {
        return (MessageType.fromApiValue(type) == MessageType.LINKEDIN_POST) && (message.videos != null);
    }

    private boolean hasXVideo() {
        MessageMedia mediaInfo = message.getMessageMedia();
        if (mediaInfo != null) {
            MessageMedia.Type type = mediaInfo.getTypeEnum();
            return type == MessageMedia.Type.VIDEO || type == MessageMedia.Type.GIF;
        }

        return false;
    }

    private boolean hasFbVideo() {
        // A non-empty source field marks a Facebook video.
        return !TextUtils.isEmpty(message.source);
    }

    @Override
    public String getThumbnailUrl() {
        // Embedded videos use their standard-size thumbnail; then the Instagram standard image,
        // the LinkedIn content thumbnail, and getImageUrl, else "".
        if (message == null) {
            return "";
        }

        if (isVideoEmbedded() && message.thumbnails != null) {
            return ThumbnailsExtensions.asStandardSizeThumbnail(message.thumbnails).getUrl();
        }

        String imageUrl = getImageUrl();
        if (!message.getInstagramStandardImageUrl().isEmpty()) {
            return message.getInstagramStandardImageUrl();
        } else if (!message.getLinkedinContentThumbnailUrl().isEmpty()) {
            return message.getLinkedinContentThumbnailUrl();
        } else if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }

        return "";
    }

    @Override
    public List<String> getMediaUrls() {
        // With a media entry all URLs come from extended_entities; else each Instagram image's
        // standard resolution; else the single getImageUrl result; else an immutable empty list.
        if (message == null) {
            return Collections.emptyList();
        }

        // Get Media URLs from Messages if present
        if (message.getMessageMedia() != null) {
            return message.extended_entities.getMediaUrls();
        } else if (message.images_list != null && !message.images_list.isEmpty()) {
            ArrayList<String> urls = new ArrayList<>();
            for (MessageImages url : message.images_list) {
                urls.add(url.standard_resolution.url);
            }
            return urls;
        } else {
            // Get Media URL from Image URL if it exists
            if (!getImageUrl().isEmpty()) {
                ArrayList<String> imageUrl = new ArrayList<>();
                imageUrl.add(getImageUrl());
                return imageUrl;
            }
        }

        // If all else fails, return a Collections.empty list
        return Collections.emptyList();
    }

    @Override
    public String getVideoKeyOrUrl() {
        // The smallest video variant beats source; without either, the standard-resolution video
        // URL, else "".
        if (message == null) {
            return "";
        }
        MessageMedia mediaInfo = message.getMessageMedia();
        String url = message.source;
        if (mediaInfo != null && mediaInfo.getVideoInfo() != null && mediaInfo.getVideoInfo().getSmallestVideo() != null) {
            url = mediaInfo.getVideoInfo().getSmallestVideo().getUrl();
        } else if (url == null) {
            // if there is no source, fall back to the standard resolution video
            String videoUrl = message.getVideoUrl(Message.Resolution.STANDARD);
            url = videoUrl != null ? videoUrl : "";
        }
        return url;
    }

    @Override
    public String getVideoAttachmentTitle() {
        return "";
    }

    @Override
    public long getVideoDuration() {
        // -1 signals no known duration; message must be non-null.
        MessageMedia mediaInfo = message.getMessageMedia();
        if (mediaInfo != null && mediaInfo.getVideoInfo() != null && mediaInfo.getVideoInfo().getDuration() != null) {
            return mediaInfo.getVideoInfo().getDuration();
        }
        return -1;
    }

    @Override
    public void setFbEntites(List<FacebookEntity> fbEntities) {
        // No-op
    }

    @Override
    public HashMap<String, Map<String, String>> getLocations() {
        return new HashMap<>();
    }

    public List<Tag> getTags() {
        // Null tags give a fresh empty list that is not stored, so adding to it changes nothing.
        return tags == null ? new ArrayList<>() : tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public InboxMessage toInboxMessage() {
        return this;
    }

    @Override
    public int getNetworkCount() {
        return 1;
    }

    @Override
    public int getRecurringCount() {
        return 1;
    }

    @Override
    public boolean isApproved() {
        return false;
    }

    @Override
    public GoogleMyBusinessOptions getGoogleMyBusinessOptions() {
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

    @Override
    public Map<String, String> getXLocation() {
        return null;
    }

    public boolean hasMetaData() {
        // cases are InboxType ordinals
        switch (getType().ordinal()) {
            case 5:
            case 8:
            case 11:
            case 24:
            case 42:
            case 44:
                return true;
            case 2:
            case 7:
                return "link".equals(getMessage().type) || "event".equals(getMessage().type);
            case 6:
                return getMessage().hasOtherFacebookAttachments();
            case 13:
            case 14:
            case 16:
                if (EpistleExtensions.isIgCommentReply(this)) return true;
                final InboxMessage post = getMessage().getPost();
                return post != null && post.getMessage().images != null;
            case 15:
            case 18:
                return attachments != null && !attachments.isEmpty();
            case 22:
                return !getMessage().getLinkedinContentDescription().isEmpty() ||
                        !getMessage().getLinkedinContentTitle().isEmpty();
            case 23:
                return getMessage().contentAttachment != null;
            default:
                return false;
        }
    }

    public String getMetaDataTitle(final Context context, final boolean useInstagramThreading) {
        // The first ordinal group shows the post author's name; without one it falls through to
        // the update author's display name, null when there is no update.
        final InboxMessage post = getMessage().post;
        final List<MessageAttachment> attachments = getMessage().attachments;

        // cases are InboxType ordinals
        switch (getType().ordinal()) {
            case 3:
            case 4:
            case 5:
            case 8:
            case 42:
            case 44:
                if (post != null && post.from != null) {
                    return post.from.name;
                }
                // fall through
            case 24:
                final InboxMessage update = fromUpdate(getMessage().getUpdate());
                if (update != null) {
                    final User updateFrom = update.getFrom();
                    return updateFrom != null ? updateFrom.getDisplayName() : null;
                }
                return null;
            case 6:
                return getMessage().caption;
            case 11:
                return getAccountName(context);
            case 13:
            case 14:
            case 16:
                if (EpistleExtensions.isIgCommentReply(this) && useInstagramThreading) {
                    // Instagram replies with threading show the parent author; this path assumes
                    // parent and its author exist.
                    return getMessage().getParent().getFrom().getDisplayName();
                } else if (post != null && post.from != null) {
                    return post.from.getDisplayName();
                } else {
                    return null;
                }
            case 15:
            case 18:
                // A label is shown only when the first top-level attachment's type is "unknown",
                // formatted into R.string.attachment; every attachment type must be non-null.
                return (this.attachments != null && !this.attachments.isEmpty() && this.attachments.get(0).getAttachmentType().equals("unknown")) ?
                        context.getResources().getString(R.string.attachment, this.attachments.get(0).getAttachmentType()) : null;
            case 23:
                final LinkedInAttachment lnk = getMessage().contentAttachment;
                if (lnk != null) {
                    return lnk.getTitle();
                } else {
                    return null;
                }
            default:
                return null;
        }
    }

    public String getMetaDataSubTitle(final Context context, final boolean useInstagramThreading) {
        switch (getType()) {
            case X_REPOST_COMMENT:
                return "@" + getAccountName(context);
            case IG_COMMENT:
            case IG_COMMENT_MENTION:
            case IG_AD_COMMENT:
                if (EpistleExtensions.isIgCommentReply(this) && useInstagramThreading) {
                    return (getMessage().getParent() != null) ? ("@" + getMessage().getParent().getFrom().getScreenName()) : "";
                } else {
                    final InboxMessage post = getMessage().post;
                    return post != null ? "@" + post.getUsername(context) : null;
                }
            default:
                return null;
        }
    }

    public String getMetaDataBodyText(final Context context, final boolean useInstagramThreading) {
        // Body text by ordinal: post message or caption, another Facebook attachment's label,
        // quoted text, Instagram parent or post text, LinkedIn description, update text, or the
        // post text.
        final InboxMessage post = getMessage().post;
        final List<MessageAttachment> attachments = getMessage().attachments;

        // cases are InboxType ordinals
        switch (getType().ordinal()) {
            case 5:
            case 8:
                if (post != null) {
                    return (post.getMessage().message != null) ? post.getMessage().message : post
                            .getMessage().caption;
                } else {
                    return null;
                }
            case 6:
                // A non-null attachment list is assumed non-empty, since get(0) is called
                // directly.
                final MessageAttachment messageAttachment = attachments != null ? attachments.get(0) : null;
                return messageAttachment != null ? context.getResources().getString(R.string.attachment, messageAttachment
                        .getOtherFacebookAttachmentTypeText(context)) : null;
            case 11:
                return quoted != null ? quoted.getMessage().text : null;
            case 13:
            case 14:
            case 16:
                if (EpistleExtensions.isIgCommentReply(this) && useInstagramThreading) {
                    return (getMessage().getParent() != null) ? getMessage().getParent().getText() : "";
                } else {
                    return post != null ? post.getMessage().text : null;
                }
            case 23:
                final LinkedInAttachment lnk = getMessage().contentAttachment;
                if (lnk != null) {
                    return lnk.getDescription();
                } else {
                    return null;
                }
            case 24:
                final InboxMessage update = fromUpdate(getMessage().getUpdate());
                return update != null ? update.getMessageText() : null;
            case 42:
            case 44:
                return getMessage().getPostText();
            default:
                return null;
        }
    }

    public String getMetadataImage(final boolean useInstagramThreading) {
        // Returns "" whenever there is no post, before the switch, so even the LinkedIn cases need
        // a post. Unlisted types use the post's own getImageUrl.
        final InboxMessage post = getMessage().post;
        if (post == null) {
            return "";
        }

        // cases are InboxType ordinals
        switch (getType().ordinal()) {
            case 5:
            case 8:
                return post.getMessage().getPicture();
            case 11:
                return quoted != null ? quoted.getImageUrl() : "";
            case 13:
            case 14:
            case 16:
            case 42:
            case 44:
                // Threaded Instagram replies show no image; otherwise the post thumbnail, or null.
                if (EpistleExtensions.isIgCommentReply(this) && useInstagramThreading) {
                    return "";
                }
                final MessageImages images = post.getMessage().images;
                if (images != null && images.thumbnail != null) {
                    return images.thumbnail.url;
                }
                return null;
            case 23:
            case 24:
                final LinkedInAttachment lnk = getMessage().contentAttachment;
                if (lnk != null) {
                    // First try to get the submitted image url since it's in the highest resolution
                    final String linkedinContentSubmittedImageUrl = lnk.getSubmittedImageUrl();
                    if (linkedinContentSubmittedImageUrl != null) {
                        return linkedinContentSubmittedImageUrl;
                    } else {
                        // Fallback to thumbnail url if no submitted content url is provided
                        return lnk.getThumbnailUrl();
                    }
                } else {
                    return null;
                }
            default:
                return post.getImageUrl();
        }
    }

    public String getBottomLineText(final Context context) {
        // The team member line wins over the follower/following text for X follower alerts; null
        // otherwise.
        if (sent_by_team_member != null && !sent_by_team_member.isUnknown()) {
            return context.getResources().getString(R.string.sent_by_name, sent_by_team_member.getDisplayName(context));
        } else if (getTypeOfMessage() == MessageType.X_FOLLOWER_ALERT) {
            return getFrom().getFollowerFollowingText(context);
        }
        return null;
    }

    public InboxMessage deepClone() {
        // Only likes gets a new HashMap, so addLike or removeLike on the clone leaves the original
        // alone; every other reference (message, actions, tags, builder, quoted) is shared, so
        // changing those objects affects both copies.
        InboxMessage cloned = new InboxMessage();
        cloned.builder = builder;
        cloned.advertisement = advertisement;
        cloned.message = message;
        cloned.from = from;
        cloned.id = id;
        cloned.type = type;
        cloned.date = date;
        cloned.network = network;
        cloned.has_reply = has_reply;
        cloned.sent = sent;
        cloned.saved = saved;
        cloned.liked = liked;
        cloned.likes = likes != null ? new HashMap<>(likes) : null;
        cloned.followed = followed;
        cloned.author = author;
        cloned.network_id = network_id;
        cloned.status = status;
        cloned.sent_by_team_member = sent_by_team_member;
        cloned.jsonString = jsonString;
        cloned.text = text;
        cloned.guid = guid;
        cloned.quoted = quoted;
        cloned.isItemBeingRepliedTo = isItemBeingRepliedTo;
        cloned.isInLongPress = isInLongPress;
        cloned.hidden = hidden;
        cloned.hiddenOnNetwork = hiddenOnNetwork;
        cloned.actions = actions;
        cloned.tags = tags;
        cloned.isMessageHtml = isMessageHtml;
        cloned.isSelected = isSelected;
        cloned.attachments = attachments;
        cloned.reactions = reactions;
        return cloned;
    }

    public String getAnalyticsMessageType() {
        // cases are InboxType ordinals
        switch (getType().ordinal()) {
            case 0:
                return "Follower Alert";
            case 1:
                return "Direct Message";
            case 2:
                return "Wall Post";
            case 3:
            case 4:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                return "Review";
            case 5:
            case 14:
            case 24:
            case 30:
                return "Comment";
            case 6:
                return "Private Message";
            case 7:
            case 21:
                return "Ad Post";
            case 8:
            case 13:
                return "Ad Comment";
            case 9:
                return isBrandKeyword() ? "Brand Keyword Tweet" : "Tweet";
            case 10:
                return "Retweet";
            case 11:
                return "Retweet With Comment";
            case 12:
                return "Mention";
            case 15:
                return hasStoryAttachment() ? "Story Reply" : "Direct Message";
            case 16:
                return "Comment Mention";
            case 17:
                return "Caption Mention";
            case 18:
                return "Story Mention";
            case 19:
                return "Media Tag";
            case 20:
            case 23:
                return "Post";
            default:
                return "Unknown Type";
        }
    }


    public boolean hasOriginalPost() {
        // Facebook or Instagram comments and replies always have one; X asks the message whether
        // it is a reply; LinkedIn comments need an update; otherwise only YouTube and TikTok
        // comments.
        if (EpistleExtensions.isFbCommentOrReply(this) || EpistleExtensions.isIgCommentOrReply(this)) {
            return true;
        }
        if (getSocialEnum() == SocialEnum.X) {
            return getMessage().isReply();
        }
        if (isLinkedInComment()) {
            return getMessage().getUpdate() != null;
        }
        return isYouTubeComment() || isTikTokComment();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly; builder, advertisement, likes,
        // author and sent_by_team_member go through Java serialization.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.builder);
        dest.writeSerializable(this.advertisement);
        dest.writeParcelable(this.message, flags);
        dest.writeParcelable(this.from, flags);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeValue(this.date);
        dest.writeString(this.network);
        dest.writeValue(this.has_reply);
        dest.writeByte(this.sent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.saved ? (byte) 1 : (byte) 0);
        dest.writeValue(this.liked);
        dest.writeSerializable(this.likes);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.author);
        dest.writeValue(this.network_id);
        dest.writeValue(this.status);
        dest.writeSerializable(this.sent_by_team_member);
        dest.writeString(this.jsonString);
        dest.writeString(this.text);
        dest.writeString(this.guid);
        dest.writeParcelable(this.quoted, flags);
        dest.writeByte(this.isItemBeingRepliedTo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInLongPress ? (byte) 1 : (byte) 0);
        dest.writeValue(this.hidden);
        dest.writeValue(this.hiddenOnNetwork);
        dest.writeParcelable(this.actions, flags);
        dest.writeList(this.tags);
        dest.writeValue(this.isMessageHtml);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeList(this.attachments);
        dest.writeList(this.reactions);
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<InboxMessage> CREATOR = new Parcelable.Creator<InboxMessage>() {
        @Override
        public InboxMessage createFromParcel(Parcel source) {
            return new InboxMessage(source);
        }

        @Override
        public InboxMessage[] newArray(int size) {
            return new InboxMessage[size];
        }
    };
}
