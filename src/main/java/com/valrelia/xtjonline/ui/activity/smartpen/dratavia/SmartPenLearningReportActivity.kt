/*
 * Shows a learning report for the signed-in user or, when an id is passed in the intent, for
 * another user. It shows summary counts, a keypoint radar chart, a this-week versus last-week bar
 * chart, a daily accuracy line chart, a review list and practice rows. The filter fields
 * (categories, subject, date range, uid) are read once at start, become request parameters, and
 * can be changed through pickers, each change reloading everything. keypointList and selectedPath
 * are shared by the radar chart, the keypoint tree and the line chart, so the selected keypoint
 * stays in step across all three. initView sets things up in a fixed order, because later steps
 * read fields that earlier steps assign.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrarix.module_bean.written.DrataViaKeyPointResponse
import com.telrarix.module_bean.written.DrataViaKeypointAnalysis
import com.telrarix.module_bean.written.DrataViaReviewItem
import com.telrarix.module_bean.written.DrataViaTestUserLogData
import com.telrarix.module_http.base.BaseObserver
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.YAxis
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.valrelia.starway.app.ui.pen.testrecord.SubjectCategoryUtils
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityLearningReportBinding
import com.valrelia.xtjonline.databinding.ViewDrataViaPushRowBinding
import com.valrelia.xtjonline.ui.activity.BaseVmActivity
import com.valrelia.xtjonline.viewmodel.SmartPenLearningReportViewModel
import interview.HomeCategoryStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import smartpen.LearningReportNavigator
import dratavia.chart.KeypointTextFormatter
import dratavia.chart.RadarChartHelper
import dratavia.chart.RatioFormatter
import dratavia.chart.ReportJsonBuilder
import account.AccountHolder

/**
 * Screen state is held in plain fields and changed from request callbacks and click listeners.
 * Every request result writes straight into views and their empty-state layouts.
 */
class SmartPenLearningReportActivity : BaseVmActivity<SmartPenLearningReportViewModel, ActivityLearningReportBinding>() {

    companion object {
        /**
         * When this extra is missing or empty, readIntentAndState falls back to the logged-in
         * account's guid.
         */
        const val EXTRA_UID = "uid"
        const val EXTRA_NICKNAME = "nickname"

        /**
         * No extras are attached, so the screen opens as the signed-in user's own report, and the
         * subject can be changed.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, SmartPenLearningReportActivity::class.java))
        }

        /**
         * Formats accuracy through RatioFormatter, strips the "%" sign, and parses what is left as
         * an Int. Any text that is not then a whole number becomes 0, so such keypoints sort as if
         * their accuracy were zero.
         */
        private fun parseAccuracy(analysis: DrataViaKeypointAnalysis): Int {
            return RatioFormatter.formatAccuracy(analysis.question_count, analysis.mistakes_count)
                .replace("%", "")
                .toIntOrNull() ?: 0
        }

        /**
         * Scans only the top-level entries and returns the first exact title match. A null list or
         * an empty title gives null without scanning, and nested child_keypoints are never
         * searched.
         */
        private fun findKeypointByTitle(list: List<DrataViaKeypointAnalysis>?, title: String?): DrataViaKeypointAnalysis? {
            if (list == null || TextUtils.isEmpty(title)) return null
            for (item in list) {
                if (title == item.keypoints_title) return item
            }
            return null
        }

        /**
         * Returns "" when every top-level title is empty. updateComprehensiveContent then keeps
         * selectedPath empty, and nothing gets selected.
         */
        private fun firstNonEmptyTitle(list: List<DrataViaKeypointAnalysis>): String {
            for (analysis in list) {
                if (!TextUtils.isEmpty(analysis.keypoints_title)) return analysis.keypoints_title
            }
            return ""
        }

        private fun emptyIfNull(s: String?): String = s ?: ""

        /**
         * Walks up the parent chain and sets the flag on each ancestor. It stops after the first
         * NestedScrollView, which is included, so the scroll container cannot steal a touch that
         * began on a chart while the flag is true.
         */
        private fun requestParentsNoIntercept(view: View, disallow: Boolean) {
            var parent = view.parent
            while (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallow)
                if (parent is NestedScrollView) break
                parent = parent.parent
            }
        }

        /**
         * Expects the empty-state layout to be a ViewGroup whose second child is the TextView. Any
         * other structure makes this a silent no-op, and the layout's default text stays.
         */
        private fun setEmptyStateText(view: View, @StringRes textRes: Int) {
            val group = view as? ViewGroup ?: return
            val textView = group.getChildAt(1) as? TextView ?: return
            textView.text = view.context.getString(textRes)
        }

        /**
         * Sorts the child lists in place at every depth. The top-level list keeps the order the
         * server returned, because only the children are passed to sortWith.
         */
        private fun sortChildKeypoints(list: List<DrataViaKeypointAnalysis>?) {
            if (list == null) return
            for (analysis in list) {
                val children = analysis.child_keypoints
                if (children != null && children.isNotEmpty()) {
                    children.sortWith(Comparator { a, b -> compareKeypoints(a, b) })
                    sortChildKeypoints(children)
                }
            }
        }

        /**
         * Orders by accuracy from high to low, then by title from A to Z, with a null title
         * treated as "". For example, accuracies 80 and 60 put the 80 first. Two keypoints both at
         * 70, titled "B" and "A", come out as "A" then "B".
         */
        private fun compareKeypoints(
            analysis: DrataViaKeypointAnalysis,
            analysis1: DrataViaKeypointAnalysis
        ): Int {
            val acc1 = parseAccuracy(analysis1)
            val acc2 = parseAccuracy(analysis)
            val cmp = acc1.compareTo(acc2)
            if (cmp == 0) {
                return emptyIfNull(analysis.keypoints_title).compareTo(emptyIfNull(analysis1.keypoints_title))
            }
            return cmp
        }
    }

    /**
     * Used only by toJsonBody to turn the request JsonObjects into strings.
     */
    private val gson = Gson()

    /**
     * 1 shows the comprehensive tab. selectTab treats any other value as the review tab.
     */
    private var tabIndex = 1
    private var examCategory = ""
    private var examChildCategory = ""
    private var subjectCategory = ""
    /**
     * Both dates use the "yyyy-MM-dd" format. If either one is empty, the request parameters send
     * empty start and end times, which is the "all" range.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Whose report is loaded. It is sent as "uid" in every request built from the common
     * parameters.
     */
    private var uid = ""
    private var nickname = ""
    /**
     * False when viewing another user. setupListeners then disables the subject chip, so
     * categories are only written to HomeCategoryStore for one's own report.
     */
    private var isSelfView = true

    private lateinit var treeAdapter: DrataViaKeypointTreeAdapter
    private lateinit var reviewAdapter: DrataViaReviewAdapter
    /**
     * Top-level keypoints from the request with average accuracy. Their children are already
     * sorted. The radar chart, radar taps, keypoint selection and practice rows all read this
     * list.
     */
    private val keypointList = mutableListOf<DrataViaKeypointAnalysis>()
    /**
     * The top-level keypoint whose title equals selectedPath, or null when no entry matches.
     */
    private var selectedKeypoint: DrataViaKeypointAnalysis? = null
    /**
     * Title of the selected top-level keypoint. It survives reloads, so if new data lacks the
     * title, the selection resolves to null and the line chart reloads with no title.
     */
    private var selectedPath = ""
    /**
     * Blocks a second practice request while one is in flight. It is cleared on both success and
     * failure.
     */
    private var isPracticePending = false

    // 图表视图
    private lateinit var chartBar: BarChart
    private lateinit var chartRadar: RadarChart
    private lateinit var chartLine: LineChart
    /**
     * Ordered map from x-axis label to accuracy values. Insertion order gives each entry its x
     * index, which handleLineChartTap relies on when it maps a tap back to a position.
     */
    private var lineData: LinkedHashMap<String, DrataViaChartUtils.AccuracyPair> = LinkedHashMap()
    /**
     * -1 means no point is selected. Each new line-chart load resets it.
     */
    private var selectedLineIndex = -1

    // 图例
    private lateinit var layoutLegendBar: View
    private lateinit var legendBarThisWeek: View
    private lateinit var legendBarLastWeek: View
    private lateinit var layoutLegendRadar: View
    private lateinit var legendRadarMine: View
    private lateinit var legendRadarAvg: View
    private lateinit var layoutLegendLine: View
    private lateinit var legendLineMine: View
    private lateinit var legendLineAvg: View

    // 绑定控件
    private lateinit var tvCompareHint: TextView
    private lateinit var tvSubject: TextView
    private lateinit var tvTimeRange: TextView
    private lateinit var tvNickname: TextView
    private lateinit var tvTotal: TextView
    private lateinit var tvWrong: TextView
    private lateinit var tvAcc: TextView
    private lateinit var tvAvgAcc: TextView
    private lateinit var tvTabComprehensive: TextView
    private lateinit var tvTabReview: TextView
    private lateinit var frameComprehensive: View
    private lateinit var layoutReviewTab: View
    private lateinit var layoutPush: View
    private lateinit var layoutPushItems: LinearLayout
    private lateinit var layoutLoading: View
    private lateinit var tvLineTitle: TextView
    private lateinit var layoutKeypointEmpty: View
    private lateinit var layoutReviewEmpty: View
    private lateinit var layoutChartBarEmpty: View
    private lateinit var layoutChartRadarEmpty: View
    private lateinit var layoutChartLineEmpty: View
    private lateinit var rvKeypoints: RecyclerView
    private lateinit var rvReview: RecyclerView

    /**
     * The order matters. Intent and stored state, and the default dates, must be set before
     * bindViewFields writes them into the labels. setupRecyclerViews needs the RecyclerViews bound
     * by bindViewFields. setupListeners reads isSelfView. loadData runs last, once every view is
     * in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        readIntentAndState()
        initDefaultDateRange()
        bindViewFields()
        bindChartsAndLegends()
        setupRecyclerViews()
        setupListeners()
        selectTab(tabIndex)
        loadData()
    }

    /**
     * Applies chart styles, wires legend taps to show or hide each data set, and installs touch
     * handlers that keep gestures inside the charts and turn label taps into selections.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindChartsAndLegends() {
        chartBar = subBinding.chartBar
        chartRadar = subBinding.chartRadar
        chartLine = subBinding.chartLine
        DrataViaChartUtils.styleBarChart(chartBar)
        RadarChartHelper.styleRadarChart(chartRadar)
        DrataViaChartHelper.styleChart(chartLine)

        layoutLegendBar = subBinding.layoutLegendBar
        legendBarThisWeek = subBinding.legendBarThisWeek
        legendBarLastWeek = subBinding.legendBarLastWeek
        layoutLegendRadar = subBinding.layoutLegendRadar
        legendRadarMine = subBinding.legendRadarMine
        legendRadarAvg = subBinding.legendRadarAvg
        layoutLegendLine = subBinding.layoutLegendLine
        legendLineMine = subBinding.legendLineMine
        legendLineAvg = subBinding.legendLineAvg

        // Each legend tap does nothing until the chart has data. The bar chart's data set 0 pairs
        // with "this week" and data set 1 with "last week".
        legendBarThisWeek.setOnClickListener {
            chartBar.data ?: return@setOnClickListener
            DrataViaChartUtils.toggleBarDataSet(chartBar, 0)
            updateBarLegendAlpha()
        }
        legendBarLastWeek.setOnClickListener {
            chartBar.data ?: return@setOnClickListener
            DrataViaChartUtils.toggleBarDataSet(chartBar, 1)
            updateBarLegendAlpha()
        }
        // On the radar chart, "mine" toggles data set 1 and "average" toggles data set 0, the
        // reverse of the line chart's mapping. updateRadarLegendAlpha uses the same indexes.
        legendRadarMine.setOnClickListener {
            chartRadar.data ?: return@setOnClickListener
            RadarChartHelper.toggleDataSetVisibility(chartRadar, 1)
            updateRadarLegendAlpha()
        }
        legendRadarAvg.setOnClickListener {
            chartRadar.data ?: return@setOnClickListener
            RadarChartHelper.toggleDataSetVisibility(chartRadar, 0)
            updateRadarLegendAlpha()
        }
        legendLineMine.setOnClickListener {
            chartLine.data ?: return@setOnClickListener
            DrataViaChartHelper.toggleDataSetVisibility(chartLine, 0)
            updateLineLegendAlpha()
        }
        legendLineAvg.setOnClickListener {
            chartLine.data ?: return@setOnClickListener
            DrataViaChartHelper.toggleDataSetVisibility(chartLine, 1)
            updateLineLegendAlpha()
        }

        // Built-in tap highlighting is off, so a tap only changes the selection through
        // handleRadarTap.
        chartRadar.isHighlightPerTapEnabled = false
        // ACTION_DOWN stops ancestors up to the NestedScrollView from intercepting, and UP or
        // CANCEL releases them. The listener returns true only when an UP lands on a label ring
        // and was handled. Otherwise false lets the chart process the event itself.
        chartRadar.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> requestParentsNoIntercept(v, true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> requestParentsNoIntercept(v, false)
            }
            if (event.actionMasked == MotionEvent.ACTION_UP && handleRadarTap(event)) return@setOnTouchListener true
            false
        }
        // Same gesture handling as the radar chart, but a handled tap selects a day on the x-axis
        // instead of a keypoint.
        chartLine.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> requestParentsNoIntercept(v, true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> requestParentsNoIntercept(v, false)
            }
            if (event.actionMasked == MotionEvent.ACTION_UP && handleLineChartTap(event)) return@setOnTouchListener true
            false
        }
    }

    /**
     * Only taps in the bottom 18% of the chart height count, where the x-axis labels are. The
     * touch x is converted to a chart value and rounded to the nearest index. For example, 2.4
     * selects index 2, while 5.0 with five entries falls outside and is ignored.
     */
    private fun handleLineChartTap(event: MotionEvent): Boolean {
        chartLine.data ?: return false
        if (lineData.isEmpty()) return false
        // 只响应底部 X 轴标签区域的点击
        if (event.y < chartLine.height * 0.82f) return false
        val point = chartLine.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(event.x, event.y)
        val index: Int = point.x.roundToInt()
        if (index < 0 || index >= lineData.size) return false
        selectedLineIndex = index
        // Re-renders the whole chart with the chosen index, then reapplies legend alpha so hidden
        // data sets still show as dimmed.
        DrataViaChartHelper.renderAccuracyChart(chartLine, lineData, selectedLineIndex)
        updateLineLegendAlpha()
        return true
    }

    /**
     * Accepts taps in a ring from 0.86 to 1.55 times the web radius (factor × yChartMax) around
     * the view centre, where the outer labels sit. The tap angle picks the title at the same
     * position in collectTitles' order.
     */
    private fun handleRadarTap(event: MotionEvent): Boolean {
        chartRadar.data ?: return false
        if (keypointList.isEmpty()) return false
        val titles = RadarChartHelper.collectTitles(keypointList)
        if (titles.isEmpty()) return false
        val dx = (event.x - chartRadar.width / 2f).toDouble()
        val dy = (event.y - chartRadar.height / 2f).toDouble()
        val r = hypot(dx, dy).toFloat()
        val scaleRadius = chartRadar.factor * chartRadar.yChartMax
        // 只响应雷达图外圈标签所在环形区域的点击
        if (r < scaleRadius * 0.86f || r > scaleRadius * 1.55f) return false
        // atan2 gives 0° at the right, and screen y grows downward, so angles run clockwise.
        // Adding 90° moves 0° to the top. For example, a tap straight above the centre is -90° +
        // 90° = 0°, and a tap to the right is 90°.
        var angle = Math.toDegrees(atan2(dy, dx)).toFloat() + 90f
        if (angle < 0f) angle += 360f
        val sector = 360f / titles.size
        // Rounding picks the nearest label. With 4 titles each sector is 90°, so 100° gives index
        // 1. 350° rounds to 4, and the modulo wraps that back to 0, the top label.
        val index: Int = (angle / sector).roundToInt()
        selectKeypoint(titles[index % titles.size])
        refreshRadarHighlight()
        return true
    }

    /**
     * Sets the default range to today and the day 30 days earlier. Calendar.add handles month and
     * year rollover.
     */
    private fun initDefaultDateRange() {
        val end = Calendar.getInstance()
        val start = Calendar.getInstance()
        start.add(Calendar.DAY_OF_MONTH, -30)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        endDate = sdf.format(end.time)
        startDate = sdf.format(start.time)
    }

    /**
     * Both lists stack vertically. Choosing a path or node in the tree sets the line-chart title
     * and reloads daily accuracy for that path, but it leaves selectedPath and the radar highlight
     * unchanged.
     */
    private fun setupRecyclerViews() {
        rvKeypoints.layoutManager = LinearLayoutManager(this)
        treeAdapter = DrataViaKeypointTreeAdapter(
            this,
            object : DrataViaKeypointTreeAdapter.KeypointListener {
                override fun onExpandChanged() {}
                override fun onPathSelected(nodeOrPath: String) {
                    treeAdapter.setSelectedPath(nodeOrPath)
                    tvLineTitle.text = nodeOrPath
                    loadKeyPointDay(nodeOrPath)
                }
                override fun onNodeSelected(path: String, node: DrataViaKeypointAnalysis) {
                    onPathSelected(path)
                }
            },
            true
        )
        rvKeypoints.adapter = treeAdapter
        rvReview.layoutManager = LinearLayoutManager(this)
        reviewAdapter = DrataViaReviewAdapter(this)
        rvReview.adapter = reviewAdapter
    }

    /**
     * The subject chip opens the exam picker only on one's own report. Picking saves the three
     * categories back to HomeCategoryStore, using load, change and save so other stored fields are
     * kept, and then reloads every section.
     */
    private fun setupListeners() {
        subBinding.layoutTitleBar.ivBack.setOnClickListener { finish() }
        subBinding.layoutTitleBar.tvTitle.text = "学习报告"
        subBinding.layoutTimeChip.setOnClickListener { showTimePicker() }
        if (isSelfView) {
            subBinding.layoutSubjectChip.setOnClickListener {
                DrataViaExamPicker.showExamPicker(this, examCategory, examChildCategory, subjectCategory) { ec, ecc, sc ->
                    examCategory = ec
                    examChildCategory = ecc
                    subjectCategory = sc
                    tvSubject.text = subjectCategory
                    val s = HomeCategoryStore.load(this)
                    s.examCategory = ec
                    s.examChildCategory = examChildCategory
                    s.subjectCategory = sc
                    HomeCategoryStore.save(this, s)
                    loadData()
                }
            }
        } else {
            subBinding.layoutSubjectChip.isClickable = false
            subBinding.ivSubjectArrow.visibility = View.GONE
        }
        tvTabComprehensive.setOnClickListener { selectTab(1) }
        tvTabReview.setOnClickListener { selectTab(2) }
    }

    /**
     * An empty uid means one's own report. If both the extra and the account guid are empty,
     * isSelfView is still true. A missing nickname falls back to the account's name, and an empty
     * stored subject defaults to "行测".
     */
    private fun readIntentAndState() {
        uid = intent.getStringExtra(EXTRA_UID).orEmpty()
        nickname = intent.getStringExtra(EXTRA_NICKNAME).orEmpty()
        val info = AccountHolder.getInstance().getUserInfo()
        val myUid = info?.guid.orEmpty()
        if (TextUtils.isEmpty(uid)) uid = myUid
        isSelfView = TextUtils.isEmpty(uid) || uid == myUid
        if (TextUtils.isEmpty(nickname) && info != null) nickname = info.nickName.orEmpty()
        val state = HomeCategoryStore.load(this)
        examCategory = emptyIfNull(state.examCategory)
        examChildCategory = emptyIfNull(state.examChildCategory)
        subjectCategory = emptyIfNull(state.subjectCategory)
        if (TextUtils.isEmpty(subjectCategory)) subjectCategory = "行测"
    }

    /**
     * JSON form of the shared filters, sent as a body by the review, daily-accuracy and
     * push-practice requests. A non-empty range becomes whole days, from "start 00:00:00" to "end
     * 23:59:59".
     */
    private fun buildCommonParams(): JsonObject {
        val json = JsonObject()
        json.addProperty("exam_category", examCategory)
        json.addProperty("exam_child_category", examChildCategory)
        json.addProperty("subject_category", subjectCategory)
        json.addProperty("uid", uid)
        when {
            !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) -> {
                json.addProperty("start_time", "$startDate 00:00:00")
                json.addProperty("end_time", "$endDate 23:59:59")
            }
            else -> {
                json.addProperty("start_time", "")
                json.addProperty("end_time", "")
            }
        }
        return json
    }

    /**
     * Map form of the same filters, used by the user-log and keypoint requests. Its keys and date
     * rules match buildCommonParams, so change both together.
     */
    private fun buildCommonParamMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["exam_category"] = examCategory
        map["exam_child_category"] = examChildCategory
        map["subject_category"] = subjectCategory
        map["uid"] = uid
        when {
            !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) -> {
                map["start_time"] = "$startDate 00:00:00"
                map["end_time"] = "$endDate 23:59:59"
            }
            else -> {
                map["start_time"] = ""
                map["end_time"] = ""
            }
        }
        return map
    }

    private fun toJsonBody(obj: JsonObject): RequestBody =
        gson.toJson(obj).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /**
     * Sends five requests at once and shows the loading overlay until all of them finish. Every
     * success and failure callback runs finishStep exactly once, so the counter reaches 0 only
     * after the fifth callback, in whatever order they arrive.
     */
    private fun loadData() {
        setLoading(true)
        val pending = AtomicInteger(5)
        val finishStep = Runnable {
            if (pending.decrementAndGet() == 0) setLoading(false)
        }

        val testParamMap = buildCommonParamMap()
        mViewModel.getTestUserLog(this, testParamMap, object : BaseObserver<DrataViaTestUserLogData>() {
            override fun onSuccess(data: DrataViaTestUserLogData?) {
                bindTestUserLog(data)
                finishStep.run()
            }
            override fun onFailure(e: Throwable?, code: Int, msg: String?) = finishStep.run()
        })

        // A copy of the shared map, so the extra flag does not leak into the other requests built
        // from testParamMap.
        val keyPointParamMap = HashMap(testParamMap)
        keyPointParamMap["isAvgAccuracy"] = "1"
        mViewModel.getKeyPoint(this, keyPointParamMap, object : BaseObserver<DrataViaKeyPointResponse>() {
            override fun onSuccess(response: DrataViaKeyPointResponse?) {
                keypointList.clear()
                response?.keypoints_analyses?.let { keypointList.addAll(it); sortChildKeypoints(keypointList) }
                updateComprehensiveContent()
                finishStep.run()
            }
            override fun onFailure(e: Throwable?, code: Int, msg: String?) {
                keypointList.clear()
                updateComprehensiveContent()
                finishStep.run()
            }
        })

        // Both weekly requests replace the chosen date range with fixed calendar-week bounds, so
        // the bar chart ignores the date picker.
        val week = currentWeekRange()
        // null means "not answered yet". A failure stores an empty list instead, so
        // populateBarChart still runs once both requests have returned.
        var lastWeekKeypoints: List<DrataViaKeypointAnalysis>? = null
        var thisWeekKeypoints: List<DrataViaKeypointAnalysis>? = null

        // 上周与本周数据都返回后才绘制对比柱状图
        val populateBarChart = {
            val lastWeek = lastWeekKeypoints
            val thisWeek = thisWeekKeypoints
            if (lastWeek != null && thisWeek != null) {
                // buildKeypointComparison fills the three lists in place. The hint compares the
                // sums of v1 and v2. No labels means the chart and its legend are hidden and the
                // empty state is shown.
                val labels = ArrayList<String>()
                val v1 = ArrayList<Float>()
                val v2 = ArrayList<Float>()
                DrataViaChartUtils.buildKeypointComparison(lastWeek, thisWeek, labels, v1, v2)
                DrataViaChartUtils.renderWeeklyBarChart(chartBar, labels, v1, v2)
                updateCompareHint(v1, v2)
                val empty = labels.isEmpty()
                chartBar.visibility = if (empty) View.GONE else View.VISIBLE
                layoutChartBarEmpty.visibility = if (empty) View.VISIBLE else View.GONE
                layoutLegendBar.visibility = if (empty) View.GONE else View.VISIBLE
                if (!empty) updateBarLegendAlpha()
            }
        }

        val lastWeekParams = HashMap(testParamMap)
        lastWeekParams["isAvgAccuracy"] = "0"
        lastWeekParams["start_time"] = week.startLast + " 00:00:00"
        lastWeekParams["end_time"] = week.endLast + " 23:59:59"
        mViewModel.getKeyPoint(this, lastWeekParams, object : BaseObserver<DrataViaKeyPointResponse>() {
            override fun onSuccess(response: DrataViaKeyPointResponse?) {
                lastWeekKeypoints = response?.keypoints_analyses ?: emptyList()
                populateBarChart()
                finishStep.run()
            }
            override fun onFailure(e: Throwable?, code: Int, msg: String?) {
                lastWeekKeypoints = emptyList()
                populateBarChart()
                finishStep.run()
            }
        })

        val thisWeekParams = HashMap(testParamMap)
        thisWeekParams["isAvgAccuracy"] = "0"
        thisWeekParams["start_time"] = week.startThis + " 00:00:00"
        thisWeekParams["end_time"] = week.endThis + " 23:59:59"
        mViewModel.getKeyPoint(this, thisWeekParams, object : BaseObserver<DrataViaKeyPointResponse>() {
            override fun onSuccess(response: DrataViaKeyPointResponse?) {
                thisWeekKeypoints = response?.keypoints_analyses ?: emptyList()
                populateBarChart()
                finishStep.run()
            }
            override fun onFailure(e: Throwable?, code: Int, msg: String?) {
                thisWeekKeypoints = emptyList()
                populateBarChart()
                finishStep.run()
            }
        })

        // Here the flag is a JSON number, not a string, because this request sends a JSON body.
        // Only items whose statistics contain at least one keypoint analysis are listed, and no
        // such items shows the empty state.
        val reviewParam = buildCommonParams()
        reviewParam.addProperty("isAvgAccuracy", 0)
        mViewModel.getStatisticsReview(this, toJsonBody(reviewParam), object : BaseObserver<List<DrataViaReviewItem>>() {
            override fun onSuccess(list: List<DrataViaReviewItem>?) {
                val filtered = mutableListOf<DrataViaReviewItem>()
                list?.forEach { item ->
                    val statistics = item.statistics
                    if (statistics?.keypoints_analyses != null && statistics.keypoints_analyses.isNotEmpty()) {
                        filtered.add(item)
                    }
                }
                reviewAdapter.setItems(filtered)
                val empty = filtered.isEmpty()
                layoutReviewEmpty.visibility = if (empty) View.VISIBLE else View.GONE
                rvReview.visibility = if (empty) View.GONE else View.VISIBLE
                finishStep.run()
            }
            override fun onFailure(e: Throwable?, code: Int, msg: String?) {
                reviewAdapter.setItems(null)
                layoutReviewEmpty.visibility = View.VISIBLE
                rvReview.visibility = View.GONE
                finishStep.run()
            }
        })
    }

    /**
     * The title is left out of the body when empty. On success, the parsed map replaces lineData
     * and any earlier day selection is dropped. On failure, the chart is cleared and the empty
     * state is shown.
     */
    private fun loadKeyPointDay(title: String) {
        val body = buildCommonParams()
        if (!TextUtils.isEmpty(title)) body.addProperty("title", title)
        mViewModel.getKeyPointDay(this, toJsonBody(body), object : BaseObserver<JsonObject>() {
            override fun onSuccess(data: JsonObject?) {
                val parsed = DrataViaChartUtils.parseAccuracyMap(data)
                lineData = parsed
                selectedLineIndex = -1
                DrataViaChartHelper.renderAccuracyChart(chartLine, lineData, selectedLineIndex)
                val empty = parsed.isEmpty()
                chartLine.visibility = if (empty) View.GONE else View.VISIBLE
                layoutChartLineEmpty.visibility = if (empty) View.VISIBLE else View.GONE
                layoutLegendLine.visibility = if (empty) View.GONE else View.VISIBLE
                if (!empty) updateLineLegendAlpha()
            }
            override fun onFailure(e: Throwable?, code: Int, msg: String?) {
                lineData = LinkedHashMap()
                selectedLineIndex = -1
                chartLine.clear()
                chartLine.invalidate()
                chartLine.visibility = View.GONE
                layoutChartLineEmpty.visibility = View.VISIBLE
                layoutLegendLine.visibility = View.GONE
            }
        })
    }

    /**
     * The dialog gets the current range and hands back the new one. Both ends are replaced
     * together, then the label and all sections are refreshed.
     */
    private fun showTimePicker() {
        DateRangeDialogs.showDateRangeDialog(this, startDate, endDate) { s, e ->
            startDate = s
            endDate = e
            tvTimeRange.text = dateRangeText(startDate, endDate)
            loadData()
        }
    }

    /**
     * The empty range stands for the "all" preset.
     */
    private fun dateRangeText(start: String, end: String): String =
        if (start.isEmpty() || end.isEmpty()) "全部"
        else "${DateRangeDialogs.formatDisplay(start)}-${DateRangeDialogs.formatDisplay(end)}"

    /**
     * Shared overlay for loadData and the practice request. Whichever finishes first can hide it.
     */
    private fun setLoading(loading: Boolean) {
        layoutLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Only swaps the tab styles and which content is visible. Both tabs are filled by loadData, so
     * switching sends no request.
     */
    private fun selectTab(index: Int) {
        tabIndex = index
        val comprehensive = index == 1
        val activeColor = ContextCompat.getColor(this, R.color.white)
        val normalColor = ContextCompat.getColor(this, R.color.study_report_tab_text_muted)
        tvTabComprehensive.setBackgroundResource(
            if (comprehensive) R.drawable.study_report_tab_active else R.drawable.study_report_tab_normal
        )
        tvTabComprehensive.setTextColor(if (comprehensive) activeColor else normalColor)
        tvTabComprehensive.setTypeface(null, if (comprehensive) Typeface.BOLD else Typeface.NORMAL)
        tvTabReview.setBackgroundResource(
            if (!comprehensive) R.drawable.study_report_tab_active else R.drawable.study_report_tab_normal
        )
        tvTabReview.setTextColor(if (comprehensive) normalColor else activeColor)
        tvTabReview.setTypeface(null, if (comprehensive) Typeface.NORMAL else Typeface.BOLD)
        frameComprehensive.visibility = if (comprehensive) View.VISIBLE else View.GONE
        layoutReviewTab.visibility = if (comprehensive) View.GONE else View.VISIBLE
    }

    /**
     * A hidden data set's legend is dimmed to 0.38 alpha. The indexes must match the ones the
     * legend click listeners toggle.
     */
    private fun updateBarLegendAlpha() {
        chartBar.data ?: return
        legendBarThisWeek.alpha = if (DrataViaChartUtils.isDataSetVisible(chartBar, 0)) 1f else 0.38f
        legendBarLastWeek.alpha = if (DrataViaChartUtils.isDataSetVisible(chartBar, 1)) 1f else 0.38f
    }

    private fun updateRadarLegendAlpha() {
        chartRadar.data ?: return
        legendRadarMine.alpha = if (DrataViaChartUtils.isDataSetVisible(chartRadar, 1)) 1f else 0.38f
        legendRadarAvg.alpha = if (DrataViaChartUtils.isDataSetVisible(chartRadar, 0)) 1f else 0.38f
    }

    private fun updateLineLegendAlpha() {
        chartLine.data ?: return
        legendLineMine.alpha = if (DrataViaChartUtils.isDataSetVisible(chartLine, 0)) 1f else 0.38f
        legendLineAvg.alpha = if (DrataViaChartUtils.isDataSetVisible(chartLine, 1)) 1f else 0.38f
    }

    /**
     * Highlights the radar entries for selectedPath. It does nothing before keypoints have loaded.
     */
    private fun refreshRadarHighlight() {
        if (keypointList.isEmpty()) return
        RadarChartHelper.showTopKeypoints(chartRadar, keypointList, selectedPath)
    }

    /**
     * Clears highlights made through the chart's own selection, leaving what showTopKeypoints
     * drew.
     */
    private fun clearRadarHighlight() {
        chartRadar.highlightValues(null)
    }

    /**
     * Sums each list. Both sums at or below 0 give the neutral message, a first sum greater than
     * or equal to the second gives the "beat last week" message, and anything else gives the
     * keep-going message. For example, 12 vs 9 and 7 vs 7 both give the second message, and 5 vs 9
     * gives the third.
     */
    private fun updateCompareHint(thisWeek: List<Float>, lastWeek: List<Float>) {
        var thisSum = 0f
        var lastSum = 0f
        thisWeek.forEach { thisSum += it }
        lastWeek.forEach { lastSum += it }
        tvCompareHint.text = when {
            thisSum <= 0f && lastSum <= 0f -> "你的努力看得见！继续保持，成功就在前方！"
            thisSum >= lastSum -> "本周做题数超越上周，你的努力看得见！继续保持，成功就在前方！"
            else -> "继续保持练习节奏，积累每一次进步，成功就在前方！"
        }
    }

    /**
     * Copies the last-week and this-week bounds from DateRangePresets. loadData adds the
     * time-of-day suffixes.
     */
    private fun currentWeekRange(): WeekRange {
        val ranges = DateRangePresets.computeWeekRanges()
        return WeekRange(ranges.lastWeekStart, ranges.lastWeekEnd, ranges.thisWeekStart, ranges.thisWeekEnd)
    }

    /**
     * Date strings for both weeks, used as the start and end of the two bar-chart requests.
     */
    data class WeekRange(
        val startLast: String,
        val endLast: String,
        val startThis: String,
        val endThis: String
    )

    /**
     * Reached from radar label taps. It updates the tree and line chart first, then redraws the
     * radar highlight, then clears the chart's own tap highlights.
     */
    private fun selectKeypoint(title: String) {
        if (TextUtils.isEmpty(title)) return
        selectedPath = title
        refreshSelectedKeypoint()
        refreshRadarHighlight()
        clearRadarHighlight()
    }

    /**
     * The matched keypoint is expanded and all its descendants are collapsed, so the tree opens
     * one level deep. The formatted path then drives the tree selection, the line-chart title and
     * the daily-accuracy request. With no match, the tree root is null and the request is sent
     * without a title.
     */
    private fun refreshSelectedKeypoint() {
        val matched = findKeypointByTitle(keypointList, selectedPath)
        selectedKeypoint = matched
        if (matched != null) {
            matched.isExpanded = true
            collapseKeypointTree(matched)
        }
        treeAdapter.setSelectedRoot(selectedKeypoint)
        val path = selectedKeypoint?.let { KeypointTextFormatter.formatKeypoints(it) } ?: ""
        treeAdapter.setSelectedPath(path)
        tvLineTitle.text = path
        loadKeyPointDay(path)
    }

    /**
     * Only descendants are collapsed. The node passed in keeps its expanded state.
     */
    private fun collapseKeypointTree(analysis: DrataViaKeypointAnalysis) {
        val children = analysis.child_keypoints ?: return
        for (child in children) {
            child.isExpanded = false
            collapseKeypointTree(child)
        }
    }

    /**
     * An empty list hides the whole comprehensive content and clears both charts. The radar and
     * line empty states are hidden too, leaving only the keypoint empty layout. Otherwise it
     * defaults the selection to the first titled keypoint, binds the radar, and refreshes the
     * selection, which also reloads the line chart.
     */
    private fun updateComprehensiveContent() {
        val layoutComprehensiveContent = subBinding.layoutComprehensiveContent
        if (keypointList.isEmpty()) {
            layoutKeypointEmpty.visibility = View.VISIBLE
            layoutComprehensiveContent.visibility = View.GONE
            layoutPush.visibility = View.GONE
            chartRadar.clear()
            chartLine.clear()
            treeAdapter.setSelectedRoot(null)
            layoutChartRadarEmpty.visibility = View.GONE
            layoutChartLineEmpty.visibility = View.GONE
            layoutLegendRadar.visibility = View.GONE
            layoutLegendLine.visibility = View.GONE
            return
        }
        layoutKeypointEmpty.visibility = View.GONE
        layoutComprehensiveContent.visibility = View.VISIBLE
        if (TextUtils.isEmpty(selectedPath)) selectedPath = firstNonEmptyTitle(keypointList)

        RadarChartHelper.bindData(chartRadar, keypointList, selectedPath)
        val radarOk = RadarChartHelper.hasValidKeypoint(keypointList)
        chartRadar.visibility = if (radarOk) View.VISIBLE else View.GONE
        layoutChartRadarEmpty.visibility = if (radarOk) View.GONE else View.VISIBLE
        layoutLegendRadar.visibility = if (radarOk) View.VISIBLE else View.GONE
        if (radarOk) {
            updateRadarLegendAlpha()
            refreshRadarHighlight()
        }

        refreshSelectedKeypoint()
        clearRadarHighlight()
        renderPushItems()
    }

    /**
     * A null result shows zeros. Otherwise the total is right plus wrong answers. For example, 30
     * right and 10 wrong give a total of 40, 10 wrong, and an accuracy from formatAccuracy(40,
     * 10). The average accuracy is formatted straight from the server value.
     */
    private fun bindTestUserLog(data: DrataViaTestUserLogData?) {
        if (data == null) {
            tvTotal.text = "0"
            tvWrong.text = "0"
            tvAcc.text = "0%"
            tvAvgAcc.text = "0%"
            return
        }
        val correct = data.getAnswer_right_count()
        val wrong = data.getAnswer_error_count()
        val total = correct + wrong
        tvTotal.text = total.toString()
        tvWrong.text = wrong.toString()
        tvAcc.text = RatioFormatter.formatAccuracy(total, wrong)
        tvAvgAcc.text = RatioFormatter.formatRatio(data.getAverage_accuracy())
    }

    /**
     * Rebuilds the rows from scratch on each call, one per top-level keypoint that has a title.
     * The section is hidden when no row was added.
     */
    private fun renderPushItems() {
        layoutPushItems.removeAllViews()
        var added = false
        for (analysis in keypointList) {
            if (TextUtils.isEmpty(analysis.keypoints_title)) continue
            added = true
            val row = ViewDrataViaPushRowBinding.inflate(LayoutInflater.from(this), layoutPushItems, false)
            row.tvPushTitleCell.text = analysis.keypoints_title
            row.tvPushGo.setOnClickListener { startWeaknessPractice(analysis) }
            layoutPushItems.addView(row.root)
        }
        layoutPush.visibility = if (added) View.VISIBLE else View.GONE
    }

    /**
     * Sends a summary of one keypoint and the current categories. A returned log id opens the
     * question page. A missing id shows a toast saying the keypoint is fully mastered. A failure
     * shows the server message, or a default one.
     */
    private fun startWeaknessPractice(analysis: DrataViaKeypointAnalysis) {
        if (isPracticePending) return
        isPracticePending = true
        setLoading(true)
        val paper = ReportJsonBuilder.buildExamSummary(examCategory, examChildCategory, subjectCategory, analysis)
        mViewModel.pushWeaknessPractice(this, toJsonBody(paper), object : BaseObserver<Any>() {
            override fun onSuccess(data: Any?) {
                isPracticePending = false
                setLoading(false)
                val logId = extractLogId(data)
                if (!TextUtils.isEmpty(logId)) openAiQuestionPage(logId) else {
                    Toast.makeText(this@SmartPenLearningReportActivity, "太棒了，该知识点您已经完全掌握了", Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(e: Throwable?, code: Int, msg: String?) {
                isPracticePending = false
                setLoading(false)
                Toast.makeText(this@SmartPenLearningReportActivity, msg ?: "请求失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Nothing happens when no question router is available. The subject and the "ai推题" tag decide
     * the last flag passed to the page.
     */
    private fun openAiQuestionPage(logId: String) {
        if (TextUtils.isEmpty(logId)) return
        LearningReportNavigator.questionRouter()?.openQuestionPage(
            this, logId, "", SubjectCategoryUtils.isCompositeReview(subjectCategory, "ai推题")
        )
    }

    /**
     * Accepts several response shapes, checked in this order: a String as is, a Number as a whole
     * long (12345.0 gives "12345"), a JSON primitive, a JSON object's "log_id" and then a
     * primitive "data", and a Map's "log_id" falling back to "data". Any other shape gives "",
     * which the caller treats as no practice.
     */
    private fun extractLogId(data: Any?): String {
        if (data == null) return ""
        if (data is String) return data
        if (data is Number) return data.toLong().toString()
        if (data is JsonElement) {
            if (data.isJsonPrimitive) return data.asString
            if (data.isJsonObject) {
                val obj = data.asJsonObject
                if (obj.has("log_id") && !obj.get("log_id").isJsonNull) return obj.get("log_id").asString
                if (obj.has("data") && obj.get("data").isJsonPrimitive) return obj.get("data").asString
            }
        }
        if (data is Map<*, *>) {
            val value = data["log_id"] ?: data["data"]
            return value?.toString().orEmpty()
        }
        return ""
    }

    /**
     * Besides caching views, this writes subject, nickname and date range into their labels, so
     * readIntentAndState and initDefaultDateRange must run first.
     */
    private fun bindViewFields() {
        tvCompareHint = subBinding.tvCompareHint
        tvSubject = subBinding.tvSubject
        tvTimeRange = subBinding.tvTimeRange
        tvNickname = subBinding.tvNickname
        tvTotal = subBinding.tvTotalQuestions
        tvWrong = subBinding.tvWrongCount
        tvAcc = subBinding.tvAccuracy
        tvAvgAcc = subBinding.tvAvgAccuracy
        tvTabComprehensive = subBinding.tvTabComprehensive
        tvTabReview = subBinding.tvTabReview
        frameComprehensive = subBinding.frameComprehensive
        layoutReviewTab = subBinding.layoutReviewTab
        layoutPush = subBinding.layoutPush
        layoutPushItems = subBinding.layoutPushItems
        layoutLoading = subBinding.layoutLoading.root
        tvLineTitle = subBinding.tvLineChartTitle
        layoutKeypointEmpty = subBinding.layoutKeypointEmpty
        layoutReviewEmpty = subBinding.layoutReviewEmpty
        layoutChartBarEmpty = subBinding.layoutChartBarEmpty.root
        layoutChartRadarEmpty = subBinding.layoutChartRadarEmpty.root
        layoutChartLineEmpty = subBinding.layoutChartLineEmpty.root

        setEmptyStateText(layoutChartBarEmpty, R.string.study_report_empty_compare_chart)
        setEmptyStateText(layoutChartRadarEmpty, R.string.study_report_empty_radar_chart)
        setEmptyStateText(layoutChartLineEmpty, R.string.study_report_empty_line_chart)

        rvKeypoints = subBinding.rvKeypoints
        rvReview = subBinding.rvReview
        tvSubject.text = subjectCategory
        tvNickname.text = nickname
        tvTimeRange.text = dateRangeText(startDate, endDate)
    }

    /**
     * The status bar colours and the dark-font flag come from the three overrides below, all set
     * for a white bar.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun getBarColor(): Int = R.color.white

    override fun getStatusBarColor(): Int = R.color.white

    override fun getStatusBarDarkFont(): Boolean = true

    override fun getViewBinding(inflater: LayoutInflater): ActivityLearningReportBinding =
        ActivityLearningReportBinding.inflate(inflater)
}
