/*
 * Builds an ICast from a url, id and name, and always wraps them in a CastVideo.
 */
package com.valrelia.xtjonline.data.model.bean

import com.library.widget.cling.core.ICast

object CastObject {


    fun newInstance(url: String, id: String, name: String): ICast {
        return CastVideo(url, id, name)
    }
}
