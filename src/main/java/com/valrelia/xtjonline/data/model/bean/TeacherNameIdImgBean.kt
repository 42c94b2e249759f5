/*
 * Mutable teacher holder whose one constructor sets every field, so the defaults are always
 * overwritten.
 */
package com.valrelia.xtjonline.data.model.bean

class TeacherNameIdImgBean {
    var name: String = ""
    var imgUrl: String = ""
    var id: Int = 0

    constructor(name: String, imgUrl: String, id: Int) {
        this.name = name
        this.imgUrl = imgUrl
        this.id = id
    }

}
