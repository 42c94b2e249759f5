package sticky

/**
 * 吸顶头部的显示与隐藏
 */
interface StickyChangeListener {

    //pos 为要吸顶的头部在列表中的位置
    fun onStickyShow(pos: Int)

    fun onStickyHide()
}
