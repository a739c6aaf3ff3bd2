/*
 * Shows a bottom-sheet dialog with a selectable list of task types, backed by the view model's
 * state. The adapter's click and long-click callbacks forward straight to the view model. The view
 * model's type list LiveData is submitted to the adapter, and a DismissFilter event closes the
 * dialog. The binding exists only between onCreateView and onDestroyView, and the sheet's size and
 * behaviour are configured in onStart, once the dialog window exists.
 */
package com.nordetia.android.legacy.tasks.filter.view.type

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.databinding.TaskFilterTypeBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.tasks.filter.view.type.recyclerview.TaskTypeAdapter
import com.nordetia.android.legacy.tasks.filter.view.uievent.TaskFilterUIEvent
import com.nordetia.android.legacy.tasks.filter.viewmodel.TaskFilterViewModel
import com.nordetia.android.legacy.views.bottomsheet.dialog.NectarBottomSheetDialog
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskFilterTypeFragment : Hilt_TaskFilterTypeFragment() {

    companion object {
        const val TAG = "task_filter_type_fragment"
    }

    private var _binding: TaskFilterTypeBottomSheetFragmentBinding? = null
    /**
     * Throws IllegalStateException if read outside the onCreateView to onDestroyView window, when
     * _binding is null.
     */
    private val binding: TaskFilterTypeBottomSheetFragmentBinding get() = checkNotNull(_binding)
    private val viewModel: TaskFilterViewModel by viewModels()

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var typeAdapter: TaskTypeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TaskFilterTypeBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The Material bottom sheet container is looked up on each start; if the dialog or view is
        // absent, the sheet keeps its default behaviour.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            configureView(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NectarBottomSheetDialog(requireContext(), R.style.FilterBottomSheetDialogTheme)
    }

    /**
     * Configures the bottom sheet to wrap its content, be hideable and skip the collapsed state.
     *
     * @param view The view to configure.
     */
    private fun configureView(view: View) {
        // Makes the sheet's height follow the list's height instead of filling the screen.
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetBehavior.apply {
            isHideable = true
            // Skipping the collapsed state lets a hide go straight from expanded to hidden.
            skipCollapsed = true
        }
        dialog?.window?.setWindowAnimations(R.style.dialog_slide_animation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator outlives this view, so it is detached from the old RecyclerView
        // before the binding is released.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    /**
     * The adapter is attached before the observers are registered, so the first list emission
     * lands in an adapter already bound to the RecyclerView.
     */
    private fun setup() {
        binding.filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }
        setupListAndAdapter()
        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.filterToolbar.apply {
            setEndIconVisible(true)
            setEndIconClickListener { viewModel.onClickConfirm() }
        }
    }

    private fun setupListAndAdapter() {
        typeAdapter.apply {
            onClickGeneral = viewModel::onClickTypeGeneral
            onClickLeads = viewModel::onClickTypeLeads
            onClickSupport = viewModel::onClickTypeSupport
            onLongClickType = viewModel::onLongClickType
        }
        binding.recyclerView.apply {
            adapter = typeAdapter
            addItemDecoration(itemDecorator)
        }
    }

    private fun setupObservers() {
        // Scoped to the view lifecycle, so updates stop at onDestroyView and never reach a
        // released binding.
        viewModel.typeUIDataLiveData.observe(viewLifecycleOwner) {
            typeAdapter.submitList(it)
        }
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is TaskFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }
}
