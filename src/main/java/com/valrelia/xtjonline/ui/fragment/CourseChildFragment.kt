/*
 * Shows one course category as a paged grid, fetching pages through CourseChildViewModel with the
 * category id and an area code from getProvinceId. Setup waits for the view's first resume: it
 * reads the arguments, builds the grid, attaches refresh, load-more and click listeners, and sends
 * the page-1 request. Every result from courseListData is handed to applyListStateWithCategory
 * along with the adapter, the status pages and the refresh layout. Pull-to-refresh, a tap on the
 * error page and a change of the selected address all restart at page 1, while load-more moves on
 * one page. A configuration change recomputes the column count.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.getProvinceId
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.databinding.CourseChildFragmentBinding
import com.valrelia.xtjonline.ext.applyListStateWithCategory
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ext.showLoadingState
import com.valrelia.xtjonline.ui.activity.LiveLessonActivity
import com.valrelia.xtjonline.ui.adapter.RvMultiCourseItemAdapter
import com.valrelia.xtjonline.utils.AppInstallUtils
import com.valrelia.xtjonline.utils.VibratorUtils
import com.valrelia.xtjonline.viewmodel.CourseChildViewModel

class CourseChildFragment : BaseVmFragment<CourseChildViewModel, CourseChildFragmentBinding>() {
    /**
     * Stays empty until the first resume copies it from the "courseCategoryId" argument, and is
     * sent as categoryId on every request.
     */
    var categoryId: String = ""
    private var categoryName: String = ""

    /**
     * Page number sent as pageNo, starting at 1; refresh, error retry and address change set it
     * back to 1, and load-more raises it.
     */
    private var currentPage: Int = 1

    private val adapter: RvMultiCourseItemAdapter by lazy {
        RvMultiCourseItemAdapter(mutableListOf())
    }

    /**
     * Gates the one-time setup in onResume; initView sets it back to true so a recreated view is
     * set up again.
     */
    var firstLoad = true

    /** Loading, empty and error pages over the course list; a tap on the error page reloads page 1. */
    private lateinit var statusService: LoadService<*>

    override fun showLoadingUi() = statusService.showLoadingState()

    companion object {
        // The two bundle keys must match the ones onResume reads, or the fragment requests with
        // the wrong category.
        fun newInstance(categoryId: String, categoryName: String): CourseChildFragment {
            val fragment = CourseChildFragment()
            val args = Bundle()
            args.putString("courseCategoryId", categoryId)
            args.putString("courseCategoryName", categoryName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A new view starts over: setup runs again on its first resume, and paging restarts at
        // page 1.
        firstLoad = true
        currentPage = 1
        // Registered on each new view, so the pages cover the list on screen.
        statusService = LoadSir.getDefault().register(binding.include.smartRefreshLayout) {
            currentPage = 1
            viewModel.getCourseList(true, pageNo = currentPage,
                areaCode = storedCategoryId,
                categoryId = categoryId)
        }
    }



    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CourseChildFragmentBinding {
        // Inflated without the parent, so the layout is not attached here.
        return CourseChildFragmentBinding.inflate(inflater)
    }

    override fun lazyLoadData() {

    }

    /**
     * The loading page goes up first, then the grid and listeners are in place before the initial
     * request for page 1.
     */
    private fun setupViews() {

        showLoadingUi()

        binding.include.recyclerView.setupRecyclerView(
            GridLayoutManager(context,
                if (AppGlobals.eventViewModel.isTablet && AppInstallUtils.isLargeScreen(context) ) {
                    2
                } else {
                    1
                }
            ),adapter)

        //下拉刷新
        binding.include.smartRefreshLayout.setRefreshListener {
            //震动
            activity?.let { it1 -> VibratorUtils.vibrate(it1) }
            currentPage = 1
            // The first argument is true for requests that start again at page 1 and false for
            // load-more.
            viewModel.getCourseList(true, pageNo = currentPage,
                areaCode = storedCategoryId,
                categoryId = categoryId)
        }

        //加载更多
        binding.include.smartRefreshLayout.setLoadMoreListener {
            // Raised before the request, so after page 1 is shown the next load-more asks for page
            // 2.
            currentPage++
            viewModel.getCourseList(false, pageNo = currentPage,
                areaCode = storedCategoryId,
                categoryId = categoryId)
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].liveStatus
            activity?.let {
                launchWithExtras(it, LiveLessonActivity::class.java, Bundle().apply {
                    // LiveLessonActivity receives the tapped course's id as a string under
                    // "courseId".
                    putString("courseId", adapter.data[position].id.toString())
                })
            }
        }

        viewModel.getCourseList(true, pageNo = currentPage,
            areaCode = storedCategoryId,
            categoryId = categoryId)
    }

    /**
     * Passed as areaCode on every request; no stored value and "-1" both fall back to "100000",
     * and any other value is used as it is.
     */
    private val storedCategoryId: String
        get() {
            val value = getProvinceId() ?: "100000"
            return if (value != "-1") value else "100000"
        }


    override fun onResume() {
        super.onResume()
        // Setup runs once per view, on its first resume rather than in initView, so the arguments are read
        // and the listeners attached before the first request, and later resumes neither re-add
        // listeners nor refetch.
        if(firstLoad){
            arguments?.let { args ->
                categoryId = args.getString("courseCategoryId").toString()
                categoryName = args.getString("courseCategoryName").toString()

            }
            setupViews()
            firstLoad = false
        }
    }

    override fun initObserver() {
        //数据观察
        viewModel.courseListData.observe(viewLifecycleOwner){ state ->
            applyListStateWithCategory(
                state,
                adapter,
                statusService,
                binding.include.recyclerView,
                binding.include.smartRefreshLayout,
                categoryId,
                categoryName,
            )
        }


        //切换地区后 重新加载列表并回到顶部
        AppGlobals.eventViewModel.selectedAddressToMainPage.observe(this){
            // After the address changes, the list is fetched again from page 1 and scrolled back
            // to the first item.
            currentPage=1
            viewModel.getCourseList(true, pageNo = currentPage,
                areaCode = storedCategoryId,
                categoryId = categoryId)
            binding.include.recyclerView.smoothScrollToPosition(0)
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Before setupViews has run there is no layout manager, so nothing is changed; after it,
        // the cast holds because setupViews installs a GridLayoutManager.
        if (binding.include.recyclerView.layoutManager != null) {
            var layoutManager: GridLayoutManager = binding.include.recyclerView.layoutManager as GridLayoutManager
            // Same column rule as in setupViews, so rotating or resizing can switch between one
            // and two columns.
            val spanCount=(if(AppGlobals.eventViewModel.isTablet && AppInstallUtils.isLargeScreen(context) ){
                            2
                        }else{
                            1
                        })
            layoutManager.spanCount = spanCount
            // Items are bound again so they lay out in the new number of columns.
            adapter?.notifyDataSetChanged()
        }
    }



}
