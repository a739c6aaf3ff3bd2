/*
 * Demonstrates shared multiplatform code inside an Android screen. It fills text views from
 * hello() and developers and runs the sample dispatcher functions. It starts LoggedInUserPresenter
 * with the access token from global data, and the presenter reports back through this activity's
 * LoggedInUserView methods. It also wraps the callback-based feature flag fetch in an Rx Single
 * and logs the result. Both Rx subscriptions are handed to safeSubscribe, and the presenter is
 * destroyed in onDestroy.
 */
package com.nordetia.android.kotlinmultiplatformplayground

import android.os.Bundle
import android.widget.TextView

import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.mobile.commons.featureflags.FeatureFlagsRepository
import com.nordetia.mobile.commons.models.MobileFeatures
import com.nordetia.mobile.commons.sample.LoggedInUserPresenter
import com.nordetia.mobile.commons.sample.LoggedInUserView
import com.nordetia.mobile.commons.sample.developers
import com.nordetia.mobile.commons.sample.hello
import com.nordetia.mobile.commons.sample.runApplicationDispatcher
import com.nordetia.mobile.commons.sample.runBackground
import com.nordetia.mobile.commons.sample.runUiDispatcher

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class KotlinMultiplatformPlaygroundActivity : SproutBaseActivity(), LoggedInUserView {
    /**
     * Lazy, so the presenter is built on first use, with this activity as its view.
     */
    private val loggedInUserPresenter: LoggedInUserPresenter by lazy { LoggedInUserPresenter(this) }

    override val screenTitle: String
        get() = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kotlin_multiplatform_playground)

        val helloTextView = findViewById<TextView>(R.id.helloTextView)
        helloTextView.text = hello()

        // joinToString uses its default ", " separator, so the names ["A", "B"] display as
        // "Developers: A, B".
        val developersStr = developers.joinToString()
        findViewById<TextView>(R.id.developersTextView).text = "Developers: $developersStr"

        runUiDispatcher()
        runApplicationDispatcher()

        runBackground()

        // Shared presentation layer example
        val globalDataDisposable = globalDataRepository
            .globalDataObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                loggedInUserPresenter.setup(data.accessToken)
            }
        safeSubscribe(globalDataDisposable)

        // Feature flag example
        val featureFlagsObservable = Single.create<MobileFeatures>{ emitter ->
            try {
                FeatureFlagsRepository.fetchDataAsync { mobileFeatures, exception ->
                    exception?.let {
                        emitter.onError(Exception("Feature flag data failed to load"))
                    } ?: mobileFeatures?.let {
                        emitter.onSuccess(mobileFeatures)
                    } ?: emitter.onError(Exception("Feature flag data failed to load"))
                }
            } catch (e: Exception) {
                // Also catches a throw from fetchDataAsync itself and turns it into the same error
                // the callback path emits.
                emitter.onError(Exception("Feature flag data failed to load"))
            }
        }
        // The subscriber logs a failed fetch through its own error handler.
        val featureFlagsDisposable = featureFlagsObservable.subscribe({ mobileFeatures ->
            Timber.i("Some featureFlags " + mobileFeatures.in_funhouse)
        }, { error ->
            Timber.e(error, "Feature flag data failed to load")
        })
        safeSubscribe(featureFlagsDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        loggedInUserPresenter.onDestroy()
    }

    override fun displayUserFullName(userFullName: String) {
        // Called back by the presenter once it has the user's name.
        findViewById<TextView>(R.id.loggedInUserTextView).text = "Logged in user: $userFullName"
    }

    override fun showError(errorMessage: String) {
        SproutSnackbar.showWithFallback(this, errorMessage)
    }
}
