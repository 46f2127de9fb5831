/*
 * Wraps Android runtime-permission checks and requests, and reads back the arrays passed to the
 * permission result callback, where grantResults[i] belongs to permissions[i]. Single-permission
 * request overloads put the name in a one-element array and forward to the array overloads. Those
 * send activities through ActivityCompat and fragments through the Fragment itself.
 */
package com.lanbebex.scanqrcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {
    /**
     * Throwing here keeps the class static-only even if the constructor is reached through
     * reflection.
     */
    private PermissionUtils() {
        throw new AssertionError();
    }

    /**
     * 判断权限是否存在
     */
    public static boolean checkPermission(Context context,
                                          String permission) {
        // Any state other than PERMISSION_GRANTED, such as PERMISSION_DENIED, yields false.
        return (ActivityCompat.checkSelfPermission(
                context,permission) == PackageManager.PERMISSION_GRANTED);
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static void requestPermission(Fragment fragment,String permission,int requestCode){
        requestPermissions(fragment,new String[]{permission},requestCode);
    }

    public static void requestPermissions(Activity activity,String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions,
                                          int requestCode) {
        // Calling the fragment's own method sends the result to that fragment's
        // onRequestPermissionsResult rather than to its host activity.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Returns true at the first index whose name matches and whose result is granted; empty arrays
     * give false. Example: permissions {CAMERA, LOCATION} with results {GRANTED, DENIED} gives
     * true for CAMERA and false for LOCATION.
     */
    public static boolean requestPermissionsResult(String permission, String[] permissions, int[] grantResults) {
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            if(permission.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false if any requested permission that also appears in the result was denied.
     * Permissions not present in the result are ignored, so an empty result yields true. Note
     * grantResults is indexed by j, the position in permissions.
     */
    public static boolean requestPermissionsResult(String[] permissions, String[] requestPermissions, int[] grantResults) {
        int requestLength = requestPermissions.length;
        for (int i = 0; i < requestLength; i++) {
            int permissionsLength = permissions.length;
            for (int j = 0; j < permissionsLength; j++) {
                // Every position where the name occurs is checked, so a name listed twice fails
                // the call if either entry is denied.
                if(permissions[j].equals(requestPermissions[i])){
                    if(grantResults[j] != PackageManager.PERMISSION_GRANTED){
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
