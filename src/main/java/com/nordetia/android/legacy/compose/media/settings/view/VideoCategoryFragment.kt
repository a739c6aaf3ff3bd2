/*
 * Shows a list of YouTube category options and lets the user pick one, using a view model shared
 * with the hosting activity. The fragment registers its observers first and then wires the views.
 * Option lists and the current selection flow from the view model into the adapter. When a row is
 * tapped, the choice goes back to the view model as a YOUTUBE_CATEGORY setting, and the fragment
 * dismisses itself.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentVideoSettingsDetailsBinding
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoCategoryFragment : Hilt_VideoCategoryFragment() {
    private var _binding: FragmentVideoSettingsDetailsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment reads and writes the same settings state as the
     * other screens in that activity.
     */
    val viewModel: VideoSettingsViewModel by viewModels({ requireActivity() })

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator
    val categoryItemsAdapter = VideoOptionListItemAdapter(false, 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoSettingsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }

    private fun setupViews() {
        with(binding) {
            filterToolbar.setTitle(R.string.video_settings_category_title)
            filterToolbar.setEndIconClickListener { dismiss() }

            // The adapter does not keep the pick itself. The view model stores it, and the
            // selection comes back through selectedYouTubeCategory if the list is shown again.
            categoryItemsAdapter.selectionListener = { category ->
                viewModel.selectOption(VideoSettingsValidator.Setting.Type.YOUTUBE_CATEGORY, category)
                dismiss()
            }

            videoSettingsDetailsRecyclerView.addItemDecoration(itemDecorator)
            videoSettingsDetailsRecyclerView.adapter = categoryItemsAdapter
        }
    }

    private fun observeEvents() = with(viewModel) {
        // Tied to viewLifecycleOwner so that updates stop once the view is destroyed and the
        // binding is null.
        youTubeCategoryOptions.observe(viewLifecycleOwner) { categoryItems ->
            categoryItemsAdapter.setOptions(categoryItems)
        }
        // A null value is ignored by setSelection, which leaves the current highlight in place.
        selectedYouTubeCategory.observe(viewLifecycleOwner) {
            categoryItemsAdapter.setSelection(it)
        }
    }

    companion object {
        @JvmField
        val TAG: String = VideoCategoryFragment::class.java.simpleName
    }
}
