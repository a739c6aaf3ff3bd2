/*
 * Shows an activity-scoped view model's posts as a pull-to-refresh image grid and opens tapped
 * media full screen. onCreateView inflates the binding, and onViewCreated builds the grid layout
 * and spacing before wiring the adapter and refresh listener. onActivityCreated then starts
 * collecting the posts flow, whose status drives the refresh spinner, the adapter's items or an
 * error snackbar. Pulling to refresh only asks the view model to reload, and the new state comes
 * back through the same flow.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import com.nordetia.android.views.components.recyclerview.GridItemDecoration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.databinding.FragmentGridInstagramPreviewBinding
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.preview.viewmodel.InstagramPreviewViewModel
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.SproutSnackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstagramPreviewGridFragment : Hilt_InstagramPreviewGridFragment(), InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener, SwipeRefreshLayout.OnRefreshListener {

	@Inject
	lateinit var analyticsProvider: Analytics.AnalyticsProvider

    private var _binding : FragmentGridInstagramPreviewBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the view is read before onCreateView or after
     * onDestroyView.
     */
    private val binding : FragmentGridInstagramPreviewBinding get() = checkNotNull(_binding)

    // Shared with the hosting activity
    private val instagramPreviewViewModel: InstagramPreviewViewModel by viewModels({ requireActivity() })

	@Inject
	lateinit var imageLoaderFactory: ImageLoaderFactory

    lateinit var instagramPreviewAdapter: InstagramPreviewRecyclerViewAdapter
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var gridItemDecoration: GridItemDecoration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
	    _binding = FragmentGridInstagramPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The column count comes from an integer resource rather than a fixed number.
        gridLayoutManager = GridLayoutManager(requireActivity(), resources.getInteger(R.integer.grid_columns))
        gridItemDecoration = GridItemDecoration(resources, R.dimen.grid_spacing)

        // This must follow the two assignments above, because setup reads those lateinit fields
        // and would otherwise throw UninitializedPropertyAccessException.
        setupGridPreview()
	    analyticsProvider.log(Event.INSTAGRAM_GRID_VIEW_OPENED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released, and later binding
        // reads then fail fast.
        _binding = null
    }

    private fun setupGridPreview() {
        instagramPreviewAdapter = InstagramPreviewRecyclerViewAdapter(this).apply {
	        imageLoader = imageLoaderFactory.from(this@InstagramPreviewGridFragment)
        }
        binding.gridPreviewRecyclerView.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(gridItemDecoration)
            adapter = instagramPreviewAdapter
        }
        binding.gridPreviewSwipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener(this@InstagramPreviewGridFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This callback runs after onViewCreated, so the adapter and binding already exist when
        // the first emission is handled.
        registerObservers()
    }

    private fun registerObservers() {
        with(instagramPreviewViewModel) {
            lifecycleScope.launch {
                // Collection is cancelled when the lifecycle drops below STARTED and restarts on
                // the next start, so no emissions are handled while stopped.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every emission resets the spinner, so it shows only for LOADING and stops on
                    // SUCCESS or ERROR.
                    postsFlow.collect { response: Resource<List<CalendarItem.Message>> ->
                        binding.gridPreviewSwipeRefreshLayout.isRefreshing = response.status == Status.LOADING

                        when(response.status) {
                            // A success carrying null data leaves the grid's current items
                            // unchanged.
                            Status.SUCCESS -> response.data?.let { instagramPreviewAdapter.setItems(it) }
                            // A response whose message id equals NO_MESSAGE falls back to the
                            // generic error text.
                            Status.ERROR -> SproutSnackbar.showWithFallback(requireActivity(), response.messageResourceId.takeIf { it != Resource.NO_MESSAGE } ?: R.string.error_something_went_wrong)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * The title is the class's simple name.
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onRefresh() {
        // The spinner is cleared later, when the reload's non-loading status arrives on postsFlow.
        instagramPreviewViewModel.reloadPosts()
    }

    override fun onGridItemClick(view: View, message: CalendarItem.Message) {
        // Posts without attached media ignore the tap.
        if (message.hasMediaAttached) {
            if (message.frames.size > 1) {
                // Posts with two or more frames open the multi-image viewer at the first position,
                // with one path string per frame.
                FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(requireActivity(),
	                    message.frames.map { it.content?.source?.path.toString() } as ArrayList<String>,
	                    FullScreenImageActivity.MediaType.IMAGE, view, 0, false)
            } else {
                // A single-frame post shows only its first frame's path.
                FullScreenImageActivity.startFullScreenSingleImageActivity(requireActivity(), message.frames[0].content?.source?.path.toString(), view, false)
            }
        }
    }
}
