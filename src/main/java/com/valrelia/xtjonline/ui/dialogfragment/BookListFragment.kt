/*
 * Shows the goods passed in through arguments in a RecyclerView and handles each item's share,
 * purchase and detail taps. On tablets the list is a grid whose column count comes from
 * GridConfigUtil and is kept in both spanCount and the adapter; on other devices it is a
 * single-column list. Purchasing needs a login. Two fixed goods open a mini-program jump dialog.
 * Type 3 goods without SKUs are added to the cart through the view model, and the result comes
 * back through joinShoppingCartResult as a toast. All other goods open ProductDetailsActivity.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.isLogin
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.data.model.bean.Good
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.ShoppingShareBean
import com.valrelia.xtjonline.databinding.LayoutFragmentBookListBinding
import com.valrelia.xtjonline.ui.activity.ProductDetailsActivity
import com.valrelia.xtjonline.ui.adapter.RvBookItemAdapter
import com.valrelia.xtjonline.utils.GridConfigUtil
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.ShoppingShareHelper
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.BookListViewModel

class BookListFragment : BaseVmFragment<BookListViewModel, LayoutFragmentBookListBinding>(){
    /**
     * Null until initView builds it, so every use goes through safe calls.
     */
    var adapter: RvBookItemAdapter? = null

    /**
     * Starts empty and is replaced in initView by the list stored under "goods".
     */
    var goods = ArrayList<Good>()

    /**
     * Stays 1 on phones, because updateSpanCount is only called when isTablet is true.
     */
    var spanCount = 1

    companion object {

        /**
         * Stores the list under "goods", the same key that initView reads back.
         */
        fun newInstance(goods: ArrayList<Good>) : BookListFragment {
            val args = Bundle().apply {
                putParcelableArrayList("goods", goods)
            }
            val fragment = BookListFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * 添加购物车提示
         */
        private fun showJoinCartToast(bean: JoinShoppingCartBean) {
            // Code 0 shows the fixed success text, and any other code shows the message that came
            // with the result.
            if (bean.code != 0) {
                ToastUtils.showShort(bean.msg)
            } else {
                ToastUtils.showShort("添加购物车成功")
            }
        }
    }

    /**
     * 显示跳转小程序弹框
     */
    private fun openJumpMiniProgram(id: String) {
        // The dialog is shown first and the listener attached afterwards; on confirm, the string
        // passed in here, not the good's id, goes to openGroupDetail.
        val jumpMiniDialog = JumpMiniProgramDialogFragment.newInstance(103)
        jumpMiniDialog.show(childFragmentManager, "")
        jumpMiniDialog.onClickSureListener = (object : JumpMiniProgramDialogFragment.JumpMiniSureListener {
            override fun onSure() {
                WxMiniProgramShare.openGroupDetail(id)
            }
        })
    }

    private fun updateSpanCount() {
        // Copies the global column count into the field and the adapter so the grid and the item
        // layout agree, e.g. 3 columns for both.
        val newSpanCount = GridConfigUtil.INSTANCE.spanCount
        spanCount = newSpanCount
        adapter?.spanCount = spanCount
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.joinShoppingCartResult.observe(this@BookListFragment) {
            //添加购物车提示
            showJoinCartToast(it)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutFragmentBookListBinding {
        return LayoutFragmentBookListBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // API 33 and later use the typed overload, and older versions use the deprecated
            // untyped one. The result is asserted non-null, so an arguments bundle must carry
            // "goods", as newInstance ensures; with no arguments, goods stays empty.
            goods = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("goods", Good::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList("goods")
            }!!
        }

        val mBinding = binding
        adapter = RvBookItemAdapter(goods)

        if (AppGlobals.eventViewModel.isTablet) {
            // The count must be set before the GridLayoutManager is built, since that manager
            // takes the column count at construction.
            updateSpanCount()
            mBinding.rvBookList.layoutManager = GridLayoutManager(context, spanCount)
        } else {
            mBinding.rvBookList.layoutManager = LinearLayoutManager(context)
        }
        mBinding.rvBookList.adapter = adapter
        adapter?.onClickBookItemClickListener = (object : RvBookItemAdapter.BookClickListener{
            override fun onShare(good: Good) {
                ShoppingShareHelper.shareToMiniProgram(ShoppingShareBean(id = good.id, title = good.title, img = good.image))
            }

            override fun onPurchase(good: Good) {
                if (isLogin()) {
                    //购买按钮点击事件
                    when (good.id) {
                        7 -> {
                            openJumpMiniProgram("308")
                        }
                        71 -> {
                            openJumpMiniProgram("149")
                        }
                        else -> {
                            // Only type 3 goods without SKUs are added directly, with id, 0, 1 and
                            // the type passed to addShoppingCart, and the outcome reaches the
                            // observer set in initObserver. Goods with SKUs or of any other type
                            // open the details page.
                            if (good.type == 3 && !good.has_sku) {
                                viewModel.addShoppingCart(good.id, 0, 1, good.type)
                            } else {
                                //商品详情
                                viewModel.run {
                                    val id = good.id.toString()
                                    activity?.let {
                                        val bundle = Bundle()
                                        bundle.putString("id", id)
                                        // Purchase taps send innerType 100, while item taps send
                                        // 101 for the same activity.
                                        bundle.putInt("innerType", 100)
                                        launchWithExtras(it, ProductDetailsActivity::class.java, bundle)
                                    }
                                }
                            }
                        }
                    }
                }else{
                    //去登录
                    OneKeyLoginUtil.switchLoginType(101)
                }
            }

            override fun onItemClick(good: Good) {
                //商品详情
                val id = good.id.toString()
                activity?.let {
                    val bundle = Bundle()
                    bundle.putString("id", id)
                    bundle.putInt("innerType", 101)
                    launchWithExtras(it, ProductDetailsActivity::class.java, bundle)
                }
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only tablets react. The new count is written into the existing grid, and every item is
        // rebound so the adapter's layout picks up the changed spanCount, e.g. going from 2 to 3
        // columns.
        if (AppGlobals.eventViewModel.isTablet) {
            updateSpanCount()
            if (binding.rvBookList.layoutManager != null) {
                (binding.rvBookList.layoutManager as GridLayoutManager).spanCount = spanCount
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
