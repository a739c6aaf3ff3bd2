/*
 * Decides whether to show the GDPR prompt and records when it has been handled, using a local
 * preference flag plus two tour API calls. shouldPromptGDPRSingle reads the flag first. Only when
 * the flag is unset does it fetch tours for the account from the first global data emission, and
 * it prompts when a GDPR tour is in that list. updateGDPRCompletable reports the tour as completed
 * and sets the same flag. Errors in both chains are logged and turned into a value or a completion
 * instead of reaching the caller.
 */
package com.nordetia.android.gdpr.repository

import android.content.SharedPreferences
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.gdpr.repository.api.TourUpdateCommand
import com.nordetia.android.gdpr.repository.api.ToursCommand
import com.nordetia.android.gdpr.repository.api.model.ToursResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * The key embeds the tour id, so changing TOUR_ID_GDPR_V1 makes flags stored under the old key
 * unread.
 */
private const val PREF_HAS_SEEN_GDPR_MODAL_VERSION_1 = "pref_has_seen_gdpr_modal_version_${Constants.TOUR_ID_GDPR_V1}"

class GDPRRepository @Inject constructor(
        private val globalDataRepository: GlobalDataRepository,
        private val toursCommand: ToursCommand,
        private val tourUpdateCommand: TourUpdateCommand,
        private val sharedPrefs: SharedPreferences
) {

    fun shouldPromptGDPRSingle(): Single<Boolean> {
        // Once the flag is set, the result is false with no network call.
        if (!sharedPrefs.getBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, false)) {
            return getGDPRValidatedSingle()
                    .flatMap { gdprValidated -> (!gdprValidated).toSingle() }
                    .doAfterSuccess {
                        sharedPrefs.edit().putBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, true).apply()
                    }
                    .onErrorResumeNext {
                        // UnknownHostException gives false (no prompt this time) and any other
                        // failure gives true; either way the flag stays unset, so the next call
                        // fetches again.
                        Timber.e(it, "Failed to fetch GDPR Tour from API.")
                        //Prompt again if our internet is unreliable.
                        (it !is UnknownHostException).toSingle()
                    }
        } else {
            return Single.just(false)
        }
    }

    fun updateGDPRCompletable(): Completable {
        return globalDataRepository.globalDataObservable().firstOrError()
                .flatMapCompletable { globalData ->
                    tourUpdateCommand.apply {
                        accessToken = globalData.accessToken
                        // Personal groups send customer id 0 in the URL path, and other groups
                        // send the current customer id.
                        customerId = if (globalData.currentGroup.is_personal) 0 else globalData.currentCustomerId
                        tourId = Constants.TOUR_ID_GDPR_V1
                    }.getApiRequestCompletable(1)
                }
                .doOnComplete {
                    // The flag is set only when the request completes, not when it fails.
                    sharedPrefs.edit().putBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, true).apply()
                }
                .onErrorComplete {
                    // Returning true swallows every error, so callers see completion while the
                    // flag stays unset.
                    Timber.e(it, "Could not update GDPR response with API...")
                    //Prompt again if our api request goes unreliable.
                    true
                }
    }

    /**
     * True means validated, with no GDPR tour left. For example, tours [A, GDPR] filter to one
     * item, giving false, and the caller then prompts.
     */
    private fun getGDPRValidatedSingle(): Single<Boolean> {
        return getToursSingle()
                .flatMapObservable { it.tours.toObservable() }
                .filter { it.isTourGDPR() }
                .toList()
                .flatMap { tourResponses -> tourResponses.isEmpty().toSingle() }
    }

    private fun getToursSingle() : Single<ToursResponse> {
        return globalDataRepository.globalDataObservable().firstOrError()
                .flatMap { globalData ->
                    toursCommand.apply {
                        accessToken = globalData.accessToken
                        customerId = if (globalData.currentGroup.is_personal) 0 else globalData.currentCustomerId
                        // Unlike the update request, this one also scopes the tours to the current
                        // group.
                        groupId = globalData.currentGroupId
                    }.getApiRequestSingle(0)
                }
    }
}
