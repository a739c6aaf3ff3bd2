/*
 * Shows a list of users in a RecyclerView. onCreate inflates the view binding and then builds the
 * adapter, so the binding exists before init touches it. A single reactive chain takes the first
 * emitted global data, copies its access token and current customer id into the injected command,
 * and runs its request on the IO scheduler. The result is delivered on the main thread, where it
 * is handed to the adapter and the list is scrolled to the top. The subscription goes to the
 * injected disposable manager, not to a field of this class.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import androidx.recyclerview.widget.AsyncDifferConfig
import com.nordetia.android.R
import com.nordetia.android.databinding.SproutUsersTestActivityBinding
import com.nordetia.android.legacy.api.commands.CustomerTeamCommand
import com.nordetia.android.legacy.common.sproutusers.SproutUserDiffUtil
import com.nordetia.android.legacy.common.sproutusers.SproutUsersAdapter
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.rx.SproutDisposableManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SproutUsersTestActivity : Hilt_SproutUsersTestActivity() {

    @Inject
    lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var sproutUsersCommand: CustomerTeamCommand

    @Inject
    lateinit var globalDataRepository: GlobalDataRepository

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var sproutUserDiffUtil: SproutUserDiffUtil

    /**
     * Assigned in onCreate before init runs; init and the success callback both read it.
     */
    private lateinit var binding: SproutUsersTestActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SproutUsersTestActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        val imageLoader = imageLoaderFactory.from(this)
        // Builds a differ config from the injected diff callback, so the adapter works out list
        // changes from that callback.
        val asyncDifferConfig = AsyncDifferConfig.Builder(sproutUserDiffUtil).build()
        val adapter = SproutUsersAdapter(this, imageLoader, asyncDifferConfig).apply {
            headerTitle = getString(R.string.authors)
            // A click only writes the user's display name to the debug log; it opens nothing.
            onUserClicked = { user ->
                Timber.d("Sprout Users Test: onClickUser: ${user.getDisplayName(this@SproutUsersTestActivity)}")
            }
        }
        binding.recyclerView.apply {
            this.adapter = adapter
            setHasFixedSize(true)
        }

        // firstOrError takes just the current global data once instead of following later
        // emissions, and it signals an error if the source completes without emitting.
        safeSubscribe(
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData ->
                    sproutUsersCommand.setAccessToken(globalData.accessToken)
                    // Both setters run before the request is built, so the request uses this
                    // customer's token and id.
                    sproutUsersCommand.setCustomerId(globalData.currentCustomerId)
                    sproutUsersCommand.getApiRequestSingle(0)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ users ->
                    adapter.submitUsers(users)
                    // Keeps the first row in view after a new list is submitted.
                    binding.recyclerView.scrollToPosition(0)
                }, { e ->
                    Timber.e(e, "Sprout Users Test: Failed to get sprout users.")
                })
        )
    }

    /**
     * Registers the subscription with the shared manager, which then holds the only reference to
     * it.
     */
    private fun safeSubscribe(d: Disposable) {
        disposableManager.add(d)
    }

}
