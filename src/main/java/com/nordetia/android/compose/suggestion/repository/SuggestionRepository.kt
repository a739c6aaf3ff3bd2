/*
 * Each fetch method returns a fresh LiveData that first holds a loading resource, then a success
 * or error resource. It reads one snapshot of global data, copies credentials and the query onto
 * an injected API command, and runs the request on the IO scheduler. Results are delivered on the
 * main-thread scheduler. Each command instance is shared by every call of its method, and its
 * fields are reassigned on each call. All subscriptions go to one disposable manager, which
 * onCleared resets.
 */
package com.nordetia.android.compose.suggestion.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.compose.mention.model.dao.Mentionable
import com.nordetia.android.compose.suggestion.repository.dao.PeopleSearchResult
import com.nordetia.android.compose.suggestion.repository.dao.TwitterAccount
import com.nordetia.android.compose.suggestion.repository.network.FacebookPageApiCommand
import com.nordetia.android.compose.suggestion.repository.network.LinkedInApiCommand
import com.nordetia.android.compose.suggestion.repository.network.SearchPeopleApiCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SuggestionRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val dataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    private val twitterCommand: SearchPeopleApiCommand,
    private val facebookPageCommand: FacebookPageApiCommand,
    private val linkedInCommand: LinkedInApiCommand
) {

    /**
     * Fetches a list of possible Mentionables given a Twitter query
     */
    fun fetchTwitterSuggestions(query: String): LiveData<Resource<List<Mentionable>>> {
        // The shared command is flagged as cancelled before its fields are rewritten for this
        // query, and this method never sets the flag back.
        twitterCommand.cancelled = true
        // A new LiveData per call means an observer sees only this query's loading, success or
        // error states.
        val mentionables = MutableLiveData<Resource<List<Mentionable>>>()

        // Emits a Loading resource
        mentionables.value = Resource.loading(null)

        // firstOrError takes a single global data snapshot. If the observable completes without
        // emitting, the error branch below runs.
        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                // These assignments happen inside flatMap, so they run on the IO scheduler just
                // before the request single is built.
                twitterCommand.accessToken = it.accessToken
                twitterCommand.groupId = it.currentGroupId
                twitterCommand.term = query
                twitterCommand.getApiRequestSingle(0)
            }.map { result: PeopleSearchResult ->
                val combinedAccounts = mutableListOf<TwitterAccount>()
                // Contacts come before other accounts, so 2 contacts and 3 others give 5 entries
                // with the contacts first. A null list adds nothing, and two null lists give an
                // empty success.
                result.contacts?.let { combinedAccounts.addAll(it) }
                result.other?.let { combinedAccounts.addAll(it) }
                // The mutable list is returned under the read-only List<Mentionable> type that the
                // LiveData carries.
                return@map combinedAccounts as List<Mentionable>
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    // Emit a Success resource with data
                    mentionables.value = Resource.success(it)
                }, {
                    // Failures from global data, the request or the mapping all end here. They
                    // publish an error with a string resource id and no data.
                    Timber.e(it, "Failed to fetch Twitter suggestions")
                    // Emit an Error resource without data
                    mentionables.value = Resource.error(R.string.suggestions_api_error_message, null)
                }
            )

        // The subscription is registered so onCleared can dispose of it. Without this, it could
        // still write to the LiveData after its observer is gone.
        disposableManager.add(disposable)
        return mentionables
    }

    /**
     * Fetches a list of possible Mentionables given a Facebook Page query
     */
    fun fetchFacebookPageSuggestions(query: String, businessProfileId: Int): LiveData<Resource<List<Mentionable>>> {
        facebookPageCommand.cancelled = true
        val mentionables = MutableLiveData<Resource<List<Mentionable>>>()
        // Emits a Loading resource
        mentionables.value = Resource.loading(null)

        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                facebookPageCommand.accessToken = it.accessToken
                // The profile id comes from the caller's argument, not from the global data
                // snapshot.
                facebookPageCommand.profileId = businessProfileId
                facebookPageCommand.query = query
                facebookPageCommand.getApiRequestSingle(0)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    // Emit a Success resource with data
                    mentionables.value = Resource.success(it)
                }, {
                    // The command's result goes straight into the success resource, with no
                    // mapping step.
                    Timber.e(it, "Failed to fetch FacebookPage suggestions")
                    // Emit an Error resource without data
                    mentionables.value = Resource.error(R.string.suggestions_api_error_message, null)
                }
            )

        disposableManager.add(disposable)

        return mentionables
    }

    /**
     * Fetches a list of possible Mentionables given a LinkedIn query
     */
    fun fetchLinkedInSuggestions(query: String): LiveData<Resource<List<Mentionable>>> {
        linkedInCommand.cancelled = true
        val mentionables = MutableLiveData<Resource<List<Mentionable>>>()
        // Emits a Loading resource
        mentionables.value = Resource.loading(null)

        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                linkedInCommand.accessToken = it.accessToken
                // LinkedIn scopes the search by the current customer id, where Twitter uses the
                // group id.
                linkedInCommand.customerId = it.currentCustomerId
                linkedInCommand.query = query
                linkedInCommand.getApiRequestSingle(0)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    // Emit a Success resource with data
                    mentionables.value = Resource.success(it)
                }, {
                    Timber.e(it, "Failed to fetch LinkedIn suggestions")
                    // Emit an Error resource without data
                    mentionables.value = Resource.error(R.string.suggestions_api_error_message, null)
                }
            )

        disposableManager.add(disposable)

        return mentionables
    }

    fun onCleared() {
        // The manager holds the subscriptions from all three fetch methods, so this call affects
        // any of their requests still in flight.
        disposableManager.resetAndReuse()
    }
}
