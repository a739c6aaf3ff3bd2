/*
 * Shows a pull-to-refresh list of Pinterest boards, backed by a view model shared with the hosting
 * activity. A swipe calls loadBoards, and checking or unchecking a row forwards the board to
 * selectBoard or unSelectBoard. Two collectors drive the UI: loading state controls the spinner
 * and error snackbar, and each board list replaces the adapter's rows. The adapter is built in
 * onViewCreated before onActivityCreated registers the collectors, so setBoards always finds it
 * initialized.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentPinterestBoardBinding
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.legacy.publishing.pinterest.viewmodel.PinterestBoardViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PinterestBoardFragment : Hilt_PinterestBoardFragment(), SwipeRefreshLayout.OnRefreshListener, OnPinterestBoardCheckChangeListener {

    /**
     * Cleared in onDestroyView so the fragment does not keep view references after its view is
     * gone.
     */
    private var _binding: FragmentPinterestBoardBinding? = null

    @Inject
    lateinit var dividerItemDecoration: SimpleDividerItemDecoration

    /**
     * Assigned in onViewCreated; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinterestBoardAdapter: PinterestBoardRecyclerViewAdapter

    // Shared with the hosting activity
    private val pinterestBoardViewModel: PinterestBoardViewModel by viewModels({ requireActivity() })

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPinterestBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is passed as the adapter's check-change listener, so row toggles arrive in
        // onPinterestBoardChecked and onPinterestBoardUnchecked.
        pinterestBoardAdapter = PinterestBoardRecyclerViewAdapter(this)

        setupPinterestBoards()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenTitle(): String = "PinterestBoardFragment"

    private fun setupPinterestBoards() {
        with(binding.pinterestBoardRecyclerView) {
            // Each onViewCreated inflates a new RecyclerView, so the injected decoration is added
            // only once per view.
            addItemDecoration(dividerItemDecoration)
            adapter = pinterestBoardAdapter
        }
        with(binding.pinterestBoardSwipeRefreshLayout) {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener(this@PinterestBoardFragment)
        }
    }

    override fun onRefresh() {
        // The spinner is not stopped here; it turns off when loadingViewState leaves Loading.
        pinterestBoardViewModel.loadBoards()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        registerObservers()
    }

    private fun registerObservers() {
        lifecycleScope.launch {
            // Tied to the view lifecycle, so both collectors are cancelled when the view stops and
            // restart when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    pinterestBoardViewModel.loadingViewState.collect { loadingViewState ->
                        binding.pinterestBoardSwipeRefreshLayout.isRefreshing =
                            PinterestBoardViewModel.LoadingViewState.Loading == loadingViewState

                        // An Error state with a label shows a snackbar, while an Error with a null
                        // label only hides the spinner.
                        if (loadingViewState is PinterestBoardViewModel.LoadingViewState.Error) {
                            loadingViewState.label?.let {
                                SproutSnackbar.showWithFallback(requireActivity(), it.getDisplayName(resources))
                            }
                        }
                    }
                }

                launch {
                    // Each emitted list replaces all adapter rows and then scrolls to the top, so
                    // a refresh always lands on the first board.
                    pinterestBoardViewModel.pinterestBoards.onEach {
                        pinterestBoardAdapter.setBoards(it)

                        binding.pinterestBoardRecyclerView.smoothScrollToPosition(0)
                    }.launchIn(this)
                }
            }
        }
    }

    override fun onPinterestBoardChecked(board: PinterestBoard) {
        pinterestBoardViewModel.selectBoard(board)
    }

    override fun onPinterestBoardUnchecked(board: PinterestBoard) {
        pinterestBoardViewModel.unSelectBoard(board)
    }

}
