/*
 * Shows a full-screen bottom sheet where the user picks draft authors to filter by, sending each
 * interaction to a fragment-scoped DraftFilterViewModel and rendering what it publishes.
 * onViewCreated runs setup, which wires the adapter callbacks and search bar, configures the
 * toolbar and its overflow menu, and attaches the list. It then replaces the confirm listener and
 * starts the observers. Author rows, selected-author chips and UI events arrive through LiveData
 * tied to the view lifecycle, so those updates stop once the view is destroyed.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.authors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.DraftFilterAuthorBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.draft.filter.view.DraftFilterUIEvent
import com.nordetia.android.legacy.publishing.draft.filter.view.authors.recyclerview.DraftFilterAuthorsAdapter
import com.nordetia.android.legacy.publishing.draft.filter.viewmodel.DraftFilterViewModel
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Width handed to UIUtils.getUnitInPixels, which turns it into pixels for the toolbar's context
 * before it is applied to the popup.
 */
private const val POPUP_MENU_WIDTH = 175f

@AndroidEntryPoint
class DraftFilterAuthorFragment : Hilt_DraftFilterAuthorFragment() {

    companion object {
        const val TAG = "draft_filter_authors_fragment"
    }

    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.FULLSCREEN

    @Inject
    lateinit var authorsAdapter: DraftFilterAuthorsAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    private var _binding: DraftFilterAuthorBottomSheetFragmentBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding: DraftFilterAuthorBottomSheetFragmentBinding
        get() = _binding!!

    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first needed when
     * the overflow button is tapped.
     */
    private val listPopupMenuFactory by lazy {
        ListPopupWindowFactory<String>(requireActivity())
    }

    /**
     * Built once and shared by every popup opened from the overflow button, so it always holds
     * exactly the two bulk-selection entries.
     */
    private val overflowArrayAdapter by lazy {
        ArrayAdapter<String?>(requireActivity(), android.R.layout.simple_spinner_dropdown_item).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    /**
     * Scoped to this fragment through the viewModels delegate, so its state survives configuration
     * changes of this fragment.
     */
    private val viewModel: DraftFilterViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DraftFilterAuthorBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The decorator is injected once per fragment, but each inflated view gets a new
        // RecyclerView; removing it here lets setup add it to the next list rather than leaving it
        // on the old one.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        // Releases the destroyed view hierarchy so the fragment does not hold it while it lives
        // on.
        _binding = null
    }


    private fun setup() {
        // Runs before the adapter is attached and before observers submit lists, so rows are bound
        // with the image loader and click callbacks already in place.
        setupAdapter()
        setupSearchBar()

        binding.filterToolbar.apply {
            setTitle(R.string.authors)
            toggleHandleBarVisibility(false)
            onClickOverflowMenu = { view ->
                Timber.d("Asset Library Filter Authors - On Click Overflow Menu.")
                val listPopupWindow = listPopupMenuFactory.get(overflowArrayAdapter, "")
                listPopupWindow.anchorView = view
                listPopupWindow.width = UIUtils.getUnitInPixels(context, POPUP_MENU_WIDTH)
                listPopupWindow.setOnItemClickListener { _, _, i, _ ->
                    val item = overflowArrayAdapter.getItem(i)
                    // Matches the tapped label against the resource strings: select all passes
                    // true, deselect all passes false, and anything else is only logged. The popup
                    // is dismissed in every case.
                    when {
                        item == getString(R.string.select_all) -> viewModel.onClickBulkSelectAuthors(
                            true
                        )
                        item == getString(R.string.deselect_all) -> viewModel.onClickBulkSelectAuthors(
                            false
                        )
                        else -> Timber.e("Asset Filter Authors - Invalid Overflow Item: $item")
                    }
                    listPopupWindow.dismiss()
                }
                listPopupWindow.show()
            }
            // A tap on the toolbar halts any fling and jumps the list back to the first author.
            setOnClickListener {
                this@DraftFilterAuthorFragment.binding.recyclerView.apply {
                    stopScroll()
                    scrollToPosition(0)
                }
            }
            setStartIconClickListener {
                dismiss()
            }
            // setupToolbar, called later in setup, replaces this listener, so confirming alone
            // does not close the sheet; it still closes through the start icon or a DismissFilter
            // event.
            setEndIconClickListener {
                viewModel.onClickConfirm()
                dismiss()
            }
        }

        binding.recyclerView.apply {
            adapter = authorsAdapter
            addItemDecoration(itemDecorator)
        }

        setupToolbar()
        setupObservers()
    }


    private fun setupAdapter() {
        authorsAdapter.apply {
            imageLoader = imageLoaderFactory.from(this@DraftFilterAuthorFragment)
            onClickAuthor = viewModel::onClickAuthor
            onLongClickAuthor = viewModel::onLongClickAuthor
        }
    }


    private fun setupToolbar() {
        binding.filterToolbar.apply {
            setEndIconVisible(true)
            // Replaces the end icon listener set in setup()
            setEndIconClickListener { viewModel.onClickConfirm() }
        }
    }

    private fun setupObservers() {
        // Observers bound to the view lifecycle are removed when the view is destroyed, so they
        // never write to a cleared binding, and a recreated view registers fresh ones.
        viewLifecycleOwner.run {
            viewModel.authorUIDataLiveData.observe(this) { uiDataList ->
                authorsAdapter.submitList(uiDataList)
            }
            viewModel.selectedAuthorChips.observe(this) { entities ->
                binding.filterToolbar.populateChips(entities)
            }
            // Only DismissFilter is acted on here; every other event type is ignored.
            viewModel.uiEventLiveData.observe(
                this,
                EventObserver { uiEvent ->
                    when (uiEvent) {
                        is DraftFilterUIEvent.DismissFilter -> dismiss()
                        else -> Unit
                    }
                }
            )
        }
    }

    private fun setupSearchBar() {
        binding.filterToolbar.apply {
            toggleSearchBar(true)
            hint = getString(R.string.search_authors)
            // Each text change is forwarded unchanged; the list itself updates only when
            // authorUIDataLiveData emits.
            onQueryChanged = { query ->
                viewModel.filterAuthors(query)
            }
        }
    }
}
