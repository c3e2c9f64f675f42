/*
 * Holds one user's profile as it arrives from data and as it is passed between Android components,
 * both as a Java Serializable and as a Parcelable. writeToParcel writes every field in declaration
 * order, and UserInfoDataCreator reads them back in exactly that order to build a new instance.
 * Each nullable value is written after an int flag: 0 means null, and 1 means the value follows.
 * Booleans travel as 1 or 0, and nested objects delegate to their own writeToParcel and CREATOR.
 * The album list is written as a flag, then its size, then each element.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which matters
 * because fields are mapped by name and CREATOR is looked up by name. Every constructor parameter
 * has a default, so an instance can be built with no arguments and then filled in.
 */
@Keep
data class UserInfoData(
    //在线状态
    var online_status: Int = 0,
    //名称
    var name: String? = null,
    //名称tag
    var nick_name_info: NickNameInfoData? = null,
    //头像
    var icon: String? = null,
    //头像tag
    var icon_info: IconInfoData? = null,
    //say_hello_language
    var say_hello_language_text_info: SayHelloTextData? = null,
    //say_hello_language
    var say_hello_language_voice_info: SayHelloVoiceData? = null,
    //uid
    var uid: Long? = null,
    //个人标签
    var tag: String? = null,
    //喜好标签
    var like_tag: String? = null,
    //是否在线
    var status: Int = 1,
    //年龄
    var age: Int? = null,
    //距离
    var distance: String? = null,
    //个性签名
    var sign: String? = null,
    //sign_info
    var sign_info: SignInfoData? = null,
    //意向标签
    var make_friend_scope: String? = null,
    //身高
    var height: Int? = null,
    //体重
    var weight: Int? = null,
    //身材情况
    var figure: String? = null,
    //动态数量
    var dynamic_num: Int? = null,
    //语音签名
    var voice_signature: String? = null,
    //we_chat_info
    var we_chat_info: WeChatInfoData? = null,
    //user_album
    var user_album: MutableList<UserAlbumData>? = null,
    //ip所在城市
    var ip_city: String? = null,
    //是否开启私密相册
    var is_open_private: Boolean = false,
    //是否可以查看对方的微信
    var is_view_we_chat: Boolean = false,
    //性别
    var sex: Int? = null,
    //修仙境界名称
    var career: String? = null,
    //vip_info
    var vip_info: VipInfo? = null,
    //友谊活动
    var friendship_activities: String? = null,
    //活跃状态
    var active_status: String? = null,
    //如果是私密则是否已支付
    var album_charge: Boolean = false,
    //好友状态
    var friend_status: Int? = null,
    //是否拉黑(ture:已拉黑)
    var is_black: Boolean = false,
    //是否认证
    var is_real: Boolean = false,
    //是否女神认证
    var is_goddess: Boolean = false,
    //是否新人
    var is_new: Boolean = false,
    //手机号
    var phone: String = "",
    //微信
    var wechat: String = ""
): Serializable, Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * The write order here is a contract with createFromParcel. A field added, removed or moved in
     * one place without the same change in the other shifts every later read, so later values land
     * in the wrong fields or the read fails.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.online_status)
                out.writeString(this.name)
                // A nested object is written as flag 1 followed by that object's own fields, or as
                // a lone 0 when it is null. The reader checks the flag before calling
                // NickNameInfoData.CREATOR.
                if (this.nick_name_info == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    this.nick_name_info!!.writeToParcel(out, flags)
                }
                        out.writeString(this.icon)
                if (this.icon_info == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    this.icon_info!!.writeToParcel(out, flags)
                }
                if (this.say_hello_language_text_info == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    this.say_hello_language_text_info!!.writeToParcel(out, flags)
                }
                if (this.say_hello_language_voice_info == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    this.say_hello_language_voice_info!!.writeToParcel(out, flags)
                }
                // The boxed uid needs a presence flag. For example, uid 42 writes 1 and then 42L,
                // while a null uid writes only 0, so the reader's readLong is skipped.
                if (this.uid == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(this.uid!!)
                }
                        out.writeString(this.tag)
                out.writeString(this.like_tag)
                // status is non-null with a default of 1, so it is written directly with no flag,
                // unlike age just below.
                out.writeInt(this.status)
                if (this.age == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.age!!)
                }
                        out.writeString(this.distance)
                out.writeString(this.sign)
                if (this.sign_info == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    this.sign_info!!.writeToParcel(out, flags)
                }
                        out.writeString(this.make_friend_scope)
                if (this.height == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.height!!)
                }
                        if (this.weight == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.weight!!)
                }
                            out.writeString(this.figure)
                if (this.dynamic_num == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.dynamic_num!!)
                }
                        out.writeString(this.voice_signature)
                if (this.we_chat_info == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    this.we_chat_info!!.writeToParcel(out, flags)
                }
                // For example, two albums write 1, 2, album one's fields, then album two's fields.
                // An empty list writes 1, 0 and is read back as an empty list rather than null, so
                // null and empty stay distinct.
                if (this.user_album == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.user_album!!.size)
                    this.user_album!!.forEach { it.writeToParcel(out, flags) }
                }
                        out.writeString(this.ip_city)
                // Booleans are written as 1 or 0, and the reader turns them back with != 0.
                out.writeInt(if (this.is_open_private) 1 else 0)
                out.writeInt(if (this.is_view_we_chat) 1 else 0)
                if (this.sex == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.sex!!)
                }
                        out.writeString(this.career)
                if (this.vip_info == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    this.vip_info!!.writeToParcel(out, flags)
                }
                // These two strings are nullable and are written directly, because writeString
                // records null by itself with no extra flag.
                out.writeString(this.friendship_activities)
                out.writeString(this.active_status)
                out.writeInt(if (this.album_charge) 1 else 0)
                if (this.friend_status == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(this.friend_status!!)
                }
                out.writeInt(if (this.is_black) 1 else 0)
                out.writeInt(if (this.is_real) 1 else 0)
                out.writeInt(if (this.is_goddess) 1 else 0)
                out.writeInt(if (this.is_new) 1 else 0)
                // phone and wechat are non-null, so they are always written as real strings. The
                // reader asserts them with !!.
                out.writeString(this.phone)
                out.writeString(this.wechat)
    }

    /**
     * SENSELESS_COMPARISON is silenced for the null checks in this class. Kotlin evaluates
     * constructor arguments left to right, so the reads below happen in the same sequence as the
     * writes in writeToParcel.
     */
    @Suppress("SENSELESS_COMPARISON")
    class UserInfoDataCreator : Parcelable.Creator<UserInfoData> {
        /**
         * Each "if (parcel.readInt() == 0) null else ..." first reads the presence flag. It then
         * reads the value only when the flag is nonzero, which keeps the parcel position aligned
         * with the writer.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoData {
            return UserInfoData(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else NickNameInfoData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else IconInfoData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SayHelloTextData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SayHelloVoiceData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SignInfoData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else WeChatInfoData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<UserAlbumData>().let {
                        // The element count follows the flag. The loop counts it down, decoding
                        // one album per pass. For example, a size of 3 gives three
                        // createFromParcel calls in the same order the albums were written.
                        var size:Int = parcel.readInt()
                        while (size != 0) {
                            var decodeData = UserAlbumData.CREATOR.createFromParcel(parcel)
                            it.add(decodeData)
                            size--
                        }
                        // Hands the filled ArrayList back as the let result, which is then cast to
                        // the nullable MutableList type the constructor expects.
                        return@let it
                    } as MutableList<UserAlbumData>?,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else VipInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Used by the framework to allocate typed arrays when a parcel holds several UserInfoData.
         * Every slot starts as null.
         */
        override fun newArray(size : Int): Array<UserInfoData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, so this object
     * must keep that exact name.
     */
    companion object {
        /**
         * JvmField exposes CREATOR as a real static field on UserInfoData instead of a property
         * getter, which is what the framework's lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoData> = UserInfoDataCreator()
    }
}
