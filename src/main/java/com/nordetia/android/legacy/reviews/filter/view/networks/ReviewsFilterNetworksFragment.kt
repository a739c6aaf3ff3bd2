/*
 * Shows the network options of the reviews filter in a RecyclerView, driven by a
 * ReviewsFilterViewModel that belongs to the parent fragment. The view model's network list
 * LiveData feeds the injected adapter, and taps and long presses on the adapter call back into the
 * view model. The injected item decorator finds first, second and last positions by checking which
 * kind of item the adapter holds around each position. The binding only exists between
 * onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ReviewsFilterViewBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview.ReviewsFilterNetworksAdapter
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewsFilterNetworksFragment : Hilt_ReviewsFilterNetworksFragment() {

    override fun getScreenTitle(): String =
        javaClass.simpleName

    /**
     * Scoped to the parent fragment, so this fragment uses the parent's instance instead of
     * creating its own.
     */
    private val viewModel: ReviewsFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var reviewsFilterAdapter: ReviewsFilterNetworksAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    private var _binding: ReviewsFilterViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ReviewsFilterViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator outlives the view, so it is detached from the old RecyclerView
        // while the binding is still set.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        setupAdapter()

        binding.recyclerView.apply {
            adapter = reviewsFilterAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }

        setupObservers()
    }

    private fun setupAdapter() {
        reviewsFilterAdapter.apply {
            // The callbacks are assigned here, before setup attaches the adapter to the
            // RecyclerView.
            imageLoader = imageLoaderFactory.from(this@ReviewsFilterNetworksFragment)
            onClickNetwork = viewModel::onClickNetwork
            onLongClickNetwork = viewModel::onLongClickNetwork
        }

        itemDecorator.apply {
            // A position counts as first when it is 0 or holds a header; for example, a header at
            // position 3 is first.
            isFirstItem = {
                val isHeader = reviewsFilterAdapter.getItemData(it) is ReviewsFilterNetworksUIData.HeaderData
                it == 0 || isHeader
            }
            // Second means a network item directly after a header; for example, a header at 3 and
            // a network at 4 makes 4 second.
            isSecondItem = {
                val isNotHeader = reviewsFilterAdapter.getItemData(it) is ReviewsFilterNetworksUIData.NetworkData
                isNotHeader && reviewsFilterAdapter.getItemData(it - 1) is ReviewsFilterNetworksUIData.HeaderData
            }
            // Last means the next item is a Divider.
            isLastItem = {
                reviewsFilterAdapter.getItemData(it + 1) is ReviewsFilterNetworksUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.networkUIDataLiveData.observe(viewLifecycleOwner) {
            reviewsFilterAdapter.submitList(it)
        }
    }
}
