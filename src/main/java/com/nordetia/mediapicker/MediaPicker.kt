package com.nordetia.mediapicker

import android.app.Application
import android.content.Context
import android.content.Intent

import com.jakewharton.threetenabp.AndroidThreeTen
import com.nordetia.mediapicker.di.MediaPickerEntryPoint
import com.nordetia.mediapicker.repository.MediaPickerRepository
import com.nordetia.mediapicker.rules.MediaPickerRuleSet
import com.nordetia.mediapicker.view.MediaPickerActivity
import dagger.hilt.android.EntryPointAccessors

/**
 * The MediaPicker class acts as the API for apps to initialize and use the library.
 */
object MediaPicker {
    /**
     * Intent extra keys; callers reading results must use these same strings.
     */
    const val EXTRA_SELECTED_MEDIA_ITEM_IDS = "extra_selected_media_item_ids"
    const val EXTRA_CAPTURED_MEDIA = "extra_captured_media"
    const val EXTRA_RULE_SET = "extra_rule_set"

    private lateinit var application: Application

    /**
     * Initializes the library's internals.
     */
    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
        // Loads time zone data for ThreeTenABP; call this before anything in the library handles
        // dates.
        AndroidThreeTen.init(application)
    }

    /**
     * The app-wide repository that holds what the picker selected or captured; callers read a
     * result's items from it.
     */
    @JvmStatic
    fun getRepository(): MediaPickerRepository =
        EntryPointAccessors.fromApplication(application, MediaPickerEntryPoint::class.java).mediaPickerRepository()

    /**
     * Creates an Intent that can be used to launch the MediaPickerActivity.
     */
    @JvmStatic
    fun getLaunchIntent(
        origin: Context,
        ruleSet: MediaPickerRuleSet? = null
    ): Intent {
        // A null rule set is still put as an extra, so the activity must handle a missing or null
        // rule set.
        return Intent(origin, MediaPickerActivity::class.java)
            .putExtra(EXTRA_RULE_SET, ruleSet)
    }
}
