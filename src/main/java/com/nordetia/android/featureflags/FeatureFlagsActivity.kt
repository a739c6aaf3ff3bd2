/*
 * Shows feature flag state on a screen that waits for global data before asking the presenter to
 * load. onCreate sets up the toolbar, attaches the RecyclerView to the adapter, then subscribes to
 * the global data observable and calls the presenter's setup on each emission. present and
 * showError implement FeatureFlagsView. present writes the funhouse status and last-modified value
 * into a TextView and hands the feature list to the adapter. showError shows a snackbar. onDestroy
 * passes the destroy call on to the presenter.
 */
package com.nordetia.android.featureflags

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.mobile.commons.featureflags.FeatureFlagsPresenter
import com.nordetia.mobile.commons.featureflags.FeatureFlagsView
import com.nordetia.mobile.commons.featureflags.FeatureFlagsViewContent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeatureFlagsActivity : SproutBaseActivity(), FeatureFlagsView {

  /**
   * Built lazily because it is constructed with this, so it is only created on first access rather
   * than during the activity's construction.
   */
  private val featureFlagPresenter: FeatureFlagsPresenter by lazy { FeatureFlagsPresenter(this) }
  private var adapter = FeatureFlagItemAdapter()

  override fun getScreenTitle(): String {
    return javaClass.simpleName
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_feature_flags)

    val toolbar: Toolbar = findViewById(R.id.toolbar)
    toolbar.title = "Feature Flags"
    setSupportActionBar(findViewById(R.id.toolbar))

    val featureFlagRecyclerView = findViewById<RecyclerView>(R.id.feature_flag_recycler_view)
    featureFlagRecyclerView.adapter = adapter

    // The observable is subscribed on the io scheduler and observed on the main thread, so setup
    // runs on the UI thread. It runs once per emission, so several emissions call setup several
    // times.
    val dataSub = globalDataRepository.globalDataObservable()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        featureFlagPresenter.setup()
      }
    safeSubscribe(dataSub)
  }

  override fun onDestroy() {
    super.onDestroy()
    featureFlagPresenter.onDestroy()
  }

  override fun present(featureFlagsViewContent: FeatureFlagsViewContent) {
    val fhTextView = findViewById<TextView>(R.id.funhouse_status_text_view)
    fhTextView.text =
      "Funhouse Status = " + featureFlagsViewContent.isUserInFunhouse + " -- Last Updated Epoch = " + featureFlagsViewContent.lastModified

    // The whole list is replaced and every row is redrawn, because the adapter computes no
    // differences between the old and new lists.
    adapter.items = featureFlagsViewContent.featureList
    adapter.notifyDataSetChanged()
  }

  override fun showError(errorMessage: String) {
    SproutSnackbar.showWithFallback(this, errorMessage)
  }
}
