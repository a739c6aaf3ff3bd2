/*
 * Holds the per-keyword alert intervals as a Jackson-bound list and offers upsert, removal and
 * lookup by keyword id. Each method runs an RxJava chain over keyword_alert_timeintervals that
 * completes synchronously on the calling thread, so the list is updated or read before the method
 * returns.
 */
package com.nordetia.android.models.notifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationsKeywords implements Serializable {

    public List<NotificationKeywordInterval> keyword_alert_timeintervals;

    /**
     * Convenience Methods
     */

    public void putkeywordWithInterval(final int keywordId, final long timeInterval) {
        if (keywordId < 0) {
            Timber.e("keywordId is not valid: %d", keywordId);
            return;
        }

        // When no entry matches, firstOrError signals an error and the error handler appends a new
        // entry, so the list must be non-null and accept add. A matching entry has its interval
        // overwritten in place.
        Observable.fromIterable(keyword_alert_timeintervals)
            .filter(interval -> interval.getKeywordId() == keywordId)
            .firstOrError()
            .subscribe(keyword -> keyword.setTimeInterval(timeInterval),
                throwable -> {
                    Timber.i(throwable, "keyword interval doesn't exist. Creating new interval...");
                    final NotificationKeywordInterval keywordInterval = new NotificationKeywordInterval();
                    keywordInterval.setKeywordId(keywordId);
                    keywordInterval.setTimeInterval(timeInterval);

                    keyword_alert_timeintervals.add(keywordInterval);
                });
    }

    public void removeKeywordWithInterval(final int keywordId) {
        if (keywordId < 0) {
            return;
        }
        // Builds a new list without the matching entries and replaces the field, rather than
        // removing from the old list.
        keyword_alert_timeintervals = Observable.fromIterable(keyword_alert_timeintervals)
            .filter(interval -> interval.getKeywordId() != keywordId)
            .toList()
            .blockingGet();
    }

    /**
     * Returns -1 when no entry has this id; with duplicate ids the first in list order wins.
     */
    public long getIntervalForKeyword(int keywordId) {
        return Observable.fromIterable(keyword_alert_timeintervals)
            .filter(k -> k.getKeywordId() == keywordId)
            .firstOrError()
            .flatMap(keywordInt -> Single.just(keywordInt.getTimeInterval()))
            .onErrorResumeNext(Single.just(-1L))
            .blockingGet();
    }
}
