/*
 * Requests Android runtime permissions on behalf of one activity. requestPermissions calls back at
 * once when the API level is below 23 or when every permission is already held. Otherwise it asks
 * only for the missing permissions, using REQUEST_CODE, and makes no callback. On that path the
 * activity's onRequestPermissionsResult must match the code and pass the results to allGranted.
 */
package com.es.ohcartoon.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * The request code of every permission request made here.
     */
    public static final int REQUEST_CODE = 221;

    private Activity mActivity;
    /**
     * Holds the permissions found missing by the latest check; it is cleared and rebuilt on each
     * request.
     */
    private List<String> mPendingPermissions;

    public PermissionHelper(Activity activity) {
        mActivity = activity;
        mPendingPermissions = new ArrayList<>();
    }

    private boolean checkAndCollectPermissions(String... permissions) {
        mPendingPermissions.clear();
        for (String permission :
                permissions) {
            int result = ContextCompat.checkSelfPermission(mActivity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                // 添加到待处理队列
                mPendingPermissions.add(permission);
            }
        }
        // Also true when no permissions were passed at all.
        return mPendingPermissions.size() == 0;
    }

    private boolean shouldShowRationale(String... permissions) {
        boolean check = false;
        for (String permission :
                permissions) {
            check = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
        }
        return check;
    }

    /**
     * True when the answer to a request grants every permission asked; an empty answer (a
     * cancelled request) counts as a refusal.
     */
    public static boolean allGranted(int[] grantResults) {
        // Starting from length > 0 makes an empty result false. For example, {0, 0} gives true,
        // while {0, -1} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        return granted;
    }

    public void requestPermissions(PermissionCallback pc, String... permissions) {
        // 1 先判断当前API版本是否需要检查运行时权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            pc.onPermissionsGranted(permissions);
            return;
        }

        // Only permissions not yet granted are put into the system request.
        if (checkAndCollectPermissions(permissions)) {
            pc.onPermissionsGranted(permissions);
        } else {
            if (shouldShowRationale(mPendingPermissions.toArray(
                    new String[mPendingPermissions.size()]))) {
                ActivityCompat.requestPermissions(mActivity, mPendingPermissions.toArray(
                        new String[mPendingPermissions.size()]),
                        REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(mActivity, mPendingPermissions.toArray(
                        new String[mPendingPermissions.size()]),
                        REQUEST_CODE);
            }
        }
    }
}
