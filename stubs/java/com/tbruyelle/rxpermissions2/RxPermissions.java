/*
 * Stand-in for the RxPermissions library for RxJava 2 (com.tbruyelle.rxpermissions2), which no
 * registry serves; written from the app's calls. It asks Android for runtime permissions through
 * a headless android.app.Fragment added to the Activity, and emits one Boolean: true when every
 * permission asked for is granted.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@SuppressWarnings("deprecation") // android.app.Fragment is the request route for a plain Activity
public class RxPermissions {

    private static final String FRAGMENT_TAG = "com.tbruyelle.rxpermissions2.RxPermissions";

    private final Activity activity;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits true at once when all {@code permissions} are granted already; otherwise asks for the
     * missing ones and emits whether the user granted all of them. Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return Observable.<Boolean>create(emitter -> requestFragment().request(
                    missing.toArray(new String[0]),
                    granted -> {
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }));
        });
    }

    /** Emits whether Android advises showing a rationale for any of {@code permissions}. */
    public Observable<Boolean> shouldShowRequestPermissionRationale(final Activity activity,
                                                                    final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            }
            return false;
        });
    }

    private PermissionsFragment requestFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(boolean granted);
    }

    /** The headless fragment that makes the request and receives Android's answer. */
    public static class PermissionsFragment extends Fragment {

        private final SparseArray<ResultCallback> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        public PermissionsFragment() {
        }

        void request(String[] permissions, ResultCallback callback) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            ResultCallback callback = pending.get(requestCode);
            if (callback == null) {
                return;
            }
            pending.remove(requestCode);
            // An empty result means the request was cancelled: nothing was granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            callback.onResult(granted);
        }
    }
}
