/*
 * Shows the user's collected videos in a staggered grid, fetched page by page through the
 * activity-scoped MyVideoViewModel and received through its myVideoCollectResult observer.
 * onResume resets to page 1 and requests data, load-more raises the page number, and
 * handleCollectResult appends or replaces items depending on the current page. GridConfigUtil
 * supplies pageSize and spanCount, read before the RecyclerView is built and again on each
 * configuration change. Tapping an item opens the player with the whole list, and tapping the
 * author name area opens that author's page.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBean
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.databinding.FragmentMyVideoCollectBinding
import com.valrelia.xtjonline.ext.setLoadMoreListener
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.activity.VideoLookActivity
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity
import com.valrelia.xtjonline.ui.adapter.MyVideoAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.viewmodel.MyVideoLikeViewModel
import com.valrelia.xtjonline.viewmodel.MyVideoViewModel

class MyVideoCollectFragment : BaseVmFragment<MyVideoLikeViewModel, FragmentMyVideoCollectBinding>() {

    // 分页信息
    private var page = 1
    /**
     * The default of 10 is replaced each time loadLayoutConfig runs, and every request reads the
     * current value.
     */
    var pageSize = 10
    var spanCount = 2

    companion object {
        /**
         * Companion object - 实例化
         * 对应的kotlin语法对象声明 { object class or interface}
         * @Jvmstatic方法注解
         * 用来将该注解修饰的方法切换为静态方法（JvmStatic修饰单例对象中的方法，生成Java静态方法也就是class类中的static）
         * 如果放在类即class中的代码即就会用static修饰
         */
        @JvmStatic
        fun newInstance() = MyVideoCollectFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * The ViewModel is taken from the host activity, so the collect request and its result go
     * through it rather than the fragment's own MyVideoLikeViewModel type parameter.
     */
    val myVideoViewModel: MyVideoViewModel by activityViewModels()
    /**
     * The adapter is lazy, so the RecyclerView, the listeners and the result handler all share one
     * instance.
     */
    val adapter by lazy { createAdapter() }


    private fun createAdapter(): MyVideoAdapter {
        return MyVideoAdapter(mutableListOf())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyVideoCollectBinding {
        return FragmentMyVideoCollectBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 加载布局配置
        loadLayoutConfig()

        // 初始化RecyclerView
        binding.recyclerView.setupRecyclerView(
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL),
            adapter
        )


        // 设置监听器
        initListeners()
    }

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        // 设置加载更多监听器
        binding.smartRefreshLayout.setLoadMoreListener {
            loadNextPage()
        }

        // 设置RecyclerView监听器
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(baseAdapter, view, position)
        }

        // The id has to be registered, or clicks on the author name container never reach the
        // child-click listener.
        adapter.addChildClickViewIds(R.id.author_name_container)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * 处理Item点击事件
     *
     * 逻辑：
     * 1. 获取当前Activity
     * 2. 准备Bundle传递数据：
     *    - list: 完整数据列表
     *    - type: 标记来源类型(102)
     *    - index: 当前点击位置
     * 3. 通过扩展函数启动视频播放Activity
     */
    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When the fragment is not attached, activity is null and the tap does nothing.
        activity?.let { act ->
            val bundle = Bundle()
            val list = adapter.data
            // If adapter.data is an ArrayList, the as? cast passes it as is; otherwise null is
            // stored under "list".
            bundle.putParcelableArrayList("list", list as? ArrayList<RecommendVideoBeanData>)
            bundle.putInt("type", 102)
            // The tapped adapter position is sent with the list, so the player can start at that
            // item.
            bundle.putInt("index", position)
            bundle.putString("queStr", "")
            act.launchWithExtras(VideoLookActivity::class.java, bundle)
        }

    }


    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity?.let { act ->
            val bundle = Bundle()
            // The position indexes adapter.data directly, and the author id is sent as a string.
            bundle.putString("author_id", adapter.data[position].author_id.toString())
            act.launchWithExtras(VideoPersonCenterActivity::class.java, bundle)
        }

    }

    override fun initObserver() {
        super.initObserver()

        // Because the fragment itself is the lifecycle owner, results arrive only while the
        // fragment is at least started.
        myVideoViewModel.myVideoCollectResult.observe(this) { bean ->
            handleCollectResult(bean)
        }
    }

    /**
     * 处理收藏视频结果
     *
     * 逻辑：
     * 1. 结束加载状态
     * 2. 非第一页：追加数据
     * 3. 第一页根据数据情况显示不同状态：
     *    - 有数据：正常显示
     *    - 空数据：显示空状态页面并配置相关提示
     */
    private fun handleCollectResult(bean: RecommendVideoBean) {
        // 结束加载状态
        binding.smartRefreshLayout.finishLoadMore()

        // page is the last page requested, so a result that arrives after load-more raised it to 3
        // is appended, and a result after onResume set it to 1 replaces the list.
        if (page > 1){
            adapter.addData(bean.data)
        }else{
            if (bean.data.isNotEmpty()) {
                // 显示数据状态
                setGone(binding.emptyInclude.emptyContainer)
                // setNewInstance drops any pages appended earlier.
                adapter.setNewInstance(bean.data)
            } else {
                // 显示空状态
                setVisible(binding.emptyInclude.emptyContainer)
                binding.emptyInclude.emptyIv.setImageResource(R.drawable.empty_page_icon)
                binding.emptyInclude.emptyTv.text = "暂无收藏视频"
                // The list is cleared so that old items do not stay visible beside the empty-state
                // view.
                adapter.setNewInstance(mutableListOf())
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from the player, reloads the first page and replaces
        // the list, so collections removed elsewhere disappear.
        page = 1
        // 加载收藏视频数据
        myVideoViewModel.getMyVideoCollectData(page, pageSize)
    }

    /**
     * 加载下一页数据
     *
     * 逻辑：
     * 1. 页码自增
     * 2. 调用 ViewModel 获取下一页数据
     */
    private fun loadNextPage() {
        // After pages 1 and 2 have loaded, the next load-more requests page 3 with the same
        // pageSize.
        page++
        myVideoViewModel.getMyVideoCollectData(page, pageSize)
    }



    /**
     * 加载布局配置
     *
     * 逻辑：
     * 1. 通过 GridConfigUtil 获取当前页面大小和瀑布流列数
     * 2. 根据获取到的配置更新页面大小和瀑布流列数
     */
    private fun loadLayoutConfig() {
        // 通过工具类获取布局配置
        val (pageSize, spanCount) = GridConfigUtil.INSTANCE.spanCountPair

        // 更新页面大小和瀑布流列数
        this.pageSize = pageSize
        // The destructured locals shadow the fields, so this. is needed to assign them.
        this.spanCount = spanCount
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 配置变化时重新加载布局配置
        val oldPageSize = pageSize
        // The old size is saved before the reload so that a change can be detected afterwards.
        loadLayoutConfig()

        // 直接刷新RecyclerView
        if (binding.recyclerView.layoutManager != null){
            (binding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount = spanCount
            // The new spanCount goes to the existing layout manager. A changed pageSize reloads
            // the list from page 1 so page numbers match the new size.
            adapter.notifyDataSetChanged()
        }

        // If pageSize goes from 10 to 15, page 1 is requested with 15, and the page-1 branch of
        // handleCollectResult replaces the list.
        if (pageSize != oldPageSize) {
            page = 1
            myVideoViewModel.getMyVideoCollectData(page, pageSize)
        }

    }


}
