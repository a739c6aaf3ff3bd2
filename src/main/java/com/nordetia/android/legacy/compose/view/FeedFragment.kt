/*
 * Runs the compose-feed editing screen: it inflates its view binding, wires the text editor,
 * mention suggestions, link-metadata widget and media strip to two view models scoped to the host
 * activity, and renders their LiveData back into those views. Edits flow from the editor through
 * the TextChangeListener callbacks into ComposeViewModel, whose text, suggestion and metadata
 * streams update the views. Photo-picker results are read from PhotoPickerViewModel and passed to
 * ComposeViewModel as uploadables. setupViews runs before registerObservers, because observers can
 * fire as soon as they are registered and use the views configured there.
 */
package com.nordetia.android.legacy.compose.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.databinding.FragmentComposeFeedBinding
import com.nordetia.android.legacy.common.views.PhotoPickerViewModel
import com.nordetia.android.legacy.compose.domain.Label
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable
import com.nordetia.android.legacy.compose.mention.view.TextChangeListener
import com.nordetia.android.legacy.compose.metadata.view.MessageMetaDataActivity
import com.nordetia.android.legacy.compose.suggestion.view.SuggestionAutoCompleteAdapter
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.publishing.view.State
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedFragment : com.nordetia.android.legacy.compose.view.Hilt_FeedFragment(), TextChangeListener, SuggestionAutoCompleteAdapter.OnAutoCompleteItemClickListener {

    private var _binding: FragmentComposeFeedBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws, since _binding is null then.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var scrollableMediaAdapter: ScrollableMediaAdapter


    /**
     * Owned by the activity, so this fragment shares one instance with anything else using the
     * activity as owner, and its state outlives this fragment's view.
     */
    internal val composeViewModel: ComposeViewModel by viewModels(ownerProducer = { requireActivity() })

    internal val photoPickerViewModel: PhotoPickerViewModel by viewModels(ownerProducer = { requireActivity() })

    lateinit var suggestionAutoCompleteAdapter: SuggestionAutoCompleteAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentComposeFeedBinding.inflate(inflater, container, false)
       // Clears the shared picker's media each time a view is created, so an earlier selection
       // held by the activity-scoped model does not reappear in a new view.
       photoPickerViewModel.deleteAllMedia();
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        registerObservers()
    }

    private fun setupViews() {

        // Passing this makes taps on a suggestion call onAutoCompleteItemClicked below.
        suggestionAutoCompleteAdapter = SuggestionAutoCompleteAdapter(requireContext(), this)

        suggestionAutoCompleteAdapter.setImageLoader(imageLoaderFactory.from(this@FeedFragment))

        // Routes editor changes to onTextChanged and afterTextChanged, which forward them to the
        // view model.
        binding.composeEditText.registerTextChangeListener(this@FeedFragment)

        binding.linkMetaDataView.imageLoader = imageLoaderFactory.from(this)

        //when the user press metadata, redirect him/her to the other screen
        binding.linkMetaDataView.onViewClickListener = { startActivity(Intent(requireActivity(), MessageMetaDataActivity::class.java)) }

        //resets link metadata if user press on remove button in the widget
        binding.linkMetaDataView.onRemoveClickListener = { composeViewModel.setMessageLinkMetaData(null) }

        binding.suggestion.setAdapter(suggestionAutoCompleteAdapter)

        binding.scrollableMediaView.addOnFullScreenMediaClickEvent(requireActivity());
        // Every action goes to the compose model; DELETE is also applied to the picker selection
        // so both models drop the same item.
        binding.scrollableMediaView.addOnActionClickListener { action, cpId ->
            composeViewModel.invokeMediaActionEvent(action, cpId);
            if(action === ScrollableMediaAdapter.Action.DELETE) {
                photoPickerViewModel.deleteMediaItemSelected(cpId);
            }
        }

    }

    private fun registerObservers() {

        // Starts as an empty array and is handed to the lifecycle closure below, which receives
        // the same reference on every restart.
        val cpIds = AtomicReference<IntArray?>(intArrayOf())
        // A cancelled or failed result changes nothing; on RESULT_OK the selected items are loaded
        // into mediaPickerItemList first, then that list, possibly null, is read and added as
        // uploadables.
        val photoPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == Activity.RESULT_OK){
                photoPickerViewModel.getMediaItemSelected()
                val mediaItems = photoPickerViewModel.mediaPickerItemList.value as List<MediaPickerItem>?
                composeViewModel.addUploadables(mediaItems)
            }
        }


        val composeViewModel =   this.composeViewModel

        lifecycleScope.launch {
            // The closure runs each time the view reaches STARTED and is cancelled when it falls
            // below, so its work stops while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FeedFragmentRegisterObserversClosure1x1x1(composeViewModel, this@FeedFragment, cpIds, photoPicker)
            )
        }


        composeViewModel.networkSuggestions.observe(viewLifecycleOwner) { mentionable ->
            mentionable?.let {
                // Set on every emission, so the spinner clears on both SUCCESS and ERROR.
                binding.suggestion.setLoading(it.status == Status.LOADING)
                when (it.status) {
                    Status.SUCCESS -> {
                        // SUCCESS with null data leaves the popup as is; an empty list closes it
                        // instead of showing nothing.
                        it.data?.let { data ->
                            if (data.isEmpty()) {
                                finishSuggestionsLookup()
                            } else {
                                binding.suggestion.displaySuggestions(data)
                            }
                        }
                    }

                    Status.ERROR -> finishSuggestionsLookup()

                    Status.LOADING -> binding.suggestion.show() // shows loading indicator until we have the data
                }
            }


        }


        // Null values are ignored, and nothing in this observer hides the preview once shown.
        composeViewModel.repostMetaData.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                with(binding.postForComment) {
                    setImageLoader(imageLoaderFactory.from(this@FeedFragment))
                    visibility = View.VISIBLE
                    addMetaData(it)
                }
            }
        }

        composeViewModel.textData.observe(viewLifecycleOwner) {
            binding.composeEditText.setTextData(it)
        }

        // A null phrase means lookup has ended, so the popup is reset and hidden.
        composeViewModel.suggestionPhrase.observe(viewLifecycleOwner) {
            it?.let { suggestionPhrase -> binding.composeEditText.formatSuggestionPhrase(suggestionPhrase) }
                ?: finishSuggestionsLookup() //finish suggestion lookup if phrase is null
        }


        composeViewModel.rawLinkMetaData.observe(viewLifecycleOwner) {
            it?.run {
                with(binding.linkMetaDataView) {
                    visibility = View.VISIBLE
                    // LOADING shows the lookup state; SUCCESS and ERROR both return the widget to
                    // IDLE. A null value leaves it untouched.
                    when (status) {
                        Status.LOADING -> state = State.LOOKUP

                        Status.SUCCESS, Status.ERROR -> state = State.IDLE

                    }
                }
            }
        }

        composeViewModel.messageLinkMetaData.observe(viewLifecycleOwner) {
            when (it) {
                // The remove button sets this value to null, which is how the widget gets hidden.
                null -> {
                    binding.linkMetaDataView.visibility = View.GONE
                }
                else -> {
                    binding.linkMetaDataView.setLinkMetaData(it)
                    binding.linkMetaDataView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Literal labels pass params straight in as format arguments; resource labels treat each param
     * as a string id, resolve and lowercase it first, so ids for "Photo" and "Video" become
     * "photo" and "video" in the message. Any other label yields null.
     */
    internal fun getErrorMessage(label: Label): String? {
        return when (label) {
            is Label.AdvancedStringLiteral -> {
                getString(label.textResourceId, *label.params)
            }

            is Label.AdvancedStringResource -> {
                getString(
                    label.textResourceId,
                    *label.params.map { getString(it).lowercase() }.toTypedArray())
            }

            is Label.SimpleStringResource -> getString(label.textResourceId)

            else -> null
        }
    }

    override fun getScreenTitle(): String {
        // Uses the runtime class name, so a subclass reports its own name.
        return this::class.java.simpleName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; later binding access throws.
        _binding = null
    }

    override fun onTextChanged(text: CharSequence, start: Int, count: Int) {
        composeViewModel.invokeSuggestionLookupEvent(text, start, count)
    }

    override fun afterTextChanged(textData: TextData) {
        composeViewModel.setTextData(textData)
    }

    /**
     * The mention is inserted first, then the popup is cleared so it does not stay open over the
     * edited text.
     */
    override fun onAutoCompleteItemClicked(profile: Mentionable) {
        composeViewModel.invokeInsertMentionEvent(profile)
        finishSuggestionsLookup()
    }

    private fun finishSuggestionsLookup() {
        // Clears the adapter's content before hiding, so a later lookup does not briefly show
        // stale results.
        with(binding.suggestion) {
            reset()
            hide()
        }
    }

    companion object {
        const val TAG = "FeedFragment"
    }
}
