/*
 * Holds one social message as Jackson builds it from JSON, with unknown properties ignored, and
 * moves it between Android components as a Parcelable. Many fields overlap across networks, so the
 * getters choose among them in a fixed order. Image lookups try images, then the first images_list
 * entry, then media or image_large. Text falls back from text to message, and clicks prefer a
 * nonzero twitter_clicks. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, because parcel data carries no field names; CREATOR rebuilds instances through
 * that constructor.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.ThumbnailsWrapperApiResponse;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Message implements Parcelable {



    /**
     * Starts at 0 and changes only through setCommentCount or a parcel restore. It is parcelled
     * with writeInt, so unlike the Integer counters it can never be null.
     */
    private int comment_count = 0;

    /**
     * Size asked of getImageUrl and getVideoUrl. The two methods map LOW_BANDWIDTH and THUMBNAIL
     * differently, so check each switch before adding a value.
     */
    public enum Resolution {
        LOW,
        LOW_BANDWIDTH,
        STANDARD,
        THUMBNAIL
    }

    /**
     * Values of type that the is* checks compare against with constant.equals(type), so a null
     * type just fails the check.
     */
    private static final String POST = "tweet";
    private static final String REPOST = "retweet";
    private static final String STATUS = "status";
    private static final String IMAGE = "image";
    private static final String LINK = "link";
    private static final String VIDEO = "video";
    private static final String PHOTO = "photo";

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
    public java.util.List<Media> media;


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

    public String image_large;

    public Integer reach;
    public Integer clicks;
    public Integer twitter_clicks;
    public Integer responses;
    public Reactions reactions;

    /**
     * Filled by CommentsJsonDeserializer. Parcelling uses writeTypedList and InboxMessage.CREATOR,
     * so every entry must be an InboxMessage.
     */
    @JsonDeserialize(using = CommentsJsonDeserializer.class)
    public List<InboxMessage> comments;
    public String comment;

    public Update update;
    public String update_key;

    public Company company;

    public String in_reply_to;

    public LinkedInAttachment contentAttachment;

    public Message() {

    }

    /**
     * Copies comments into a new list typed as Epistle, which compiles only because InboxMessage
     * is an Epistle. comments must be non-null, since the ArrayList copy constructor throws on
     * null.
     */
    public List<Epistle> getCommentsAsEpistleList() {
        return new ArrayList<>(comments);
    }

    /**
     * tweet and retweet both show as a post and dm as a direct message. Any other value, including
     * null, falls to the generic message label; calling equals on the literal keeps a null type
     * from throwing.
     */
    public String getTypeDisplay(Context context) {
        if ("retweet".equals(type) || "tweet".equals(type)) {
            return context.getString(R.string.post);
        } else if ("dm".equals(type)) {
            return context.getString(R.string.direct_message);
        } else {
            return context.getString(R.string.message);
        }
    }

    public Integer getClicks() {
        // A zero twitter_clicks counts as missing. For example, twitter_clicks 0 and clicks 5 give
        // 5, while twitter_clicks 3 gives 3. If both are null, the result is null.
        return twitter_clicks != null && twitter_clicks != 0 ? twitter_clicks: clicks;
    }

    /**
     * Returns 0 only when reactions is absent; otherwise the result is whatever
     * reactions.getLike() yields.
     */
    public Integer getLikes() {
        if (reactions != null) {
            return reactions.getLike();
        }
        return 0;
    }

    /**
     * The first source that exists decides the result even if it lacks the asked size. For
     * example, a non-null images with no thumbnail returns null for THUMBNAIL without trying
     * images_list. Only when no source applies is the result an empty string rather than null.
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
        }

        // Only the first entry of images_list is consulted, with the same size mapping as images.
        if (images_list != null && images_list.size() > 0) {
            MessageImages imgs = images_list.get(0);
            switch (resolution) {
                case LOW:
                case LOW_BANDWIDTH:
                    return imgs.low_resolution != null ? StringExtensions.toMediaUri(imgs.low_resolution.url).toString() : null;
                case THUMBNAIL:
                    return imgs.thumbnail != null ? StringExtensions.toMediaUri(imgs.thumbnail.url).toString() : null;
                default:
                    return imgs.standard_resolution != null ? StringExtensions.toMediaUri(imgs.standard_resolution.url).toString() : null;
            }
        }

        // This fallback ignores resolution and returns the raw url from media or image_large,
        // without the toMediaUri conversion used above.
        if (isImage()) {
            if (media != null && !media.isEmpty()) {
                return media.get(0).url;
            } else {
                return image_large;
            }
        }

        return "";
    }

    /**
     * Unlike getImageUrl, THUMBNAIL maps to low_resolution and LOW_BANDWIDTH has its own
     * rendition. A missing rendition or a null videos yields an empty string, never null.
     */
    public String getVideoUrl(Resolution resolution) {
        if (videos != null) {
            switch (resolution) {
                case LOW:
                case THUMBNAIL:
                    return videos.low_resolution != null ? videos.low_resolution.url : "";
                case LOW_BANDWIDTH:
                    return videos.low_bandwidth != null ? videos.low_bandwidth.url : "";
                default:
                    return videos.standard_resolution != null ? videos.standard_resolution.url : "";
            }
        }

        return "";
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * Prefers the author's name, then the username. It returns an empty string when the post, its
     * sender or both values are absent.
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

    public String getPostText() {
        // post.message is a nested object whose own message field holds the text.
        return post != null && post.message != null ? post.message.message : "";
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public boolean isStatus() {
        return STATUS.equals(type);
    }

    public boolean isPhoto() {
        return PHOTO.equals(type);
    }

    /**
     * A non-null type alone decides the answer. Only when type is null does the first media item's
     * type count.
     */
    public boolean isImage() {
        if (type != null) {
            return IMAGE.equals(type);
        } else {
            if (media != null && !media.isEmpty()) {
                return IMAGE.equals(media.get(0).type);
            }

            return false;
        }
    }

    public boolean isVideo() {
        MessageMedia mm = getMessageMedia();
        // Same precedence as isImage, but the fallback reads the first media item of
        // extended_entities rather than the media list.
        return type != null ? VIDEO.equals(type) : mm != null && mm.getTypeEnum() == MessageMedia.Type.VIDEO;
    }

    /**
     * Unlike isVideo, type is not consulted; only the first extended_entities media item decides.
     */
    public boolean isGif() {
        MessageMedia mm = getMessageMedia();
        return mm != null && mm.getTypeEnum() == MessageMedia.Type.GIF;
    }

    public boolean isLink() {
        return LINK.equals(type);
    }

    public String getPicture() {
        // Any value that does not already start with https gets the https: scheme prefixed, so a
        // value beginning with // becomes a full https address. Null or empty gives an empty
        // string.
        if (!TextUtils.isEmpty(picture)) {
            return picture.startsWith("https") ? picture : "https:" + picture;
        }

        return "";
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the first media item of extended_entities, or null when there is none. isVideo and
     * isGif both rely on this.
     */
    public MessageMedia getMessageMedia() {
        if (extended_entities != null && extended_entities.getMedia() != null &&
                !extended_entities.getMedia().isEmpty())
            return extended_entities.getMedia().get(0);
        return null;
    }

    /**
     * Returns null, not an empty list, when entities is absent.
     */
    public List<MessageEntity> getUserMentions() {
        if (entities != null)
            return entities.getUserMentions();
        return null;
    }

    public String getText() {
        // TextUtils.isEmpty treats null and "" alike, so an empty text still falls through to
        // message.
        if (!TextUtils.isEmpty(text))
            return text;
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return "";
    }

    /**
     * A null is_igtv, for example when the JSON lacked it, reads as false.
     */
    public boolean getIsIgtv() {
        return is_igtv != null ? is_igtv : false;
    }

    /**
     * These content getters return an empty string only when content is null. Otherwise they pass
     * through whatever content returns, which may itself be null.
     */
    public String getLinkedinContentDescription() {
        return content == null ? "" : content.getDescription();
    }

    public String getLinkedinContentThumbnailUrl() {
        return content == null ? "" : content.getThumbnailUrl();
    }

    public String getLinkedinContentUrl() {
        return content == null ? "" : content.getSubmittedUrl();
    }

    public String getLinkedinContentTitle() { return content == null ? "" : content.getTitle(); }

    /**
     * Checks the standard url up front so getImageUrl takes the images branch. Because images is
     * non-null here, that branch always answers, and this method never gets a value from
     * images_list or media.
     */
    public String getInstagramStandardImageUrl() {
        if (images != null && images.standard_resolution != null && images.standard_resolution.url != null) {
            return getImageUrl(Resolution.STANDARD);
        }

        return "";
    }

    /**
     * Declared here but parcelled last, after contentAttachment. The position in the parcel order
     * is what matters, not the position in the class.
     */
    public Integer engagement_pct;
    public Boolean is_igtv;

    public String getCompanyName() { return company != null ? company.getName() : "";}

    public Update getUpdate() { return update; }

    public InboxMessage getPost() { return post; }

    public CommentParent getParent() { return parent; }

    /**
     * Returns 0 when rating or its value is missing, which cannot be told apart from a real zero
     * rating.
     */
    public int getRating() { return rating != null && rating.value != null ? rating.value : 0; }

    public String getRecommendationType() { return TextUtils.isEmpty(recommendation_type)? "" : recommendation_type; }

    public void setCommentCount(int count) {
        this.comment_count = count;
    }

    public int getCommentCount() {
        return this.comment_count;
    }

    public boolean isReply() {
        return !TextUtils.isEmpty(this.in_reply_to);
    }

    public String getInReplyToId() {
        return !TextUtils.isEmpty(this.in_reply_to) ? this.in_reply_to : "";
    }

    /**
     * Only the first non-null post is kept; later calls are ignored while post is set.
     */
    public void setPost(InboxMessage _post) {
        if (this.post == null) {
            this.post = _post;
        }
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)? "" : title;
    }

    public KeywordLocation getLocation() { return location; }

    public boolean hasAttachments() {
        return attachments != null && attachments.size() > 0;
    }

    /**
     * Returns true if any attachment reports other attachments, and stops at the first one that
     * does.
     */
    public boolean hasOtherFacebookAttachments() {
        if (hasAttachments()) {
            for (MessageAttachment attachment: attachments) {
                if (attachment.hasOtherFacebookAttachments()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only the first attachment is asked. With no attachments the literal "unknown" is returned.
     */
    public String getOtherFacebookAttachmentType() {

        if (hasAttachments()) {
            return attachments.get(0).getOtherFacebookAttachmentType();
        }

        return "unknown";
    }

    /**
     * Returns true as soon as any attachment's object type equals "article".
     */
    public boolean hasArticleAttachment() {
        if (hasAttachments()) {
            for (MessageAttachment attachment: attachments) {
                if ("article".equals(attachment.getObjectType())) {
                    return true;
                }
            }
        }

        return false;
    }



    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    /**
     * Fields go out in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a field here without the same change there shifts every later read.
     */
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
        // writeList writes a null list as a marker. The constructor reads into a fresh ArrayList,
        // so a null list comes back as an empty one.
        dest.writeList(this.media);
        dest.writeParcelable(this.for_user, flags);
        dest.writeParcelable(this.to, flags);
        dest.writeParcelable(this.original_author, flags);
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
        // These objects go through Java serialization, so their classes and everything they
        // reference must stay Serializable.
        dest.writeSerializable(this.images);
        dest.writeList(this.images_list);
        dest.writeSerializable(this.videos);
        dest.writeSerializable(this.location);
        dest.writeSerializable(this.rating);
        dest.writeString(this.recommendation_type);
        dest.writeString(this.image_large);
        // writeValue keeps nulls for the Integer and Boolean fields, which the constructor reads
        // back with readValue and a cast.
        dest.writeValue(this.reach);
        dest.writeValue(this.clicks);
        dest.writeValue(this.twitter_clicks);
        dest.writeValue(this.responses);
        dest.writeParcelable(this.reactions, flags);
        // Pairs with createTypedArrayList(InboxMessage.CREATOR) in the constructor, which returns
        // null for a list written as null.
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

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one missing or extra read
     * misaligns every field after it.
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
        // readList fills an existing list rather than creating one, so each list is allocated just
        // before it is read.
        this.media = new ArrayList<>();
        in.readList(this.media, Media.class.getClassLoader());
        this.for_user = in.readParcelable(User.class.getClassLoader());
        this.to = in.readParcelable(User.class.getClassLoader());
        this.original_author = in.readParcelable(User.class.getClassLoader());
        this.entities = in.readParcelable(MessageEntities.class.getClassLoader());
        this.extended_entities = in.readParcelable(MessageEntities.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readParcelable(MessageContent.class.getClassLoader());
        this.original_content = in.readString();
        this.attachment = in.readParcelable(FacebookAttachment.class.getClassLoader());
        this.attachments = new ArrayList<>();
        in.readList(this.attachments, MessageAttachment.class.getClassLoader());
        this.post = in.readParcelable(InboxMessage.class.getClassLoader());
        this.activity = in.readParcelable(InboxMessage.class.getClassLoader());
        this.parent = in.readParcelable(CommentParent.class.getClassLoader());
        this.comment_id = in.readString();
        this.thumbnails = in.readParcelable(ThumbnailsWrapperApiResponse.class.getClassLoader());
        this.images = (MessageImages) in.readSerializable();
        this.images_list = new ArrayList<>();
        in.readList(this.images_list, MessageImages.class.getClassLoader());
        this.videos = (MessageVideos) in.readSerializable();
        this.location = (KeywordLocation) in.readSerializable();
        this.rating = (Rating) in.readSerializable();
        this.recommendation_type = in.readString();
        this.image_large = in.readString();
        this.reach = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clicks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.twitter_clicks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.responses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reactions = in.readParcelable(Reactions.class.getClassLoader());
        this.comments = in.createTypedArrayList(InboxMessage.CREATOR);
        this.comment = in.readString();
        this.comment_count = in.readInt();
        this.update = in.readParcelable(Update.class.getClassLoader());
        this.update_key = in.readString();
        this.company = (Company) in.readSerializable();
        this.in_reply_to = in.readString();
        this.contentAttachment = (LinkedInAttachment) in.readSerializable();
        this.engagement_pct = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_igtv = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild a Message from a parcel through the protected constructor, and
     * to size arrays of Message.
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
