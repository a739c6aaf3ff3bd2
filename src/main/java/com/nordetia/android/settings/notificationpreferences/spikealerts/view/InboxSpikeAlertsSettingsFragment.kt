/*
 * Lists inbox views, each with a spike-alert switch. Once the view exists, it sets up the list
 * with the injected adapter and gets the spike alert view manager from the activity-scoped
 * settings view model. It then sets the toolbar title through that manager and observes its inbox
 * data, passing each non-null value to the adapter as the new list. Toggles reach the manager
 * because its handler replaces the adapter's callback when the manager is first fetched.
 */
package com.nordetia.android.settings.notificationpreferences.spikealerts.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.extensions.colorInt
import com.nordetia.android.settings.notificationpreferences.spikealerts.viewmanager.SpikeAlertsViewManager
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import javax.inject.Inject

class InboxSpikeAlertsSettingsFragment : InjectableFragment() {

    @Inject
    internal lateinit var spikeAlertsAdapter: SpikeAlertsAdapter

    @Inject
    internal lateinit var hostContext: SettingsActivity

    override fun getLayoutResourceId(): Int = R.layout.settings_inbox_network_notifications_fragment

    /**
     * Scoped to the host activity, so the same view model instance is returned to other callers
     * that use that activity and factory. setup() touches this before observing, so the callback
     * is wired before any rows can be bound.
     */
    private val viewManager: SpikeAlertsViewManager by lazy(LazyThreadSafetyMode.NONE) {
        val vm = ViewModelProvider(hostContext, viewModelFactory).get(SettingsViewModel::class.java)
        vm.spikeAlertsViewManager.also { spikeAlertViewManager ->
            spikeAlertsAdapter.onSpikeAlertToggled = spikeAlertViewManager.onSpikeAlertToggled
        }
    }

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        requireContext().let { context ->
            val bckgrdColor = context.colorInt(R.color.neutral_0)

            view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = spikeAlertsAdapter
                setBackgroundColor(bckgrdColor)
            }

            viewManager.setupToolbarTitle()
            setupObservers()
        }
    }

    private fun setupObservers() {
        // Null values leave the adapter's current list as it is.
        viewManager.inboxSpikeAlertNotifications.observe(this, Observer { inboxSpikeAlertNotifications ->
            inboxSpikeAlertNotifications?.let { data ->
                spikeAlertsAdapter.inboxViewsData = data.inboxViewsData
            }
        })
    }

    override fun useButterKnife(): Boolean = false
}
