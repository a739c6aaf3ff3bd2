/*
 * Fetches mention suggestions for three networks and exposes each request as its own LiveData,
 * which starts at loading and ends at success or error. Every fetch first takes the current
 * GlobalData once. It then copies the access token, an account or profile id and the query into a
 * shared injected API command. The request runs on the IO scheduler, and the result is delivered
 * on the main thread. Each subscription is registered with the disposable manager, which onCleared
 * resets.
 */
package com.nordetia.android.legacy.compose.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable
import com.nordetia.android.legacy.compose.repository.dao.PeopleSearchResult
import com.nordetia.android.legacy.compose.repository.network.FacebookPageApiCommand
import com.nordetia.android.legacy.compose.repository.network.LinkedInApiCommand
import com.nordetia.android.legacy.compose.repository.network.SearchPeopleApiCommand
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.rx.SproutDisposableManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuggestionRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val dataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    private val xCommand: SearchPeopleApiCommand,
    private val facebookPageCommand: FacebookPageApiCommand,
    private val linkedInCommand: LinkedInApiCommand
) {

    /**
     * Each call creates a new LiveData, so the caller has to observe the instance returned for its
     * newest query.
     */
    fun fetchXSuggestions(query: String): LiveData<Resource<List<Mentionable>>> {
        // The command is injected once into this singleton, so every call reuses the same object;
        // its cancelled flag is set before it is reconfigured for the new term.
        xCommand.setCancelled(true)

        val resultData: MutableLiveData<Resource<List<Mentionable>>> = MutableLiveData()
        // This assigns value rather than using postValue, so the method must run on the main
        // thread; observers see loading at once, before any network work starts.
        resultData.value = Resource.loading(null)

        // firstOrError uses only the first GlobalData emitted, and if the stream completes without
        // one it ends in the error callback.
        val globalDataSingle: Single<GlobalData> = dataRepository.globalDataObservable().firstOrError()
        val disposable = globalDataSingle.flatMap { globalData: GlobalData ->
            xCommand.setAccessToken(globalData.accessToken)
            xCommand.setGroupId(globalData.currentGroupId)
            xCommand.setTerm(query)
            xCommand.getApiRequestSingle(0)
        }
            .map { results: PeopleSearchResult -> // Merge contacts and other into one list
                val dataList: MutableList<Mentionable> = ArrayList()
                // Contacts come first, then other, and a null part is skipped. For example, 2
                // contacts with null other give a 2-item list, and both null give an empty
                // success.
                results.contacts?.let { dataList.addAll(it) }
                results.other?.let { dataList.addAll(it) }
                dataList
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { value: List<Mentionable> ->
                    resultData.value = Resource.success(value)
                }
            ) { throwable ->
                Timber.e(throwable, "Failed to fetch X suggestions")
                // Any failure, whether from GlobalData or from the request, produces the same
                // string-resource error with no data; the cause is only logged.
                resultData.value = Resource.error(R.string.suggestions_api_error_message, null)
            }
        // Registers the subscription so that onCleared can reset it along with the others.
        disposableManager.add(disposable)
        return resultData
    }

    fun fetchFacebookPageSuggestions(query: String, businessProfileId: Int): LiveData<Resource<List<Mentionable>>> {
        facebookPageCommand.setCancelled(true)

        val resultData: MutableLiveData<Resource<List<Mentionable>>> = MutableLiveData()
        resultData.value = Resource.loading(null)

        val globalDataSingle: Single<GlobalData> = dataRepository.globalDataObservable().firstOrError()
        val disposable: Disposable = globalDataSingle.flatMap { globalData: GlobalData ->
            facebookPageCommand.setAccessToken(globalData.accessToken)
            // Unlike the other two fetches, the profile id comes from the caller rather than from
            // GlobalData. The response is already a Mentionable list, so no merge step is needed.
            facebookPageCommand.setProfileId(businessProfileId)
            facebookPageCommand.setQuery(query)
            facebookPageCommand.getApiRequestSingle(0)
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { value: List<Mentionable> ->
                    resultData.value = Resource.success(value)
                }
            ) { throwable ->
                Timber.e(throwable, "Failed to fetch FacebookPage suggestions")
                resultData.value = Resource.error(R.string.suggestions_api_error_message, null)
            }
        disposableManager.add(disposable)
        return resultData
    }

    fun fetchLinkedInSuggestions(query: String): LiveData<Resource<List<Mentionable>>> {
        linkedInCommand.setCancelled(true)

        val resultData: MutableLiveData<Resource<List<Mentionable>>> = MutableLiveData()
        resultData.value = Resource.loading(null)

        val globalDataSingle: Single<GlobalData> = dataRepository.globalDataObservable().firstOrError()
        val disposable: Disposable = globalDataSingle.flatMap { globalData: GlobalData ->
            linkedInCommand.setAccessToken(globalData.accessToken)
            // LinkedIn is scoped by the current customer id from GlobalData, where the X search
            // uses the current group id.
            linkedInCommand.setCustomerId(globalData.currentCustomerId)
            linkedInCommand.setQuery(query)
            linkedInCommand.getApiRequestSingle(0)
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { value: List<Mentionable> ->
                    resultData.value = Resource.success(value)
                }
            ) { throwable ->
                Timber.e(throwable, "Failed to fetch LinkedIn suggestions")
                resultData.value = Resource.error(R.string.suggestions_api_error_message, null)
            }
        disposableManager.add(disposable)
        return resultData
    }

    fun onCleared() {
        disposableManager.resetAndReuse()
    }

}
