/*
 * This is an activity result contract. It launches DoodleActivity with a source path in the "path"
 * extra, then reads back the saved doodle's file path. Any other outcome returns null.
 */
package com.valrelia.xtjonline.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.valrelia.xtjonline.ui.activity.DoodleActivity

class GetDoodlePathFromDoodleActivity : ActivityResultContract<String,String?>(){
    override fun createIntent(context: Context, path: String): Intent {
        return Intent(context,DoodleActivity::class.java).putExtra("path",path)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // result code expected from the doodle screen
        if(resultCode == 2331 && intent != null) {
            return intent.getStringExtra("doodleFilePath")
        }
        return null
    }

}
