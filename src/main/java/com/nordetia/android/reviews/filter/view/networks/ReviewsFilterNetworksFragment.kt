/*
 * Shows the networks of the reviews filter in a RecyclerView, using a view model shared with the
 * parent fragment. When the view is created, the injected adapter gets an image loader and click
 * and long-click handlers that forward to the view model. The item decorator gets position rules,
 * both are attached to the list, and each list the view model emits is submitted to the adapter.
 * The decorator is detached again when the view is destroyed.
 */
package com.nordetia.android.reviews.filter.view.networks

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.reviews.filter.view.networks.recyclerview.ReviewsFilterNetworksAdapter
import com.nordetia.android.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class ReviewsFilterNetworksFragment : InjectableFragment() {

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var reviewsFilterAdapter: ReviewsFilterNetworksAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    /**
     * Bound through the parent fragment, so this screen works on the same view model instance as
     * its parent.
     */
    private val viewModel: ReviewsFilterViewModel by bindViewModelFromParentFragment()

    override val layoutResourceId: Int = R.layout.reviews_filter_view
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView(), while requireView() still returns the view.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            removeItemDecoration(itemDecorator)
        }
        super.onDestroyView()
    }

    private fun setup() {
        // Configured before the adapter is attached, so callbacks and the image loader are set
        // before any row binds.
        setupAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManagerProvider.get()
            adapter = reviewsFilterAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }
        setupObservers()
    }

    private fun setupAdapter() {
        reviewsFilterAdapter.apply {
            setImageLoader(imageLoaderFactory.from(this@ReviewsFilterNetworksFragment))
            setOnClickNetwork(viewModel::onClickNetwork)
            setOnLongClickNetwork(viewModel::onLongClickNetwork)
        }

        itemDecorator.apply {
            // For [Header, Network, Network, Divider], position 0 and the header match.
            setFirstItem { position ->
                val currItem = reviewsFilterAdapter.getItemData(position)
                position == 0 || currItem is ReviewsFilterNetworksUIData.HeaderData
            }
            // A network right after a header; position 1 in the example above.
            setSecondItem { position ->
                val currItem = reviewsFilterAdapter.getItemData(position)
                currItem is ReviewsFilterNetworksUIData.NetworkData
                    && reviewsFilterAdapter.getItemData(position - 1) is ReviewsFilterNetworksUIData.HeaderData
            }
            // An item followed by a Divider; position 2 in the example above.
            setLastItem { position ->
                val nextItem = reviewsFilterAdapter.getItemData(position + 1)
                nextItem is ReviewsFilterNetworksUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Scoped to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.networkUIDataLiveData.observe(viewLifecycleOwner, { networkUIData ->
            reviewsFilterAdapter.submitList(networkUIData)
        })
    }
}
