/*
 * Shows a two-pane shop catalogue. The view model's category tree is flattened into a left list of
 * level-1 headers and level-2 entries, and picking a level-2 entry fills the right list with that
 * child's goods. initView attaches both recycler views and then requests the data. The observer in
 * initObserver builds leftItems and selects position 1 by default. At most one right-hand item
 * shows its shade overlay at a time, tracked by selectedPosition. clearSelectedShade runs before
 * the goods list is replaced, before navigation and before sharing, so a stale index is never
 * applied to new data. Taps on child views of a right-hand item share the good, close the overlay,
 * or add it to the cart or open its details, with a login check first.
 */
package com.valrelia.xtjonline.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.common.ext.isLogin
import com.library.common.ext.launchFromActivity
import com.library.common.ext.launchWithExtras
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ClassifyLeftItemBean
import com.valrelia.xtjonline.data.model.bean.Good
import com.valrelia.xtjonline.data.model.bean.ShoppingShareBean
import com.valrelia.xtjonline.databinding.ActivityShoppingClassifyBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.ShoppingClassifyLeftAdapter
import com.valrelia.xtjonline.ui.adapter.ShoppingClassifyRightAdapter
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment
import com.valrelia.xtjonline.utils.OneKeyLoginUtil
import com.valrelia.xtjonline.utils.ShoppingShareHelper
import com.valrelia.xtjonline.utils.WxMiniProgramShare
import com.valrelia.xtjonline.viewmodel.ShoppingClassifyViewModel

class ShoppingClassifyActivity :
    BaseVmActivity<ShoppingClassifyViewModel, ActivityShoppingClassifyBinding>() {

    /**
     * -1 means no right-hand item is showing its shade. Any other value is an index into
     * rightAdapter.data.
     */
    private var selectedPosition = -1 // 记录被选中 item 的位置
    /**
     * Flattened category rows in display order, each level-1 entry followed by its children. These
     * indices match leftAdapter positions because this same list instance is handed to
     * setNewInstance.
     */
    private var leftItems: MutableList<ClassifyLeftItemBean> = mutableListOf()
    /**
     * One list instance is reused: selectCategory clears it, refills it and passes it back to the
     * right adapter.
     */
    private var rightGoods: MutableList<Good> = mutableListOf() // 右侧数据源

    /**
     * Both adapters start with empty lists and receive real data later through setNewInstance.
     */
    private val leftAdapterLazy by lazy { createLeftAdapter() }
    private val rightAdapterLazy by lazy { createRightAdapter() }

    val leftAdapter get() = leftAdapterLazy
    val rightAdapter get() = rightAdapterLazy


    /**
     * Passes the fixed value 103 to the dialog. The group detail for giftId is opened only when
     * the user confirms.
     */
    private fun showJumpDialog(giftId: String) {
        val dialog = JumpMiniProgramDialogFragment.newInstance(103)
        dialog.show(supportFragmentManager, "")
        dialog.onClickSureListener = object : JumpMiniProgramDialogFragment.JumpMiniSureListener {
            override fun onSure() {
                WxMiniProgramShare.openGroupDetail(giftId)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityShoppingClassifyBinding {
        return ActivityShoppingClassifyBinding.inflate(inflater)
    }

    companion object {
        private fun createLeftAdapter(): ShoppingClassifyLeftAdapter {
            return ShoppingClassifyLeftAdapter(mutableListOf())
        }

        private fun createRightAdapter(): ShoppingClassifyRightAdapter {
            return ShoppingClassifyRightAdapter(mutableListOf())
        }
    }

    /**
     * 列表 item 的点击事件
     */
    override fun initListener() {
        super.initListener()

        // 左侧侧边栏列表的点击事件监听回调
        leftAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (leftItems[position].level == 2) {
                // 如果是二级分类，则选中该分类
                selectCategory(position)
            }
        }

        // 右侧内容列表的点击事件监听回调
        rightAdapter.apply {
            // While any shade is open, tapping an item only closes that shade and does not
            // navigate. Otherwise the goods type picks the target: types 1 and 3 open
            // ProductDetailsActivity and type 2 opens PointExchangeProductDetailsActivity, all
            // with innerType 101. Any other type does nothing.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (selectedPosition != -1) {
                    clearSelectedShade()
                } else {
                    when (this.data[position].type) {
                        3 -> {
                            val bundle = Bundle()
                            bundle.putString("id", this.data[position].id.toString())
                            bundle.putInt("innerType", 101)
                            launchWithExtras(
                                this@ShoppingClassifyActivity,
                                ProductDetailsActivity::class.java,
                                bundle
                            )
                        }

                        1 -> {
                            val bundle = Bundle()
                            bundle.putString("id", this.data[position].id.toString())
                            bundle.putInt("innerType", 101)
                            launchWithExtras(
                                this@ShoppingClassifyActivity,
                                ProductDetailsActivity::class.java,
                                bundle
                            )
                        }

                        2 -> {
                            val bundle = Bundle()
                            bundle.putString("id", this.data[position].id.toString())
                            bundle.putInt("innerType", 101)
                            launchWithExtras(
                                this@ShoppingClassifyActivity,
                                PointExchangeProductDetailsActivity::class.java,
                                bundle
                            )
                        }
                    }
                }
            }
            // Only the child ids registered here are reported to setOnItemChildClickListener.
            addChildClickViewIds(R.id.more, R.id.close_icon, R.id.gui_container, R.id.shopping_container, R.id.share_container)
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                when (view.id) {
                    // Keeps at most one shade open. For example, with a shade open at 2, tapping
                    // more on 5 shows 5, hides 2 and stores 5. Tapping more on the item that is
                    // already open re-shows it and leaves selectedPosition unchanged.
                    R.id.more -> {
                        // 显示当前 item 的遮罩
                        this.data[position].isShowShade = true
                        notifyItemChanged(position)
                        // 如果有其他遮罩也需要处理
                        if (selectedPosition != -1 && selectedPosition != position) {
                            this.data[selectedPosition].isShowShade = false
                            notifyItemChanged(selectedPosition)
                        }
                        selectedPosition = position
                    }

                    // Closes any open shade, then shares the tapped good's id, title and image.
                    R.id.share_container -> {
                        clearSelectedShade()
                        val good = this.data[position]
                        ShoppingShareHelper.shareToMiniProgram(
                            ShoppingShareBean(good.id, good.title, good.image)
                        )
                    }

                    R.id.close_icon -> {
                        // 关闭遮罩
                        clearSelectedShade()
                    }

                    R.id.gui_container -> {
                        // 关闭遮罩
                        clearSelectedShade()
                    }

                    // A logged-out user is sent to the login flow and nothing else happens, so any
                    // open shade stays open.
                    R.id.shopping_container -> {
                        if (!isLogin()) {
                            OneKeyLoginUtil.switchLoginType(101)
                            return@setOnItemChildClickListener
                        }
                        val good = this.data[position]
                        // Goods with id 71 or 7 skip the cart and show the mini program dialog
                        // with a fixed gift id. They return before the shade is cleared.
                        when (good.id) {
                            71 -> {
                                showJumpDialog("149")
                                return@setOnItemChildClickListener
                            }

                            7 -> {
                                showJumpDialog("308")
                                return@setOnItemChildClickListener
                            }
                        }
                        // Only type-3 goods without SKUs go straight to addShoppingCart. All other
                        // goods open ProductDetailsActivity with innerType 100 instead of 101.
                        if (good.type == 3 && !good.has_sku) {
                            mViewModel.addShoppingCart(good.id, 0, 1, good.type)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("id", good.id.toString())
                            bundle.putInt("innerType", 100)
                            launchWithExtras(
                                this@ShoppingClassifyActivity,
                                ProductDetailsActivity::class.java,
                                bundle
                            )
                        }
                        // Reached only on the cart or details path, after the login and special-id
                        // checks have passed.
                        clearSelectedShade()
                    }
                }
            }
        }
    }

    /**
     * 初始化观察者
     * */
    override fun initObserver() {
        super.initObserver()

        // 加入购物车结果的回调
        mViewModel.joinShoppingCartResult.observe(this) {
            // A code of 0 counts as success. Any other code shows the message returned with the
            // result.
            if (it.code == 0) {
                ToastUtils.showShort("添加购物车成功")
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        // 成功返回结果
        mViewModel.shoppingClassifyDataResult.observe(this) { data ->

            data.result.forEach { result ->
                // 添加一级分类
                leftItems.add(
                    ClassifyLeftItemBean(
                        itemType = result.level,
                        name = result.name,
                        isSelected = false
                    )
                )

                // 添加二级分类
                result.children.forEach { child ->
                    leftItems.add(
                        ClassifyLeftItemBean(
                            itemType = child.level,
                            name = child.name,
                            isSelected = false
                        )
                    )
                }
            }

            // 更新左侧侧边栏
            leftAdapter.setNewInstance(leftItems)

            // 默认选中第一个二级分类（位置 1）
            if (leftItems.size > 1) selectCategory(1)
        }
    }

    /**
     * 初始化视图
     * */
    override fun initView(savedInstanceState: Bundle?) {

        // 设置数据绑定的点击事件监听回调
        subBinding.click = ClickHandler()

        // Both lists scroll vertically through a LinearLayoutManager and are set up by the
        // setupRecyclerView extension.
        subBinding.leftRecyclerview.setupRecyclerView(
            LinearLayoutManager(this), leftAdapter
        )

        subBinding.rightRecyclerview.setupRecyclerView(
            LinearLayoutManager(this), rightAdapter
        )

        // The request is made after the adapters are attached, because the result is handled by
        // the shoppingClassifyDataResult observer, which fills them.
        mViewModel.getShoppingClassifyData()
    }

    // 清除遮罩函数
    fun clearSelectedShade() {
        // Does nothing when no shade is open, so callers can invoke it unconditionally.
        if (selectedPosition != -1) {
            // Resets the flag on the stored item and redraws only that row before forgetting the
            // index.
            rightAdapter.data[selectedPosition].isShowShade = false
            rightAdapter.notifyItemChanged(selectedPosition)
            selectedPosition = -1
        }
    }

    /**
     * Takes a position in leftItems. Level-1 rows are ignored. For a level-2 row, the matching
     * child is found by name in the latest data, the row is marked as the only selected one, and
     * the right list is replaced with that child's goods. Any open shade is cleared first, even
     * when the method then returns early.
     */
    fun selectCategory(position: Int) {
        clearSelectedShade()
        // 如果是一级分类，不处理
        if (leftItems[position].level == 1) return

        // 获取父一级和对应的二级分类数据
        val parent = mViewModel.shoppingClassifyDataResult.value?.result?.firstOrNull { result ->
            result.children.any { child -> child.name == leftItems[position].name }
        }

        // Matching is by name, so the first parent holding a child with that name is used. If no
        // child matches, the method returns and leaves both lists unchanged.
        val child = parent?.children?.find { it.name == leftItems[position].name } ?: return

        // 更新左侧分类选中状态
        leftItems.forEach { it.isSelected = false }
        // After the reset above, exactly one row is marked selected.
        leftItems[position].isSelected = true

        // 更新右侧数据源
        rightGoods.clear()
        // Null or empty goods leave rightGoods empty, which then shows the empty view.
        if (!child.goods.isNullOrEmpty()) {
            rightGoods.addAll(child.goods)
        }

        // 通知 Adapter 数据更新
        rightAdapter.setNewInstance(rightGoods)
        // The right list is refreshed for the new goods, and the left list is refreshed so the new
        // selection highlight is drawn.
        rightAdapter.notifyDataSetChanged()
        leftAdapter.notifyDataSetChanged()

        // 更新空状态视图
        if (rightGoods.isNotEmpty()) subBinding.emptyContainer.setGone()
        else subBinding.emptyContainer.setVisible()
    }

    // 数据绑定的点击事件处理
    inner class ClickHandler {
        fun onBackClick() {
            finish()
        }

        /**
         * Closes any open shade before leaving for the search screen.
         */
        fun onSearchClick() {
            clearSelectedShade()
            launchFromActivity(this@ShoppingClassifyActivity, ShoppingSearchActivity::class.java)
        }
    }
}
