/*
 * Holds one invited friend's avatar, nickname, id, creation time and new-user flag.
 */
package com.valrelia.xtjonline.data.model.bean

data class InviteFriendsListBeanResult(
    val avatar: String,
    val created_at: String,
    val id: Int,
    val is_new_user: Boolean,
    val nick_name: String,
    val shared_guid: String
)
