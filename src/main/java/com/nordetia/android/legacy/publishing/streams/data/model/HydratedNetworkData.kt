/*
 * Holds a post's content and per-network options, read from JSON by Jackson and passed between
 * Android components as a Parcelable. The parcel code is written by hand. writeToParcel writes the
 * text first, then, for each nullable field in declaration order, a presence flag followed by that
 * value's own parcel data. createFromParcel reads the same sequence back, so the two methods must
 * change in lockstep: adding, dropping or reordering a field on one side alone shifts every later
 * read onto the wrong bytes.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptionsApiResponse
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi

/**
 * JSON keys that match no property are skipped instead of failing deserialization, and absent keys
 * keep their default of null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HydratedNetworkData(
    @JsonProperty("text") var text: String? = null,
    @JsonProperty("media_attachments") var mediaAttachments: MediaAttachments? = null,
    @JsonProperty("link_attachment") var linkAttachment: LinkAttachment? = null,
    @JsonProperty("story_frames") var storyFrames: List<StoryFrame>? = null,
    @JsonProperty("twitter_options") var twitterOptions: HydratedTwitterOptions? = null,
    @JsonProperty("linkedin_options") var linkedinOptions: LinkedInOptions? = null,
    @JsonProperty("facebook_options") var facebookOptions: FacebookOptions? = null,
    @JsonProperty("instagram_options") var instagramOptions: InstagramOptions? = null,
    @JsonProperty("pinterest_options") var pinterestOptions: PinterestOptions? = null,
    @JsonProperty("youtube_options") var youtubeOptions: YouTubeOptionsApiResponse? = null,
    @JsonProperty("gmb_options") var gmbOptions: GoogleMyBusinessOptionsApi? = null,
    @JsonProperty("tiktok_options") var tiktokOptions: TikTokOptions? = null,
    @JsonProperty("text_entities") var textEntities: TextEntities? = null
) : Parcelable {

    /**
     * Returning 0 reports that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Every field is optional, so each nested object is preceded by an int flag: 0 means null and
     * nothing follows, 1 means the object's own data follows. For example, with only text and
     * twitterOptions set, the parcel holds the text, 0, 0, 0, 1, the twitter data, and then seven
     * more 0 flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so text needs no separate presence flag.
        parcel.writeString(text)
        if(mediaAttachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mediaAttachments!!.writeToParcel(parcel, flags)
        }
        if(linkAttachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkAttachment!!.writeToParcel(parcel, flags)
        }
        // The list is written as flag, count, then each frame in order. Two frames give 1, 2,
        // frame, frame. An empty list gives 1, 0, which is read back as an empty list rather than
        // null.
        if(storyFrames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storyFrames!!.size)
            storyFrames!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if(twitterOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            twitterOptions!!.writeToParcel(parcel, flags)
        }
        if(linkedinOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkedinOptions!!.writeToParcel(parcel, flags)
        }
        if(facebookOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            facebookOptions!!.writeToParcel(parcel, flags)
        }
        if(instagramOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            instagramOptions!!.writeToParcel(parcel, flags)
        }
        if(pinterestOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pinterestOptions!!.writeToParcel(parcel, flags)
        }
        if(youtubeOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            youtubeOptions!!.writeToParcel(parcel, flags)
        }
        if(gmbOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gmbOptions!!.writeToParcel(parcel, flags)
        }
        if(tiktokOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tiktokOptions!!.writeToParcel(parcel, flags)
        }
        if(textEntities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textEntities!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HydratedNetworkData> {
        /**
         * Reads run in the same order as writeToParcel. Any flag other than 0 is treated as
         * present.
         */
        override fun createFromParcel(parcel: Parcel): HydratedNetworkData {
            // Mirrors writeString, so a null written there comes back as null here.
            val text = parcel.readString()
            val mediaAttachments = if(parcel.readInt() == 0) null else {
                MediaAttachments.CREATOR.createFromParcel(parcel)
            }
            val linkAttachment = if(parcel.readInt() == 0) null else {
                // Unlike the other fields, this one gets its Parcelable.Creator through
                // parcelize's reified lookup. It still has to consume exactly what
                // LinkAttachment.writeToParcel wrote, or every field after it misreads.
                parcelableCreator<LinkAttachment>().createFromParcel(parcel)
            }
            val storyFrames = if(parcel.readInt() == 0) null else {
                // The count written before the frames sets both the list capacity and the number
                // of frames read, so it must match what follows in the parcel.
                val storyFramesSize = parcel.readInt()
                val storyFrames = ArrayList<StoryFrame>(storyFramesSize)
                repeat (storyFramesSize) {
                    storyFrames.add(StoryFrame.CREATOR.createFromParcel(parcel))
                }
                storyFrames
            }
            val twitterOptions = if(parcel.readInt() == 0) null else {
                HydratedTwitterOptions.CREATOR.createFromParcel(parcel)
            }
            val linkedinOptions = if(parcel.readInt() == 0) null else {
                LinkedInOptions.CREATOR.createFromParcel(parcel)
            }
            val facebookOptions = if(parcel.readInt() == 0) null else {
                FacebookOptions.CREATOR.createFromParcel(parcel)
            }
            val instagramOptions = if(parcel.readInt() == 0) null else {
                InstagramOptions.CREATOR.createFromParcel(parcel)
            }
            val pinterestOptions = if(parcel.readInt() == 0) null else {
                PinterestOptions.CREATOR.createFromParcel(parcel)
            }
            val youtubeOptions = if(parcel.readInt() == 0) null else {
                YouTubeOptionsApiResponse.CREATOR.createFromParcel(parcel)
            }
            val gmbOptions = if(parcel.readInt() == 0) null else {
                GoogleMyBusinessOptionsApi.CREATOR.createFromParcel(parcel)
            }
            val tiktokOptions = if(parcel.readInt() == 0) null else {
                TikTokOptions.CREATOR.createFromParcel(parcel)
            }
            val textEntities = if(parcel.readInt() == 0) null else {
                TextEntities.CREATOR.createFromParcel(parcel)
            }
            // Arguments are positional and must follow the constructor's declaration order, since
            // several neighbouring fields are nullable and could be swapped without a compile
            // error.
            return HydratedNetworkData(
                text,
                mediaAttachments,
                linkAttachment,
                storyFrames,
                twitterOptions,
                linkedinOptions,
                facebookOptions,
                instagramOptions,
                pinterestOptions,
                youtubeOptions,
                gmbOptions,
                tiktokOptions,
                textEntities
            )
        }

        /**
         * Part of the Parcelable.Creator contract: returns an array of the requested size with
         * every slot null.
         */
        override fun newArray(size: Int): Array<HydratedNetworkData?> {
            return arrayOfNulls(size)
        }
    }

}
