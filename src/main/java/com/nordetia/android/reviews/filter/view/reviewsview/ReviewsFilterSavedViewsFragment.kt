/*
 * Shows the reviews filter's saved views list. Once the view exists, it attaches the injected
 * adapter, layout manager and item decorator to the recycler view. It forwards row clicks to the
 * shared filter view model and resubmits the adapter's list whenever the view model's saved view
 * data changes. The decorator is removed when the view is torn down, because the same injected
 * instance is added again the next time the view is created.
 */
package com.nordetia.android.reviews.filter.view.reviewsview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.reviews.filter.view.reviewsview.recyclerview.ReviewsFilterSavedViewsAdapter
import com.nordetia.android.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

internal class ReviewsFilterSavedViewsFragment : InjectableFragment() {

    override val screenTitle: String
        get() = javaClass.simpleName

    override val layoutResourceId: Int = R.layout.filter_saved_views_view

    private val viewModel: ReviewsFilterViewModel by bindViewModel()

    @Inject
    lateinit var hostContext: MainActivity

    @Inject
    lateinit var savedViewsAdapter: ReviewsFilterSavedViewsAdapter

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        view!!.findViewById<RecyclerView>(R.id.saved_views_recycler_view)
            .removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.saved_views_recycler_view)
        // A new layout manager is taken from the provider on each setup, because a RecyclerView
        // layout manager cannot be attached to more than one recycler view.
        recyclerView.layoutManager = linearLayoutManagerProvider.get()
        recyclerView.adapter = savedViewsAdapter
        recyclerView.addItemDecoration(itemDecorator)
        savedViewsAdapter.onClickReviewsView = viewModel::onClickReviewsView
        setupObservers()
    }

    private fun setupObservers() {
        // Observing with the view lifecycle owner stops updates after onDestroyView, so a
        // recreated view does not pile up duplicate observers.
        viewModel.savedViewUIDataLiveData.observe(viewLifecycleOwner) {
            savedViewsAdapter.submitList(it)
        }
    }
}
