package com.nordetia.android.legacy.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the profiles that the open message is published to; message details open it from their
 * "+N more" label. The networks are those of the message loaded in the shared publishing state, so
 * the screen takes no extras.
 */
@AndroidEntryPoint
class NetworkViewerActivity : Hilt_NetworkViewerActivity() {

    @Inject
    lateinit var publishingViewModelUtility: PublishingViewModelUtility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = ListView(this)
        setContentView(listView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        publishingViewModelUtility.messageNetworks.observe(this) { messageNetworks ->
            listView.adapter = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                messageNetworks?.second.orEmpty().map { it.getName() }
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
