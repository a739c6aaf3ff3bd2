/*
 * Inflates one message row into a vertical LinearLayout and looks up its child views once in init.
 * Each bindData call then refills every child from a CalendarMessageListItemData. Each part's
 * visibility is decided from its own data, so the same view can be rebound to another message.
 * Media go to ScrollableMediaView. Event details, the link preview and the inline actions go to
 * their own views through their own bind calls.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.nordetia.android.R
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.extensions.setTextWithMentions
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.data.CalendarMessageListItemData
import com.nordetia.android.legacy.publishing.googlemybusiness.ui.view.GoogleMyBusinessEventDetailsLayout
import com.nordetia.android.legacy.publishing.view.LinkMetaDataView
import com.nordetia.android.legacy.util.TextFormatter

/**
 * One message row of the calendar, queue, draft and approval lists: the type and date header, the
 * profiles, the location, the text, the media, Google My Business event details, the link preview
 * and the inline actions, all bound from one [CalendarMessageListItemData].
 */
class CalendarMessageListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val typeText: TextView
    private val dateText: TextView
    private val networkLogo: ImageView
    private val profileText: TextView
    private val profilesCount: TextView
    private val location: TextView
    private val message: TextView
    private val mediaContent: ScrollableMediaView
    private val eventDetails: GoogleMyBusinessEventDetailsLayout
    private val linkMetaData: LinkMetaDataView
    private val inlineActions: CalendarMessageInlineActionsView

    init {
        orientation = VERTICAL
        // Inflating with attachToRoot set to true puts the layout's views under this view. The
        // findViewById calls below depend on that, so they must come after this line.
        LayoutInflater.from(context).inflate(R.layout.calendar_message_list_item, this, true)
        typeText = findViewById(R.id.type_icon)
        dateText = findViewById(R.id.date)
        networkLogo = findViewById(R.id.network_logo)
        profileText = findViewById(R.id.profile)
        profilesCount = findViewById(R.id.profiles_count)
        location = findViewById(R.id.cal_location)
        message = findViewById(R.id.message)
        mediaContent = findViewById(R.id.media_content)
        eventDetails = findViewById(R.id.gmb_event_details)
        linkMetaData = findViewById(R.id.link_meta_data)
        inlineActions = findViewById(R.id.inline_actions)
    }

    /**
     * Binds every part of the row; a part whose data is missing is hidden. A click on a video frame
     * goes to [onPlayClicked] with the video's path.
     */
    fun bindData(
        productData: CalendarMessageListItemData,
        textFormatter: TextFormatter,
        imageLoader: ImageLoader,
        onPlayClicked: (String, View) -> Unit = { _, _ -> }
    ) {
        val header = productData.dateTimeHeaderData
        typeText.text = header.typeText
        // A resource of zero or less is not applied. The view then keeps whatever background it
        // had before, including one from an earlier bind.
        if (header.backgroundResource > 0) typeText.setBackgroundResource(header.backgroundResource)
        dateText.isVisible = header.dateText != null
        dateText.text = header.dateText

        val profiles = productData.profilesViewData
        networkLogo.isVisible = profiles.networkLogo != null
        profiles.networkLogo?.let { networkLogo.setImageResource(it) }
        profileText.text = profiles.profileText
        // Hidden for both null and an empty string.
        profilesCount.isVisible = !profiles.profilesCount.isNullOrEmpty()
        profilesCount.text = profiles.profilesCount

        location.isVisible = !productData.locationName.isNullOrEmpty()
        location.text = productData.locationName

        message.setTextWithMentions(productData.textData)
        // Visibility is read from the text that setTextWithMentions produced, not from textData
        // itself. This line must therefore come after that call.
        message.isVisible = message.text.isNotEmpty()

        val frames = productData.mediaData.frames
        mediaContent.isVisible = frames.isNotEmpty()
        // The orientation is set before the frames are submitted. ScrollableMediaView only redraws
        // all frames when the orientation actually changes.
        mediaContent.setMediaOrientation(productData.mediaData.orientation)
        mediaContent.submitMedia(frames)
        // The listener is replaced on every bind, so it always calls the onPlayClicked from the
        // latest bind. Image frames do nothing, and so do videos whose data or videoPath is null.
        mediaContent.setOnFrameClickListener { frame ->
            if (frame is Frame.Video) {
                frame.content.data?.videoPath?.let { onPlayClicked(it, mediaContent) }
            }
        }

        // This view's bindData decides whether the event details are shown.
        eventDetails.bindData(productData.googleMyBusinessEventData)

        linkMetaData.isVisible = productData.linkMetaData != null
        // The image loader is set before setLinkMetaData is called. With null link data the view
        // is only hidden and keeps its earlier content.
        linkMetaData.imageLoader = imageLoader
        productData.linkMetaData?.let { linkMetaData.setLinkMetaData(it) }

        // The text formatter is passed through so the inline actions view can format its own data.
        inlineActions.bindData(productData.inlineActionsViewData, textFormatter)
    }
}
