/*
 * Shows the category selection list in a RecyclerView backed by a view model shared with the host
 * activity. Between onCreateView and onDestroyView, setup attaches the injected adapter and
 * decorator, routes category clicks to the view model, and feeds each emitted row list to the
 * adapter.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.nordetia.android.databinding.FindContentFirstUseSelectCategoriesFragmentBinding
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview.SelectCategoriesAdapter
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview.SelectCategoriesItemDecorator
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.viewmodel.SelectCategoriesViewModel
import com.nordetia.android.legacy.findcontent.firstuse.viewmodel.FirstUseViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectCategoriesFragment : Hilt_SelectCategoriesFragment() {

    /**
     * activityViewModels scopes one FirstUseViewModelImpl to the host activity, shared with its
     * other fragments; it is used here as SelectCategoriesViewModel.
     */
    private val viewModel: SelectCategoriesViewModel by activityViewModels<FirstUseViewModelImpl>()

    private var _binding: FindContentFirstUseSelectCategoriesFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var selectCategoriesAdapter: SelectCategoriesAdapter

    @Inject
    lateinit var itemDecorator: SelectCategoriesItemDecorator

    override fun getScreenTitle(): String = SelectCategoriesFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FindContentFirstUseSelectCategoriesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared, so the injected decorator is detached from this view's
        // RecyclerView while that view is still reachable.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.recyclerView.apply {
            adapter = selectCategoriesAdapter
            addItemDecoration(itemDecorator)
            setHasFixedSize(true)
        }
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        selectCategoriesAdapter.onClickCategory = viewModel::onClickCategory
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ends the observer at onDestroyView, so each recreated
        // view registers one fresh observer instead of stacking them.
        viewModel.selectCategoriesUIDataLiveData.observe(viewLifecycleOwner) {
            selectCategoriesAdapter.submitList(it)
        }
    }
}
