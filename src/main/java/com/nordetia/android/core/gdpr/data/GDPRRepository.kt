package com.nordetia.android.core.gdpr.data

import android.content.SharedPreferences
import com.nordetia.android.core.gdpr.data.Constants.TOUR_ID_GDPR_V1
import com.nordetia.android.core.gdpr.data.api.TourUpdateCommand
import com.nordetia.android.core.gdpr.data.api.ToursCommand
import com.nordetia.android.core.gdpr.data.api.model.ToursResponse
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.extensions.toSingle
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import java.net.UnknownHostException
import javax.inject.Inject
import timber.log.Timber

/**
 * Embeds the tour id, so a new tour id gives a new flag and prompts again.
 */
private const val PREF_HAS_SEEN_GDPR_MODAL_VERSION_1 = "pref_has_seen_gdpr_modal_version_$TOUR_ID_GDPR_V1"

class GDPRRepository @Inject constructor(
        private val globalDataRepository: GlobalDataRepository,
        private val toursCommand: ToursCommand,
        private val tourUpdateCommand: TourUpdateCommand,
        private val sharedPrefs: SharedPreferences
) {
    /**
     * Checks if we've already tried to show the GDPR tour modal on the device, if we haven't, we'll verify
     * with the backend that the user hasn't seen it. If the user hasn't seen the GDPR tour, we'll show it
     * for the first time
     *
     * Returns true if we should show the GDPR modal on screen.
     */
    fun shouldPromptGDPRSingle(): Single<Boolean> {
        // Once the flag is set, no network call is made and the answer is always false.
        if (!sharedPrefs.getBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, false)) {
            return getGDPRValidatedSingle()
                    .flatMap {
                        // If we have seen the GDPR tour then we don't need to show it, thus the !
                        (!it).toSingle()
                    }.doAfterSuccess {
                        // Set after any successful check, whether or not the modal is shown, so
                        // the backend is asked at most once per device. Not set on error, so a
                        // failed check is retried next time.
                        sharedPrefs.edit().putBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, true).apply()
                    }
                    .onErrorResumeNext { throwable: Throwable ->
                        Timber.e(throwable, "Failed to fetch GDPR Tour from API.")

                        /*
                        An unknown host usually means there is no network, so we don't prompt.
                        Any other failure prompts the user anyway.
                         */
                        (!(throwable is UnknownHostException)).toSingle()
                    }
        }

        // Reached when the flag is already set on this device.
        return Single.just(false)
    }

    /**
     * Sends the accept GDPR response to Sprout and stores locally that the modal was seen.
     */
    fun updateGDPRCompletable(): Completable {
        // Only the first emitted global data is used; an empty source errors and falls to the
        // handler below.
        return globalDataRepository.globalDataObservable().firstOrError().flatMapCompletable {
            tourUpdateCommand.setAccessToken(it.accessToken)
            // Personal groups send customer id 0 in the URL.
            tourUpdateCommand.customerId = if (it.currentGroup.is_personal) 0 else it.currentCustomerId
            tourUpdateCommand.tourId = TOUR_ID_GDPR_V1

            tourUpdateCommand.getApiRequestCompletable(1)
        }.doOnComplete {
            // The flag is stored only when the backend accepted the update.
            sharedPrefs.edit().putBoolean(PREF_HAS_SEEN_GDPR_MODAL_VERSION_1, true).apply()
        }.onErrorComplete {
            Timber.e(it, "Could not update GDPR response with API...")
            // Returning true swallows every error, so callers always see completion even when
            // nothing was sent.
            true
        }
    }

    /**
     * Checks Sprout's backend for if the user needs to respond to the tour
     */
    private fun getGDPRValidatedSingle(): Single<Boolean> {
        // True when no tour in the response is flagged as the GDPR tour, including an empty tour
        // list.
        return getToursSingle().flatMapObservable {
            it.tours.toObservable().filter { it.isTourGDPR() }
        }.toList().flatMap {
            it.isEmpty().toSingle()
        }
    }

    private fun getToursSingle(): Single<ToursResponse> {
        // Sets command fields before the request, so a shared command instance must not run two
        // requests at once.
        return globalDataRepository.globalDataObservable().firstOrError().flatMap {
            toursCommand.setAccessToken(it.accessToken)
            toursCommand.customerId = if (it.currentGroup.is_personal) 0 else it.currentCustomerId
            toursCommand.groupId = it.currentGroupId

            toursCommand.getApiRequestSingle(0)
        }
    }
}
