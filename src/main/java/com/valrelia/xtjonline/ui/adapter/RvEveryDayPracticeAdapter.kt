/*
 * Shows a grid of daily practice tasks in a RecyclerView, where each adapter row is one list of
 * tasks and fills up to eight fixed slots in its layout. getItemViewType picks a top layout for
 * the first row, a bottom layout for the last row and a center layout for the rows between, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder hands every slot to
 * bindDayItem, which sets title colour, icons and the finished mark from the task and from the
 * adapter's selectedId and victoryMode. Slot clicks go to the listener registered through
 * setOnClickDayPracticeButtonListener. selectedId and victoryMode are read only while binding, so
 * changing them shows on screen only after the affected rows are bound again.
 */
package com.valrelia.xtjonline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.WriteExamEveryDayPracticeResultTask
import com.library.common.ext.getColorById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutRvEveryDayPracticeItemBottomBinding
import com.valrelia.xtjonline.databinding.LayoutRvEveryDayPracticeItemCenterBinding
import com.valrelia.xtjonline.databinding.LayoutRvEveryDayPracticeItemTopBinding

//每日练习Adapter，每个item包含8个练习
class RvEveryDayPracticeAdapter(private var beans: ArrayList<List<WriteExamEveryDayPracticeResultTask>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //第一个顶部view
    val typeTop: Int = 0x102
    /**
     * Returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder, so the
     * three values must stay distinct from each other and from typeTop.
     */
    val typeCenter: Int = 0x103
    val typeBottom: Int = 0x104
    /**
     * Compared in bindDayItem with the detail_id of a task's first detail entry; the one slot that
     * matches gets the good or victory icon instead of the book icon.
     */
    var selectedId: String = ""
    /**
     * Only matters for the slot that matches selectedId: true gives it the victory icon, false the
     * good icon.
     */
    var victoryMode = false;

    /**
     * Counts rows, not tasks; each row can hold up to eight tasks, so a list of 3 rows shows at
     * most 24 slots.
     */
    override fun getItemCount(): Int {
        return beans.size
    }

    //视图的类型
    override fun getItemViewType(position: Int): Int {
        // Position 0 is tested before the last index, so a single row is bound as a top row. With
        // 4 rows the types come out as top, center, center, bottom; with 2 rows as top, bottom.
        return when (position) {
            0 -> {

                typeTop
            }
            beans.size - 1 -> {
                typeBottom
            }
            else -> {
                typeCenter
            }
        }
    }

    /**
     * Each holder only keeps its generated binding, so onBindViewHolder can reach the slot views
     * of the layout type it cast to.
     */
    class ViewHolderTop(var binding: LayoutRvEveryDayPracticeItemTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderCenter(var binding: LayoutRvEveryDayPracticeItemCenterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderBottom(var binding: LayoutRvEveryDayPracticeItemBottomBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Binds one slot of one row. The beans parameter is that row's task list and hides the adapter
     * field of the same name. index is the slot number from 0 to 7 and picks the task. position is
     * the row's adapter position, which is handed to onPracticeClick as the row index.
     */
    fun bindDayItem(
        beans: List<WriteExamEveryDayPracticeResultTask>,
        layoutRoot: ConstraintLayout,
        tvTitle: TextView,
        ivFinish: ImageView,
        ivBookTop: ImageView,
        clockImg: ImageView,
        index: Int,
        position: Int
    ) {
        /**
         * A row with fewer tasks than slots hides the spare slots; for a row of 5 tasks, slots
         * with index 5, 6 and 7 are set gone.
         */
        if (beans.size > index) {
            beans[index].let { bean ->
                bean.run {
                    //写个命名判断，周周模考的要改个颜色
                    if (name == "周周模考") {
                        tvTitle.setTextColor(getColorById(R.color.color_ffef5f))
                        clockImg.setImageResource(R.drawable.icon_everyday_practice_gold_exam)
                        ivBookTop.setImageResource(R.drawable.icon_everyday_practice_clock)
                    } else {
                        tvTitle.setTextColor(getColorById(R.color.white))
                        clockImg.setImageResource(R.drawable.icon_every_day_clock_in_blue_daka)
                        // True only when detail is non-null, has at least one entry, and its first
                        // entry's detail_id equals selectedId; a null or empty detail always ends
                        // in the book icon.
                        if (detail?.isNotEmpty() == true && detail.first()
                                .detail_id == selectedId
                        ) {
                            if (victoryMode) {
                                ivBookTop.setImageResource(R.drawable.icon_everyday_practice_victory)
                            } else {
                                ivBookTop.setImageResource(R.drawable.icon_everyday_practice_good)
                            }
                        } else {
                            ivBookTop.setImageResource(R.drawable.icon_every_day_clock_in_book)
                        }
                    }
                    tvTitle.text = name
                    // Only the value 1 counts as finished; any other value hides the finished
                    // mark.
                    if (is_complete == 1) {
                        ivFinish.setVisible()
                    } else {
                        ivFinish.setGone()
                    }
                    // Binding again replaces the old listener on a recycled view. clickListener is
                    // read when the click happens, not when the slot is bound, so a listener set
                    // after binding still receives clicks.
                    layoutRoot.setOnClickListener {
                        // A slot whose task has a null or empty detail list does nothing when
                        // tapped.
                        detail?.let {
                            if (it.isNotEmpty()) {
                                // Finished tasks report only the first detail's id. Unfinished
                                // tasks also pass the task itself and the row position taken when
                                // the slot was bound.
                                if (is_complete == 1) {
                                    clickListener?.onCompletedClick(it.first().detail_id)
                                } else {
                                    //it.first()为item的详情
                                    clickListener?.onPracticeClick(
                                        it.first().detail_id,
                                        beans[index], position
                                    )

                                }
                            }
                        }
                    }

                }
            }
        } else {
            // Reached when index is at or past the end of the row's list, so that slot stays
            // hidden.
            layoutRoot.setGone()
        }

    }


    /**
     * Picks the layout by calling getItemViewType again; each cast holds because
     * onCreateViewHolder builds the holder class that matches the same type value. All three
     * layouts bind the same eight slots with indices 0 to 7, each from the task at that index in
     * the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            typeTop -> {
                (holder as ViewHolderTop).binding.run {
                    dayItemOne.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            0,
                            position
                        )
                    }

                    dayItemTwo.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            1,
                            position
                        )

                    }

                    dayItemThree.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            2,
                            position
                        )

                    }

                    dayItemFour.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            3,
                            position
                        )

                    }

                    dayItemFive.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            4,
                            position
                        )

                    }

                    dayItemSix.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            5,
                            position
                        )

                    }

                    dayItemSeven.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            6,
                            position
                        )

                    }

                    dayItemEight.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            7,
                            position
                        )

                    }

                }
            }
            typeCenter -> {
                (holder as ViewHolderCenter).binding.run {
                    // Center rows switch between two groups by position: position 2 shows
                    // groupComplex and position 1 shows groupSingular. Position 0 is always the
                    // top row, so the first center row is at position 1 and is odd.
                    if (position % 2 == 0) {
                        groupSingular.setGone()
                        groupComplex.setVisible()
                    } else {
                        groupSingular.setVisible()
                        groupComplex.setGone()
                    }
                    dayItemOne.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            0,
                            position
                        )

                    }

                    dayItemTwo.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            1,
                            position
                        )

                    }

                    dayItemThree.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            2,
                            position
                        )

                    }

                    dayItemFour.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            3,
                            position
                        )

                    }

                    dayItemFive.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            4,
                            position
                        )

                    }

                    dayItemSix.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            5,
                            position
                        )

                    }

                    dayItemSeven.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            6,
                            position
                        )

                    }

                    dayItemEight.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            7,
                            position
                        )

                    }
                }
            }
            typeBottom -> {
                (holder as ViewHolderBottom).binding.run {


                    dayItemOne.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            0,
                            position
                        )

                    }

                    dayItemTwo.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            1,
                            position
                        )

                    }

                    dayItemThree.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            2,
                            position
                        )

                    }

                    dayItemFour.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            3,
                            position
                        )

                    }

                    dayItemFive.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn ,
                            4,
                            position
                        )

                    }

                    dayItemSix.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            5,
                            position
                        )

                    }

                    dayItemSeven.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            6,
                            position
                        )

                    }

                    dayItemEight.run {
                        bindDayItem(
                            beans[position],
                            layoutRoot,
                            tvTitle,
                            ivFinish,
                            ivBookTop,
                            ivClockIn,
                            7,
                            position
                        )

                    }
                }
            }
        }
    }


    /**
     * Each binding is inflated with attachToParent false because the RecyclerView adds the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            typeTop -> {
                val binding = LayoutRvEveryDayPracticeItemTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolderTop(binding)
            }
            typeCenter -> {
                val binding = LayoutRvEveryDayPracticeItemCenterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolderCenter(binding)
            }
            typeBottom -> {
                val binding = LayoutRvEveryDayPracticeItemBottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolderBottom(binding)
            }
        }
        // Used for any view type outside the three constants, so such a value still gets a center
        // holder instead of an error.
        val binding = LayoutRvEveryDayPracticeItemCenterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderCenter(binding)
    }

    //助力的点击事件
    var clickListener: OnDayPracticeClickListener? = null
        /**
         * The private setter leaves setOnClickDayPracticeButtonListener as the only way to change
         * the listener from outside the adapter.
         */
        private set

    /**
     * Callbacks for slot taps: onPracticeClick for a task that is not finished, and
     * onCompletedClick for a task whose is_complete is 1.
     */
    interface OnDayPracticeClickListener {
        //助力
        fun onPracticeClick(id: String, content: WriteExamEveryDayPracticeResultTask, index: Int)

        //已完成的点击事件
        fun onCompletedClick(id: String)
    }


    //设置练习按钮的点击监听
    fun setOnClickDayPracticeButtonListener(dayPracticeEastListener: OnDayPracticeClickListener?) {
        // Passing null clears the listener, so later taps call neither callback.
        this.clickListener = dayPracticeEastListener
    }


}
