/*
 * Appends the chat history for the fragment's open time, fetched by the interact view model, to
 * the list that filterChatHistoryCoroutine reads.
 */
package com.valrelia.xtjonline.ui.fragment

/**
 * 加载聊天记录
 */
suspend fun loadChatHistoryCoroutine(fragment: LiveLessonInteractFragment) {
    fragment.chatHistoryListOf.addAll(
        fragment.interactViewModelOf.chatHistoryInTime(
            fragment.openTimeOf,
            fragment.chatHistoryBeansOf
        )
    )
}
