/*
 * Builds and drives the navigation drawer's contents from an activity-scoped MainViewModel: clicks
 * on fixed rows and on generated item views are forwarded to the view model, and its LiveData
 * streams feed back into the views. A SetupNavItems event creates one expandable item view per
 * item, with sub-item views nested under it when the item has any. A later SelectNavItem event
 * walks those views by position and marks the matching item or sub item as selected. The view
 * binding exists only between onCreateView and onDestroyView, and every observer is tied to the
 * view lifecycle.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.databinding.MainNavigationDrawerContentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NavigationDrawerContentFragment : Hilt_NavigationDrawerContentFragment() {

    private var _binding: MainNavigationDrawerContentBinding? = null
    /**
     * The screen title is the runtime class's simple name, not a user-facing string.
     */
    override fun getScreenTitle(): String = javaClass.simpleName
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the drawer shares one MainViewModel instance with anything else
     * that asks for it from the same activity.
     */
    private val viewModel: MainViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainNavigationDrawerContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is gone; the fragment
        // itself may outlive its view.
        _binding = null
    }

    private fun setup() {
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.helpAndResources.setOnClickListener {
            viewModel.onClickHelpAndResources()
        }

        binding.notificationPreferencesContainer.setOnClickListener {
            viewModel.onClickNotificationPreferences()
        }

        binding.settingsView.setOnClickListener {
            viewModel.onClickSettings()
        }

        binding.logoutView.setOnClickListener {
            viewModel.onClickLogout()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, matching
        // the binding's lifetime.
        viewModel.navigationDrawerContentUILiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is NavigationDrawerUIEvent.SetupNavItems -> {
                    setupNavigationItems(event.navItems)
                }

                is NavigationDrawerUIEvent.SelectNavItem -> {
                    // The search bar is cleared before the highlight moves to the newly selected
                    // item.
                    viewModel.clearSearchBar()
                    selectNavItem(event.navItem)
                }

                is NavigationDrawerUIEvent.ShowFeedbackOption -> {
                    binding.navItemFeedback.isVisible = event.show
                }
            }
        })

        viewModel.enabledNotificationsStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state == null) {
                // A null state hides the notification preferences row entirely rather than showing
                // an empty label.
                binding.notificationPreferencesContainer.isVisible = false
            } else {
                binding.notificationPreferencesContainer.isVisible = true
                binding.notificationPreferencesState.setText(state.stateStringRes)
            }
        }
    }

    // Items without sub items are selected by their own type; otherwise the matching sub item
    // view is selected and its parent is selected if any sub item matched.
    private fun selectNavItem(navItem: MainNavigationItemDTO.Type) {
        binding.navigationListView.let { navigationListView ->
            navigationListView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                navigationListView.binding.root
                    .children
                    .toList()
                    .map { it as NavigationExpandableItemView }
                    .forEachIndexed { position, expandableView ->
                        val navUIItem = viewModel.getNavItem(position)
                        // A null item, or one whose sub-item list is null, falls through to the
                        // sub-item branch.
                        if (navUIItem != null && navUIItem.subNavItems != null && navUIItem.subNavItems.isEmpty()) {
                            expandableView.isSelected = navUIItem.type == navItem
                        } else {
                            expandableView.subNavItems.map {
                                val isSelected = it.tag == navItem
                                it.isSelected = isSelected
                                isSelected
                            }.let { isSelected ->
                                expandableView.isSelected = isSelected.any { it }
                            }
                        }
                    }
            }
        }
    }

    private fun setupNavigationItems(navUIItems: List<NavigationUIItem>) {
        val navigationExpandableItems = navUIItems.map { navUIItem ->
            NavigationExpandableItemView(requireActivity()).also {
                if (navUIItem.iconResId != null) {
                    it.binding.icon.setImageResource(navUIItem.iconResId)
                }

                if (navUIItem.titleResId != null) {
                    it.binding.titleView.setText(navUIItem.titleResId)
                }

                it.isEnabled = navUIItem.isEnabled
                it.id = navUIItem.viewId
                it.binding.isNewLabel.isVisible = navUIItem.showNewLabel

                // The tag decides how selectNavItem matches views: items with sub items tag only
                // their sub-item views, while items without them tag the parent view.
                if (navUIItem.subNavItems.isNotEmpty()) {
                    navUIItem.subNavItems.forEach { subItem ->
                        NavigationSubItemView(it.context).also { subItemView ->

                            if (subItem.titleResId != null) {
                                subItemView.binding.title.setText(subItem.titleResId)
                            }

                            subItemView.id = subItem.viewId
                            subItemView.tag = subItem.type

                            subItemView.setOnClickListener {
                                viewModel.onClickNavItem(subItem.type)
                            }

                            it.binding.subListView.addView(subItemView)
                        }
                    }
                    it.binding.subListToggle.isVisible = true
                    // Only the container row gets the toggle listener; the sub-item views keep
                    // their own click listeners.
                    it.binding.container.setOnClickListener(SubNavItemsClickListener(it))
                } else {
                    // The tag holds the item type so that selectNavItem can compare it against the
                    // selected type.
                    it.tag = navUIItem.type
                    it.setOnClickListener {
                        viewModel.onClickNavItem(navUIItem.type)
                    }
                }
            }
        }

        // All item views are built first and handed over in one call, in the same order as
        // navUIItems.
        binding.navigationListView.populate(navigationExpandableItems)
    }
}
