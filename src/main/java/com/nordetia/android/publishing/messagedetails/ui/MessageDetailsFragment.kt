/*
 * Shows one publishing message's details. The view model's messageNetworks stream fills in the
 * author header, the status line, the message text, any attached media and an optional Google My
 * Business event block. Observers are registered once the activity is created and are bound to
 * viewLifecycleOwner, so they stop along with the view. Image and video taps arrive through the
 * MediaItemClickListener callbacks and open full-screen viewers. Video keys that are not direct
 * URLs are first resolved through the view model's videoUrl LiveData, and edit taps go through the
 * view model, whose editMessageEvent opens the compose screen.
 */
package com.nordetia.android.publishing.messagedetails.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.extensions.setTextWithMentions
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity.MediaType
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.MessageMedia
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.messagedetails.viewmodel.MessageDetailsViewModel
import com.nordetia.android.publishing.repository.domain.MessageDetails
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.android.util.ImageRefHelper
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.util.VideoUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_message_detials.view.*

class MessageDetailsFragment : InjectableFragment(), MediaItemClickListener {
    // These injected fields are lateinit, so they must be set before registerObservers runs; it
    // reads imageLoaderFactory at once and the others from observer and click callbacks.
    @Inject
    lateinit var videoUtils: VideoUtils

    @Inject
    lateinit var textFormatter: TextFormatter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    // Obtained through bindViewModelFromParent; the edit click, every observer and video-key
    // resolution all use this one instance.
    val viewModel by bindViewModelFromParent<MessageDetailsViewModel>()

    override val layoutResourceId: Int = R.layout.fragment_message_detials

    // Evaluated on each read, so it always returns the class's simple name,
    // "MessageDetailsFragment".
    override val screenTitle: String
        get() = MessageDetailsFragment::class.java.simpleName

    // Observers are registered here because registerObservers dereferences view!! and
    // viewLifecycleOwner, which both need the created view.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerObservers()
    }

    private fun registerObservers() {
        // This loader only serves the avatar; showMedia asks the factory for its own loader when
        // it binds multiple images.
        val asyncImageLoader = imageLoaderFactory.from(this)

        // Clicking edit goes through the view model, which then
        // triggers the edit message event.
        view!!.inline_action_edit.setOnClickListener(MessageDetailsFragmentRegisterObserversClosure1x1(viewModel))

        // A null emission is ignored. When networks is empty, the avatar, name and handle keep
        // whatever they showed before, but the status line and details still update.
        viewModel.messageNetworks.observe(viewLifecycleOwner, { messagesData ->
            messagesData?.let { (message, networks) ->
                if (networks.isNotEmpty()) {
                    // In the case of multiple networks with the same message,
                    // we don't want to have to deal with showing multiples so
                    // we're just going to grab the first one for this view.
                    val network = networks.first()
                    network.imageUrl?.toMediaUri()?.let {
                        asyncImageLoader.loadImage(
                            view!!.user_avatar,
                            it
                        )
                    }
                    // Setup the network preference states.
                    view!!.user_name.text = network.name
                    view!!.user_handle.text = network.usernameOrScreennameWithPrefix
                    // The network's small icon goes in the start slot, and the zeros leave the
                    // top, end and bottom slots without a drawable.
                    view!!.user_handle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        network.social.smallIconResourceId,
                        0,
                        0,
                        0
                    )
                }
                // The message's type key is mapped to that type's title string. For example, a
                // Scheduled key yields Scheduled.titleResId, and any type other than Drafted,
                // Scheduled or Queued falls back to R.string.empty.
                val statusCode = when (message.type) {
                    PublishingMessageType.Drafted.key -> PublishingMessageType.Drafted.titleResId
                    PublishingMessageType.Scheduled.key -> PublishingMessageType.Scheduled.titleResId
                    PublishingMessageType.Queued.key -> PublishingMessageType.Queued.titleResId
                    else -> R.string.empty
                }
                val statusCodeText: String = getString(statusCode)
                // action_by_author takes two arguments, the status text and the creator's display
                // name resolved against the activity context.
                view!!.author.text = getString(
                    R.string.action_by_author,
                    statusCodeText,
                    message.createdBy.getDisplayName(activityContext)
                )
                // When details is null, the text, media and event views are left as they were from
                // earlier emissions.
                val details = message.details
                details?.let { messageDetails ->
                    styleMessageText(messageDetails, networks)
                    styleMedia(messageDetails)
                    styleGoogleMyBusinessEvent(messageDetails.googleMyBusinessOptions)
                }
            }
        })

        viewModel.allowEditAction.observe(viewLifecycleOwner, { editable ->
            // We don't want to hide the edit action fully so we
            // can keep the ui laid out properly.
            val visibility = if (editable) View.VISIBLE else View.INVISIBLE
            view!!.inline_action_edit.visibility = visibility
        })

        viewModel.editMessageEvent.observe(viewLifecycleOwner, { message ->
            message?.let {
                // The emitted message is only checked for null and adds nothing to the intent. The
                // compose screen is started for result from the activity context with request code
                // 2.
                val intent = Intent(activityContext, ComposeActivity::class.java)
                activityContext.startActivityForResult(intent, 2)
            }
        })
    }

    private fun styleMessageText(
        details: MessageDetails,
        networks: List<Network>,
    ) {
        // Uses the id of the first Twitter network, or -1 when there is none. For example,
        // networks [Facebook, Twitter with id 42] give 42.
        val twitterNetworkId =
            networks.firstOrNull { it.social.isTwitter() }?.id ?: -1
        with(details.textData) {
            view!!.content_with_links.setEntityText(
                text,
                true,
                twitterNetworkId
            )
            view!!.content_with_links.run {
                // The view's text is read back after setEntityText has processed it, and textData
                // is copied with that text. This way setTextWithMentions works on the
                // entity-formatted text and not on the raw message text.
                setTextWithMentions(this@with.copy(text = view!!.content_with_links.text))

            }
        }
    }

    private fun styleMedia(details: MessageDetails) {
        // With no media attached, the whole container is hidden, so stale media from an earlier
        // message does not stay visible.
        if (details.hasMediaAttached()) {
            showMedia(details)
        } else {
            view!!.media_container.visibility = View.GONE
        }
    }

    private fun showMedia(details: MessageDetails) {
        view!!.media_container.visibility = View.VISIBLE

        // The thumbnail URL is only used in the single-image path below.
        val mediaUrl = details.thumbnailUrl
        // For media types other than GIF, IMAGE and VIDEO, the container is made visible but both
        // child views keep their previous visibility.
        when (details.mediaType) {
            MessageMedia.Type.GIF, MessageMedia.Type.IMAGE -> {
                view!!.video_view.visibility = View.GONE
                view!!.multi_image_view.visibility = View.VISIBLE
                // If we have multiple images, bind them with the clicks.
                val multiMessageUrls = details.mediaUrls
                // Each of the four click listeners passes a fixed index, 0 to 3, and a fresh
                // mutable copy of the URL list, so the full-screen viewer opens on the tapped
                // image.
                if (multiMessageUrls.isNotEmpty()) {
                    view!!.multi_image_view
                        .setImages(multiMessageUrls)
                        .setClickListenerOne {
                            onMultiImagesClicked(
                                it,
                                multiMessageUrls.toMutableList(),
                                0
                            )
                        }
                        .setClickListenerTwo {
                            onMultiImagesClicked(
                                it,
                                multiMessageUrls.toMutableList(),
                                1
                            )
                        }
                        .setClickListenerThree {
                            onMultiImagesClicked(
                                it,
                                multiMessageUrls.toMutableList(),
                                2
                            )
                        }
                        .setClickListenerFour {
                            onMultiImagesClicked(
                                it,
                                multiMessageUrls.toMutableList(),
                                3
                            )
                        }
                        .fetchImages(imageLoaderFactory.from(this))
                } else {
                    // If we have just one image, show it and bind the click to it.
                    view!!.multi_image_view.setImage(mediaUrl) {
                        onSingleImageClicked(
                            it,
                            mediaUrl
                        )
                    }
                        .fetchImages()
                }
            }

            // The thumbnail comes from the first thumbnail reference parsed out of
            // videoThumbnailHref, and the duration is shown as the video type text.
            MessageMedia.Type.VIDEO -> {
                view!!.video_view.visibility = View.VISIBLE
                view!!.multi_image_view.visibility = View.GONE
                val videoKey = details.videoKey
                view!!.video_view.setVideoTitle(details.videoTitle)
                    .setThumbnailImage(
                        ImageRefHelper.getWrapperFromHref(details.videoThumbnailHref)
                            .firstThumbnailReference
                    ).showVideoType()
                    .setVideoTypeText(details.videoDuration)
                    .setVideoClickListener {
                        // videoKey is captured when the view is bound, so a tap plays this
                        // message's video from position 0.
                        onVideoClicked(
                            clickedView = view!!.video_view.playIconView,
                            progressView = view!!.video_view.sproutProgressBar,
                            videoKeyOrUrl = videoKey,
                            mediaType = MediaType.VIDEO,
                            progressPosition = 0L
                        )
                    }
            }
            else -> {
            }
        }
    }

    private fun styleGoogleMyBusinessEvent(
        gmbOptions: GoogleMyBusinessOptions?,
    ) {
        // The event block is shown only when the options contain eventOptions; otherwise the whole
        // block is hidden.
        val eventOptions = gmbOptions?.eventOptions
        if (eventOptions != null) {
            view!!.findViewById<View>(R.id.gmb_event_details).apply {
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.event_title).text = eventOptions.title
                // The date line is a start-to-end range formatted with the "MMM d" pattern.
                findViewById<TextView>(R.id.event_date).text = dateTimeUtils.asRange(eventOptions.startDate, eventOptions.endDate, "MMM d")

                // The time row is shown only when the event includes times, and it is hidden
                // otherwise so that an earlier message's times do not linger.
                if (eventOptions.includeTimes) {
                    findViewById<TextView>(R.id.event_time).apply {
                        visibility = View.VISIBLE
                        // The time range uses the "h:mm a" pattern and is lowercased, so any AM/PM
                        // marker appears in lower case.
                        text = dateTimeUtils.asRange(eventOptions.startDate, eventOptions.endDate, "h:mm a").toLowerCase()
                    }
                } else {
                    findViewById<TextView>(R.id.event_time).visibility = View.GONE
                }
            }
        } else {
            view!!.findViewById<View>(R.id.gmb_event_details).visibility = View.GONE
        }
    }

    override fun onMultiImagesClicked(
        clickedView: View,
        imageUrls: MutableList<String>,
        position: Int,
    ) {
        // The cast relies on the list being an ArrayList. The callers here pass toMutableList()
        // copies, which the Kotlin standard library builds as ArrayList.
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
            activityContext = activityContext,
            imageUrls = imageUrls as ArrayList<String>,
            mediaType = FullScreenImageActivity.MediaType.IMAGE,
            animateImageView = clickedView,
            clickedImageIndex = position
        )
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(
            activityContext,
            imageUrl,
            clickedView
        )
    }

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: MediaType,
        progressPosition: Long,
    ) {
        // Valid urls play directly, otherwise the video key is resolved first.
        if (videoUtils.isValidUrl(videoKeyOrUrl)) {
            videoUtils.playVideo(videoKeyOrUrl)
        } else {
            playVideoFromKey(clickedView, progressView, videoKeyOrUrl)
        }
    }

    @Deprecated(
        message = "we are going to replace with onVideoClicked()",
        ReplaceWith(
            "onVideoClicked(clickedView: View, progressView: View?, videoKeyOrUrl: String, mediaType: FullScreenImageActivity.MediaType, progressPosition: Long)"
        )
    )
    // This override exists to satisfy the listener interface and does nothing here; ReplaceWith
    // points callers to the five-argument form.
    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
    }

    private fun playVideoFromKey(clickedView: View, progressView: View?, videoPath: String) {
        val videoLiveData = viewModel.videoUrl
        // Each call to playVideoFromKey replaces the previous observer on the same videoUrl
        // LiveData, tied to viewLifecycleOwner, so only one observer reacts to later results. It
        // is removed before the new path is set, so the old row never sees this key's loading.
        videoLiveData.removeObservers(viewLifecycleOwner)
        viewModel.setVideoPath(videoPath)
        videoLiveData.observe(viewLifecycleOwner, { resource ->
            clickedView.visibility = if (resource.status == Status.LOADING) View.GONE else View.VISIBLE
            progressView?.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            when (resource.status) {
                Status.SUCCESS -> {
                    // On success the resolved data is asserted non-null and opened through
                    // VideoUtils.
                    VideoUtils.openVideo(activityContext, resource.data!!)
                }
                Status.ERROR -> {
                    // On error the resource's message string is shown through SproutSnackbar's
                    // fallback helper.
                    SproutSnackbar.showWithFallback(
                        activityContext,
                        getString(resource.messageResourceId)
                    )
                }
                else -> { /* nothing to do for now */
                }
            }
        })
    }

}
