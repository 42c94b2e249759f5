/*
 * Lets Room store a VideoDownload value as one JSON text column, converting in both directions
 * through the shared Gson from GsonInstance.
 */
package com.library.common.core.bean

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class VideoDownloadConverter {
    /**
     * Safe calls make this return null when GsonInstance.instance or its Gson is null.
     */
    @TypeConverter
    fun objectToString(obj:CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean.VideoDownload):String? = GsonInstance.instance?.getGson()?.toJson(obj)

    @TypeConverter
    fun stringToObject(json:String): CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean.VideoDownload?{
        // Builds the full reflected Type so that fromJson knows which class to create.
        val type: Type = object : TypeToken<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean.VideoDownload>() {}.type
        return GsonInstance.instance?.getGson()?.fromJson<CourseDataBean.DataBean.ChapterListBean.ChapterBean.ChapterLessonBean.VideoDownload>(json,type)
    }
}
