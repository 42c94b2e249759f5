/*
 * Lists a course's handout chapters in a tree RecyclerView, saves the handout list and the
 * course's category ids in local database tables, and downloads a chosen handout PDF into
 * app-specific storage. initView reads the arguments and asks the activity-scoped
 * LiveLessonViewModel for the handouts. The handout observer stores the result and sets the
 * adapter's list. A handout click goes through a login check and a purchase check before reaching
 * openHandoutPdf. openHandoutPdf sets pdfUrl, localPath, currentHandout and isDownloadDone, then
 * either starts an in-screen download in startDownloadTask or queues a background one. Download
 * state is sent out only through AppGlobals.eventViewModel LiveData values, and a network
 * reconnect restarts an unfinished in-screen download.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.core.bean.CourseCategoryIdBean
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.App
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
import com.valrelia.xtjonline.databinding.LiveLessonInfomationFragmentBinding
import com.valrelia.xtjonline.db.download.MultiTaskDownloader
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.CacheInformationActivity
import com.valrelia.xtjonline.ui.adapter.tree.LiveLessonInformationAdapter
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.utils.CourseDownloadHelper
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.LiveLessonInformationViewModel
import com.valrelia.xtjonline.viewmodel.LiveLessonViewModel
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.entity.node.BaseNode
import network.NetState
import network.NetworkUtils
import app.course.provider.InformationSecondProvider.SecondProviderClickListener
import rxhttp.wrapper.param.RxHttp
import rxhttp.toDownloadFlow
import rxhttp.wrapper.exception.HttpStatusCodeException

/**
 * Besides the list, this fragment is the click listener for the download icons, the view-all
 * button, the print button and the sticky chapter header, all routed through onClick.
 */
class LiveLessonInformationFragment : BaseVmFragment<LiveLessonInformationViewModel, LiveLessonInfomationFragmentBinding>(), View.OnClickListener {

    @JvmField
    var expandedItemIndex = 0

    /**
     * 开始下载的字节
     */
    var downloadedBytes = 0L

    /**
     * Coroutine of the current in-screen download. It is cancelled before a new one starts and
     * when closeHandoutEvent fires.
     */
    private var downloadJob: Job? = null

    /**
     * Destination file, built in openHandoutPdf as the external files dir Download/pdf/<courseId>/
     * plus the URL's last segment ending in .pdf.
     */
    private var localPath = ""
    /**
     * URL of the last opened handout. A non-empty value is one of the conditions that let
     * onNetworkChanged restart a download.
     */
    private var pdfUrl = ""

    //当前讲义的资料信息
    private var currentHandout: HandoutBean? = null
    /**
     * False only after openHandoutPdf starts an in-screen download, and set back to true by
     * resetDownloadState; while false, reconnects restart the download.
     */
    private var isDownloadDone = false
    /**
     * Overwritten by the handout observer for every chapter that has handouts, so after the loop
     * it holds the first handout of the last such chapter.
     */
    private var firstHandoutUrl = ""

    private var firstHandoutName = ""

    /**
     * courseId through liveStatus are copied from the arguments in initView; liveStatus stays -1
     * if no arguments are present.
     */
    private var courseId = ""
    private var courseCategoryId = ""
    private var courseName = ""
    private var liveStatus = -1
    /**
     * Scoped to the host activity, so the handout, category and purchase results are shared with
     * the other screens of that activity.
     */
    private val liveLessonViewModel: LiveLessonViewModel by activityViewModels()
    private val courseCategoryCache = App.instance.courseCategoryIdDao()

    //在 ViewModel 或 Activity/Fragment 中定义 adapter（避免 itemClick 初始化顺序问题）
    private val adapter: LiveLessonInformationAdapter by lazy {
        // Lazy, because itemClickListener is declared further down and property initializers run
        // in declaration order; the first access in initView comes after construction, when the
        // listener is already set.
        LiveLessonInformationAdapter(this, itemClickListener, liveLessonViewModel)
    }

    override fun initObserver() {
        // The network observer below passes its value with !!, so a null NetState would throw
        // instead of reaching onNetworkChanged.
        super.initObserver()
        //网络状态变更监听
        com.library.common.net.network.NetworkStateManager.instance
            .netState.observe(this) { onNetworkChanged(it!!) }

        AppGlobals.eventViewModel.closeHandoutEvent.observe(this) {
            // Only the coroutine is cancelled; the partial file stays at localPath and
            // isDownloadDone stays false.
            downloadJob?.cancel()
        }

        //讲义数据
        liveLessonViewModel.handoutDataBeanResult.observe(this) { liveClassifyBean ->
            if (liveClassifyBean.data.handoutList.handoutList.isEmpty()) {
                // The adapter is not cleared here, so any list already shown stays under the empty
                // view.
                showEmptyState()
            } else {
                updateContainerVisibility()
                // Database errors are only printed, so the list below is still built and shown
                // when saving fails.
                try {
                    //获取数据
                    var getData: DataHandoutBean? =
                        App.instance.handoutDao().findByCourseId(liveLessonViewModel.courseId)
                    // The fragment's arguments are written into the bean before it is saved, so
                    // the cached row carries the category id and course name.
                    liveClassifyBean.data.courseCategoryId = courseCategoryId
                    liveClassifyBean.data.courseId = liveLessonViewModel.courseId
                    liveClassifyBean.data.handoutList.courseName = courseName
                    //只有一个章节时设置成展开
                    for (item in liveClassifyBean.data.handoutList.handoutList) {
                        // With one chapter it is expanded, and with three chapters all three are
                        // collapsed.
                        item.isExpanded = liveClassifyBean.data.handoutList.handoutList.size == 1
                    }
                    // Chooses between update and insert depending on whether a row already exists
                    // for this course id.
                    if (getData != null) {
                        //更新数据
                        App.instance.handoutDao().update(liveClassifyBean.data)
                    } else {
                        //插入数据
                        App.instance.handoutDao().insert(liveClassifyBean.data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Child nodes for each chapter are built here. nodeList is assigned inside the
                // inner loop, so a chapter with no handouts keeps whatever nodeList it already
                // had.
                for (index in 0 until liveClassifyBean.data.handoutList.handoutList.size) {
                    val item = liveClassifyBean.data.handoutList.handoutList[index]
                    val handoutNodes: MutableList<HandoutBean> = mutableListOf()
                    for (ids in 0 until item.handout.size) {
                        if (ids == 0) {
                            firstHandoutUrl = item.handout[0].url
                            firstHandoutName = item.handout[0].name
                        }
                        handoutNodes.add(item.handout[ids])
                        //讲义资料数据
                        item.nodeList = handoutNodes
                    }
                }
                //章节title
                adapter.setList(liveClassifyBean.data.handoutList.handoutList)
            }

        }
        //课程分类id
        liveLessonViewModel.courseCategoryIdResult.observe(this) { it ->
            val buffer = StringBuffer()
            // Joins the ids as integers separated by commas; ids 12 and 7 become "12,7", and an
            // empty list gives "".
            for (i in 0 until it.data.size) {
                if (i == it.data.size - 1) {
                    buffer.append(it.data[i].toInt())
                } else {
                    buffer.append(it.data[i].toInt()).append(",")
                }
            }
            val courseInfoDb = courseCategoryCache.findByCourseId(liveLessonViewModel.courseId)
            // A row is inserted only when none exists for the course, and an existing row is left
            // unchanged.
            if (null == courseInfoDb) {
                val courseCategoryIdBean = CourseCategoryIdBean()
                courseCategoryIdBean.courseId = liveLessonViewModel.courseId
                courseCategoryIdBean.categoryIdStr = buffer.toString()
                courseCategoryCache.insert(courseCategoryIdBean)
            }
        }
    }

    private fun onNetworkChanged(netState: NetState) {
        // 讲义未下载完成时处理网络变化
        if (pdfUrl.isNotEmpty() && (!isDownloadDone)) {
            if (netState.isConnected()) {
                // startDownloadTask cancels any running job first, so repeated connect events
                // don't stack downloads.
                startDownloadTask()
            } else {
                ToastUtils.showShort("网络已断开，下载失败")
            }
        }
    }

    /**
     * 下载完成后的处理 (页面UI状态改变处理)
     */
    private fun resetDownloadState() {
        // Hiding the loader, publishing the finished path and resetting progress lets observers
        // show the file; setting isDownloadDone stops reconnects from downloading it again.
        AppGlobals.eventViewModel.handoutLoadingViewIsShowEvent.value = false
        AppGlobals.eventViewModel.handoutLocalPathEvent.value = localPath
        AppGlobals.eventViewModel.handoutLoadingProgressContentEvent.value = 0
        isDownloadDone = true
    }

    /**
     * 没有讲义 显示空布局
     */
    private fun showEmptyState() {
        binding.emptyInclude.emptyContainer.setVisible()
        binding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
        binding.emptyInclude.emptyTv.text = "暂无资料"
    }

    /**
     * Both branches set the same visibility, so the result is the same for every liveStatus.
     */
    private fun updateContainerVisibility() {
        binding.emptyInclude.emptyContainer.setGone()
        //直播状态
        if (1 == liveStatus) {
            binding.downloadContainer.setVisible()
            binding.lookContainer.setGone()
            binding.recyclerViewContainer.setVisible()
            binding.pdfview.setGone()
        } else {
            binding.downloadContainer.setVisible()
            binding.lookContainer.setGone()
            binding.recyclerViewContainer.setVisible()
            binding.pdfview.setGone()
        }
    }

    /**
     * Keeps the last non-null handout name, so a handout whose name is null reuses the previous
     * title.
     */
    private var handoutTitle = ""

    /**
     * 开启协程下载
     */
    private fun startDownloadTask() {
        // Nothing happens until openHandoutPdf has stored a handout.
        val currentHandout = this.currentHandout ?: return
        currentHandout.name?.let {
            handoutTitle = it
        }
        //讲义名字
        AppGlobals.eventViewModel.handoutLocalTitleEvent.value = handoutTitle
        //本地文件存在且文件大小不小于讲义大小（下载完成）
        if (FileUtils.isFileExists(localPath)) {
            val l = FileUtils.getFileLength(localPath)
            // A null size becomes Long.MAX_VALUE, so an existing file never counts as complete.
            // With sizeByte 2048 and a 2048-byte file, the handout is shown without any network
            // request.
            val handoutBytes = currentHandout.sizeByte ?: Long.MAX_VALUE
            if (l >= handoutBytes) {
                AppGlobals.eventViewModel.showHandoutViewEvent.value = true
                resetDownloadState()
                return
            }
        }
        // Stops a background task for the same URL and the earlier coroutine before a new download
        // begins.
        MultiTaskDownloader.cancelByUrl(pdfUrl)
        downloadJob?.cancel()
        downloadJob =
            lifecycleScope.launch {
                try {
                    // Clears the published path and shows the loader at progress 1 before the
                    // first progress callback arrives.
                    AppGlobals.eventViewModel.handoutLocalPathEvent.value = ""
                    AppGlobals.eventViewModel.handoutLoadingViewIsShowEvent.value = true
                    AppGlobals.eventViewModel.handoutLoadingProgressContentEvent.value = 1
                    AppGlobals.eventViewModel.showHandoutViewEvent.value = true
                    // Downloads with append set to true, so an existing partial file is continued.
                    // Each progress callback records the bytes received, which the 416 check below
                    // relies on.
                    RxHttp.get(pdfUrl)
                        .toDownloadFlow(localPath, true)
                        .onProgress { progress ->
                            downloadedBytes = progress.currentSize
                            //下载进度
                            AppGlobals.eventViewModel.handoutLoadingProgressContentEvent.value = progress.progress
                        }
                        .catch {
                            //出现异常回调
                            if (it is HttpStatusCodeException) {
                                val localizedMessage = it.localizedMessage
                                // A 416 status counts as already complete when the file is
                                // non-empty and at least as large as the bytes last reported.
                                // Otherwise the file is deleted and the download restarts from
                                // zero.
                                if (localizedMessage.equals("416")) {//说明已下载
                                    //判断文件大小 避免保存到数据库时是0的情况
                                    if (File(localPath).length() > 0 && File(localPath).length() >= downloadedBytes) {//大于0 说明已下载成功
                                        resetDownloadState()
                                    } else { //为0 说明文件下载失败
                                        FileUtils.delete(localPath)
                                        //重新下载
                                        startDownloadTask()
                                    }
                                } else {
                                    // Any other error ends this attempt; a later network
                                    // reconnect starts the download again.
                                    AppGlobals.eventViewModel.handoutLoadingViewIsShowEvent.value = false
                                    ToastUtils.showShort("讲义下载失败~请稍后重试~")
                                }

                            } else {
                                // Any error that is not an HTTP status error also ends the
                                // attempt, leaving isDownloadDone false for a later reconnect.
                                AppGlobals.eventViewModel.handoutLoadingViewIsShowEvent.value = false
                                ToastUtils.showShort("讲义下载失败~请稍后重试~")
                            }
                        }
                        .collect {
                            // The flow emits after the file has been written, so reaching collect
                            // means the download succeeded.
                            resetDownloadState()
                        }
                } catch (e: Exception) {
                    //忽略下载异常
                }
            }
    }

    /**
     * The position argument is used as an action code, compared with HANDOUT_OPEN_CODE and
     * LOGIN_REQUEST_CODE, and is not an adapter index.
     */
    private val itemClickListener: SecondProviderClickListener = object : SecondProviderClickListener {
        override fun onItemAction(position: Int, data: BaseNode) {
            if (!isLogin()) {
                OneKeyLoginUtil.switchLoginType(LOGIN_REQUEST_CODE)
                return
            }

            // Other codes and rapid repeat taps rejected by ClickGuard do nothing.
            if ((position == HANDOUT_OPEN_CODE || position == LOGIN_REQUEST_CODE) && !ClickGuard.isFastClick()) {
                if (checkCoursePurchased()) {
                    // The cast assumes the clicked node is a HandoutBean and throws otherwise.
                    val handout = data as HandoutBean
                    openHandoutPdf(handout.url, position, handout)
                }
            }
        }
    }

    companion object {
        /**
         * 100 queues a background download; 101 both requests login and opens the handout inside
         * this screen.
         */
        const val HANDOUT_OPEN_CODE = 100
        const val LOGIN_REQUEST_CODE = 101

        /**
         * The bundle keys must match the ones initView reads, including "course_name" and
         * "live_Status".
         */
        fun newInstance(courseId: String, courseCategoryId: String, courseName: String, liveStatus: Int): LiveLessonInformationFragment {
            val fragment = LiveLessonInformationFragment()
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            bundle.putString("courseCategoryId", courseCategoryId)
            bundle.putString("course_name", courseName)
            bundle.putInt("live_Status", liveStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LiveLessonInfomationFragmentBinding {
        // Inflated without the container, so layout params come from the fragment's own
        // attachment.
        return LiveLessonInfomationFragmentBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //未添加到页面时不处理
        if (!isAdded) {
            // Returning here skips the arguments, listeners and the handout request.
            return
        }
        if (null != arguments) {
            // A missing string becomes the text "null" through toString instead of an empty value.
            courseId = arguments?.getString("courseId").toString()
            courseCategoryId = arguments?.getString("courseCategoryId").toString()
            courseName = arguments?.getString("course_name").toString()
            // getInt returns 0 for a missing key, which the !! then accepts.
            liveStatus = arguments?.getInt("live_Status")!!
        }
        binding.downloadIcon.setOnClickListener(this)
        binding.lookAll.setOnClickListener(this)
        binding.ivPrintHandout.setOnClickListener(this)
        binding.ziLiaoDownload.setOnClickListener(this)

        //讲义列表
        val recyclerView = binding.recyclerView
        recyclerView.setupRecyclerView(LinearLayoutManager(context), adapter)

        //请求讲义数据
        liveLessonViewModel.getLiveHandoutList(courseId)
        // The scroll listener is added after the adapter is attached, because it reads
        // adapter.data.
        setupScrollListener()
    }

    fun setupScrollListener() {
        binding.ceilingContainer.setOnClickListener(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Returns -1 for an empty list, which the check below skips.
                    val position = layoutManager.findFirstVisibleItemPosition()
                    if (position >= 0) {
                        val nodeList: MutableList<BaseNode> = adapter.data
                        // adapter.data is the flattened tree, with headers and the children of
                        // expanded chapters in display order.
                        val baseNode = nodeList[position]
                        when (baseNode) {
                            is HandoutListItem -> {
                                // A chapter header at the top hides the sticky title, since the
                                // real header is visible.
                                binding.ceilingContainer.setGone()
                            }

                            is HandoutBean -> {
                                //向上查询
                                scrollToChapterHeader(position)
                            }


                        }
                    }
                }
            }
        })

    }

    /**
     * Walks upward from the first visible handout to its chapter header. From position 5 with the
     * header at 2, it stores 2 and shows "name(n)" when that chapter is expanded. n is the
     * chapter's full handout count.
     */
    private fun scrollToChapterHeader(position: Int) {
        for (index in position downTo 0) {
            //向上查询
            val nodeList: MutableList<BaseNode> = adapter.data
            val getNode = nodeList[index]
            // A collapsed header only updates expandedItemIndex and leaves the sticky title as it
            // was.
            if (getNode is HandoutListItem) {
                expandedItemIndex = index
                if (getNode.isExpanded) {
                    showChapterTitle(getNode.chapterName + "(" + getNode.handout.size + ")")
                }
                break
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.download_icon, R.id.zi_liao_download -> {
                // Both download controls lead to the same cache screen, with the same login and
                // purchase checks.
                openCacheActivity()
            }

            R.id.look_all -> { //查看全部
                binding.downloadContainer.setVisible()
                binding.lookContainer.setGone()
                binding.pdfview.setGone()
                binding.recyclerViewContainer.setVisible()

            }

            R.id.iv_print_handout -> {
                val normalMessageDialogFragment =
                    NormalMessageDialogFragment.create("即将跳转到示例学堂小程序")
                // The mini program opens only after the dialog's confirm callback, with this
                // course's id.
                normalMessageDialogFragment.show(childFragmentManager, "")
                normalMessageDialogFragment.onClickSureListener = object :
                    NormalMessageDialogFragment.OnSureClickListener {
                    override fun onSureClick() {
                        WxMiniProgramShare.openCoursePlay(courseId)
                    }
                }
            }

            R.id.ceiling_container -> {
                // Sends the stored header position to the shared ViewModel, then hides the sticky
                // title.
                liveLessonViewModel.hideInformationCeiling.value = expandedItemIndex
                binding.ceilingContainer.setGone()
            }

        }
    }

    override fun onResume() {
        // The shared events are set before super.onResume runs.
        AppGlobals.eventViewModel.showOrHideJoinCourseEvent.value = true
        AppGlobals.eventViewModel.hideKeyboardEvent.value = true
        super.onResume()
    }

    /**
     * @param content
     * 显示吸顶的章节标题
     */
    fun showChapterTitle(content: String) {
        // The title is made visible before its text is set.
        binding.ceilingContainer.setVisible()
        binding.title.text = content
    }

    fun openCacheActivity() {
        if (!isLogin()) {
            //跳转登录页面
            OneKeyLoginUtil.switchLoginType(LOGIN_REQUEST_CODE)
            return
        }
        // The cache screen gets courseId, courseCategoryId and courseName through a new bundle,
        // using the key "courseName" here.
        if (checkCoursePurchased()) {
            activity?.run {
                val bundle = Bundle()
                bundle.putString("courseId", courseId)
                bundle.putString("courseCategoryId", courseCategoryId)
                bundle.putString("courseName", courseName)
                launchWithExtras(this, CacheInformationActivity::class.java, bundle)
            }
        }
    }

    /**
     * 检测是否购买课程
     */
    private fun checkCoursePurchased(): Boolean {
        // A purchase is required only when courseType or feeType is 3 or 4. Missing course data
        // returns true, and a missing buy record counts as not bought.
        if (liveLessonViewModel.courseInfoSearchResult.value?.data?.courseInfoSearch?.let { courseInfoSearch ->
                courseInfoSearch.courseType == 3 || courseInfoSearch.courseType == 4 || courseInfoSearch.feeType == 3 || courseInfoSearch.feeType == 4
            } == true) {
            //判断是否购买
            val isBuy = liveLessonViewModel.allBuyLogResult.value?.data?.userCourseBuyLog?.buyInfo?.isBuy ?: false
            return if (isBuy) {
                true
            } else {
                ToastUtils.showShort("您未开通此课程")
                false
            }
        }

        return true
    }

    /**
     * 根据url打开PDF
     *
     * @param url
     */
    private fun openHandoutPdf(url: String, type: Int, handoutBean: HandoutBean?) {
        // Without a network, nothing is stored, so pdfUrl and localPath keep their previous
        // values.
        if (!NetworkUtils.isNetworkAvailable(AppGlobals.getApplication())) {
            ToastUtils.showShort(R.string.no_network_tip)
            return
        }
        //本地目录
        pdfUrl = url
        // Takes the text after the last slash and adds .pdf if missing; ".../files/notes" gives
        // "notes.pdf". A URL with no slash is used whole.
        var fileName = url.substring(url.lastIndexOf("/") + 1)
        if (!fileName.endsWith(".pdf")) {
            fileName = fileName + ".pdf"
        }
        val sdDir: String?
        try {
            // getExternalFilesDir returns null when shared storage is unavailable, which the check
            // below turns into the failure toast.
            sdDir =
                AppGlobals.getApplication().getExternalFilesDir("Download/pdf/${courseId}")?.path
        } catch (_: Exception) {
            ToastUtils.showShort("讲义下载失败~请稍后重试~")
            return
        }

        if (sdDir == null) {
            ToastUtils.showShort("讲义下载失败~请稍后重试~")
            return
        }
        localPath = "$sdDir/$fileName"

        currentHandout = handoutBean
        // Only a download for viewing inside this screen is resumed when the network returns.
        isDownloadDone = type != LOGIN_REQUEST_CODE
        // LOGIN_REQUEST_CODE downloads inside this screen. Any other type queues the handout
        // through CourseDownloadHelper, but only while a context is attached.
        if (type == LOGIN_REQUEST_CODE) {
            startDownloadTask()
        } else if (handoutBean != null) {
            context?.let {
                CourseDownloadHelper.enqueueHandoutDownload(
                    handoutBean,
                    courseId,
                    courseName,
                    it,
                    courseCategoryId
                )
            }
        }
        //不用管章节
        liveLessonViewModel.getCourseFenLeiData(courseId)

    }

}
