/*
 * Bottom overlay for one short-video page. It inflates view_controller into itself, shows the
 * author, description and avatar of a RecommendVideoBeanData, and turns the like, collect and
 * follow marks on or off, either from booleans or from a RecommendVideoStatusBean. onClick sorts
 * taps on its parts by view id and passes them to the single ControllerListener given through
 * setListener; until one is given, taps do nothing. All views are looked up once during
 * construction, so every setter can be called as soon as the constructor returns.
 */
package com.valrelia.xtjonline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.library.common.ext.setInvisible
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.RecommendVideoBeanData
import com.valrelia.xtjonline.data.model.bean.RecommendVideoStatusBean
import com.valrelia.xtjonline.listener.ControllerListener
import coil.transform.CircleCropTransformation

/**
 * 短视频底部控制器
 */
class ControllerView constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private var videoData: RecommendVideoBeanData? = null
    /**
     * Receiver for every tap routed by onClick; while it is null, taps are dropped.
     */
    private var listener: ControllerListener? = null
    /**
     * The lateinit views below are all assigned in initViews, which runs from init, so none is
     * read before it is set.
     */
    private lateinit var title: TextView
    private lateinit var titleContent: TextView
    private lateinit var ivHead: ImageView
    private lateinit var attentionIcon: ImageView
    private lateinit var likeContainer: ConstraintLayout
    private lateinit var likeIcon: ImageView
    private lateinit var collectContainer: ConstraintLayout
    private lateinit var collectIcon: ImageView
    private lateinit var shareContainer: ConstraintLayout
    private lateinit var titleContainer: ViewGroup
    /**
     * Public, unlike the other views; this class looks it up but never sets its progress or
     * listeners.
     */
    lateinit var seekBar: SeekBar

    init {
        initViews()
    }

    private fun initViews() {
        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // contentView is this ControllerView and each lookup searches the inflated children.
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_controller, this)
        val controllerRoot = contentView.findViewById<ViewGroup>(R.id.controller_root)
        title = contentView.findViewById(R.id.title)
        titleContent = contentView.findViewById(R.id.title_content)
        ivHead = contentView.findViewById(R.id.iv_head)
        attentionIcon = contentView.findViewById(R.id.attention_icon)
        likeContainer = contentView.findViewById(R.id.like_container)
        likeIcon = contentView.findViewById(R.id.like_icon)
        collectContainer = contentView.findViewById(R.id.collect_container)
        collectIcon = contentView.findViewById(R.id.collect_icon)
        shareContainer = contentView.findViewById(R.id.share_container)
        titleContainer = contentView.findViewById(R.id.title_container)
        seekBar = contentView.findViewById(R.id.seek_bar)
        // likeContainer and likeIcon are both registered, and onClick routes both to the like
        // callback. like_container is like_icon's box, which holds the word 点赞; a tap on the
        // word reaches like_icon, which takes it, so one tap fires the callback once.
        ivHead.setOnClickListener(this)
        attentionIcon.setOnClickListener(this)
        likeContainer.setOnClickListener(this)
        likeIcon.setOnClickListener(this)
        collectContainer.setOnClickListener(this)
        shareContainer.setOnClickListener(this)
        // A clickable child consumes its own tap, so controller_root only gets taps that land
        // outside the other registered views, and those become play or pause.
        controllerRoot.setOnClickListener(this)
        titleContainer.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        // With no listener set, the whole dispatch is skipped and the tap is lost, not queued.
        listener?.let {
            when (v.id) {
                R.id.controller_root -> {
                    it.onPlayPauseClick()
                }
                R.id.like_icon, R.id.like_container -> {
                    it.onLikeClick()
                }
                R.id.collect_container -> {
                    it.onCollectClick()
                }
                R.id.share_container -> {
                    it.onShareClick()
                }
                R.id.iv_head -> {
                    it.onAvatarClick()
                }
                R.id.title_container -> {
                    it.onEventClick()
                }
                R.id.attention_icon -> {
                    it.onAttentionClick()
                }
                else -> {

                }
            }
        }
    }

    /**
     * 点赞
     *@params like Boolean 是否点赞
     */
    fun setVideoLikeStatus(like: Boolean) {
        // true loads video_like_icon into likeIcon through Coil, false video_like_normal_icon;
        // setVideoStatusData uses the same pair.
        if (like) {
            likeIcon.load(R.mipmap.video_like_icon)
        } else {
            likeIcon.load(R.mipmap.video_like_normal_icon)
        }
    }

    /**
     * 设置收藏状态
     * @params like Boolean是否收藏
     */
    fun setVideoCollectStatus(like: Boolean) {
        // true loads video_collect_icon_knowledge into collectIcon, false
        // video_collect_normal_icon; setVideoStatusData applies the same pair.
        if (like) {
            collectIcon.load(R.mipmap.video_collect_icon_knowledge)
        } else {
            collectIcon.load(R.mipmap.video_collect_normal_icon)
        }
    }

    /**
     * 关注
     * @param attention Boolean 是否已关注
     */
    fun setVideoAttentionStatus(attention: Boolean) {
        // Invisible rather than gone keeps the icon's layout space, so the neighbouring views do
        // not shift when attention changes. The icon's box (its parent) holds the word 关注, which
        // goes and comes with the icon.
        if (attention) {
            // true means the author is already followed, so the follow icon and its box hide;
            // false shows both.
            attentionIcon.setInvisible()
            (attentionIcon.parent as View).setInvisible()
        } else {
            attentionIcon.setVisible()
            (attentionIcon.parent as View).setVisible()
        }
    }


    /**
     * 初始化数据
     * @param videoData RecommendVideoBeanData 当前播放视频数据
     */
    fun setVideoData(videoData: RecommendVideoBeanData) {
        this.videoData = videoData
        // The author line gets a leading @, so author_name abc shows as @abc.
        title.text = "@${videoData.author_name}"
        titleContent.text = videoData.video_desc
        // Coil loads the avatar asynchronously. CircleCropTransformation crops it to a circle before
        // display.
        ivHead.load(videoData.head_image) {
            transformations(CircleCropTransformation())
        }
    }



    /**
     * 视频子项点按接口
     * @param listener ControllerListener
     */
    fun setListener(listener: ControllerListener?) {
        // A new listener takes effect on the next tap; passing null stops all callbacks.
        this.listener = listener
    }

    /**
     * 初始化最终状态数据
     * @param recommendVideoStatusBean RecommendVideoStatusBean
     */
    fun setVideoStatusData(recommendVideoStatusBean: RecommendVideoStatusBean) {
        // Sets all three marks from one bean with the same rules as the three single setters:
        // is_attention hides the follow icon and its box, and is_like and is_collect pick the
        // filled icons.
        if(recommendVideoStatusBean.is_attention){
            attentionIcon.setInvisible()
            (attentionIcon.parent as View).setInvisible()
        }else{
            attentionIcon.setVisible()
            (attentionIcon.parent as View).setVisible()
        }
        if (recommendVideoStatusBean.is_like) {
            likeIcon.load(R.mipmap.video_like_icon)
        } else {
            likeIcon.load(R.mipmap.video_like_normal_icon)
        }
        if (recommendVideoStatusBean.is_collect) {
            collectIcon.load(R.mipmap.video_collect_icon_knowledge)
        } else {
            collectIcon.load(R.mipmap.video_collect_normal_icon)
        }
    }

    fun releaseResources() {

    }
}
