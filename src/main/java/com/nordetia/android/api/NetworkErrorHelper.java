/*
 * Turns API failures into user feedback. An error whose subcode_v2 is "401" triggers an
 * asynchronous logout through the auth repository. Any other API error, or a thrown failure, is
 * shown as a snackbar on the injected Activity. subscribeToErrorSource sends a stream of API
 * errors into the same handling.
 */
package com.nordetia.android.api;

import android.app.Activity;
import android.content.Context;

import com.nordetia.android.R;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.SproutApiError;
import com.nordetia.android.util.SproutSnackbar;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NetworkErrorHelper implements SproutApiCommand.ApiCallback {
    private Context context;
    private AuthRepository authRepository;

    @Inject
    public NetworkErrorHelper(Activity context, AuthRepository authRepository) {
        this.context = context;
        this.authRepository = authRepository;
    }

    @Override
    public void onApiError(SproutApiError apiError) {
        if ("401".equals(apiError.subcode_v2)) {
            logout();
        } else {
            String errorMsg = apiError.getErrorMessage(context);
            SproutSnackbar.showWithFallback(context, errorMsg);
        }
    }

    @Override
    public void onError(Throwable throwable, int errorStringId) {
        // A zero or negative id means no message was chosen, so the generic failed string is shown
        // instead.
        if(errorStringId <= 0) {
            errorStringId = R.string.failed;
        }
        SproutSnackbar.showWithFallback(context, errorStringId);
    }

    @Override
    public void logout() {
        this.authRepository.logoutAsync();
    }

    public Disposable subscribeToErrorSource(Observable<SproutApiError> errorSource) {
        // An error in the source is only logged, and Rx ends the stream after onError, so no later
        // API errors arrive; the caller must dispose the returned Disposable.
        return errorSource.subscribe(
                (SproutApiError apiError) -> onApiError(apiError),
                (Throwable e) -> Timber.e(e, "Failed to create SproutApiError.\nTerminating SproutApiError Stream...")
                );
    }
}
