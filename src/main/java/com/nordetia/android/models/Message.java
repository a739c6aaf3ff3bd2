/*
 * Models a social message received as JSON, in which unknown JSON properties are skipped. Its
 * getters turn missing or empty fields into defaults such as "" or 0, choose between alternative
 * sources (images vs images_list, text vs message, twitter_clicks vs clicks), and classify the
 * message by comparing type with fixed strings or by the first extended media item. It can also be
 * passed between Android components as a Parcelable. The protected Parcel constructor reads every
 * field back in exactly the order writeToParcel writes them.
 */
package com.nordetia.android.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.nordetia.android.R;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.publishing.calendar.content.message.repository.domain.ThumbnailsWrapperApiResponse;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Message implements Parcelable {

    /**
     * Requested size for getImageUrl and getVideoUrl. The mapping differs between them: for
     * images, LOW and LOW_BANDWIDTH both use low_resolution, while for videos THUMBNAIL uses
     * low_resolution and LOW_BANDWIDTH uses low_bandwidth.
     */
    public enum Resolution {
        LOW,
        LOW_BANDWIDTH,
        STANDARD,
        THUMBNAIL
    }

    /**
     * Values compared against type by the is* checks and getTypeDisplay; a null type matches none
     * of them.
     */
    private static final String STATUS = "status";
    private static final String PHOTO = "photo";
    private static final String VIDEO = "video";
    private static final String LINK = "link";
    private static final String TWEET = "tweet";
    private static final String RETWEET = "retweet";

    public String text;
    public String retweet_tweet_id;
    public String original_tweet_id;
    public String tweet_id;
    public String message;
    public String name;
    public String for_screenname;
    public String type;
    public String source;
    public String link;
    public String caption;
    public String description;
    public String permalink;
    public String picture;
    public String fullImage;
    public String image;
    public User for_user;
    public User to;
    public User original_author;
    public MessageEntities entities;
    public MessageEntities extended_entities;
    public String title;
    public MessageContent content;
    public String original_content;
    public FacebookAttachment attachment;
    public List<MessageAttachment> attachments;
    public InboxMessage post;
    public InboxMessage activity;
    public CommentParent parent;
    public String comment_id;
    public ThumbnailsWrapperApiResponse thumbnails;
    public MessageImages images;
    public List<MessageImages> images_list;
    public MessageVideos videos;
    public KeywordLocation location;
    public Rating rating;
    public String recommendation_type;
    public Integer reach;
    public Integer clicks;
    public Integer twitter_clicks;
    public Integer responses;
    public Reactions reactions;
    /**
     * Filled through CommentsJsonDeserializer rather than Jackson's default list handling.
     */
    @JsonDeserialize(using = CommentsJsonDeserializer.class)
    public ArrayList<InboxMessage> comments;
    public String comment;
    public Update update;
    public String update_key;
    public Company company;
    public String in_reply_to;
    public LinkedInAttachment contentAttachment;
    public Integer engagement_pct;
    public Boolean is_igtv;
    /**
     * Starts at 0 and changes only through setCommentCount or when read back from a Parcel.
     */
    private int comment_count = 0;

    /**
     * Builds a new list holding the same elements, so adding to or removing from the result leaves
     * comments unchanged; it compiles because each InboxMessage is an Epistle.
     */
    public List<Epistle> getCommentsAsEpistleList() {
        return new ArrayList<>(comments);
    }

    /**
     * Chooses the label by type: "tweet" or "retweet" gives the tweet string, "dm" gives the
     * direct-message string, and anything else, null included, gives the generic message string.
     */
    public String getTypeDisplay(Context context) {
        if (RETWEET.equals(type) || TWEET.equals(type)) {
            return context.getString(R.string.tweet);
        } else if ("dm".equals(type)) {
            return context.getString(R.string.direct_message);
        } else {
            return context.getString(R.string.message);
        }
    }

    public Integer getClicks() {
        // Prefers twitter_clicks unless it is null or zero; for example, twitter_clicks 0 with
        // clicks 5 returns 5, and twitter_clicks 3 returns 3. It may return null when both are
        // null.
        return twitter_clicks != null && twitter_clicks != 0 ? twitter_clicks : clicks;
    }

    public Integer getLikes() {
        // Falls back to 0 when there is no reactions object; otherwise it returns whatever
        // reactions reports for likes.
        return reactions != null ? reactions.getLike() : 0;
    }

    /**
     * Reads from images when it is present and ignores images_list in that case. It returns null
     * when the chosen source lacks the requested size, and "" only when neither source exists.
     */
    public String getImageUrl(Resolution resolution) {
        if (images != null) {
            switch (resolution) {
                case LOW:
                case LOW_BANDWIDTH:
                    return images.low_resolution != null ? StringExtensions.toMediaUri(images.low_resolution.url).toString() : null;
                case THUMBNAIL:
                    return images.thumbnail != null ? StringExtensions.toMediaUri(images.thumbnail.url).toString() : null;
                default:
                    return images.standard_resolution != null ? StringExtensions.toMediaUri(images.standard_resolution.url).toString() : null;
            }
        } else if (images_list != null && images_list.size() > 0) {
            // Only index 0 of images_list is used, and the size check above guarantees that it
            // exists.
            MessageImages mi = images_list.get(0);  // Use the first image.
            switch (resolution) {
                case LOW:
                case LOW_BANDWIDTH:
                    return mi.low_resolution != null ? StringExtensions.toMediaUri(mi.low_resolution.url).toString() : null;
                case THUMBNAIL:
                    return mi.thumbnail != null ? StringExtensions.toMediaUri(mi.thumbnail.url).toString() : null;
                // STANDARD and any other value fall through to standard_resolution.
                default:
                    return mi.standard_resolution != null ? StringExtensions.toMediaUri(mi.standard_resolution.url).toString() : null;
            }
        }
        return "";
    }

    /**
     * Starts from "" and keeps it whenever videos or the chosen size is missing. The url is
     * returned raw, without the toMediaUri conversion that getImageUrl applies.
     */
    public String getVideoUrl(Resolution resolution) {
        String url = "";
        if (videos != null) {
            switch (resolution) {
                case LOW:
                case THUMBNAIL:
                    url = videos.low_resolution != null ? videos.low_resolution.url : url;
                    break;
                case LOW_BANDWIDTH:
                    url = videos.low_bandwidth != null ? videos.low_bandwidth.url : url;
                    break;
                default:
                    url = videos.standard_resolution != null ? videos.standard_resolution.url : url;
            }
        }
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses the author's name first, then the username, and returns "" when there is no post, no
     * author or neither value.
     */
    public String getPostAuthor() {
        if (post != null && post.from != null) {
            if (post.from.name != null) {
                return post.from.name;
            } else if (post.from.username != null) {
                return post.from.username;
            }
        }

        return "";
    }

    /**
     * post.message is itself a nested object, and the text is its message field; the result is ""
     * when either link is missing.
     */
    public String getPostText() {
        if (post != null && post.message != null) {
            return post.message.message;
        }
        return "";
    }

    public String getLink() {
        return link != null ? link : "";
    }

    public boolean isStatus() {
        return STATUS.equals(type);
    }

    public boolean isPhoto() {
        return PHOTO.equals(type);
    }

    public boolean isVideo() {
        MessageMedia messageMedia = getMessageMedia();
        // A non-null type alone decides, so a "photo" type with video media is not a video. Only
        // when type is null is the kind of the first extended media item used.
        return (type != null) ? VIDEO.equals(type) : messageMedia != null
                && messageMedia.getTypeEnum() == MessageMedia.Type.VIDEO;
    }

    public boolean isGif() {
        MessageMedia messageMedia = getMessageMedia();
        // Unlike isVideo, this ignores type entirely and looks only at the first extended media
        // item.
        return messageMedia != null && messageMedia.getTypeEnum() == MessageMedia.Type.GIF;
    }

    public boolean isLink() {
        return LINK.equals(type);
    }

    public String getPicture() {
        if (!TextUtils.isEmpty(picture)) {
            if (picture.startsWith("https")) {
                return picture;
            }
            return "https:" + picture;
        }
        return "";
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the first element of extended_entities media, or null when there are no extended
     * entities or the media list is null or empty.
     */
    public MessageMedia getMessageMedia() {
        if (extended_entities != null && extended_entities.getMedia() != null && !extended_entities.getMedia().isEmpty()) {
            return extended_entities.getMedia().get(0);
        }
        return null;
    }

    /**
     * May return null, both when entities is absent and when entities itself has no mentions.
     */
    public List<MessageEntity> getUserMentions() {
        if (entities != null) {
            return entities.getUserMentions();
        }
        return null;
    }

    /**
     * An empty text falls through to message, and an empty message yields "", so the result is
     * never null.
     */
    public String getText() {
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else if (!TextUtils.isEmpty(message)) {
            return message;
        } else {
            return "";
        }
    }

    public boolean getIsIgtv() {
        return is_igtv != null ? is_igtv : false;
    }

    /**
     * "" is returned only when content is null; otherwise the value comes from content and may
     * itself be null.
     */
    public String getLinkedinContentDescription() {
        return null == content ? "" : content.getDescription();
    }

    public String getLinkedinContentThumbnailUrl() {
        return null == content ? "" : content.getThumbnailUrl();
    }

    public String getLinkedinContentUrl() {
        return content.getSubmittedUrl();
    }

    public String getLinkedinContentTitle() {
        return content.getTitle();
    }

    /**
     * Checks only images down to a non-null url, then reuses getImageUrl; images_list is never
     * consulted here, so it returns "" even when images_list has entries.
     */
    public String getInstagramStandardImageUrl() {
        return (images != null
                && images.standard_resolution != null
                && images.standard_resolution.url != null) ? getImageUrl(Message.Resolution.STANDARD) : "";
    }

    public String getCompanyName() {
        return company != null ? company.getName() : "";
    }

    public Update getUpdate() {
        return this.update;
    }

    public InboxMessage getPost() {
        return post;
    }

    public CommentParent getParent() {
        return parent;
    }

    /**
     * Returns 0 when there is no rating object or its value is null.
     */
    public int getRating() {
        if (rating != null && rating.value != null) {
            return rating.value;
        }
        return 0;
    }

    public String getRecommendationType() {
        return TextUtils.isEmpty(recommendation_type) ? "" : recommendation_type;
    }

    /**
     * Overrides the count for this object only; the count travels through the Parcel but is not
     * derived from comments.
     */
    public void setCommentCount(int count) {
        this.comment_count = count;
    }

    public int getCommentCount() {
        return comment_count;
    }

    /**
     * Any non-empty in_reply_to counts as a reply, so this agrees with getInReplyToId returning a
     * non-empty value.
     */
    public boolean isReply() {
        return !TextUtils.isEmpty(in_reply_to);
    }

    public String getInReplyToId() {
        if (!TextUtils.isEmpty(in_reply_to)) {
            return in_reply_to;
        } else {
            return "";
        }
    }

    /**
     * Only the first assignment takes effect; once post is set, whether by JSON, by the Parcel or
     * by an earlier call, later calls are ignored.
     */
    public void setPost(InboxMessage inboxMessage) {
        if (this.post == null) {
            this.post = inboxMessage;
        }
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public KeywordLocation getLocation() {
        return location;
    }

    public boolean hasAttachments() {
        return attachments != null && attachments.size() > 0;
    }

    /**
     * True as soon as any attachment reports other Facebook attachments; false when the list is
     * null or empty.
     */
    public boolean hasOtherFacebookAttachments() {
        if (hasAttachments()) {
            for (MessageAttachment attachment : attachments) {
                if (attachment.hasOtherFacebookAttachments()) return true;
            }
        }
        return false;
    }

    /**
     * Looks only at the first attachment, even though hasOtherFacebookAttachments checks them all;
     * it returns "unknown" when there are none.
     */
    public String getOtherFacebookAttachmentType() {
        return hasAttachments() ? attachments.get(0).getOtherFacebookAttachmentType() : "unknown";
    }

    /**
     * True when any attachment's object type equals "article" exactly (case-sensitive).
     */
    public boolean hasArticleAttachment() {
        if (hasAttachments()) {
            for (MessageAttachment attachment : attachments) {
                if ("article".equals(attachment.getObjectType())) return true;
            }
        }
        return false;
    }

    public Message() {
    }

    /**
     * Each read must match the type and position of the write in writeToParcel. Inserting,
     * removing or reordering one field shifts every later read and corrupts the restored object.
     */
    protected Message(Parcel in) {
        this.text = in.readString();
        this.retweet_tweet_id = in.readString();
        this.original_tweet_id = in.readString();
        this.tweet_id = in.readString();
        this.message = in.readString();
        this.name = in.readString();
        this.for_screenname = in.readString();
        this.type = in.readString();
        this.source = in.readString();
        this.link = in.readString();
        this.caption = in.readString();
        this.description = in.readString();
        this.permalink = in.readString();
        this.picture = in.readString();
        this.fullImage = in.readString();
        this.image = in.readString();
        // These fields travel as Java-serialized objects, so the casts depend on User and the
        // other classes read this way implementing Serializable.
        this.for_user = (User) in.readSerializable();
        this.to = (User) in.readSerializable();
        this.original_author = (User) in.readSerializable();
        this.entities = in.readParcelable(MessageEntities.class.getClassLoader());
        this.extended_entities = in.readParcelable(MessageEntities.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readParcelable(MessageContent.class.getClassLoader());
        this.original_content = in.readString();
        this.attachment = in.readParcelable(FacebookAttachment.class.getClassLoader());
        // A fresh list is created because readList fills an existing list; the same is done for
        // images_list below.
        this.attachments = new ArrayList<>();
        in.readList(this.attachments, MessageAttachment.class.getClassLoader());
        this.post = in.readParcelable(InboxMessage.class.getClassLoader());
        this.activity = in.readParcelable(InboxMessage.class.getClassLoader());
        this.parent = in.readParcelable(CommentParent.class.getClassLoader());
        this.comment_id = in.readString();
        this.thumbnails = in.readParcelable(ThumbnailsWrapperApiResponse.class.getClassLoader());
        this.images = (MessageImages) in.readSerializable();
        this.images_list = new ArrayList<>();
        in.readList(images_list, MessageImages.class.getClassLoader());
        this.videos = (MessageVideos) in.readSerializable();
        this.location = (KeywordLocation) in.readSerializable();
        this.rating = (Rating) in.readSerializable();
        this.recommendation_type = in.readString();
        // readValue pairs with writeValue, which keeps a null Integer or Boolean distinct from 0
        // or false.
        this.reach = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clicks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.twitter_clicks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.responses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reactions = in.readParcelable(Reactions.class.getClassLoader());
        // Pairs with writeTypedList and rebuilds each comment through InboxMessage.CREATOR.
        this.comments = in.createTypedArrayList(InboxMessage.CREATOR);
        this.comment = in.readString();
        // comment_count sits between comment and update in the stream, matching its position in
        // writeToParcel.
        this.comment_count = in.readInt();
        this.update = in.readParcelable(Update.class.getClassLoader());
        this.update_key = in.readString();
        this.company = (Company) in.readSerializable();
        this.in_reply_to = in.readString();
        this.contentAttachment = (LinkedInAttachment) in.readSerializable();
        this.engagement_pct = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_igtv = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.retweet_tweet_id);
        dest.writeString(this.original_tweet_id);
        dest.writeString(this.tweet_id);
        dest.writeString(this.message);
        dest.writeString(this.name);
        dest.writeString(this.for_screenname);
        dest.writeString(this.type);
        dest.writeString(this.source);
        dest.writeString(this.link);
        dest.writeString(this.caption);
        dest.writeString(this.description);
        dest.writeString(this.permalink);
        dest.writeString(this.picture);
        dest.writeString(this.fullImage);
        dest.writeString(this.image);
        dest.writeSerializable(this.for_user);
        dest.writeSerializable(this.to);
        dest.writeSerializable(this.original_author);
        dest.writeParcelable(this.entities, flags);
        dest.writeParcelable(this.extended_entities, flags);
        dest.writeString(this.title);
        dest.writeParcelable(this.content, flags);
        dest.writeString(this.original_content);
        dest.writeParcelable(this.attachment, flags);
        dest.writeList(this.attachments);
        dest.writeParcelable(this.post, flags);
        dest.writeParcelable(this.activity, flags);
        dest.writeParcelable(this.parent, flags);
        dest.writeString(this.comment_id);
        dest.writeParcelable(this.thumbnails, flags);
        dest.writeSerializable(this.images);
        dest.writeList(this.images_list);
        dest.writeSerializable(this.videos);
        dest.writeSerializable(this.location);
        dest.writeSerializable(this.rating);
        dest.writeString(this.recommendation_type);
        dest.writeValue(this.reach);
        dest.writeValue(this.clicks);
        dest.writeValue(this.twitter_clicks);
        dest.writeValue(this.responses);
        dest.writeParcelable(this.reactions, flags);
        dest.writeTypedList(this.comments);
        dest.writeString(this.comment);
        dest.writeInt(this.comment_count);
        dest.writeParcelable(this.update, flags);
        dest.writeString(this.update_key);
        dest.writeSerializable(this.company);
        dest.writeString(this.in_reply_to);
        dest.writeSerializable(this.contentAttachment);
        dest.writeValue(this.engagement_pct);
        dest.writeValue(this.is_igtv);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android locates this public static field by name to rebuild Message objects;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
