/*
 * Groups Android runtime permissions by use case and checks or requests them for an Activity.
 * checkPermissions checks synchronously, starts the platform request for only the missing
 * permissions, and reports whether everything was already granted. The requestPermissions
 * overloads go through RxPermissions and report the combined outcome through
 * PermissionGrantedCallback or the optional PermissionRejectCallback.
 * requestPermissionsWithRationale adds a step after a denial: if Android says a rationale should
 * be shown, a snackbar offers to ask again.
 */
package com.nordetia.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.nordetia.android.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AndroidPermissionsCheckUtil {

  /**
   * Request code passed to Activity.requestPermissions; nothing in this class reads the result
   * back, so its value only matters to an onRequestPermissionsResult handler in the Activity.
   */
  private static final Integer ARBITRARY_REQUEST_CODE = 5;

  /**
   * Each constant carries the permission array checked or requested for that feature, and getPerms
   * hands out that same shared array rather than a new one.
   */
  public enum PermUseCase {
    ATTACH_MEDIA(selectMediaPerms),
    PUSH_NOTIFS(pushNotificationPerms),
    USE_CAMERA_PERMS(useCameraPerms),
    SAVE_IMAGE(saveImagePerms),
    READ_LOCATION(readLocationPerms);

    private final String[] perms;

    PermUseCase(String[] perms) {
      this.perms = perms;
    }

    public String[] getPerms() {
      return perms;
    }
  }

  private static String[] useCameraPerms = new String[]{
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.CAMERA
  };

  private static String[] pushNotificationPerms = new String[]{
      Manifest.permission.GET_ACCOUNTS
  };

  private static String[] selectMediaPerms = new String[]{
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  public static String[] saveImagePerms = new String[]{
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
  };

  public static String[] readLocationPerms = new String[]{
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION
  };

  /**
   * Returns true below Android M, where permissions are granted at install, or when every
   * permission of the use case is already held; otherwise it starts the system request for the
   * missing ones and returns false, so the caller has to retry after the user answers.
   */
  public static boolean checkPermissions(Activity activity, PermUseCase permUseCase) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }

    String[] perms = permUseCase.getPerms();
    String[] ungrantedPerms = getUngrantedPerms(activity, perms);
    if (ungrantedPerms.length > 0) {
      activity.requestPermissions(ungrantedPerms, ARBITRARY_REQUEST_CODE);
      return false;
    } else {
      return true;
    }
  }

  /**
   * Keeps the order of perms and returns an empty array when all are granted; for example, with
   * CAMERA held but both storage permissions missing, the result is the two storage entries.
   */
  private static String[] getUngrantedPerms(Activity activity, String[] perms) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return null;
    }

    List<String> ungrantedPerms = new ArrayList<>();
    for (String perm : perms) {
      if (activity.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
        ungrantedPerms.add(perm);
      }
    }

    String[] permArray = new String[ungrantedPerms.size()];
    ungrantedPerms.toArray(permArray);

    return permArray;
  }

  public static void requestPermissions(Activity activity, String[] perms,
                                        PermissionGrantedCallback permissionCallback) {
    requestPermissions(activity, perms, permissionCallback, null);
  }

  /**
   * RxPermissions passes one boolean that is true only when every requested permission is granted;
   * a denial or an error calls rejectCallback when one was given, and an error also logs and shows
   * the unknown-error snackbar.
   */
  public static void requestPermissions(final Activity activity, final String[] perms,
                                        final PermissionGrantedCallback permissionCallback,
                                        final PermissionRejectCallback rejectCallback) {
    RxPermissions rxPermissions = new RxPermissions(activity);
    rxPermissions.request(perms)
        .subscribe(granted -> {
          if (granted) {
            permissionCallback.onPermissionGranted();
          } else {
            if (rejectCallback != null) {
              rejectCallback.onPermissionRejected();
            }
          }
        }, throwable -> {
          Timber.e(throwable, "Failed to verify runtime permissions...");
          SproutSnackbar.showWithFallback(activity, R.string.unknown_error);

          if (rejectCallback != null) {
            rejectCallback.onPermissionRejected();
          }
        });
  }

  public static void requestPermissionsWithRationale(final Activity activity,
                                                     final PermUseCase permUseCase, final String rationale,
                                                     final PermissionGrantedCallback permissionCallback) {
    requestPermissionsWithRationale(activity, permUseCase, rationale, permissionCallback, null);
  }

  public static void requestPermissionsWithRationale(final Activity activity,
                                                     final PermUseCase permUseCase, final String rationale,
                                                     final PermissionGrantedCallback permissionCallback,
                                                     final PermissionRejectCallback rejectCallback) {
    final String[] perms = permUseCase.getPerms();
    RxPermissions rxPermissions = new RxPermissions(activity);
    rxPermissions.request(perms)
        .subscribe(granted -> {
          if (granted) {
            permissionCallback.onPermissionGranted();
          } else {
            // After a denial, asks whether Android wants a rationale for these permissions; when
            // it does not, as after the user chose not to be asked again, the request counts as
            // rejected.
            rxPermissions.shouldShowRequestPermissionRationale(activity, perms)
                .subscribe(shouldShow -> {
                  if (shouldShow) {
                    // The snackbar stays until acted on; its OK action repeats the request through
                    // the overload without a reject callback, so a second denial reports nothing.
                    Snackbar snackbar = Snackbar.make(
                        activity.findViewById(android.R.id.content),
                        rationale, Snackbar.LENGTH_INDEFINITE
                    ).setAction(activity.getString(R.string.ok),
                        view -> requestPermissions(activity, perms, permissionCallback));
                    // Raises the snackbar text limit to three lines so a longer rationale is not
                    // cut short.
                    TextView snackbarBodyText = snackbar.getView().findViewById(R.id.snackbar_text);
                    snackbarBodyText.setMaxLines(3);

                    snackbar.show();
                  } else {
                    if (rejectCallback != null) {
                      rejectCallback.onPermissionRejected();
                    }
                  }
                });
          }
        }, throwable -> {
          Timber.e(throwable, "Failed to verify runtime permissions with rationale...");
          SproutSnackbar.showWithFallback(activity, R.string.unknown_error);

          if (rejectCallback != null) {
            rejectCallback.onPermissionRejected();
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
