/*
 * Hosts a single WorkflowFragment on a portrait-locked screen with an up-enabled toolbar. onCreate
 * must set the content view before the toolbar setup and the fragment transaction, because both
 * look up views from that layout.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.nordetia.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkflowActivity : Hilt_WorkflowActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the layout is inflated, so the views are first built in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        (findViewById(R.id.toolbar) as Toolbar).also { setSupportActionBar(it) }
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupContent() {
        // Runs on every onCreate, including recreation. Using replace keeps one fragment in the
        // container rather than stacking a second one.
        supportFragmentManager.beginTransaction().replace(R.id.workflow_container, WorkflowFragment()).commit()
    }
}
