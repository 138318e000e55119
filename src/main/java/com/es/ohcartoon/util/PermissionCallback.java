/*
 * Called with the requested permissions once all of them are held.
 */
package com.es.ohcartoon.util;

public interface PermissionCallback {
    void onPermissionsGranted(String... permissions);
}
