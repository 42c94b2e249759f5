/*
 * Dialog click handler that, for any button it is attached to, opens the system settings screen
 * where all-files access can be granted to apps.
 */
package com.valrelia.xtjonline.compose

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

internal class ManageFilesPermissionListener(val activity: ChangeInformationComposeActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
        activity!!.startActivity(intent)
    }

}
