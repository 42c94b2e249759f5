/*
 * Shows the user's clock-in calendar for one activity and lets them request a make-up clock-in for
 * a past day. When the screen opens it requests the activity list. That list picks an activity:
 * the id passed in the intent if one was given, otherwise the first entry. The activity-info
 * response then supplies the join id, which is used to request the day records painted on the
 * calendar. Tapping a valid past date fetches a points amount and shows a confirmation dialog.
 * Confirming sends a repair request, and a successful result reloads the records and the info.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityShoreClockInCalendarBinding
import com.valrelia.xtjonline.ui.dialog.ShoreClockInDialog
import com.valrelia.xtjonline.ui.dialogfragment.NormalShoreClockInReplaceCardPointHintDialogFragment
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.viewmodel.ShoreClockInCalendarViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//岸上打卡 日历页面
class ShoreClockInCalendarActivity : BaseVmActivity<ShoreClockInCalendarViewModel,ActivityShoreClockInCalendarBinding>(),View.OnClickListener {
    private var activityDialog: ShoreClockInDialog? = null
    /**
     * Taken from the info response's join id; both the calendar-record reload and the repair
     * request send this value.
     */
    private var joinId:Int=0 //参与id
    /**
     * Start of the activity in epoch millis; it stays 0 until an info response's start_time
     * parses, and date taps are checked against it.
     */
    private var activityStartMillis:Long=0L//活动开始时间
    /**
     * Position in the activity list, passed to the picker dialog so it can mark the current
     * choice.
     */
    private var selectedIndex = -1 // 记录当前的选中状态，-1代表都没选
    /**
     * Set when a valid date is tapped and read later, when the user confirms in the points dialog.
     */
    private var selectedDate:String=""
    /**
     * Read from the "shoreId" intent extra in initView; -1 means none was passed.
     */
    private var shoreId=-1//岸上打卡的id
    /**
     * Remaining make-up count from the calendar response; while it is still -1, every date tap is
     * rejected by the under-1 check.
     */
    private var replaceCardCount=-1//补卡次数
    /**
     * Id used to reload activity info after a successful repair.
     */
    private var currentActivityId=-1//当前活动id
    override fun getViewBinding(inflater: LayoutInflater)= ActivityShoreClockInCalendarBinding.inflate(inflater)

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()
        // On a successful repair this reloads the records and the info. The info observer then
        // requests the records again using the new join id.
        mViewModel.shoreClockRepairResultLiveData.observe(this) {
           if (it.code==1){
               mViewModel.getShoreClockInCalendarBean(joinId)
               mViewModel.getShoreClockInfo(currentActivityId)
           }
        }

        //签到返回积分结果
        mViewModel.signInJiFenResult.observe( this) {

            // Only a non-null result opens the dialog; it shows the returned points.
            if (it!=null){
                it.result?.let {res->
                    val ensureReplaceCardDialogFragment  = NormalShoreClockInReplaceCardPointHintDialogFragment.create(res.points)
                    ensureReplaceCardDialogFragment.show(supportFragmentManager,"")
                    // The listener is attached after show() and is only invoked on confirm. It
                    // sends whatever selectedDate and joinId hold at that moment.
                    ensureReplaceCardDialogFragment.onCLickReplaceCardListener = object : NormalShoreClockInReplaceCardPointHintDialogFragment.OnReplaceCardListener{
                        override fun onReplaceCard() {
                            mViewModel.startShoreClockRepair(selectedDate,joinId)
                        }

                    }
                }
            }


        }





        //我的活动列表
        mViewModel.myActivitiesListBeanLiveData.observe(this) {
            // Nothing is requested when the code is not 1 or the list is empty, so the screen
            // stays without an activity.
            if (it.code==1&&it.count>0){

                // If shoreId is not in the list, its info is still requested, but selectedIndex
                // keeps its old value.
                if (shoreId!=-1){
                    //如果跳转携带进来了活动id 就根据id进行请求
                    mViewModel.getShoreClockInfo(shoreId)
                    // This is set even when the id is not in the list, so a later repair reloads
                    // info for that id.
                    currentActivityId=shoreId
                    val selectIndex=it.data.indexOfFirst { shoreClockInActivitiesMyListData ->
                        shoreClockInActivitiesMyListData.id==shoreId
                    }
                    if (selectIndex!=-1){
                        selectedIndex=selectIndex
                        currentActivityId=shoreId
                    }

                }else{
                    // With no id passed in, the first activity is used and marked as selected.
                    mViewModel.getShoreClockInfo(it.data.first().id)
                    selectedIndex=0
                    currentActivityId=it.data.first().id
                }

            }
        }
        //活动信息
        mViewModel.shoreClockInfoBeanLiveData.observe(this) {
            if (it.code==1){
                val data=it.data
                // The records request depends on this response's join id, which makes the order
                // list, then info, then records.
                mViewModel.getShoreClockInCalendarBean(it.data.join.id)
                joinId= it.data.join.id

                if (it.data.check_in_status==1){
                    subBinding.let { binding->
                        binding.tvGoToFinish.text="已完成"
                        binding.tvGoToFinish.setTextColor(getColorById(R.color.color_BABABA))
                        binding.tvGoToFinish.setBackgroundResource(R.drawable.drawable_ededed_15)
                        // An empty listener replaces any navigation listener attached by an
                        // earlier unfinished response.
                        binding.tvGoToFinish.setOnClickListener {

                        }
                    }
                }else{
                    subBinding.let { binding->
                        binding.tvGoToFinish.setOnClickListener {
                            // Opens the list screen, passing this activity's id and title.
                            val intent=Intent(this,ShoreClockInSquareActivity::class.java)
                            intent.putExtra("selectActivityId",data.id)
                            intent.putExtra("selectActivityName",data.title_name)
                            startActivity(intent)
                        }
                        binding.tvGoToFinish.text="去完成"
                        binding.tvGoToFinish.setTextColor(getColorById(R.color.white))
                        binding.tvGoToFinish.setBackgroundResource(R.drawable.drawable_0054ff_15)

                    }
                }
                subBinding.let { binding->


                    binding.tvSelectActivityName.text=it.data.title_name
                    binding.tvSelectActivityTime.text=DateUtil.isoToDotDateTime(it.data.start_time)+"-"+DateUtil.isoToDotDateTime(it.data.end_time)
                    // The pattern has no zone or fraction part. A start_time with a trailing
                    // offset still parses, because parse reads only a prefix, but a start_time cut
                    // short before the seconds throws. Only then is ParseException caught, leaving
                    // the progress and activityStartMillis unchanged.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                    try {
                        // 解析成 Date 对象
                        val startDate :Date?= inputFormat.parse(it.data.start_time)
                        val endDate :Date?= inputFormat.parse(it.data.end_time)

                        val startCalendar = java.util.Calendar.getInstance()
                        startCalendar.time = startDate
                        val endCalendar = java.util.Calendar.getInstance()
                        endCalendar.time = endDate
                        activityStartMillis=startCalendar.timeInMillis
                        // Whole days between start and end, using integer division with a floor of
                        // 1. An end 10.5 days after the start gives 10 days; an end under one day
                        // away gives 1.
                        val dayCount=((endCalendar.timeInMillis-startCalendar.timeInMillis)/(1000*60*60*24)).coerceAtLeast(1)
                        // The percentage is check_in_day divided by dayCount; for example 4 of 10
                        // days gives 40. A missing join counts as 0.
                        binding.progressIndicator.setProgress((((it.data?.join?.check_in_day ?: 0).toFloat()/dayCount)*100).toFloat())

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        //日历bean
        mViewModel.shorClockInCalendarBeanLiveData.observe(this) {
            if (it.code==1){
                subBinding.let {binding->
                    binding.tvCardReplacements.text="补卡次数："+it.over_num
                    replaceCardCount=it.over_num
                    // The map is keyed by the Calendar's toString. Today goes in first, so a
                    // record dated today overwrites today's default marking.
                    val schemeDates = hashMapOf<String,com.haibin.calendarview.Calendar>()
                    // 格式化器：用于解析你拿到的日期字符串
                    val sdf = SimpleDateFormat("yyyy-MM-dd")

                    val calendar = java.util.Calendar.getInstance()
                    val year = calendar.get(java.util.Calendar.YEAR)
                    val month = calendar.get(java.util.Calendar.MONTH) + 1
                    val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                    val todayScheme= createSchemeCalendar(year ,month ,day ,getColor(R.color.color_f0f7ff))
                    schemeDates[todayScheme.toString()]=todayScheme
                    it.data.forEach { data ->
                        try {
                            val date = sdf.parse(data.date)
                            // 转换为需要的 Calendar 对象
                            val calendar = java.util.Calendar.getInstance()
                            calendar.time = date


                            val year = calendar.get(java.util.Calendar.YEAR)
                            val month = calendar.get(java.util.Calendar.MONTH) + 1
                            val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                              // Type 0 and type 1 get different background colors. Any other type
                              // leaves the date unmarked.
                              if (data.type==0){
                                  val scheme=createSchemeCalendar(year ,month ,day ,getColor(R.color.color_f0f7ff))
                                  schemeDates[scheme.toString()]=scheme
                              }else if (data.type==1){
                                  val scheme=createSchemeCalendar(year ,month ,day ,getColor(R.color.color_fff4da))
                                  schemeDates[scheme.toString()]=scheme
                              }
                            // The map is pushed after every parsed record. The call after the loop
                            // still applies today's mark when the list is empty or no record
                            // parses.
                            binding.calendarView.setSchemeDate(schemeDates)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                    binding.calendarView.setSchemeDate(schemeDates)

                }

            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Must be read before the list request so the list observer sees it.
        shoreId=intent.getIntExtra("shoreId",-1)
        subBinding.let {binding->

            binding.ivBack.setOnClickListener {
                finish()
            }
            binding.ivArrowRightSwitchActivity.setOnClickListener(this)
            binding.tvArrowRightSwitchActivity.setOnClickListener(this)
            binding.ivSelectDateLast.setOnClickListener(this)
            binding.ivSelectDateNext.setOnClickListener(this)
            binding.tvToday.setOnClickListener(this)


            // Starts the list → info → records request chain.
            mViewModel.getMyActivitiesList()
            initCalendarView()
        }

    }

    override fun onClick(v: View?) {
        subBinding.let { binding->
            when(v){
                binding.tvArrowRightSwitchActivity,binding.ivArrowRightSwitchActivity->{
                    val availableActivities = mViewModel.myActivitiesListBeanLiveData.value?.data
                    // 严格校验：不仅为空，连 list 为空的情况也要拦截
                    if (availableActivities.isNullOrEmpty()) return@let // 相当于 return，直接中断执行
                    // 创建弹窗
                    activityDialog = ShoreClockInDialog(this, availableActivities,selectedIndex)
                    activityDialog?.show()
                    // 设置点击选中后的逻辑
                    activityDialog?.listener = object : ShoreClockInDialog.ActivityPickListener {
                        // Picking an activity updates the index and id, then loads its info; the
                        // records follow from the info observer.
                        override fun onActivityPicked(position: Int) {
                            selectedIndex = position
                            currentActivityId=availableActivities[position].id
                            mViewModel.getShoreClockInfo(availableActivities[position].id)
                        }

                    }
                }
                binding.ivSelectDateLast->{
                    // The three buttons only scroll the calendar view, with animation.
                    binding.calendarView.scrollToPre(true)
                }
                binding.ivSelectDateNext->{
                    binding.calendarView.scrollToNext(true)
                }
                binding.tvToday->{
                    binding.calendarView.scrollToCurrent(true)
                }
            }
        }

    }
    @SuppressLint("SetTextI18n")
    private fun initCalendarView(){

        subBinding.let { binding->
            // 设置当前月份显示
            val initialCal = binding.calendarView.selectedCalendar
            if (initialCal!=null){
                // Sets the header once from the calendar's initial selection; month changes update
                // it afterward.
                updateYearMonthText(initialCal.year,initialCal.month)
            }

            binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    // Programmatic selections are ignored; only user taps run the check.
                    if (isClick){
                        if (calendar?.isCurrentDay == true){
                            setGone(binding.tvToday)
                        }else{
                            com.library.common.ext.setVisible(binding.tvToday)
                        }
                        if (calendar != null) {
                            // Zero-padding makes the string match the record format; month 3, day
                            // 7 become "03" and "07".
                            val month = if (calendar.month < 10) "0${calendar.month}" else calendar.month
                            val day = if (calendar.day < 10) "0${calendar.day}" else calendar.day
                            val dateStr = "${calendar.year}-$month-$day"
                            // 只有唯一一条匹配记录时才算已有记录
                            val bean = mViewModel.shorClockInCalendarBeanLiveData.value?.data?.singleOrNull { it.date==dateStr }
                            //防止没有午夜00：00:00ms 的时间被多判
                            val todayMillis = java.util.Calendar.getInstance().apply {
                                set(java.util.Calendar.HOUR_OF_DAY, 0)
                                set(java.util.Calendar.MINUTE, 0)
                                set(java.util.Calendar.SECOND, 0)
                                set(java.util.Calendar.MILLISECOND, 0)
                            }.timeInMillis


                            // The activity start is truncated to local midnight, so any time on
                            // the first day counts as in range.
                            val activityStartDayMillis = java.util.Calendar.getInstance().apply {
                                timeInMillis = activityStartMillis
                                set(java.util.Calendar.HOUR_OF_DAY, 0)
                                set(java.util.Calendar.MINUTE, 0)
                                set(java.util.Calendar.SECOND, 0)
                                set(java.util.Calendar.MILLISECOND, 0)
                            }.timeInMillis
                            // 选中日期毫秒值 >= 活动开始当天的00:00 且 选中日期毫秒值 <= 当天的00:00
                            if ((todayMillis >= calendar.timeInMillis && calendar.timeInMillis >= activityStartDayMillis)) {
                                // Checks run in a fixed order: no make-up count left, then an
                                // existing record for that date, then the request. Only the last
                                // path stores the date and fetches points, and the points observer
                                // opens the confirm dialog.
                                if (replaceCardCount<1){
                                    ToastUtils.showShort("当下补卡次数为0，无法补卡")
                                }else{
                                    if (bean!=null){
                                        ToastUtils.showShort("不支持补卡")
                                    }else{
                                        selectedDate=dateStr
                                        mViewModel.getSignInJiFen()
                                    }
                                }

                            }else{
                                // Dates after today or before the activity's first day end here.
                                ToastUtils.showShort("请选择合适的时间打卡或补卡")
                            }

                        }
                    }

                }

                // Out-of-range selections are ignored.
                override fun onCalendarOutOfRange(calendar: Calendar?) {

                }
            })
            // 监听月份切换，动态更新顶部 YearMonth 文字
            binding.calendarView.setOnMonthChangeListener { year, month ->
                updateYearMonthText(year, month)
                // 判断：如果跳到了 今天的月份，且日期也是 今天，则隐藏“今日”按钮


                if (binding.calendarView.curYear == year && binding.calendarView.curMonth == month && binding.calendarView.selectedCalendar.isCurrentDay) {
                    setGone(binding.tvToday)
                }else{
                    com.library.common.ext.setVisible(binding.tvToday)


                }
            }

            // Marks today before any records arrive; the records observer later pushes a map that
            // includes today again.
            val schemeDates = hashMapOf<String,Calendar>()

            // 标记今天为蓝底
            val calendar = java.util.Calendar.getInstance()
            val year = calendar.get(java.util.Calendar.YEAR)
            val month = calendar.get(java.util.Calendar.MONTH) + 1
            val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            val todayScheme= createSchemeCalendar(year ,month ,day ,getColor(R.color.color_f0f7ff))
            schemeDates[todayScheme.toString()]=todayScheme

            binding.calendarView.setSchemeDate(schemeDates)


        }

    }
    /**
     * 创建标记Calendar对象
     */
    fun createSchemeCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        // Only year, month, day and color are set. The object's toString is what both scheme maps
        // use as a key.
        val calendar = Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            this.schemeColor = color // 背景颜色
        }
        return calendar
    }
    private fun updateYearMonthText(year: Int, month: Int) {
        // Pads the month to two digits, so 3 becomes "03".
        val mTextMonthDay = if (month < 10) "0$month" else "$month"
        subBinding.let { binding->
            binding.tvSelectYearMonth.text= "$year-$mTextMonthDay"
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the picker dialog, if one was created, when the screen is destroyed.
        activityDialog?.cancel()
    }

    override fun onRestart() {
        // Only calls the superclass; nothing is reloaded when the screen is restarted.
        super.onRestart()
    }

}
