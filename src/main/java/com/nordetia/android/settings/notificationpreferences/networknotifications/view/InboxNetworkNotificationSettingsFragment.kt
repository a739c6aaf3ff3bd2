/*
 * Shows the per-account inbox notification switches for one social network and routes its options
 * menu to a view manager. The view manager is held by a SettingsViewModel scoped to the hosting
 * SettingsActivity, so it outlives this fragment's view. Resolving it also hands its toggle
 * callback to the injected adapter. Once the view exists, setup gives the adapter an image loader,
 * attaches it to the list and starts observing the view manager's data. Each value then sets the
 * toolbar title and feeds the adapter.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.notificationpreferences.networknotifications.viewmanager.InboxNetworkNotificationsViewManager
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.viewmodel.SettingsViewModel

import javax.inject.Inject

class InboxNetworkNotificationSettingsFragment : InjectableFragment() {

    /**
     * Built on first read, from setupObservers or a menu click, and the also block runs only that
     * once. The adapter's onToggle is therefore set exactly when the view manager is first
     * resolved. NONE mode skips locking, so the first read must come from a single thread, here
     * the main thread that drives these callbacks.
     */
    private val viewManager: InboxNetworkNotificationsViewManager by lazy(LazyThreadSafetyMode.NONE) {
        // The injected activity serves as the view model store owner, so the same
        // SettingsViewModel instance comes back for the activity's lifetime.
        val settingsActivity = hostContext as ViewModelStoreOwner
        val viewHandleBundleViewModel = ViewModelProvider(settingsActivity, viewModelFactory).get(SettingsViewModel::class.java)
        viewHandleBundleViewModel.inboxNetworkNotificationsViewManager
            .also { networksAdapter.onToggle = it.onToggleInboxNetworkSetting }
    }

    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var hostContext: SettingsActivity
    @Inject lateinit var networksAdapter: InboxNetworkNotificationsAdapter

    override fun useButterKnife(): Boolean = false

    override val layoutResourceId: Int = R.layout.settings_inbox_network_notifications_fragment

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_manage_profiles, menu)
    }

    /**
     * Each of the three handled ids returns the view manager's own Boolean as the consumed flag.
     * Any other id falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.disable_all -> viewManager.onClickDisableAll()
        R.id.enable_all -> viewManager.onClickEnableAll()
        R.id.manage_all -> viewManager.onClickManageAll()
        else -> super.onOptionsItemSelected(item)
    }


    private fun setup() {
        val context = requireContext()
        // The adapter's imageLoader is lateinit and is read in onCreateViewHolder. It has to be
        // assigned before the adapter is attached and asked for rows.
        networksAdapter.imageLoader = imageLoaderFactory.from(this)
        // The !! holds because setup is called only from onViewCreated, after the view exists.
        with(view!!.findViewById<RecyclerView>(R.id.recycler_view)) {
            // This tells the RecyclerView that changes to its items never change its own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = networksAdapter
        }
        // Observing last means the adapter is already attached when the first value arrives.
        setupObservers()
    }

    private fun setupObservers() {
        // Null emissions are skipped. Each non-null value both retitles the toolbar and replaces
        // the adapter's data, so the title always matches the latest list. A list subtype such as
        // FacebookListDataWithState maps to that network's string. Any other subtype, EmptyData
        // for example, gets the generic notifications title.
        viewManager.networkNotifications.observe(this, Observer {
            it?.let { inboxSettingsData ->
                val titleId = when (inboxSettingsData) {
                    is InboxNetworkNotificationsRepository.InboxSettingsData.FacebookListDataWithState -> R.string.facebook_notifications
                    is InboxNetworkNotificationsRepository.InboxSettingsData.GmbListDataWithState -> R.string.gmb_notifications
                    is InboxNetworkNotificationsRepository.InboxSettingsData.TripadvisorListDataWithState -> R.string.tripadvisor_notifications
                    is InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState -> R.string.instagram_notifications
                    is InboxNetworkNotificationsRepository.InboxSettingsData.LinkedInListDataWithState -> R.string.linkedin_notifications
                    is InboxNetworkNotificationsRepository.InboxSettingsData.TwitterListDataWithState -> R.string.twitter_notifications
                    else -> R.string.notifications
                }
                viewManager.setupToolbar(titleId)
                networksAdapter.inboxNetworkData = inboxSettingsData
            }
        })
    }

}
