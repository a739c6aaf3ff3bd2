/*
 * Shows the navigation drawer's contents and passes the user's taps to the view model it shares
 * with its parent. Once the view exists, setup wires click listeners on the fixed rows (help,
 * notification preferences, settings, logout) and then observes the view model's live data. One
 * kind of event rebuilds the expandable item list, and another marks the current item as selected.
 * The selection step matches each list child by its position against viewModel.getNavItem(index),
 * so the views must stay in the same order as the view model's items.
 */
package com.nordetia.android.main2.view.navigationdrawer

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.main2.viewmodel.MainViewModel
import com.nordetia.android.settings.repository.SettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class NavigationDrawerContentFragment : InjectableFragment() {
    /**
     * Used as the Android context when new NavigationExpandableItemView rows are built.
     */
    @Inject
    lateinit var context: MainActivity

    override val layoutResourceId: Int = R.layout.main_navigation_drawer_content

    override fun getScreenTitle(): String {
        return this::class.java.simpleName
    }

    override fun useButterKnife(): Boolean {
        return false
    }

    private val viewModel: MainViewModel by bindViewModelFromParent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so that requireView() is available to the listener and observer
        // setup.
        setup()
    }

    private fun setup() {
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        requireView().findViewById<TextView>(R.id.help_and_resources).setOnClickListener {
            viewModel.onClickHelpAndResources()
        }
        requireView()
            .findViewById<LinearLayout>(R.id.notification_preferences_container)
            .setOnClickListener {
                viewModel.onClickNotificationPreferences()
            }

        requireView().findViewById<TextView>(R.id.settings_view).setOnClickListener {
            viewModel.onClickSettings()
        }

        requireView().findViewById<LinearLayout>(R.id.logout_view).setOnClickListener {
            viewModel.onClickLogout()
        }
    }

    private fun setupObservers() {
        // The observer is bound to viewLifecycleOwner, so updates stop when the fragment's view is
        // destroyed.
        viewModel.navigationDrawerContentUILiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is NavigationDrawerUIEvent.SetupNavItems -> setupNavigationItems(it.navItems)
                is NavigationDrawerUIEvent.SelectNavItem -> selectNavItem(it.navItem)
            }
        })
        viewModel.enabledNotificationsStateLiveData.observe(viewLifecycleOwner, Observer<SettingsRepository.State> { state ->
            if (state == null) {
                requireView().findViewById<LinearLayout>(R.id.notification_preferences_container).visibility =
                    View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.notification_preferences_container).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.notification_preferences_state)
                    .setText(state.stateStringRes)
            }
        })
    }

    private fun selectNavItem(navItem: MainNavigationItemDTO.Type) {
        val view = requireView().findViewById<NavigationListView>(R.id.navigation_list_View)
        val viewModel = viewModel
        // If no lifecycle owner is found for the list view, the safe calls skip the launch and the
        // selection stays unchanged.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Every child of the root is cast to NavigationExpandableItemView. Child i is compared
            // with viewModel.getNavItem(i).
            view.findViewById<LinearLayout>(R.id.root).children.toList().map { it as NavigationExpandableItemView }.mapIndexed { index, navigationExpandableItemView ->
                val itemDTO = viewModel.getNavItem(index)
                // Only a known item with an empty sub-list is treated as a leaf. A null item or a
                // null sub-list takes the sub-item branch.
                if (itemDTO != null && itemDTO.subNavItems?.isEmpty() == true) {
                    navigationExpandableItemView.isSelected = itemDTO.type == navItem
                } else {
                    // Each sub-item is selected when its tag equals navItem, and the parent is
                    // selected when any of its sub-items matched. For example, if the second of
                    // three tags matches, only that sub-item and its parent are marked.
                    var hasSelectedSubItem = false
                    navigationExpandableItemView.subNavItems.forEach {
                        val isMatch = it.tag == navItem
                        it.isSelected = isMatch
                        if (isMatch) hasSelectedSubItem = true
                    }
                    navigationExpandableItemView.isSelected = hasSelectedSubItem
                }
            }
        }
    }

    private fun setupNavigationItems(navUIItems: List<NavigationUIItem>) {
        // A new view is built for each item in list order, which is the order the index matching
        // in selectNavItem relies on.
        val navigationItemViews = navUIItems.map { navItem ->
            NavigationExpandableItemView(context).apply {
                setup(navItem, viewModel)
            }
        }
        requireView().findViewById<NavigationListView>(R.id.navigation_list_View).populate(navigationItemViews)
    }
}
