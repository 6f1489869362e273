/*
 * Asks for runtime permissions in two stages. requestPermissions first checks what is already
 * held, then explains in a ConfirmDialog. On confirm, a RequestFragment with no view joins the
 * page's child fragments, asks the system, then removes itself and reports. execute never asks; it
 * only runs a task when location permissions are held.
 */
package com.galnevel.xfcjj.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galnevel.xfcjj.base.BaseApplication;
import com.galnevel.xfcjj.dialog.ConfirmDialog;

/**
 * Asks for runtime permissions from a page: first a dialog says what they are for, then the system
 * asks. When they are refused for good, a dialog offers the app's settings page, opened for the
 * page's result with SETTINGS_REQUEST_CODE.
 */
public class PermissionHelper {

    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String LOCATION_PERMISSION_DESC = "需要定位权限，用于在地图上显示您的位置、测量距离和查看卫星信息";
    /**
     * SETTINGS_REQUEST_CODE reaches the page's onActivityResult after the settings screen;
     * REQUEST_CODE is only seen by RequestFragment.
     */
    public static final int SETTINGS_REQUEST_CODE = 9001;
    private static final int REQUEST_CODE = 9002;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * A callback for callers that only need some of the answers.
     */
    public static class SimpleCallback implements PermissionCallback {
        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied() {
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true for an empty array and false at the first missing permission.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the task only when the location permissions are already held; never asks.
     */
    public static void execute(Runnable task) {
        // Checks against the application context, so no page is needed, and always checks
        // LOCATION_PERMISSIONS.
        if (hasPermissions(BaseApplication.getInstance(), LOCATION_PERMISSIONS)) {
            task.run();
        }
    }

    public static void requestPermissions(Fragment page, String desc, String[] permissions, PermissionCallback callback) {
        // When all permissions are held, the callback fires before this method returns, with no
        // dialog.
        if (hasPermissions(page.requireContext(), permissions)) {
            callback.onGranted();
            return;
        }
        new ConfirmDialog.Builder(page.requireContext(), "权限申请", desc, "去授权")
                .setCancelText("取消")
                .setListener(new ConfirmDialog.ClickListener() {
                    @Override
                    public void onConfirm() {
                        RequestFragment request = new RequestFragment();
                        request.callback = callback;
                        request.asked = permissions;
                        // commitNow attaches the fragment before requestPermissions, which needs a
                        // host. The callback and the list live only in its fields.
                        page.getChildFragmentManager().beginTransaction().add(request, RequestFragment.TAG).commitNow();
                        request.requestPermissions(permissions, REQUEST_CODE);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the explanation counts as a denial, and the system is never
                        // asked.
                        callback.onDenied();
                    }
                })
                .show(false);
    }

    /**
     * Receives the system's answer for the page, then leaves.
     */
    public static class RequestFragment extends Fragment {
        static final String TAG = "permission_request";
        private PermissionCallback callback;
        private String[] asked;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The page is read before removal, since a removed fragment has no parent.
            Fragment page = requireParentFragment();
            // AllowingStateLoss lets the removal happen even if the answer arrives after the page
            // saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            // Success means every asked permission is now held, checked again rather than read
            // from grantResults.
            if (hasPermissions(page.requireContext(), asked)) {
                callback.onGranted();
                return;
            }
            callback.onDenied();
            // If the system would still show its prompt for any permission, only the denial is
            // reported; the settings dialog is for when none can be asked again.
            for (String permission : permissions) {
                if (page.shouldShowRequestPermissionRationale(permission)) {
                    return;
                }
            }
            new ConfirmDialog.Builder(page.requireContext(), "权限申请", "定位权限已被拒绝，请在设置中开启", "去设置")
                    .setCancelText("取消")
                    .setListener(new ConfirmDialog.DialogListener() {
                        @Override
                        public void onConfirm() {
                            Uri uri = Uri.fromParts("package", page.requireContext().getPackageName(), null);
                            // The page gets the result with SETTINGS_REQUEST_CODE; this class
                            // makes no further callback, so the page re-checks itself.
                            page.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri), SETTINGS_REQUEST_CODE);
                        }
                    })
                    .show(false);
        }
    }
}
