/*
 * Activity that runs Kotlin Multiplatform sample code and wires its presenter and feature flag
 * fetch into Rx. In onCreate it inflates the binding, fills text views from shared helpers, and
 * starts the dispatcher demos. It then subscribes to global data and passes each access token to
 * the presenter. The presenter reports back through the LoggedInUserView methods, which write to
 * the binding, so the binding must be set before any presenter output arrives. Feature flags come
 * from a callback API wrapped in a Single, and both subscriptions are handed to the disposable
 * manager.
 */
package com.nordetia.android.legacy.kotlinmultiplatformplayground

import android.os.Bundle
import com.nordetia.android.databinding.ActivityKotlinMultiplatformPlaygroundBinding
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.mobile.commons.featureflags.FeatureFlagsRepository
import com.nordetia.mobile.commons.models.MobileFeatures
import com.nordetia.mobile.commons.sample.LoggedInUserPresenter
import com.nordetia.mobile.commons.sample.LoggedInUserView
import com.nordetia.mobile.commons.sample.developers
import com.nordetia.mobile.commons.sample.hello
import com.nordetia.mobile.commons.sample.runApplicationDispatcher
import com.nordetia.mobile.commons.sample.runBackground
import com.nordetia.mobile.commons.sample.runUiDispatcher

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import javax.inject.Inject

@AndroidEntryPoint
class KotlinMultiplatformPlaygroundActivity :
    Hilt_KotlinMultiplatformPlaygroundActivity(),
    LoggedInUserView {
    lateinit var binding: ActivityKotlinMultiplatformPlaygroundBinding
    /**
     * Built lazily, so the presenter is first created inside the global data subscriber, after the
     * binding is already set.
     */
    private val loggedInUserPresenter by lazy {
        LoggedInUserPresenter(this)
    }

    @Inject lateinit var disposableManager: SproutDisposableManager

    @Inject lateinit var globalDataRepository: GlobalDataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKotlinMultiplatformPlaygroundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kotlin Multiplatform Sample
        binding.helloTextView.text = hello()
        binding.developersTextView.text =
            "Developers: " + developers.joinToString()
        runUiDispatcher()
        runApplicationDispatcher()
        runBackground()

        // Work is subscribed on the io scheduler but observed on the main thread, so presenter
        // setup and the view callbacks that touch the binding run on the UI thread. Every emission
        // calls setup again with the latest token.
        val globalDataSubscription = globalDataRepository.globalDataObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loggedInUserPresenter.setup(it.accessToken)
            }
        disposableManager.add(globalDataSubscription)

        // Feature Flags repository
        var featureFlagsDataSingle = Single.create<MobileFeatures> {
            try {
                FeatureFlagsRepository.fetchDataAsync { featureFlags, error ->
                    if (error != null) {
                        it.onError(Exception("Feature flag data failed to load"))
                    } else if (featureFlags != null) {
                        it.onSuccess(featureFlags)
                    } else {
                        it.onError(Exception("Feature flag data failed to load"))
                    }
                }
            } catch (ex: Exception) {
                it.onError(Exception("Feature flag data failed to load"))
            }
        }
        // No schedulers are applied here, so results are delivered on whatever thread
        // fetchDataAsync invokes its callback.
        val featureFlagsSubscription = featureFlagsDataSingle
            .subscribe({
                Timber.i("Some featureFlags ${it.in_funhouse}")
            }, {
                Timber.e(it)
            })
        disposableManager.add(featureFlagsSubscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after super.onDestroy, and this runs only if the lazy
        // presenter has not been created yet, in which case it is built here first.
        loggedInUserPresenter.onDestroy()
    }

    override fun displayUserFullName(userFullName: String) {
        binding.loggedInUserTextView.text = "Logged in user: $userFullName"
    }

    override fun showError(errorMessage: String) {
        SproutSnackbar.showWithFallback(this, errorMessage)
    }
}
