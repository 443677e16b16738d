package com.huxt.permission

import android.content.Context
import android.content.pm.PackageManager

/**
 * Replacement for an outside permission helper (com.huxt.permission) that no registry serves:
 * asks the system for each permission.
 */
object PermissionCheck {
    /** true when any of the permissions is not granted. */
    fun lacksPermissions(context: Context, vararg permissions: String): Boolean {
        return permissions.any {
            context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
    }
}
