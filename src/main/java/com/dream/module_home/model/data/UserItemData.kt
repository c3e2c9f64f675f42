package com.dream.module_home.model.data

import androidx.annotation.Keep
import com.dream.module_mine_export.data.UserAlbumData

@Keep
data class UserItemData(
    var active_status: String?,
    var age: Int?,
    var city: String?,
    var distance: String?,
    var friend_status: Int?,
    var icon: String?,
    var is_goddess: Boolean?,
    var is_online: Boolean?,
    var is_real: Boolean?,
    var name: String?,
    var tag: String = "",
    var uid: Long?,
    var user_album: List<UserAlbumData>?,
    var is_vip:Boolean = false,
    var is_new:Boolean = false,
    var status:Int = 0,
    var tabType:Int = 0,
    var sex:Int? = null,
    var career:String = "",

) {
    // Age, followed by the tag when there is one
    val resolveFemaleTag: String
        get() = if (tag.length == 0) age.toString() else "$age,$tag"

    // Career and tag, or a placeholder when both are empty
    val resolveMaleTag: String
        get() = if (career.length == 0 && tag.length == 0) "\u65e0" else "$career,$tag"
}
