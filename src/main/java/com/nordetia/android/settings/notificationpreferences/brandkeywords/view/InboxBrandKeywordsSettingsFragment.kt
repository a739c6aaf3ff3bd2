/*
 * Shows the brand keyword notification settings in a list backed by BrandKeywordsAdapter. Once the
 * view exists, setup attaches the adapter to the RecyclerView. It then gets the keyword view
 * manager from the activity-scoped SettingsViewModel. The first use of that manager also routes
 * interval choices from the adapter into it. Keyword data from the manager's LiveData is then
 * pushed into the adapter until the view lifecycle ends.
 */
package com.nordetia.android.settings.notificationpreferences.brandkeywords.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.extensions.colorInt
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class InboxBrandKeywordsSettingsFragment : InjectableFragment() {

    @Inject
    internal lateinit var keywordsAdapter: BrandKeywordsAdapter

    @Inject
    internal lateinit var hostContext: SettingsActivity

    override val layoutResourceId = R.layout.settings_inbox_network_notifications_fragment

    /**
     * The lazy block has no synchronization, so it must be first touched from a single thread. The
     * provider is scoped to the host activity, so the SettingsViewModel instance is shared with
     * the activity.
     */
    private val viewManager by lazy(LazyThreadSafetyMode.NONE) {
        val vm = ViewModelProvider(hostContext, viewModelFactory).get(SettingsViewModel::class.java).run {
            this.brandKeywordsViewManager
        }
        // This runs once, on first access, and replaces the adapter's do-nothing default handler.
        keywordsAdapter.onKeywordIntervalSelected = vm.onIntervalSelected
        vm
    }

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun useButterKnife(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        val ctxt = requireContext()
        val neutral0 = ctxt.colorInt(R.color.neutral_0)

        // The view is non-null here because setup is only called from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(ctxt)
            adapter = keywordsAdapter
            this.setBackgroundColor(neutral0)
        }

        // This is the first access to viewManager, so the callback is wired here, after the
        // adapter is attached.
        viewManager.setupToolbartitle()
        setupObservers()
    }

    private fun setupObservers() {
        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed. Null
        // emissions are skipped.
        viewManager.brandKeywordNotifications.observe(viewLifecycleOwner, Observer {
            it?.let {
                keywordsAdapter.inboxNetworkData = it.keywordIntervals
            }
        })
    }
}
