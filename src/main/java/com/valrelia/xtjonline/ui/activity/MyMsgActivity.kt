/*
 * Shows the user's message categories and lets them mark all as read, open a category, and get to
 * the system notification settings. Each onResume asks the view model for the list and a push
 * notice, and the observers in initObserver react to the results. msgResult fills the adapter or
 * shows the empty view. When messageLazyResult carries a message created today, the activity
 * requests that template's list. For the two course titles it also looks up the course, and the
 * course-info observers then show a hint dialog.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.library.common.base.AppGlobals
import com.library.common.base.bean.Activity
import com.library.common.ext.setGone
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearch
import com.valrelia.xtjonline.data.model.bean.MyMsgBeanResult
import com.valrelia.xtjonline.databinding.ActivityMyMsgBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.MyMsgAdapter
import com.valrelia.xtjonline.ui.dialogfragment.OpenClassHintFragment
import com.valrelia.xtjonline.utils.NotificationUtils
import com.valrelia.xtjonline.viewmodel.MyMsgViewModel
import app.util.TimeUtil

class MyMsgActivity : BaseVmActivity<MyMsgViewModel, ActivityMyMsgBinding>() {

    /**
     * Starts empty. setNewInstance replaces its list when msgResult arrives, and the mark-all-read
     * observer changes that list in place.
     */
    private val adapter: MyMsgAdapter by lazy { MyMsgAdapter(ArrayList()) }

    /**
     * Template title of the latest message from messageLazyResult. It is compared with the two
     * course titles to decide whether to look up a course.
     */
    private var title:String = ""

    override fun getViewBinding(inflater: LayoutInflater) = ActivityMyMsgBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()

        subBinding.include.backBtn.setOnClickListener {
            finish()
        }
        subBinding.include.rightIv.setOnClickListener {
            // Sends no mark-all-read request while nothing is listed.
            if (adapter.data.isNotEmpty()){
                mViewModel.getMsgAllRead()
            }
        }
        // Each row opens DrataViaActivity for its own template, passing the type id as "tplId" and
        // the template name as "title".
        adapter.setOnItemClickListener { _, _, position ->
            val tpl = adapter.data[position].user_message.tpl
            val bundle = Bundle().apply {
                putInt("tplId", tpl.tpl_type_id)
                putString("title", tpl.tpl_name)
            }
            launchWithExtras(this@MyMsgActivity, DrataViaActivity::class.java, bundle)
        }
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.run {
            // After the server confirms, the list is not fetched again. Every row's cnt is set to
            // 0 locally and every row is redrawn.
            msgAllReadResult.observe(this@MyMsgActivity) {
                adapter.data.forEach {
                    it.cnt = 0
                }
                adapter.notifyDataSetChanged()
                ToastUtils.showShort("已把消息标为已读~")
            }
            msgResult.observe(this@MyMsgActivity) {
                // A null or empty result swaps in the empty container and leaves the adapter's
                // previous data hidden.
                if (!it.result.isNullOrEmpty()) {
                    subBinding.recyclerView.setVisible()
                    subBinding.emptyContainer.setGone()
                    adapter.setNewInstance(it.result as? MutableList<MyMsgBeanResult>)
                } else {
                    subBinding.recyclerView.setGone()
                    subBinding.emptyContainer.setVisible()
                }
            }
            messageLazyResult.observe(this@MyMsgActivity) {
                // Only a non-null message whose created_at passes TimeUtil.isToday triggers
                // follow-up requests. Older messages are ignored.
                if (it != null && it.result != null && TimeUtil.isToday(it.result.created_at)){
                    title = it.result.tpl.title
                    mViewModel.getMsgList(it.result.tpl.tpl_type_id)
                    // Course announcements carry the course as JSON in action_content
                    if (title == "课程上新" || title == "开课提醒"){
                        // action_content is parsed as an Activity, and its courseId is sent as a
                        // string together with the title.
                        val activity = Gson().fromJson(it.result.action_content, Activity::class.java)
                        mViewModel.courseInfoSearch(activity.courseId.toString(), title)
                    }
                }
            }
            // The two course-info results differ only in the isUpdate flag given to the dialog:
            // false here, true for the update result below.
            openCourseCourseInfoSearchResult.observe(this@MyMsgActivity) {
                showOpenClassHint(it.data.courseInfoSearch, false)
            }
            courseUpdateCourseInfoSearchResult.observe(this@MyMsgActivity) {
                showOpenClassHint(it.data.courseInfoSearch, true)
            }
            msgListResult.observe(this@MyMsgActivity) {
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subBinding.click = ClickHandler()

        subBinding.include.title.text = "消息"
        subBinding.include.rightIv.setVisible()
        subBinding.include.rightIv.setImageResource(R.mipmap.msg_clear_icon)
        subBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this), adapter)

    }

    /**
     * Runs on every return to the screen. The list, the push notice and the notification banner
     * are refreshed each time, for example after the user comes back from the system settings.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMsg()
        mViewModel.getPushNotice()

        if (NotificationUtils.isNotificationEnabled(AppGlobals.getApplication())) {
            subBinding.openMsgContainer.setGone()
        } else {
            subBinding.openMsgContainer.setVisible()
        }
    }

    /**
     * Builds the dialog from the looked-up course fields and passes isUpdate through unchanged.
     */
    private fun showOpenClassHint(search: CourseInfoSearch, isUpdate: Boolean) {
        OpenClassHintFragment.newInstance(
            isUpdate,
            search.id,
            search.courseName,
            search.courseType,
            search.coverImg,
            search.courseHour,
            search.courseTag,
        ).show(supportFragmentManager,"")
    }

    // Click handlers bound to the layout
    inner class ClickHandler {

        /**
         * Reached from the layout through subBinding.click, which initView sets.
         */
        fun requestNotificationPermission() {
            NotificationUtils.openNotificationSettings()
        }

        /**
         * Hides the banner only until the next onResume, which shows it again while notifications
         * stay disabled.
         */
        fun hideOpenMsgHint() {
            subBinding.openMsgContainer.setGone()
        }

    }
}
