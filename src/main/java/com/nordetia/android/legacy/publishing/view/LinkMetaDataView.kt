/*
 * Shows a link preview with a name, caption, description and thumbnail, inflated from a view
 * binding. Assigning the state property fires an observer that swaps between a progress indicator
 * and the content container. setLinkMetaData fills the texts, hides the empty ones and asks the
 * optional imageLoader for the thumbnail. In editing mode, taps on the view and on the remove
 * action are forwarded to the two listener lambdas.
 */
package com.nordetia.android.legacy.publishing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting

import com.nordetia.android.R
import com.nordetia.android.databinding.LinkMetaDataViewLayoutBinding
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.media.medialoader.ImageLoader

import kotlin.properties.Delegates

class LinkMetaDataView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    // Optional; while null, setLinkMetaData loads no image but still sets thumbnail visibility
    // from the link.
    var imageLoader: ImageLoader? = null

    // Inflated and attached to this view during construction, before init runs and before the
    // state observer can touch it.
    val binding = LinkMetaDataViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    // The observer fires on every assignment, even of the same value; the initial IDLE does not
    // fire it, so visibility stays as inflated until state is first set.
    var state: State by Delegates.observable(State.IDLE) { _, _, newValue ->
        when (newValue) {
            State.LOOKUP -> showProgress()
            State.IDLE -> hideProgress()
        }
    }

    // Read at click time through the registered lambdas, so assigning a new listener after
    // construction takes effect without re-registering.
    var onViewClickListener: () -> Unit = {}
    var onRemoveClickListener: () -> Unit = {}

    init {
        setupViews(attrs)
    }

    @VisibleForTesting
    internal fun hideProgress() {
        binding.lookupProgress.visibility = View.GONE
        binding.contentContainer.visibility = View.VISIBLE
    }

    @VisibleForTesting
    internal fun showProgress() {
        binding.lookupProgress.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.GONE
    }

    private fun loadThumbnail(url: String) {
        imageLoader?.loadPublishingImage(
            binding.thumbnail,
            url,
            shouldAnimate = false,
            onImageFailed = { binding.thumbnail.visibility = View.GONE },
            onImageLoaded = { binding.thumbnail.visibility = View.VISIBLE },
        )
    }

    private fun setupViews(attrs: AttributeSet? = null) {
        // With no attributes nothing is wired up and state is not assigned here.
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.LinkMetaDataView, 0, 0)
            try {
                // isEditing defaults to true, so an unset attribute gives editing mode with the
                // remove action and both click handlers.
                if (typedArray.getBoolean(R.styleable.LinkMetaDataView_isEditing, true)) {
                    binding.actionRemove.visibility = VISIBLE
                    setOnClickListener { onViewClickListener.invoke() }
                    binding.actionRemove.setOnClickListener { onRemoveClickListener.invoke() }
                } else {
                    binding.actionRemove.visibility = GONE
                }
            } finally {
                typedArray.recycle()
                // Assigning state triggers the observer, which hides the progress and shows the
                // content.
                state = State.IDLE
            }
        }
    }

    fun setLinkMetaData(linkMetaData: LinkMetaData) {
        // Only a non-null link starts a load; the load callbacks then set thumbnail visibility
        // from the outcome.
        linkMetaData.thumbnailLink?.let { loadThumbnail(it) }
        binding.nameTextView.text = linkMetaData.name
        binding.captionTextView.text = linkMetaData.caption
        binding.descriptionTextView.text = linkMetaData.description

        // Checks the text after assignment, so null and blank values both hide the view; e.g. a
        // caption of "  " becomes GONE.
        binding.nameTextView.visibility =
            if (binding.nameTextView.text.isNullOrBlank()) GONE else VISIBLE
        binding.captionTextView.visibility =
            if (binding.captionTextView.text.isNullOrBlank()) GONE else VISIBLE
        binding.descriptionTextView.visibility =
            if (binding.descriptionTextView.text.isNullOrBlank()) GONE else VISIBLE

        // Set right after the load is started; if the loader reports back later, its callback
        // decides the final visibility. An empty link gives GONE.
        binding.thumbnail.visibility =
            if (linkMetaData.thumbnailLink.isNullOrBlank()) GONE else VISIBLE
    }
}
