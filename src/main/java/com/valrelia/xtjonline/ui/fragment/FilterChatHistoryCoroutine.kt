/*
 * Replays recorded chat messages that match a playback position into the interaction fragment. On
 * normal progress it adds only the entries stamped with the current second. After a far seek, or
 * while the adapter is empty, it rebuilds from every entry up to that second, keeping the last 70.
 * It then refreshes the unread count and either scrolls to the newest message or shows the
 * return-to-now banner.
 */
package com.valrelia.xtjonline.ui.fragment

import com.library.common.ext.getStringById
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.ChatHistoryWithSecondBean

/**
 * 过滤聊天记录
 */
suspend fun filterChatHistoryCoroutine(
    fragment: LiveLessonInteractFragment,
    time: Long
) {
    // Does nothing until history has been loaded, or when liveStatusOf is 1.
    if (fragment.chatHistoryBeansOf.size > 0 && fragment.liveStatusOf != 1) {
        // time is in milliseconds; for example, 65500 ms matches entries with second 65.
        val sec = time / 1000
        val temp = arrayListOf<ChatHistoryWithSecondBean>()
        if (!fragment.seekedFarOf && fragment.adapterOf.itemCount != 0) {
            temp.addAll(fragment.chatHistoryListOf.filter { it.second == sec })
        } else {
            temp.addAll(fragment.chatHistoryListOf.filter { it.second <= sec })
            //只保留最新的70个消息
            if (temp.size > 70) {
                // Removes the first temp.size - 70 entries so that only the last 70 remain; with
                // 100 matches, indices 0 to 29 are removed.
                temp.subList(0, temp.size - 70).clear()
            }
        }
        if (temp.isNotEmpty()) {
            // After a far seek the current lists and adapter are emptied first, so the rebuilt
            // window does not stack on the old messages.
            if (fragment.seekedFarOf) {
                fragment.allMessagesOf.clear()
                fragment.teacherMessagesOf.clear()
                fragment.adapterOf.getData().clear()
                fragment.adapterOf.notifyDataSetChanged()
            }
            temp.forEach { entity ->
                entity.chatHistoryList.forEach {
                    fragment.relayAddChatHistory(it)
                }
            }
            if (fragment.unreadCountOf > 0) {
                fragment.updateUnreadCount()
                when (fragment.seekedFarOf) {
                    false -> {
                        if (fragment.isAutoScrollOf) {
                            fragment.scrollToLatestOf()
                        } else {
                            if (fragment.unreadCountOf > 0) {
                                fragment.binding.unreadMsgContainer.setVisible()
                                fragment.binding.unreadMsgTv.text =
                                    getStringById(R.string.string_return_to_now_time)
                            } else {
                                fragment.binding.unreadMsgContainer.setGone()
                            }
                        }
                    }
                    true -> {
                        fragment.scrollToLatestOf()
                        // Clears seekedFar once the view has jumped to the latest message.
                        fragment.seekedFar = false
                    }
                }
            }
        }
    }
}
