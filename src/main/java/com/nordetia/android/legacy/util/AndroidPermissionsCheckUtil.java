package com.nordetia.android.legacy.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.nordetia.android.R;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AndroidPermissionsCheckUtil {

    public static String[] accessExternalMedia;
    public static String[] readLocationPerms = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static String[] pushNotificationPerms;
    private static final Integer ARBITRARY_REQUEST_CODE = 5;

    static {
        // From API 33 (TIRAMISU) media access is split into image and video permissions, and
        // notifications need POST_NOTIFICATIONS; older versions use the storage and accounts
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            accessExternalMedia = new String[] {android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, };
            pushNotificationPerms = new String[] {
                Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            accessExternalMedia = new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, };
            pushNotificationPerms = new String[] {
                android.Manifest.permission.GET_ACCOUNTS
            };
        }
    }

    public enum PermUseCase {
        /**
         * The enum constants read the static arrays above, which the static block has already
         * filled by the time the enum class is first used, so none are null.
         */
        ACCESS_EXTERNAL_MEDIA(accessExternalMedia), PUSH_NOTIFICATIONS(pushNotificationPerms), READ_LOCATION(readLocationPerms);

        private final String[] perms;

        PermUseCase(String[] perms) {
            this.perms = perms;
        }

        public String[] getPerms() {
            return perms;
        }
    }

    /**
     * Checks correct permissions based on {@link PermUseCase} parameter.  Will request permission if
     * it hasn't been previously granted
     * @param activity Activity to check the permissions for
     * @param useCase {@link PermUseCase} with string array of permissions to request based on what you want to do
     * @return boolean true/false if a message was sent that the permissions have been granted already
     */
    public static boolean checkPermissions(Activity activity, PermUseCase useCase) {
        // Only permissions not yet granted are requested; the result comes back later through the
        // activity's permission callback with code 5, not through this return value.
        String[] missingPerms = getUngrantedPerms(activity, useCase.getPerms());
        if (missingPerms.length > 0) {
            activity.requestPermissions(missingPerms, ARBITRARY_REQUEST_CODE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Keeps the input order and returns an empty array when everything is already granted.
     */
    private static String[] getUngrantedPerms(Activity activity, String[] perms) {
        List<String> missingPermsList = new ArrayList<>();
        for (String onePerm : perms) {
            if (activity.checkSelfPermission(onePerm) != PackageManager.PERMISSION_GRANTED) {
                missingPermsList.add(onePerm);
            }
        }
        String[] missingPerms = new String[missingPermsList.size()];
        missingPermsList.toArray(missingPerms);
        return missingPerms;
    }

    /**
     * Requests otherwise ungranted permissions and fires callback right away if they are
     * already granted
     * @param activity FragmentActivity is required for use of RxPermissions library
     * @param permissions Permissions to be converted to usecase, granted callback
     *                    is attached to that usecase
     * @param permissionGrantedCallback Method to run once permissions are granted
     */
    public static void requestPermissions(FragmentActivity activity, String[] permissions,
                                          PermissionGrantedCallback permissionGrantedCallback) {
        requestPermissions(activity, permissions, permissionGrantedCallback, null);
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions,
                                          PermissionGrantedCallback permissionGrantedCallback,
                                          PermissionRejectCallback permissionRejectionCallback) {


        // RxPermissions needs a FragmentActivity and should be created while it is alive; the
        // callbacks run on its later result.
        RxPermissions rxPermissions = new RxPermissions(activity);

        // request emits a single aggregated boolean: true only when every permission is granted.
        rxPermissions.request(permissions)
                .subscribe(granted -> {
                // will emit 1 Permission object if all of the
                // requested permissions are granted or 1 Permission
                // object with granted == false if at least one is denied
                if (granted) {
                    // All requested permissions are granted
                    permissionGrantedCallback.onPermissionGranted();
                } else if (permissionRejectionCallback != null) {
                    // At least one permission is denied
                    permissionRejectionCallback.onPermissionRejected();
                }
            }, e -> {
                // On an error the user sees a generic snackbar and the flow counts as a rejection.
                Timber.e(e, "Failed to verify runtime permissions...");
                SproutSnackbar.showWithFallback(activity, R.string.unknown_error);
                if (permissionRejectionCallback != null) {
                    permissionRejectionCallback.onPermissionRejected();
                }
            });
    }

    /**
     * Requests ungranted permissions, shows a rationale and reattempts permissions request if the permissions
     * were previously denied
     * @param activity FragmentActivity is required for use of RxPermissions library
     * @param permissionsUseCase Permissions to be converted to usecase, granted callback
     *                    is attached to that usecase
     * @param rationale String message shown to user with a button that starts permissions request again
     * @param permissionGrantedCallback Method to run once permissions are granted
     */
    public static void requestPermissionsWithRationale(FragmentActivity activity,
                                                       PermUseCase permissionsUseCase,
                                                       String rationale,
                                                       PermissionGrantedCallback permissionGrantedCallback) {
        requestPermissionsWithRationale(activity, permissionsUseCase, rationale, permissionGrantedCallback, null);
    }

    public static void requestPermissionsWithRationale(FragmentActivity activity,
                                                       PermUseCase permissionsUseCase,
                                                       String rationale,
                                                       PermissionGrantedCallback permissionGrantedCallback,
                                                       PermissionRejectCallback permissionRejectCallback) {
        final String[] permissions = permissionsUseCase.getPerms();
        final RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        // All perms were already granted
                        permissionGrantedCallback.onPermissionGranted();
                    } else {
                        // Oops permissions denied! Maybe show rationale for using the permission
                        rxPermissions.shouldShowRequestPermissionRationale(activity, permissions)
                            .subscribe(showRationale -> {
                                if (showRationale) {
                                    // Show rationale and request permission again
                                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                            rationale, Snackbar.LENGTH_INDEFINITE)
                                            .setAction(activity.getString(R.string.ok), view -> requestPermissions(activity, permissions, permissionGrantedCallback, permissionRejectCallback));

                                    // Expand number of lines allowed
                                    TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                                    // Rationale texts can be long, so the snackbar is allowed
                                    // three lines instead of its default.
                                    tv.setMaxLines(3);
                                    snackbar.show();
                                } else {
                                    // Permission denied
                                    if (permissionRejectCallback != null) {
                                        permissionRejectCallback.onPermissionRejected();
                                    }
                                }
                            });
                    }
                }, e -> {
                    Timber.e(e, "Failed to verify runtime permissions with rationale...");
                    SproutSnackbar.showWithFallback(activity, R.string.unknown_error);
                    if (permissionRejectCallback != null) {
                        permissionRejectCallback.onPermissionRejected();
                    }
                });
    }


    public interface PermissionGrantedCallback {
        void onPermissionGranted();
    }

    public interface PermissionRejectCallback {
        void onPermissionRejected();
    }



}
