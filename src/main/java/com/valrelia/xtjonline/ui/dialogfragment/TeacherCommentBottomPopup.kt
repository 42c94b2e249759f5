package com.valrelia.xtjonline.ui.dialogfragment

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

/**
 * 老师详情页底部的评论弹窗
 */
class TeacherCommentBottomPopup(context: Context) : BasePopupView(context)
