/*
 * Backs a teacher details screen. Each public method starts an rxHttpRequest whose onRequest
 * awaits one ApiService call and puts the result into a MutableLiveData that the screen observes.
 * Most onError handlers show a short toast when the error carries a message.
 * getTeacherCommentLabel fills two in-memory label lookups, and commentTeacher and getTeacherScore
 * read them afterwards, so labels need to be loaded first for those two to add label text. Course
 * lists are patched with names held locally by ByAreaCourseUtil before they are published.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.LabelX
import com.valrelia.xtjonline.data.model.bean.RemoveTeacherScoreResultBean
import com.valrelia.xtjonline.data.model.bean.StarTeacherScoreResultBean
import com.valrelia.xtjonline.data.model.bean.TeacherAverageScoreFreeBean
import com.valrelia.xtjonline.data.model.bean.TeacherCommentLabelBean
import com.valrelia.xtjonline.data.model.bean.TeacherCourseListBean
import com.valrelia.xtjonline.data.model.bean.TeacherDetails
import com.valrelia.xtjonline.data.model.bean.TeacherScoreBean
import com.valrelia.xtjonline.data.model.bean.TeacherPingLunBean
import com.valrelia.xtjonline.utils.ByAreaCourseUtil
import api.ApiService
import exception.errorMsg

class TeacherDetailsViewModel : BaseActivityViewModel(){
    //默认展开的tab位置
    var tabIndex: Int = 0

    //k:label的Id v:label
    private val labelMap = HashMap<Int, LabelX>()

    //k:score v:slogan
    private val labelScoreSloganHashMap = HashMap<Int, String>()

    var teacherId = ""  //老师id
    var score = 5f
    var comment = ""  //评论

    var teacherDetailsResult = MutableLiveData<TeacherDetails>()

    //课程信息bean
    var courseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()

    var teacherAverageFreeScoreResult = MutableLiveData<TeacherAverageScoreFreeBean>()

    var teacherCommentLabelResult = MutableLiveData<TeacherCommentLabelBean>()

    var deleteTeacherScoreBeanResult = MutableLiveData<RemoveTeacherScoreResultBean>()

    var teacherCourseListBeanResult = MutableLiveData<TeacherCourseListBean>()

    var starTeacherScoreResultBean = MutableLiveData<StarTeacherScoreResultBean>()

    var teacherScoreData = MutableLiveData<TeacherScoreBean>()

    var commentResult = MutableLiveData<TeacherPingLunBean>()

    /**
     * 通过courseId获取课程详情
     */
    fun courseInfoSearch(courseId: String) {
         rxHttpRequest {
             onRequest {
                 // The LiveData is assigned only after await returns. If the call fails, the
                 // assignment never runs, so the previous value stays and observers get no update.
                 courseInfoSearchResult.value = ApiService.courseInfoSearch(courseId).await()
             }
             onError {
                 // errorMsg may be null, in which case the failure passes with no toast.
                 it.errorMsg?.let { toastErrorMsg ->
                     ToastUtils.showShort(toastErrorMsg)
                 }
             }
         }
    }

    /**
     * 删除评论
     */
    fun deleteTeacherScore(commentId: Int) {
         rxHttpRequest {
             onRequest {
                 deleteTeacherScoreBeanResult.value = ApiService.deleteTeacherScore(commentId).await()
             }
             onError {
                 it.errorMsg?.let { toastErrorMsg ->
                     ToastUtils.showShort(toastErrorMsg)
                 }
             }
         }
    }

    /**
     * 给老师评论点赞或取消点赞
     */
    fun getStarTeacherScore(scoreId: Int) {
         rxHttpRequest {
             onRequest {
                 starTeacherScoreResultBean.value = ApiService.starTeacherScore(scoreId).await()
             }
             onError {
                 it.errorMsg?.let { toastErrorMsg ->
                     ToastUtils.showShort(toastErrorMsg)
                 }
             }
         }
    }

    /**
     * 查询教师平均评分
     */
    fun getTeacherAverageScoreFree(teacherId: String) {
         rxHttpRequest {
             onRequest {
                 teacherAverageFreeScoreResult.value = ApiService.teacherAverageScoreFree(teacherId).await()
             }
             onError {
                 it.errorMsg?.let { toastErrorMsg ->
                     ToastUtils.showShort(toastErrorMsg)
                 }
             }
         }
    }

    /**
     * 查询老师评论标签,并按id、score缓存
     */
    fun getTeacherCommentLabel() {
        rxHttpRequest {
            onRequest {
                // The whole result is published first, and only then are the lookups rebuilt from
                // it.
                teacherCommentLabelResult.value = ApiService.teacherCommentLabel("query TeacherCommentLabel{TeacherCommentLabel{status{code}labelList{key value{label{id comment score slogan}}}}}").await()
                // Only labelMap is emptied before refilling. Entries in the score map are
                // overwritten key by key, so a score the new list does not contain keeps its
                // earlier slogan.
                labelMap.clear()
                // If any link in this chain is null, nothing is added, and labelMap stays empty
                // after the clear above.
                teacherCommentLabelResult.value?.data?.teacherCommentLabel?.labelList?.let {
                    it.forEach { lablelBean ->
                        lablelBean.value.label.forEach { label ->
                            labelMap[label.id] = label
                            // Labels that share a score collide here and the last one wins. For
                            // example, labels 3 and 8 both scored 5 leave the slogan of label 8
                            // under key 5.
                            labelScoreSloganHashMap[label.score] = label.slogan
                        }
                    }
                }
            }
            onError {
                it.errorMsg?.let { toastErrorMsg ->
                    ToastUtils.showShort(toastErrorMsg)
                }
            }
        }
    }

    /**
     * 获取老师课程列表
     */
    fun getTeacherCourseList(page:Int, teacherId:String, size:Int) {
        // The arguments are spliced into the query text without quotes, so teacherId "12" is sent
        // as the bare literal teacherId: 12. Page and size go in as the given numbers.
        val requestBody = "query TeacherCourseList{\n" +
                "  TeacherCourseList(\n" +
                "    input: {\n" +
                "      teacherId: $teacherId\n" +
                "      size: $size\n" +
                "      page: $page\n" +
                "    }\n" +
                "  ) {\n" +
                "    courseInfoList{\n" +
                "      area\n" +
                "      bannerImg\n" +
                "      courseName\n" +
                "      categoryId\n" +
                "      city\n" +
                "      cityName\n" +
                "      closeTime\n" +
                "      courseHour\n" +
                "      courseName\n" +
                "      courseTag\n" +
                "      courseType\n" +
                "      coverImg\n" +
                "      expandKeyword\n" +
                "      firstOpenTime\n" +
                "      hot\n" +
                "      watchCount\n" +
                "      id\n" +
                "      intro\n" +
                "      liveStatus\n" +
                "      manualOpenTime\n" +
                "      openTime\n" +
                "      province\n" +
                "      teacherInfos{\n" +
                "        avatar\n" +
                "        id\n" +
                "        name\n" +
                "        tScore{\n" +
                "          score\n" +
                "          total\n" +
                "        }\n" +
                "      }\n" +
                "      teachers\n" +
                "      titleHot\n" +
                "      top\n" +
                "      wxShareImg\n" +
                "    }\n" +
                "  }\n" +
                "} \n"
        rxHttpRequest {
            onRequest {
                val teacherCourseListBean = ApiService.teacherCourseList(requestBody).await()
                // Each course is looked up locally by its id as a string. A match replaces the
                // server's courseName and cityName, and courses with no match keep the server's
                // values.
                for (courseInfo in teacherCourseListBean.data.teacherCourseList.courseInfoList) {
                    ByAreaCourseUtil.findCourseInfo(courseInfo.id.toString())?.let {
                        courseInfo.courseName = it.courseName
                        courseInfo.cityName = it.cityName
                    }
                }
                // The list is published only after patching, so observers never see the unpatched
                // names.
                teacherCourseListBeanResult.value = teacherCourseListBean
            }
            onError {
                it.errorMsg?.let { toastErrorMsg ->
                    ToastUtils.showShort(toastErrorMsg)
                }
            }
        }
    }

    /**
     * 查询老师介绍
     */
    fun getTeacherDetails(teacherId: String) {
         rxHttpRequest {
             onRequest {
                 teacherDetailsResult.value = ApiService.teacherDetails(teacherId).await()
             }
             onError {
                 it.errorMsg?.let { toastErrorMsg ->
                     ToastUtils.showShort(toastErrorMsg)
                 }
             }
         }
    }

    /**
     * 评论老师：不属于某门课程的评论以课程 id "0" 提交
     */
    fun commitComment(comment: String, score: Int, teacherId: String) {
        rxHttpRequest {
            onRequest {
                // The first argument marks a comment that is not tied to any course, and the final
                // argument is sent as null.
                commentResult.value = ApiService.postTeacherComment("0", comment, score, teacherId, null).await()
            }
            onError {
                it.errorMsg?.let { toastErrorMsg ->
                    ToastUtils.showShort(toastErrorMsg)
                }
            }
        }
    }

    /**
     * 以所选标签评论老师：标签 id 逗号串换成各标签的评论文字
     */
    fun commentTeacher(score: Int, teacherId: String, commentIds: String) {
        // Each comma-separated id must parse as an Int, otherwise toInt throws before any request
        // starts. An empty commentIds yields [""] and throws the same way. Ids missing from
        // labelMap are dropped. For example, with labelMap {3: comment "Clear"} and commentIds
        // "3,7", the comment sent is "Clear". Before labels are loaded, every id is dropped and
        // the comment sent is "".
        commitComment(commentIds.split(",").mapNotNull { labelMap[it.toInt()]?.comment }.joinToString(","), score, teacherId)
    }

    /**
     * 查询老师评论
     */
    fun getTeacherScore(pageNo: Int, teacherId: String) {
        rxHttpRequest {
            onRequest {
                // pageNo is passed through unchanged, so paging is left to the caller.
                val teacherScoreBean = ApiService.teacherScore(teacherId, pageNo).await()
                //标签评论赋值
                for (i in 0 until teacherScoreBean.data.teacherScoreList.teacherScore.size) {
                    val teacherScore = teacherScoreBean.data.teacherScoreList.teacherScore[i]
                    // While no slogans are loaded, each score's label stays as the server sent it.
                    if (labelScoreSloganHashMap.isNotEmpty()){
                        // Once slogans are loaded, a score with a slogan takes it and any other
                        // score gets "". For example, with {4: "Good"}, score 4 becomes "Good" and
                        // score 2 becomes "".
                        teacherScore.label = labelScoreSloganHashMap[teacherScore.score] ?:""
                    }
                }
                // Published after all labels are set, so observers see the finished list.
                teacherScoreData.value = teacherScoreBean
            }
            // Failures here show nothing and leave teacherScoreData unchanged.
            onError {
            }
        }
    }
}
