/*
 * Shows a countdown to an exam. The view model delivers a bean, and from it the screen fills in
 * the titles, starts a one-second RxJava ticker for the day, hour, minute and second fields, and
 * builds two horizontal lists of courses and handouts filtered by the bean's index lists. When the
 * remaining time reaches zero, the counting layout is swapped for an end layout and a danmu list
 * is requested and shown in a two-row horizontal grid. onResume does the one-time setup and the
 * first load, and the observers in initObserver do all binding from then on. onDestroyView stops
 * the ticker and clears the view-bound state so the next view is set up again.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getColorById
import com.library.common.ext.dp
import com.library.common.ext.setGone
import com.library.common.ext.isLogin
import com.library.common.ext.setVisible
import com.library.common.ext.launchWithExtras
import com.library.common.ext.getUser
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.CountDownTimerEndShareDanmuBeanData
import com.valrelia.xtjonline.data.model.bean.DataPack
import com.valrelia.xtjonline.data.model.bean.DataPackX
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBeanCourseInfo
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBeanData
import com.valrelia.xtjonline.data.model.bean.GuoKaoCountDownTimerBeanDataDataX
import com.valrelia.xtjonline.databinding.FragmentGuokaoCountDownTimerMainBinding
import com.valrelia.xtjonline.ui.activity.GuokaoCourseCountDownActivity
import com.valrelia.xtjonline.ui.activity.GuokaoHandoutCountDownActivity
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.CountDownTimerCourseRvAdapter
import com.valrelia.xtjonline.ui.adapter.CountDownTimerEndDanmuRvAdapter
import com.valrelia.xtjonline.ui.adapter.CountDownTimerHandoutRvAdapter
import com.valrelia.xtjonline.ui.dialogfragment.CountDownTimerEndShareDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.utils.DateUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.utils.ViewBitmapHelper
import com.valrelia.xtjonline.viewmodel.GuokaoCountDownTimerViewModel
import com.valrelia.xtjonline.widget.ScrollLinearLayoutManager
import com.valrelia.xtjonline.widget.ScrollStaggeredGridLayoutManager
import com.youth.banner.listener.OnBannerListener
import countdown.CountDownTimeUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 主页-国考倒计时
 */
class MainGuokaoCountDownTimerFragment
    : BaseVmFragment<GuokaoCountDownTimerViewModel, FragmentGuokaoCountDownTimerMainBinding>(),
    OnBannerListener<String>, View.OnClickListener {

  companion object

  // Guards the one-time setup in onResume. onDestroyView resets it to false, so a recreated view
  // gets its listeners, layout managers and data load again.
  private var isBound: Boolean = false
  // Holds the ticker's subscription, captured in onSubscribe. It is disposed when the countdown
  // reaches zero and when the view is destroyed.
  var timerDisposable: Disposable? = null
  // Backing list handed to endDanmuAdapter. Each danmu emission refills it in place, so the
  // adapter keeps pointing at the same list instance.
  private var danmuList = ArrayList<CountDownTimerEndShareDanmuBeanData>()
  // Created on the first danmu emission for the current view. It is set back to null in
  // onDestroyView so that a new view binds a fresh adapter to its own RecyclerView.
  private var endDanmuAdapter: CountDownTimerEndDanmuRvAdapter? = null


  override fun inflateBinding(
      inflater: LayoutInflater,
      viewGroup: ViewGroup?
  ): FragmentGuokaoCountDownTimerMainBinding = FragmentGuokaoCountDownTimerMainBinding.inflate(
      inflater)

  override fun OnBannerClick(
      data: String?,
      position: Int
  ) {
  }

  private fun bindTitleAndTimer(data: GuoKaoCountDownTimerBeanData) {
    binding.tvDistanceTitle.text = "距离" + data.title
    binding.tvExamTitle.text = data.title
    binding.tvExamIntro.text = data.intro
    // Remaining milliseconds until exam_time. A value of zero or less means the exam has passed:
    // the end layout is shown at once and no ticker starts.
    val countDownTime = CountDownTimeUtil.getRemainingMillis(data.exam_time)
    setEndState(countDownTime <= 0)
    if (countDownTime > 0) {
      // The interval emits 0, 1, 2 and so on, the first value after one second. Values are
      // observed on the main thread because onTick writes to views.
      Observable.interval(1L, TimeUnit.SECONDS)
          .take(countDownTime)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
              // Kept so that onTick and onDestroyView can stop this ticker.
              timerDisposable = d
            }

            override fun onNext(t: Long) {
              onTick(t)
            }

            fun onTick(tick: Long) {
              // Tick t subtracts t seconds, so the display lags real time by one second. For
              // example, with countDownTime 5000, ticks 0 to 4 show 5000 down to 1000; tick 5
              // gives 0, which disposes the ticker, switches to the end state and shows zero.
              val interval = tick * 1000
              if (countDownTime - interval <= 0) {
                timerDisposable?.dispose()
                setEndState(true)
              }else setEndState(false)
              CountDownTimeUtil.showCountDown(
                  countDownTime - interval, binding.tvDayTime, binding.tvHourTime,
                  binding.tvMiniuteTime, binding.tvSecondTime
              )
            }

            // Errors are not handled, and the fields keep their last shown values.
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
          })
    }
  }

  /**
   * 绑定课程浏览列表
   * */
  private fun bindCourseList(data: GuoKaoCountDownTimerBeanData) {
    // Only courses whose course_id is in course_index are shown. They are gathered across all
    // categories in data.data order, and a course_info already in the list is skipped.
    if (data.course_index.isNullOrEmpty()) return
    val courseInfoList = ArrayList<GuoKaoCountDownTimerBeanCourseInfo>()
    data.data.forEach {
      it.course_list?.forEach { c ->
        if (data.course_index.contains(c.course_id) && !courseInfoList.contains(c.course_info)) {
          c.course_info?.let { courseInfoList.add(it) }
        }
      }
    }
    if (courseInfoList.isNotEmpty()) {
      // A null context means the fragment is detached, and nothing is bound.
      val myContext = context ?: return
      val rv = binding.rvCourse
      val adapter = CountDownTimerCourseRvAdapter(rv.context,courseInfoList)
      // The indicator starts at page 0 with one dot per course.
      binding.courseIndicator.onPageChanged(courseInfoList.size, 0)
      adapter.setOnItemClickListener(object :
          CountDownTimerCourseRvAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
          val extras = Bundle()
          extras.putString("courseId", courseInfoList[position].id.toString())
          launchWithExtras(rv.context, LiveLessonActivity::class.java, extras)
        }
      })
      rv.layoutManager = ScrollLinearLayoutManager(myContext, RecyclerView.HORIZONTAL, false)
      rv.scrollNum = 1
      rv.adapter = adapter
      rv.startPolling()
      binding.rvCourse.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          val lm = (recyclerView.layoutManager) as LinearLayoutManager
          val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
          // The modulo maps the first visible adapter position onto an indicator page. For
          // example, with 3 courses and first visible position 7, page 1 is selected.
          val count = firstVisibleItemPosition % courseInfoList.size
          binding.courseIndicator.onPageChanged(courseInfoList.size, count)
        }
      })
    }
  }

  /**
   * 绑定讲义浏览列表
   * */
  private fun bindHandoutList(data: GuoKaoCountDownTimerBeanData) {
    // Returns early when there are no packs or no index. Matching packs are deduplicated by
    // equality of the DataPackX itself.
    if (data.data_pack.isEmpty() || data.data_pack_index.isNullOrEmpty()) return
    val dataPackList = ArrayList<DataPackX>()
    data.data_pack.forEach {
      it.data_pack_list?.forEach { d ->
        if (data.data_pack_index.contains(d.data_id) && !dataPackList.contains(d)) {
          dataPackList.add(d)
        }
      }
    }
    if (dataPackList.isNotEmpty()) {
      val myContext = context ?: return
      val rv = binding.rvHandout
      val adapter = CountDownTimerHandoutRvAdapter(rv.context, dataPackList)
      binding.handoutIndicator.onPageChanged(dataPackList.size, 0)
      adapter.setOnItemClickListener(object : CountDownTimerHandoutRvAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
          // A tap first shows a confirmation dialog. Only onSure opens the share page, and it does
          // so with the item's res_id; an item without data_info does nothing on confirm.
          val jumpMiniProgramDialogFragment =
              JumpMiniProgramDialogFragment.newInstance(106)
          jumpMiniProgramDialogFragment.show(childFragmentManager, "")
          jumpMiniProgramDialogFragment.onClickSureListener = object :
              JumpMiniProgramDialogFragment.JumpMiniSureListener {
            override fun onSure() {
              dataPackList[position].data_info?.let { WxMiniProgramShare.openSharePage(it.res_id) }
            }
          }
        }
      })
      rv.layoutManager = ScrollLinearLayoutManager(myContext, RecyclerView.HORIZONTAL, false)
      rv.scrollNum = 1
      rv.adapter = adapter
      rv.startPolling()
      binding.rvHandout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          val lm = (recyclerView.layoutManager) as LinearLayoutManager
          val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
          // Same page mapping as the course list, using the handout count.
          val count = firstVisibleItemPosition % dataPackList.size
          binding.handoutIndicator.onPageChanged(dataPackList.size, count)
        }
      })
    }
  }

  // Switches between the counting and end layouts. Each call with true also asks the view model
  // for the danmu list.
  private fun setEndState(isEnd: Boolean) {
    if (isEnd) {
      viewModel.loadEndSharDanmuBean()
      binding.countingDownLayout.setGone()
      binding.countDownEndLayout.setVisible()
    } else {
      binding.countingDownLayout.setVisible()
      binding.countDownEndLayout.setGone()
    }
  }

  override fun onClick(v: View?) {
    // Both end-share views require login. Without it, the login flow is started and nothing else
    // happens; otherwise the share is started with the user's profile before the dialog opens.
    if (v == binding.endShareEntry || v == binding.endShareIcon) {
      if (!isLogin()) {
        OneKeyLoginUtil.switchLoginType(102)
        return
      }
      refreshUserProfile()
      CountDownTimerEndShareDialogFragment.newInstance()
          .show(childFragmentManager, "")
    } else if (v == binding.taskEntry) {
      if (!isLogin()) {
        OneKeyLoginUtil.switchLoginType(102)
        return
      }
      // The task dialog goes on the activity's fragment manager rather than childFragmentManager.
      // Its confirm action opens the score helper.
      if (activity != null) {
        val jumpMiniProgramDialogFragment =
            JumpMiniProgramDialogFragment.newInstance(107)
        activity?.supportFragmentManager?.let {
          jumpMiniProgramDialogFragment.show(it, "")
        }
        jumpMiniProgramDialogFragment.onClickSureListener = object :
            JumpMiniProgramDialogFragment.JumpMiniSureListener {
          override fun onSure() {
            WxMiniProgramShare.openScoreHelper()
          }
        }
      }
    } else if (v == binding.shareCountDownEntry || v == binding.shareCountDownIcon) {
      // Needs a loaded bean and returns silently otherwise. An off-screen layout is filled with
      // the countdown text shown at tap time, so the shared image matches the screen.
      val data = viewModel.getGuokaoCountDownTimerBean().value?.data ?: return
      val view = LayoutInflater.from(context)
          .inflate(R.layout.layout_count_down_container, null, false)
      view.findViewById<TextView>(R.id.tv_h).text = binding.tvDayTime.text.toString()
      view.findViewById<TextView>(R.id.tv_p).text = binding.tvHourTime.text.toString()
      view.findViewById<TextView>(R.id.tv_v).text = binding.tvMiniuteTime.text.toString()
      view.findViewById<TextView>(R.id.tv_z).text = binding.tvSecondTime.text.toString()
      val tvBottom = view.findViewById<TextView>(R.id.tv_bottom)
      // A null exam_time is passed to the formatter as an empty string.
      tvBottom.text = "国考笔试时间:${DateUtil.formatChineseDate(data.exam_time ?: "")}"
      activity?.let {
        // If rendering yields no bitmap, nothing is shared.
        val bitmap = ViewBitmapHelper.renderViewToBitmap(view, it)
        bitmap?.let { b -> WxMiniProgramShare.shareNationalExam(b) }
      }
    } else if (v == binding.courseMore) {
      // Passes every course category from the bean, not the subset that bindCourseList filtered by
      // course_index.
      val data = viewModel.getGuokaoCountDownTimerBean().value?.data ?: return
      val courseCategoryDatas = data.data ?: return
      val intent = Intent(activity, GuokaoCourseCountDownActivity::class.java)
      intent.putParcelableArrayListExtra("courseCategoryDatas", courseCategoryDatas as ArrayList<GuoKaoCountDownTimerBeanDataDataX>)
      startActivity(intent)
    } else if (v == binding.handoutMore) {
      // Passes every data pack from the bean, not the subset that bindHandoutList filtered by
      // data_pack_index.
      val data = viewModel.getGuokaoCountDownTimerBean().value?.data ?: return
      val handoutCategoryDatas = data.data_pack ?: return
      val intent = Intent(activity, GuokaoHandoutCountDownActivity::class.java)
      intent.putParcelableArrayListExtra("handoutCategoryDatas", handoutCategoryDatas as ArrayList<DataPack>)
      startActivity(intent)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops the ticker so that no later tick writes to the binding of the destroyed view.
    timerDisposable?.dispose()
    isBound = false
    endDanmuAdapter = null
  }

  // The setup below runs only on the first resume of each view. isBound is set once it finishes,
  // so later resumes of the same view skip straight to super and do not reload data or register
  // listeners again.
  override fun onResume() {
    if (isBound) {
      super.onResume()
      return
    }
    // On Android 10 and later, these views are excluded from force dark so they keep their own
    // colors.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      binding.tvExamTitle.isForceDarkAllowed = false
      binding.tvExamIntro.isForceDarkAllowed = false
      binding.courseLabel.isForceDarkAllowed = false
      binding.courseSubLabel.isForceDarkAllowed = false
      binding.courseIndicator.isForceDarkAllowed = false
      binding.shareCountDownEntry.isForceDarkAllowed = false
      binding.handoutLabel.isForceDarkAllowed = false
      binding.handoutSubLabel.isForceDarkAllowed = false
      binding.handoutIndicator.isForceDarkAllowed = false
      binding.taskTitle.isForceDarkAllowed = false
      binding.taskSubTitle.isForceDarkAllowed = false
      binding.taskDesc.isForceDarkAllowed = false
      binding.taskEntry.isForceDarkAllowed = false
      binding.endTitle.isForceDarkAllowed = false
      binding.rvEndDanmu.isForceDarkAllowed = false
      binding.endDanmuLabel.isForceDarkAllowed = false
    }
    // Unselected dots are 6dp wide and the selected dot is 12dp wide, all 6dp high; the handout
    // indicator uses the same settings.
    with(binding.courseIndicator.indicatorConfig) {
      setNormalColor(getColorById(R.color.color_line_gray))
      setSelectedColor(getColorById(R.color.color_main_theme))
      setNormalWidth(6f.dp())
      setSelectedWidth(12f.dp())
      setHeight(6f.dp())
    }
    with(binding.handoutIndicator.indicatorConfig) {
      setNormalColor(getColorById(R.color.color_line_gray))
      setSelectedColor(getColorById(R.color.color_main_theme))
      setNormalWidth(6f.dp())
      setSelectedWidth(12f.dp())
      setHeight(6f.dp())
    }
    // The result arrives through the observer in initObserver, which binds the title, timer and
    // lists.
    viewModel.loadGuokaoCountDownTimerBean()
    binding.shareCountDownIcon.setOnClickListener(this)
    binding.shareCountDownEntry.setOnClickListener(this)
    binding.courseMore.setOnClickListener(this)
    binding.handoutMore.setOnClickListener(this)
    binding.taskEntry.setOnClickListener(this)
    binding.endShareEntry.setOnClickListener(this)
    binding.endShareIcon.setOnClickListener(this)
    // Danmu items are laid out in two rows that scroll horizontally.
    binding.rvEndDanmu.layoutManager = ScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
    // Both layouts stay hidden until the first bean lets bindTitleAndTimer call setEndState.
    binding.countingDownLayout.setGone()
    binding.countDownEndLayout.setGone()
    isBound = true
    super.onResume()
  }

  // Falls back to an empty avatar and a fixed default nickname when no account data is stored. The
  // view model's result arrives through the getEndShare observer.
  private fun refreshUserProfile() {
    val myUserInfo = getUser()
    val avatar = myUserInfo?.data?.loginByAccount?.avatar ?: ""
    val title = myUserInfo?.data?.loginByAccount?.nickName ?: "新途径用户"
    viewModel.startCountDownEndShare(avatar, title)
  }

  // Does no view setup; that happens in onResume.
  override fun initView(savedInstanceState: Bundle?) {
    if (!isAdded) return
  }

  override fun initObserver() {
    super.initObserver()
    // Every bean emission rebinds the title and timer and rebuilds both lists from the new data.
    viewModel.getGuokaoCountDownTimerBean().observe(this) {
      val data = it.data
      bindTitleAndTimer(data)
      bindCourseList(data)
      bindHandoutList(data)
    }
    // Once an end share completes, the danmu list is loaded again.
    viewModel.getEndShare().observe(this) {
      viewModel.loadEndSharDanmuBean()
    }
    // The first emission for a view creates the adapter over danmuList, and later emissions only
    // notify it. startPolling is called after each emission.
    viewModel.getEndSharDanmu().observe(this) { bean ->
      if (danmuList.isNotEmpty()) danmuList.clear()
      danmuList.addAll(bean.data)
      if (endDanmuAdapter == null) {
        endDanmuAdapter = CountDownTimerEndDanmuRvAdapter(requireContext(), danmuList)
        binding.rvEndDanmu.adapter = endDanmuAdapter
      } else {
        endDanmuAdapter?.notifyDataSetChanged()
      }
      binding.rvEndDanmu.startPolling()
    }
  }
}
