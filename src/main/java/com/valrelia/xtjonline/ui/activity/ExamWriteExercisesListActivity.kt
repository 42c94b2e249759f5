/*
 * Shows a paged list of exam exercise sets for the categories passed in the launch intent, and can
 * turn one set into a share image. initRefresh requests page 1 and registers the refresh and
 * load-more listeners. Each page of results arrives through onListLoaded, which uses isRefresh to
 * decide whether to replace or append rows in examList and whether to show the empty or no-more
 * state. Pull-to-refresh, the network-error retry button and onRestart all go through
 * reloadFirstPage, while load-more first sets isRefresh to false and then advances currentPage.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.library.common.base.bean.WriteExamPaperExercisesBean
import com.library.common.base.bean.WriteExamPaperExercisesItem
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWritePagerExerciseListBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvExamWriteExercisesListAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.ExamWritePaperExercisesListViewModel
import network.NetworkUtils

class ExamWriteExercisesListActivity : BaseVmActivity<ExamWritePaperExercisesListViewModel, ActivityExamWritePagerExerciseListBinding>(),
        View.OnClickListener {

    private var adapter: RvExamWriteExercisesListAdapter? = null
    /**
     * The number of rows asked for per request, sent unchanged with every page call.
     */
    private var pageSize = 20
    private var firstPage = 1
    /**
     * The page last requested. Load-more pre-increments it, so the first load-more after a reset
     * asks for page 2.
     */
    private var currentPage = 1
    /**
     * Holds every row loaded since the last refresh. It is passed to the adapter, and each change
     * to it is followed by notifyDataSetChanged.
     */
    private var examList = arrayListOf<WriteExamPaperExercisesItem>()
    /**
     * Tells onListLoaded whether the next result replaces examList (true) or is appended to it
     * (false). It must be set before each request is made.
     */
    private var isRefresh = true

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWritePagerExerciseListBinding {
        return ActivityExamWritePagerExerciseListBinding.inflate(inflater)
    }


    /**
     * Renders the share layout off screen once the cover image has loaded, then hands the
     * resulting bitmap to WxMiniProgramShare. The view is never attached to a window, so it only
     * gets a size from the manual measure and layout below. Nothing is shared if the image load
     * fails.
     */
    fun createWxShareTalkBitmapFromLayout(bean: WriteExamPaperExercisesItem) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.layout_share_question_set_wx, null)
        val imageView = rootView.findViewById<ImageView>(R.id.iv_img)
        Glide.with(this)
                .load(bean.handouts_cover)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                    ): Boolean {
                        imageView.setImageDrawable(resource)
                        // 测量并布局根视图，以确保它能获得正确的尺寸。
                        rootView.measure(
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        // Measuring with UNSPECIFIED lets the layout take its content size, so the
                        // bitmap is exactly as large as the inflated layout with the loaded image.
                        rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)
                        // 创建Bitmap并将视图绘制到Bitmap上。
                        val bitmap = Bitmap.createBitmap(
                                rootView.measuredWidth,
                                rootView.measuredHeight,
                                Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        rootView.draw(canvas)
                        WxMiniProgramShare.shareMistakeCatalog(bean, bitmap)
                        // Returning false also lets Glide put the drawable into imageView through
                        // into(imageView).
                        return false
                    }

                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(imageView)
    }

    override fun initObserver() {
        super.initObserver()
        // Both LiveData streams are tied to this activity's lifecycle, so results that arrive
        // after it is destroyed are not delivered.
        mViewModel.loadingHideEvent.observe(this, Observer(::onLoadingChanged))
        mViewModel.writeExamPaperExercisesBeanLiveData.observe(this, Observer(::onListLoaded))
    }
    /**
     * The loading value is ignored: any emission calls setGone on the progress view.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        subBinding.loadingProgress.setGone()
    }

    /**
     * Ends both the refresh and load-more indicators before it applies the page, so whichever
     * gesture started the request is always closed.
     */
    private fun onListLoaded(bean: WriteExamPaperExercisesBean) {
        subBinding.netErrorGroup.setGone()
        subBinding.smartRefreshLayout.finishRefresh()
        subBinding.smartRefreshLayout.finishLoadMore()
        val list = bean.data.list

        // The labelled run lets the empty-refresh case return early while still falling through to
        // the no-more check below.
        run listLoaded@{
            if (list == null || list.isEmpty()) {
                // The empty state is shown on a refresh or when no rows were loaded before, so an
                // empty later page keeps the rows already shown.
                if (isRefresh || examList.isEmpty()) {
                    //刷新时列表为空
                    examList.clear()
                    adapter?.notifyDataSetChanged()
                    updateEmptyState(true)
                    subBinding.smartRefreshLayout.setEnableLoadMore(false)
                    return@listLoaded
                }
            }
            updateEmptyState(false)
            if (isRefresh) {
                examList.clear()
            }
            // A null list can reach this point only when earlier rows exist on a load-more, so
            // nothing is appended.
            if (list != null) examList.addAll(list)
            adapter?.notifyDataSetChanged()
        }
        //如果此时没有更多分页数据，更新UI
        if (examList.size == bean.data.total && bean.data.total > 0) {
            subBinding.tvNoMore.setVisible()
            subBinding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            subBinding.tvNoMore.setGone()
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the view model fields are never null.
        mViewModel.examCategory = intent.getStringExtra("exam_category") ?: ""
        mViewModel.examChildCategory = intent.getStringExtra("exam_child_category") ?: ""
        mViewModel.subjectCategory = intent.getStringExtra("subject_category") ?: ""

        val binding = subBinding
        binding.include.backBtn.setOnClickListener(::onBackClicked)
        binding.include.title.text = "套题练习"
        binding.layoutNetErrorRefresh.setOnClickListener(this)
        binding.loadingProgress.setVisible()
        // Starts the first request before the list and adapter exist. Its result is observed
        // through initObserver, and onListLoaded uses adapter?.
        this.initRefresh()
        val recyclerView = binding.recyclerView
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = RvExamWriteExercisesListAdapter(examList)
        recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter?.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(position: Int) {
                // Clicks on a position past the end of examList are ignored, for example one that
                // arrives after a refresh has shrunk the list.
                if (examList.size > position) {
                    val bean = examList[position]
                    val intent = Intent(recyclerView.context, ExamWritePagerExerciseMenuActivity::class.java)
                    intent.putExtra("handouts_name", bean.handouts_name)
                    intent.putExtra("download_log_num_id", bean.download_log_num_id)
                    startActivity(intent)
                }
            }
        })
        adapter?.setOnClickExamWriteExercisesShareListener(object :
                RvExamWriteExercisesListAdapter.OnShareClickListener {
            override fun onExerciseShared(bean: WriteExamPaperExercisesItem) {
                createWxShareTalkBitmapFromLayout(bean)
            }
        })
        // This only decides whether the error group shows on first display. The request from
        // initRefresh has already been made either way.
        if (!NetworkUtils.isNetworkConnected(this)) {
            binding.netErrorGroup.setVisible()
        } else {
            binding.netErrorGroup.setGone()
        }
    }


    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.layout_net_error_refresh -> {
                // Retrying from the error view restarts paging from the first page.
                reloadFirstPage()
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun initRefresh() {
        isRefresh = true
        mViewModel.getWriteExamPaperExercisesBean(currentPage, pageSize)
        // The listeners are registered after the first request. That request is not triggered by
        // the refresh gesture, so it finishes without one.
        subBinding.smartRefreshLayout.setRefreshListener { onRefreshRequested() }
        subBinding.smartRefreshLayout.setOnLoadMore { onLoadMoreRequested() }
    }

    private fun onRefreshRequested() {
        reloadFirstPage()
    }

    private fun onLoadMoreRequested() {
        isRefresh = false
        // currentPage is incremented before the call, so the request asks for the next page.
        mViewModel.getWriteExamPaperExercisesBean(++currentPage, pageSize)
    }

    private fun reloadFirstPage() {
        // Load-more is turned back on here because an empty result or the last page turns it off
        // in onListLoaded.
        subBinding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        // firstPage is 1, so every reset asks for page 1 again and replaces examList once the
        // result arrives.
        currentPage = firstPage // 重置为第一页
        mViewModel.getWriteExamPaperExercisesBean(currentPage, pageSize)
    }

    /**
     * 更新空态View的显示
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        val binding = subBinding
        if (isEmpty) {
            binding.recyclerView.setGone()
            binding.emptyGroup.setVisible()
        } else {
            binding.recyclerView.setVisible()
            binding.emptyGroup.setGone()
        }
    }


    override fun onRestart() {
        // Each return to this screen, such as coming back from the menu screen, reloads from page
        // 1, so rows loaded through load-more are replaced.
        super.onRestart()
        reloadFirstPage()
    }

}
