/*
 * Binds second-level handout rows, showing each handout's name and its createdAt converted by
 * DateUtil.isoToLocalDateTime. Taps on the row itself do nothing. Instead, the look and download
 * text views forward action code 101 or 100, with the bound node, to the listener given at
 * construction.
 */
package app.course.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
import com.valrelia.xtjonline.utils.DateUtil
import com.chad.library.adapter.base.entity.node.BaseNode

class InformationSecondProvider(secondProviderClickListener: SecondProviderClickListener) :
    BaseNodeProvider() {
    /**
     * Set in init, so it is ready before any bind; setListener can replace it later.
     */
    private lateinit var listener: SecondProviderClickListener

    init {
        setListener(secondProviderClickListener)
    }


    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_information_second_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as HandoutBean
        helper.setText(R.id.title, bean.name)
            .setText(
                R.id.time, DateUtil.isoToLocalDateTime(bean.createdAt)
            )

        // Handlers are reassigned on every bind so a recycled row reports its current node. They
        // read the listener at click time, so a replaced listener also applies to rows already
        // shown.
        helper.getView<TextView>(R.id.look_tv).setOnClickListener {
            listener.onItemAction(101, item)
        }
        helper.getView<TextView>(R.id.download_tv).setOnClickListener {
            listener.onItemAction(100, item)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
    }

    fun setListener(listener: SecondProviderClickListener) {
        this.listener = listener
    }

    interface SecondProviderClickListener {
        fun onItemAction(type: Int, data: BaseNode)
    }
}
