/*
 * Full-screen bottom sheet where the user picks which authors an approval filter includes. Once
 * the view exists, setup wires the adapter's callbacks and the search bar to
 * ApprovalFilterViewModel, configures the toolbar and attaches the list, then starts observing.
 * Row taps, long taps, search queries and the overflow bulk-select all go to the view model. Its
 * authors list and selected-author chips LiveData flow back into the adapter and the toolbar
 * chips. The binding exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.ApprovalFilterAuthorsFragmentBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.recyclerview.ApprovalFilterAuthorsAdapter
import com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Width of the popup menu in density-independent units; it is converted to pixels where it is used.
 */
private const val POPUP_MENU_WIDTH = 175f

@AndroidEntryPoint
class ApprovalFilterAuthorsFragment : Hilt_ApprovalFilterAuthorsFragment() {

    companion object {
        const val TAG = "approval_filter_authors_fragment"
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var _binding: ApprovalFilterAuthorsFragmentBinding? = null

    /**
     * Scoped to this fragment's own ViewModelStore, because no other owner is passed.
     */
    private val viewModel by viewModels<ApprovalFilterViewModel>()

    @Inject
    lateinit var authorsAdapter: ApprovalFilterAuthorsAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Lazy because requireActivity throws before the fragment is attached. The item text added
     * here is compared again in the overflow click listener, so both places must use the same
     * string resources.
     */
    private val overflowArrayAdapter by lazy {
        ArrayAdapter<String?>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item
        ).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    // factory to hold single instance for use throughout the lifecycle
    private val listPopupMenuFactory by lazy { ListPopupWindowFactory<String>(requireActivity()) }
    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.FULLSCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ApprovalFilterAuthorsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The injected adapter and decorator live as long as the fragment, not its view, so they
        // are detached here and do not keep referring to the destroyed RecyclerView.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        _binding = null
    }

    /**
     * Adapter callbacks are set before the adapter is attached, and observers start last, so the
     * first list submitted already has its click handlers in place.
     */
    private fun setup() {
        setupAdapter()
        setupSearchBar()

        with(binding) {
            filterToolbar.run {
                setOnClickListener {
                    // Stopping the scroll first keeps a running fling from carrying the list away
                    // from the top after the jump.
                    this@ApprovalFilterAuthorsFragment.binding.recyclerView.stopScroll()
                    this@ApprovalFilterAuthorsFragment.binding.recyclerView.scrollToPosition(0)
                }
                setStartIconClickListener {
                    this@ApprovalFilterAuthorsFragment.dismiss()
                }
                setEndIconClickListener {
                    // Confirm commits the selection before closing, while the start icon closes
                    // without calling the view model.
                    viewModel.onClickConfirm()
                    this@ApprovalFilterAuthorsFragment.dismiss()
                }
                // The factory holds a single popup window, so each overflow click sets its anchor,
                // width and item listener again before showing it.
                onClickOverflowMenu = { anchor ->
                    val window = listPopupMenuFactory.get(overflowArrayAdapter, "")
                    window.anchorView = anchor
                    window.width = UIUtils.getUnitInPixels(filterToolbar.context, POPUP_MENU_WIDTH)
                    window.setOnItemClickListener { parent, view, position, id ->
                        val selectedItem = overflowArrayAdapter.getItem(position)
                        // Items are matched by their displayed text, not by position. For example,
                        // tapping the Select all row calls onClickBulkSelectAuthors(true).
                        if (selectedItem == getString(R.string.select_all)) {
                            viewModel.onClickBulkSelectAuthors(true)
                        } else if (selectedItem == getString(R.string.deselect_all)) {
                            viewModel.onClickBulkSelectAuthors(false)
                        } else {
                            // Any other text only logs an error, and the popup is still dismissed
                            // below.
                            Timber.e("Approval Filter Authors - Invalid Overflow Item: $selectedItem")
                        }
                        window.dismiss()
                    }
                    window.show()
                }
                toggleHandleBarVisibility(false)
                setTitle(R.string.authors)
            }

            recyclerView.apply {
                adapter = authorsAdapter
                addItemDecoration(itemDecorator)
            }
        }
        setupObservers()
    }

    private fun setupAdapter() {
        authorsAdapter.run {
            // The image loader is built from this fragment.
            imageLoader = imageLoaderFactory.from(this@ApprovalFilterAuthorsFragment)
            // Method references forward each row tap and long tap straight to the view model.
            onClickAuthor = viewModel::onClickAuthor
            onLongClickAuthor = viewModel::onLongClickAuthor
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops delivery after onDestroyView, when the
            // binding is null. Each emission also clears the adapter's loading state.
            authorsUIDataLiveData.observe(viewLifecycleOwner) { authorsList ->
                authorsAdapter.isLoading = false
                authorsAdapter.submitList(authorsList)
            }
            selectedAuthorChips.observe(viewLifecycleOwner) { selectedAuthorList ->
                binding.filterToolbar.populateChips(selectedAuthorList)
            }
        }
    }

    /**
     * Every query change goes to filterAuthors, and the filtered rows come back through
     * authorsUIDataLiveData.
     */
    private fun setupSearchBar() {
        binding.filterToolbar.run {
            toggleSearchBar(true)
            hint = getString(R.string.search_authors)
            onQueryChanged = { query ->
                viewModel.filterAuthors(query)
            }
        }
    }

}
