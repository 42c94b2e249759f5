package app.course.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.a_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.HandoutDataBean.DataHandoutBean.HandoutListBean.HandoutListItem.HandoutBean
import com.valrelia.xtjonline.utils.DateUtil
import m2.b_2

/**
 * Provider for handout rows; the view and download buttons report to the listener with codes 101
 * and 100.
 */
class InformationSecondProvider(secondProviderClickListener: SecondProviderClickListener) :
    a_2() {
    /**
     * Always set in init, so it is assigned before any bind; setListener can replace it later.
     */
    private lateinit var listener: SecondProviderClickListener

    init {
        setListener(secondProviderClickListener)
    }


    override fun j(): Int = 2

    override fun k(): Int = R.layout.layout_information_second_provider

    override fun c(helper: BaseViewHolder, item: b_2) {
        val bean = item as HandoutBean
        helper.setText(R.id.title, bean.name)
            .setText(
                R.id.time, DateUtil.isoToLocalDateTime(bean.createdAt)
            )

        // Handlers are reassigned on every bind, so a recycled holder reports the item it
        // currently shows.
        helper.getView<TextView>(R.id.look_tv).setOnClickListener {
            listener.onItemAction(101, item)
        }
        helper.getView<TextView>(R.id.download_tv).setOnClickListener {
            listener.onItemAction(100, item)
        }
    }

    /**
     * Taps elsewhere on the row do nothing.
     */
    override fun o(
        helper: BaseViewHolder,
        view: View,
        data: b_2,
        position: Int
    ) {
    }

    fun setListener(listener: SecondProviderClickListener) {
        this.listener = listener
    }

    interface SecondProviderClickListener {
        fun onItemAction(type: Int, data: b_2)
    }
}
