/*
 * Shows the details of one publishing message: the author's profile and status, the message text
 * with mentions, an optional Google My Business event, and either a list of story frames or a
 * media panel. Data comes from LiveData on the injected PublishingViewModelUtility and is observed
 * with the view lifecycle as owner. The view model, by contrast, is shared with the host activity.
 * The binding exists only between onCreateView and onDestroyView. videoUtils is assigned in
 * onViewCreated before any observer or click listener is registered, so video clicks rely on that
 * order. The internal show and hide methods only switch visibility and fill the media views;
 * nothing in this class calls them, and every media click ends in FullScreenImageActivity or in
 * video playback through VideoUtils.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.FragmentMessageDetialsBinding
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.extensions.setTextWithMentions
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity.MediaType
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.messagedetails.viewmodel.MessageDetailsViewModel
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.StoryContentAdapter
import com.nordetia.android.legacy.publishing.repository.domain.MessageDetails
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.util.VideoUtils
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessageDetailsFragment : Hilt_MessageDetailsFragment(), MediaItemClickListener {

    /**
     * Non-null only from onCreateView to onDestroyView; reading binding outside that span throws,
     * because of the double-bang getter.
     */
    private var _binding: FragmentMessageDetialsBinding? = null
    private val binding get() = _binding!!

    /**
     * Not injected: it needs the host activity, so it is assigned in onViewCreated, and any video
     * click before that would hit an uninitialized lateinit.
     */
    lateinit var videoUtils: VideoUtils

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var textFormatter: TextFormatter

    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var storyContentAdapter: StoryContentAdapter

    @Inject
    lateinit var storyContentDivider: SimpleDividerItemDecoration

    @Inject
    lateinit var publishingViewModelUtility: PublishingViewModelUtility

    /**
     * Held on the fragment rather than the view, so it keeps its value when only the view is
     * recreated and the same event object is not acted on again.
     */
    private var handledEditEvent: Any? = null

    /**
     * The activity is the owner, so this fragment shares one view model instance with the activity
     * and anything else scoped to it.
     */
    val viewModel by viewModels<MessageDetailsViewModel>(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMessageDetialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoUtils = VideoUtils(ExternalAppLauncher(requireActivity()))
        setupViews()
        registerObservers()
    }

    private fun setupViews() {
        // Image frames open the full-screen viewer on their source path. Video frames go through
        // onVideoClicked with no progress view, so a key lookup shows no loading indicator, and a
        // missing path is passed on as an empty string. Empty frames are ignored.
        storyContentAdapter.setFrameClickListener { frame, view ->
            when (frame) {
                is Frame.Image -> {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(
                        requireActivity(),
                        frame.content.source.path.toString(),
                        view,
                        false
                    )
                }
                is Frame.Video -> {
                    val videoPath = frame.content.data?.videoPath
                    onVideoClicked(view, null, videoPath ?: "", MediaType.VIDEO, 0L)
                }
                Frame.Empty -> {}
            }
        }
        binding.content.storyContent.apply {
            adapter = storyContentAdapter
            addItemDecoration(storyContentDivider)
        }
    }

    private fun registerObservers() {
        // Created once per call and reused for the avatar; the media panels ask the factory for
        // their own loader.
        val imageLoader = imageLoaderFactory.from(this)
        // The local copy makes the edit click lambda capture the resolved view model rather than
        // going through the fragment's delegate each time.
        val viewModel = this.viewModel

        binding.content.inlineActionEdit.setOnClickListener { viewModel.editMessage() }

        publishingViewModelUtility.messageNetworks.observe(viewLifecycleOwner) { messageNetworks ->
            if (messageNetworks != null) {
                // The pair's first value is the message and the second is the list of its
                // networks.
                val (message, networks) = messageNetworks

                if (networks.isNotEmpty()) {
                    // 'Plus One More'
                    if (message.customerProfileIds.size >= 2) {
                        binding.content.extraNetworks.apply {
                            // The count shown excludes the network displayed below; for example,
                            // three profile ids give a format argument of 2.
                            text = getString(R.string.plus_a_number_more, message.customerProfileIds.size - 1)
                            setOnClickListener(MessageDetailsFragmentRegisterObserversClosure1x2x1x1(this@MessageDetailsFragment))
                        }
                    }

                    // display data for the first network in the list
                    val network = networks.first()
                    // The avatar is loaded only when the network has an image URL that converts to
                    // a media URI.
                    network.imageUrl?.toMediaUri()?.let {
                        imageLoader.loadImage(binding.content.userAvatar, it)
                    }
                    // set profile info
                    binding.content.apply {
                        userName.text = network.name
                        userHandle.apply {
                            text = network.getUsernameOrScreennameWithPrefix()
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                network.socialEnum.networkIconDrawableRes(),
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
                // set status
                val messageStatus = messageNetworks.first.type
                // Only the drafted, scheduled and queued type keys have titles; any other type
                // falls back to R.string.empty.
                val status = getString(
                    when (messageStatus) {
                        PublishingMessageType.Drafted.key -> PublishingMessageType.Drafted.titleResId
                        PublishingMessageType.Scheduled.key -> PublishingMessageType.Scheduled.titleResId
                        PublishingMessageType.Queued.key -> PublishingMessageType.Queued.titleResId
                        else -> R.string.empty
                    }
                )
                binding.content.author.text = getString(R.string.action_by_author, status, message.createdBy?.getDisplayName(requireActivity()))

                // message details
                val details = message.details
                // Without details, neither the message text nor the event section is updated.
                details?.let {
                    styleMessageText(details, networks)
                    styleGoogleMyBusinessEvent(details.googleMyBusinessOptionsLegacy)
                }
            }
        }

        publishingViewModelUtility.allowEditAction.observe(viewLifecycleOwner) {
            // keep the space on the UI but hide the action when editing is not allowed
            binding.content.inlineActionEdit.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        // peekContent reads the event without consuming it, so the last handled event is kept and
        // a redelivery of that same event, such as after the view is recreated, is skipped.
        publishingViewModelUtility.publishingManager.eventDispatcher.uiEvent.observe(viewLifecycleOwner) {
            // The identity check compares the wrapper object, not its content, so a new event
            // carrying an equal EditMessage still opens the compose screen.
            if (it !== handledEditEvent && it.peekContent() is UIEvent.EditMessage) {
                handledEditEvent = it
                val intent = Intent(requireActivity(), ComposeActivity::class.java)
                // Started from the activity, so the result for request code 2 is delivered to the
                // activity's onActivityResult, not to this fragment.
                requireActivity().startActivityForResult(intent, 2)
            }
        }

        // repeatOnLifecycle starts the closure each time the view lifecycle reaches STARTED and
        // cancels it when the lifecycle drops below. The enclosing coroutine runs in the
        // fragment's lifecycleScope.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MessageDetailsFragmentRegisterObserversClosure1x5x1(this@MessageDetailsFragment)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * Hides both the story list and the media container.
     */
    internal fun hideMediaContent(){
        binding.content.apply {
            storyContent.isVisible = false
            mediaContainer.isVisible = false
        }
    }

    /**
     * Exactly one of the two is shown: the story list when true, the media container when false.
     */
    internal fun toggleMediaContentVisibility(isStoryVisible: Boolean) {
        binding.content.apply {
            storyContent.isVisible = isStoryVisible
            mediaContainer.isVisible = !isStoryVisible
        }
    }

    /**
     * Hides the video view and shows the image view with one image; a tap opens the single-image
     * viewer on the same thumbnail URL.
     */
    internal fun showSingleImageContent(imageViewState: PostMediaContentViewState.SingleImageViewState) {
        val thumbnailUrl = imageViewState.thumbnailUrl
        binding.content.apply {
            videoView.isVisible = false
            multiImageView.isVisible = true
            multiImageView.setImage(thumbnailUrl) {
                onSingleImageClicked(it, thumbnailUrl)
            }.fetchImages(imageLoaderFactory.from(this@MessageDetailsFragment))
        }
    }

    /**
     * Each of the four listeners passes its own index; for example, tapping the third image opens
     * the full list at position 2.
     */
    internal fun showMultiImageContent(imageViewState: PostMediaContentViewState.MultiImageViewState) {
        binding.content.apply {
            multiImageView.isVisible = true
            videoView.isVisible = false
            val mediaUrls = imageViewState.mediaUrls
            multiImageView.setImages(mediaUrls)
                .setClickListenerOne { onMultiImagesClicked(it, mediaUrls, 0)}
                .setClickListenerTwo { onMultiImagesClicked(it, mediaUrls, 1)}
                .setClickListenerThree { onMultiImagesClicked(it, mediaUrls, 2)}
                .setClickListenerFour { onMultiImagesClicked(it, mediaUrls, 3)}
                .fetchImages(imageLoaderFactory.from(this@MessageDetailsFragment))
        }
    }

    /**
     * The play icon is passed as the clicked view and the progress bar as the progress view, so a
     * key lookup can show loading while the path is resolved.
     */
    internal fun showVideoContent(videoViewState: PostMediaContentViewState.VideoViewState) {
        binding.content.apply {
            multiImageView.isVisible = false
            videoView.isVisible = true
            val videoKey = videoViewState.key
            videoView.setVideoTitle(videoViewState.title)
                .setThumbnailImage(videoViewState.thumbnailUrl)
                .showVideoType()
                .setVideoTypeText(videoViewState.duration)
                .setVideoClickListener {
                    onVideoClicked(
                        clickedView = videoView.playIconView,
                        progressView = videoView.sproutProgressBar,
                        videoKeyOrUrl = videoKey,
                        mediaType = MediaType.VIDEO,
                        progressPosition = 0L
                    )
                }
        }
    }

    /**
     * networkId is the id of the first X network, or -1 when the message has none.
     */
    private fun styleMessageText(details: MessageDetails, networks: List<Network>) {
        // A message without text data shows an empty text.
        val textData = details.textDataLegacy ?: com.nordetia.android.legacy.compose.domain.TextData()
        val networkId = networks.firstOrNull { it.socialEnum == SocialEnum.X }?.id
            ?: -1

        binding.content.contentWithLinks.apply {
            setEntityText(textData.text, true, networkId)
            // The text is read back from the view after setEntityText, so mentions are applied to
            // the text as that call left it.
            this.setTextWithMentions(textData.copy(text = text))
        }
    }

    /**
     * The container is shown only when both the options and their event options are non-null;
     * otherwise it is hidden. Dates always use the "MMM d" range, and times appear only when
     * includeTimes is set.
     */
    private fun styleGoogleMyBusinessEvent(gmbOptions: GoogleMyBusinessOptions?) {
        gmbOptions?.eventOptions?.let { eventOptions ->
            binding.content.gmbEventDetails.apply {
                gmbEventContainer.visibility = View.VISIBLE
                eventTitle.text = eventOptions.title
                eventDate.text = dateTimeUtils.asRange(eventOptions.startDate, eventOptions.endDate, "MMM d")
                if (eventOptions.includeTimes) {
                    eventTime.apply {
                        visibility = View.VISIBLE
                        // Lowercasing in the default locale turns a marker such as "PM" into "pm"
                        // in an English locale.
                        text = dateTimeUtils.asRange(eventOptions.startDate, eventOptions.endDate, "h:mm a").lowercase(Locale.getDefault())
                    }
                } else {
                    eventTime.visibility = View.GONE
                }

            }
        } ?: run {
            binding.content.gmbEventDetails.gmbEventContainer.visibility = View.GONE
        }
    }

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: MediaType,
        progressPosition: Long
    ) {
        // A full URL is played directly; anything else is treated as a key and resolved first.
        if (videoUtils.isValidUrl(videoKeyOrUrl)) {
            videoUtils.playVideo(Uri.parse(videoKeyOrUrl))
        } else
            playVideoFromKey(progressView, videoKeyOrUrl)
    }

    private fun playVideoFromKey(progressView: View?, videoPath: String) {
        // Each call adds a new observer on the LiveData returned for this path, and that observer
        // stays active until the view is destroyed.
        publishingViewModelUtility.getVideoPathLiveData(videoPath).observe(viewLifecycleOwner) {
            // The progress view is visible only while the status is LOADING and hidden for every
            // other status.
            progressView?.let { progressBar ->
                progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            }
            when (it.status) {
                // On success the resolved path is played, with a missing value passed as an empty
                // string.
                Status.SUCCESS -> videoUtils.playVideo(Uri.parse(it.data ?: ""))
                Status.ERROR -> {
                    // On error a snackbar shows the message resource carried by the result.
                    SproutSnackbar.showWithFallback(
                        requireActivity(),
                        getString(it.messageResourceId)
                    )
                }
                else -> { /* do nothing */ }
            }
        }
    }

    override fun onMultiImagesClicked(clickedView: View, imageUrls: List<String>, position: Int) {
        // Opens the multi-image viewer at the tapped position, using the tapped view as the
        // clicked view.
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
            requireActivity(),
            imageUrls as ArrayList<String>,
            MediaType.IMAGE,
            clickedView,
            position
        )

    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(requireActivity(), imageUrl, clickedView)
    }

    @Deprecated(message = "we are going to replace with onVideoClicked()",
        replaceWith = ReplaceWith("onVideoClicked(clickedView: View, progressView: View?, videoKeyOrUrl: String, mediaType: FullScreenImageActivity.MediaType, progressPosition: Long)")
    )
    /**
     * This deprecated overload does nothing; every video click in this class goes through the
     * five-argument version.
     */
    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
        // no - op
    }

    override fun onExternalVideoClicked(videoUrl: String) {
        // Hands the URL to whatever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
    }

    /**
     * The screen title is the simple class name, not a localized string.
     */
    override fun getScreenTitle(): String = MessageDetailsFragment::class.java.simpleName
}
