/*
 * Decides whether the GDPR prompt should be shown and records the user's response, keeping a
 * SharedPreferences flag as a local copy of the server-side tour state. Both request paths take
 * the first emitted global data and copy its token and customer onto a shared command object
 * before running it. Those fields must be set before each request call. Once the flag is true, the
 * prompt check no longer calls the API.
 */
package com.nordetia.android.core.gdpr.repository

import android.content.SharedPreferences

import com.nordetia.android.core.gdpr.repository.api.TourUpdateCommand
import com.nordetia.android.core.gdpr.repository.api.ToursCommand
import com.nordetia.android.core.gdpr.repository.api.model.ToursResponse
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.extensions.toSingle

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

import java.net.UnknownHostException

import javax.inject.Inject

import timber.log.Timber

/**
 * The key resolves to pref_has_seen_gdpr_modal_version_gdpr_v1, so a different tour id would
 * produce a separate flag.
 */
private const val PREF_HAS_SEEN_GDPR_MODAL_VERSION_1 = "pref_has_seen_gdpr_modal_version_${Constants.TOUR_ID_GDPR_V1}"

class GDPRRepository @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val toursCommand: ToursCommand,
    private val tourUpdateCommand: TourUpdateCommand,
    private val sharedPrefs: SharedPreferences
) {

    /**
     * The result is true only when the API returns at least one GDPR tour. The flag is written
     * after any successful fetch, even one that answers false. It is not written on error, because
     * doAfterSuccess comes before the error fallback.
     */
    fun shouldPromptGDPRSingle(): Single<Boolean> {
        return if (!sharedPrefs.getBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, false)) {
            getGDPRValidatedSingle()
                .flatMap { gdprValidated -> (!gdprValidated).toSingle() }
                .doAfterSuccess {
                    sharedPrefs.edit()
                        .putBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, true)
                        .apply()
                }
                .onErrorResumeNext { t: Throwable ->
                    Timber.e(t, "Failed to fetch GDPR Tour from API.")
                    // Failed to fetch tours due to no network; return false.
                    (t !is UnknownHostException).toSingle()
                }
        } else {
            Single.just(false)
        }
    }

    fun updateGDPRCompletable(): Completable {
        return globalDataRepository.globalDataObservable().firstOrError().flatMapCompletable { globalData ->
            with(tourUpdateCommand) {
                accessToken = globalData.accessToken
                // Personal groups send customer id 0 instead of the current customer id.
                customerId = if (globalData.currentGroup.is_personal) 0 else globalData.currentCustomerId
                tourId = Constants.TOUR_ID_GDPR_V1

                getApiRequestCompletable(1)
            }
        }.doOnComplete {
            // Update preference to reflect API's new status.
            sharedPrefs.edit()
                .putBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, true)
                .apply()
        }.onErrorComplete { e ->
            Timber.e(e, "Could not update GDPR response with API...")
            // Every error is swallowed, so callers always see completion; the flag then stays
            // unset and the next check queries the API again.
            true
        }
    }

    private fun getGDPRValidatedSingle(): Single<Boolean> {
        // Emits true when no tour satisfies isTourGDPR, including when the tour list is empty.
        return getToursSingle().flatMapObservable { tourResponse ->
            tourResponse.tours.toObservable()
        }.filter { tour ->
            tour.isTourGDPR()
        }.toList().flatMap {
            // If the list is empty, then the tour has already been accepted.
            it.isEmpty().toSingle()
        }
    }

    private fun getToursSingle(): Single<ToursResponse> {
        return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
            with(toursCommand) {
                accessToken = globalData.accessToken
                customerId = if (globalData.currentGroup.is_personal) 0 else globalData.currentCustomerId
                groupId = globalData.currentGroupId

                getApiRequestSingle(0)
            }
        }
    }
}
