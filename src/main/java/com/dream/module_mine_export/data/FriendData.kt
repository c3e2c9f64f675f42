package com.dream.module_mine_export.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 好友
 */
@Keep
data class FriendData(
    var uid: Long? = null,//uid
    var name: String? = null,//呢称
    var icon: String? = null,//头像
    var age: Int? = null,//年龄
    var sex: Int? = null,//性别
    var is_vip: Boolean? = null,//是否会员
    var status: Int? = null,//状态
    var friend_status: Int? = null,//好友状态
    var ip_city: String? = null,//城市
    var career: String? = null,//职业
    var source: Int = 0,//渠道
    var time: Long? = null,//好友得时间
    var friendType: Int = 0,//好友类型
    var distance: String? = null,//距离
    var addBeVisitedNum: Int = 0,//新增被访问数
    var addLikeMeNum: Int = 0,//新增喜欢我的数
):Serializable
