/*
 * Hosts the inbox rule alert list in settings. onViewCreated attaches the injected adapter, then
 * resolves the view manager, posts the toolbar title and starts observing the rules. Resolving the
 * view manager also wires the adapter's toggle callback to it, and this happens before the
 * observer can deliver any rules. Each non-null emission replaces the adapter's list.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.extensions.colorInt
import com.nordetia.android.settings.notificationpreferences.rulealerts.viewmanager.InboxRulesViewManager
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import javax.inject.Inject

/**
 * Fragment for displaying inbox rules (network notification data) in a recyclerview on settings.
 */
class InboxRulesSettingsFragment : InjectableFragment() {

    @Inject internal lateinit var hostContext: SettingsActivity
    @Inject internal lateinit var inboxRulesAdapter: InboxRulesAdapter

    private val layoutResource = R.layout.settings_inbox_network_notifications_fragment

    /**
     * Uses no synchronization because it is first read in setup on the main thread.
     */
    private val viewManager: InboxRulesViewManager by lazy(LazyThreadSafetyMode.NONE) {
        // Scoping the provider to the host activity makes this the same SettingsViewModel the
        // activity and its other fragments get.
        val viewModel = ViewModelProvider(hostContext, viewModelFactory).get(SettingsViewModel::class.java)
        val viewManager = viewModel.inboxRulesViewManager
        inboxRulesAdapter.onInboxRuleToggled = viewManager.onInboxRuleToggled
        return@lazy viewManager
    }


    override fun getScreenTitle(): String = javaClass.simpleName

    override fun getLayoutResourceId(): Int = layoutResource

    override fun useButterKnife(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        val backgroundColor = hostContext.colorInt(R.color.neutral_0)
        // Called only from onViewCreated, so the view exists at this point.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = inboxRulesAdapter
            setBackgroundColor(backgroundColor)
        }
        viewManager.setupToolbarTitle()
        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewManager.inboxRulesNotifications.observe(viewLifecycleOwner, Observer {
            // A null emission is ignored and the adapter keeps its last list.
            it?.run { inboxRulesAdapter.inboxRulesData = inboxRules }
        })
    }

}
