/*
 * Shows the feature flags screen. Once the global data observable emits, the activity copies the
 * access token into MobileCommonsGlobal and starts the presenter. The presenter calls back through
 * present or showError, and present hands the list to the RecyclerView adapter. The token must be
 * set before setup runs.
 */
package com.nordetia.android.legacy.featureflags

import android.os.Bundle

import com.nordetia.android.databinding.ActivityFeatureFlagsBinding
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.mobile.commons.featureflags.FeatureFlagsPresenter
import com.nordetia.mobile.commons.featureflags.FeatureFlagsView
import com.nordetia.mobile.commons.featureflags.FeatureFlagsViewContent
import com.nordetia.mobile.commons.global.MobileCommonsGlobal

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@AndroidEntryPoint
class FeatureFlagsActivity: Hilt_FeatureFlagsActivity(), FeatureFlagsView {

  lateinit var binding: ActivityFeatureFlagsBinding
  /**
   * Being lazy, the presenter is built on first use, which is normally setup inside the
   * subscription.
   */
  private val featureFlagPresenter: FeatureFlagsPresenter by lazy { FeatureFlagsPresenter(this)}
  private var adapter: FeatureFlagItemAdapter = FeatureFlagItemAdapter()

  @Inject
  lateinit var disposableManager: SproutDisposableManager

  @Inject
  lateinit var globalDataRepository: GlobalDataRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityFeatureFlagsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.toolbar.toolbar.title = "Feature Flags"
    setSupportActionBar(binding.toolbar.toolbar)

    binding.featureFlagRecyclerView.adapter = adapter

    // The work runs on the io scheduler and the result is delivered on the main thread. Each
    // emission sets the token and calls setup again.
    val disposable = globalDataRepository.globalDataObservable()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // the shared commons client reads the signed-in user's token from its global
        MobileCommonsGlobal.accessToken = it.accessToken
        featureFlagPresenter.setup()
      }

    // The subscription is handed to the injected manager and is not disposed in this class.
    disposableManager.add(disposable)
  }

  override fun onDestroy() {
    super.onDestroy()
    // If the observable never emitted, this call is the first use, so it creates the presenter
    // just to destroy it.
    featureFlagPresenter.onDestroy()
  }

  override fun present(featureFlagsViewContent: FeatureFlagsViewContent) {
    binding.funhouseStatusTextView.text = "Funhouse Status = ${featureFlagsViewContent.isUserInFunhouse} -- Last Updated Epoch = ${featureFlagsViewContent.lastModified}"
    adapter.items = featureFlagsViewContent.featureList
    // The whole list was swapped, so a full refresh is used.
    adapter.notifyDataSetChanged()
  }

  override fun showError(errorMessage: String) {
    SproutSnackbar.showWithFallback(this, errorMessage)
  }
}
