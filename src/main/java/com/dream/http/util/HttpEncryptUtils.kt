/*
 * Gathers helpers for the HTTP layer: AES-CBC encryption and decryption with a key and IV padded
 * from string constants, Base64 and hex conversion, MD5 request signing, and device, network and
 * app facts. getParam ties several together: it builds a query-style string of device data,
 * encrypts it with encrypt(String), and adds uid and a seconds timestamp. signMd5 digests such a
 * map with a method name and key. The private password and iv fields are filled from the constants
 * the first time createKey runs, and createIV reuses them afterwards. Many methods swallow errors
 * and return null, an empty string or 0 instead of throwing; aesDecrypt does not.
 */
package com.dream.http.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.internal.and

/**
 *  desc: Http工具类
 *  des: 1、提供加解密方法；2、提供基础数据获取方法；3、提供公共参数组装方法
 */
@SuppressLint("MissingPermission")
object HttpEncryptUtils {

    // AES 加密
    const val AES_KEY = "AES_KEY_PLACEHOLDER_000000000000"
    const val AES_IV = "IV_PLACEHOLDER00"
    // 兼容
    const val TXKEY = "AES_KEY_PLACEHOLDER_000000000000"
    private const val TXIV = "IV_PLACEHOLDER00"

    /**
     * Null until the first createKey call sets it to AES_KEY, after which it keeps that value.
     */
    private var password: String? = null
    /**
     * Set to AES_IV by createKey, or to an empty string by createIV if that runs first, in which
     * case createIV pads it to sixteen '0' characters.
     */
    private var iv: String? = null

    private const val AES = "AES"
    /**
     * CBC with PKCS5 padding always rounds the ciphertext up to the next multiple of 16 bytes
     * above the input, e.g. 5 bytes become 16 and 16 become 32.
     */
    private const val CipherMode = "AES/CBC/PKCS5Padding"

    // 网络状态
    private const val NETWORN_NONE = 9
    private const val NETWORN_WIFI = 1
    private const val NETWORN_2G = 2
    private const val NETWORN_3G = 3
    private const val NETWORN_4G = 4
    private const val NETWORN_UNKNOWN = 9

    private fun createKey(): SecretKeySpec? {
        if (password == null) {
            password = AES_KEY
        }
        // Setting iv here means createIV, called right after this in both encrypt and decrypt,
        // uses AES_IV rather than its empty fallback.
        if (iv == null) {
            iv = AES_IV
        }

        // Pads password with '0' characters or cuts it to exactly 32 characters; e.g. a
        // 20-character value gets twelve '0's, giving a 32-byte AES-256 key when the text is
        // ASCII.
        val sb = StringBuffer(32)
        sb.append(password)
        while (sb.length < 32) {
            sb.append("0")
        }
        if (sb.length > 32) {
            sb.setLength(32)
        }
        try {
            return SecretKeySpec(sb.toString().toByteArray(Charsets.UTF_8), AES)
        } catch (e: UnsupportedEncodingException) {
        }
        return null
    }

    private fun createIV(): IvParameterSpec? {
        if (iv == null) {
            iv = ""
        }
        // Same padding rule at 16 characters, the block size CBC needs for its IV; e.g. a
        // 10-character value gets six '0's.
        val sb = StringBuffer(16)
        sb.append(iv)
        while (sb.length < 16) {
            sb.append("0")
        }
        if (sb.length > 16) {
            sb.setLength(16)
        }
        try {
            val v = sb.toString().toByteArray(Charsets.UTF_8)
            return IvParameterSpec(v)
        } catch (e: UnsupportedEncodingException) {
        }

        return null
    }

    /**
     * 加密
     */
    private fun encrypt(data: ByteArray?): ByteArray? {
        // Each call builds a fresh key, IV and Cipher, so the same input always yields the same
        // ciphertext; any exception leaves the result null.
        var encryptedData: ByteArray? = null
        try {
            val keyspc = createKey()
            val ivspc = createIV()
            val cipher = Cipher.getInstance(CipherMode)
            cipher.init(Cipher.ENCRYPT_MODE, keyspc, ivspc)
            encryptedData = cipher.doFinal(data)
        } catch (e: Exception) {
        }

        return encryptedData
    }

    private fun decrypt(data: ByteArray?): ByteArray? {
        // Mirrors encrypt with DECRYPT_MODE; a wrong key, bad padding or a length that is not a
        // multiple of 16 throws here, is swallowed, and callers see null.
        var encryptedData: ByteArray? = null
        try {
            val keyspc = createKey()
            val ivspc = createIV()
            val cipher = Cipher.getInstance(CipherMode)
            cipher.init(Cipher.DECRYPT_MODE, keyspc, ivspc)
            encryptedData = cipher.doFinal(data)
        } catch (e: Exception) {
        }

        return encryptedData
    }

    private fun byte2hex(b: ByteArray): String {
        val sb = StringBuffer(b.size * 2)
        var tmp: String
        for (n in b) {
            // 整数转成十六进制表示
            tmp = Integer.toHexString(n and 0xFF) //将每个字节与 0xFF 进行与运算, 然后借助于Integer 再转化为 16 进制
            if (tmp.length == 1) {
                sb.append("0")
            }
            sb.append(tmp)
        }
        return sb.toString().uppercase(Locale.getDefault()) //转成大写
    }

    /**
     * 加密返回Base64字符串
     */
    fun encrypt(content: String): String {

        // The output is Base64 without line breaks, so it fits a request field; aesDecrypt reads
        // this format, while decrypt(String) expects hex instead.
        var result: ByteArray? = null
        try {
            val data = content.toByteArray(Charsets.UTF_8)
            result = encrypt(data)
        } catch (e: Exception) {
        }

        return Base64.encodeToString(result, Base64.NO_WRAP)
    }

    fun aesDecrypt(encryptedBase64: String): String {
        val encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT)
        // Uses the constants' bytes as they are, without the padding of createKey and createIV, so
        // it matches encrypt(String) only while AES_KEY is 32 bytes and AES_IV 16 bytes.
        val key = SecretKeySpec(AES_KEY.toByteArray(Charsets.UTF_8), AES)
        val iv = IvParameterSpec(AES_IV.toByteArray(Charsets.UTF_8))

        val cipher = Cipher.getInstance(CipherMode)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)

        // Unlike the other helpers, malformed Base64 or a padding error is thrown to the caller,
        // not turned into null.
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }


    fun encodeBase64(content: String): String {
        var result: ByteArray? = null
        try {
            // Plain Base64 of the UTF-8 bytes with no encryption, e.g. "ab" becomes "YWI=".
            result = content.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
        }

        return Base64.encodeToString(result, Base64.NO_WRAP)
    }

    private fun hex2byte(b: String?): ByteArray {
        // Null or single-character input yields an empty array rather than failing.
        if (b == null || b.length < 2) {
            return ByteArray(0)
        }
        // Lowercasing makes letter case irrelevant; pairs are read left to right, so "0aFF" gives
        // 0x0A and 0xFF (stored as -1), and a trailing odd character is ignored.
        val il = b.lowercase(Locale.getDefault())
        val l = il.length / 2
        val res = ByteArray(l)
        for (i in 0 until l) {
            val hex = il.substring(i * 2, i * 2 + 2)
            res[i] = (hex.toInt(16) and 0xFF).toByte()
        }
        return res
    }

    /**
     * 解密Hex字符串
     */
    fun decrypt(content: String): String? {
        var data: ByteArray? = null
        try {
            // A non-hex pair makes toInt throw, leaving data null; decrypt(ByteArray) then fails
            // and returns null, so bad hex ends as a null result.
            data = hex2byte(content)
        } catch (e: Exception) {
        }

        val b = decrypt(data) ?: return null

        try {
            return String(b, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
        }

        return null
    }

    /**
     * Base64解码
     */
    fun decodeBase64(content: String): String? {
        var data: ByteArray? = null
        try {
            data = content.toByteArray(Charsets.UTF_8)
            // Malformed Base64 throws IllegalArgumentException, which is caught so the method
            // returns null.
            val result = Base64.decode(data, Base64.NO_WRAP)
            return String(result, Charsets.UTF_8)
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * 获取参数
     */
    fun getParam(uid: String?, ch: String?, szOAID: String?): Map<String, String> {

        val map = mutableMapOf<String, String>()

        val networkType = NetworkUtils.getNetworkType()
        val net: Int
        // Maps utilcode's network type to the request codes: 5G has no named constant and is sent
        // as 5, and every other type falls to 9.
        net = when (networkType) {
            NetworkUtils.NetworkType.NETWORK_2G -> NETWORN_2G
            NetworkUtils.NetworkType.NETWORK_3G -> NETWORN_3G
            NetworkUtils.NetworkType.NETWORK_4G -> NETWORN_4G
            NetworkUtils.NetworkType.NETWORK_5G -> 5
            NetworkUtils.NetworkType.NETWORK_WIFI -> NETWORN_WIFI
            else -> NETWORN_UNKNOWN
        }

        try {
            // Builds key=value pairs joined by '&'; a null ch is appended as the text null, while
            // a null szOAID becomes empty.
            val param = StringBuffer()
                .append("vendor=").append(getVendor())
                .append("&")
                .append("model=").append(getModel())//手机型号
                .append("&")
                .append("opera=").append("Android_" + getOsVersion())//系统的版本 数字拼接系统版本
                .append("&")
                .append("versionCode=").append(HttpEncryptUtils.getOsLevel())//安卓api版本号
                .append("&")
                .append("appVersionName=").append(AppUtils.getAppVersionName())//app 版本versionName
                .append("&")
                .append("appVersionCode=").append(AppUtils.getAppVersionCode())//app versionCode
                .append("&")
                .append("packageName=").append(AppUtils.getAppPackageName())//包名
                .append("&")
                .append("zch=").append("")//渠道号
                .append("&")
                .append("ch=").append(ch)//渠道号
                .append("&")
                .append("net=").append(net)//网络
                .append("&")
                .append("deviceId=").append(PhoneUtils.getDeviceId())//设备id
                .append("&")
                .append("oaid=").append(szOAID ?: "")//oaid 为空时传空字符串 ""
                .append("&")
                .append("deviceType=").append("android")

            // The device fields leave this method only in this encrypted Base64 form, never as
            // plain text.
            map["param"] = encrypt(param.toString())
            if (!uid.isNullOrEmpty()) {
                map["uid"] = uid
            }
            // Unix time in whole seconds, e.g. 1700000000123 ms becomes "1700000000".
            map["t"]= (System.currentTimeMillis()/1000).toString()

        } catch (e: Exception) {
            LogUtils.i("netlog","异常：" + e.message)
            // On failure param is forced to an empty string, and uid and t are absent when the
            // failure happened while building or encrypting param.
            map["param"] = ""
        }

        return map

    }

    /**
     *  网络类型
     */
    fun getNetType(context: Context): Int {
        // Starts as the unknown code and changes only on the mobile path, since Wi-Fi and
        // no-network return early.
        var nRet = NETWORN_UNKNOWN;
        try {
            val connMgr: ConnectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;
            val info: NetworkInfo? = connMgr.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {
                return NETWORN_NONE
            }
            // 当前有可用的网络

            val wifi: NetworkInfo? = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            // Wi-Fi that is connected or still connecting wins over mobile even when both exist.
            if (wifi != null) {
                val state: NetworkInfo.State? = wifi.getState()
                if (state != null) {
                    if (state === // 无线网络
                        NetworkInfo.State.CONNECTED || state === NetworkInfo.State.CONNECTING
                    ) {
                        return NETWORN_WIFI
                    }
                }
            }
            val net: NetworkInfo? = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

            if (net != null) {
                val state2g3g: NetworkInfo.State? = net.getState()
                val str: String? = net.getSubtypeName()
                if (state2g3g != null) {
                    if (state2g3g === // 移动网络
                        NetworkInfo.State.CONNECTED || state2g3g === NetworkInfo.State.CONNECTING
                    ) {
                        // The subtype is read from the active network info, not from the mobile
                        // NetworkInfo fetched above.
                        when (info.getSubtype()) {
                            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> nRet =
                                NETWORN_2G
                            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD -> nRet =
                                NETWORN_3G
                            TelephonyManager.NETWORK_TYPE_LTE -> nRet = NETWORN_4G
                            else -> {
                                // Unlisted subtypes fall back to the subtype name; only these
                                // three names give 3G, and anything else, including a null name,
                                // keeps the unknown code.
                                if (str.equals("TD-SCDMA", ignoreCase = true) || str
                                        .equals("WCDMA", ignoreCase = true) || str
                                        .equals(
                                            "CDMA2000",
                                            ignoreCase = true
                                        )
                                ) {
                                    nRet = NETWORN_3G
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }


        return nRet
    }

    /**
     * 系统版本
     */
    fun getOsVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }

    /**
     * 系统等级
     */
    fun getOsLevel(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * 手机型号
     */
    fun getModel(): String {
        return android.os.Build.MODEL
    }

    /**
     * 获取手机的厂商
     */
    fun getVendor(): String {
        return android.os.Build.BRAND
    }

    /**
     * 获取app版本名
     */
    fun getAppVersion(ctx: Context): String {

        try {
            val packageManager = ctx.applicationContext.packageManager
            val packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0)
            // A missing package and a null versionName both give an empty string.
            return packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 获取appcode
     */
    fun getAppCode(ctx: Context): Int {

        try {
            val packageManager = ctx.applicationContext.packageManager
            val packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0)
            // Returns 0 when the package cannot be found.
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * 获取MD5
     */
    fun md5(userToken: String): String {
        // Empty or null input returns "" without hashing.
        if (StringUtils.isEmpty(userToken)) {
            return ""
        }
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val md5des = md5.digest(userToken.toByteArray(Charsets.UTF_8))
            var tmpSign = ""
            for (j in md5des.indices) {
                // The and extension from okhttp turns the signed byte into 0..255, and short
                // results are zero-padded, so 0x0A gives "0a" not "a"; the 16-byte digest always
                // yields 32 characters, upper-cased on return.
                var tmpMd5 = Integer.toHexString(md5des[j] and 0xFF)
                if (tmpMd5.length == 1) tmpMd5 = "0$tmpMd5"
                tmpSign += tmpMd5
            }
            return tmpSign.uppercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * MD5签名
     * @param param 参数
     * @param method 方法名
     * @param keyPrex 签名密钥，为空时使用默认密钥
     */
    fun signMd5(param: Map<String, String>?, method: String?, keyPrex: String?): String {
        LogUtils.i("netlog", "signMd5 未拼接参数，$method：$param")

        var md5 = ""

        try {
            val sb = StringBuilder()
            // Copying into a TreeMap sorts keys in natural String order, so the signature does not
            // depend on the caller's map order; a null param makes !! throw, which is caught, and
            // "" is returned.
            val treeMap = TreeMap(param!!)
            sb.append(method)

            // Pairs are joined with no separator, e.g. method "m", params {b=2, a=1} and key "K"
            // give "ma=1b=2K" before hashing.
            for (entry in treeMap.entries) {
                val key = entry.key
                val value = entry.value
                sb.append(key).append("=").append(value)
            }
            // A null or empty keyPrex falls back to AES_KEY, so signing and encryption share that
            // constant.
            val key = if (StringUtils.isEmpty(keyPrex)) HttpEncryptUtils.AES_KEY else keyPrex

            sb.append(key)
            // 拼接结果先保存，摘要失败时返回未摘要的字符串
            md5 = sb.toString()
            md5 = md5(md5)

        } catch (e: Exception) {
        }


        return md5
    }


    /**
     * 获取Serial
     */
    @SuppressLint("MissingPermission")
    fun getSerialNumber(): String {
        var serial: String? = null

        try {
            // API 28 and above uses Build.getSerial, API 25 to 27 reads Build.SERIAL, and older
            // versions query system properties by reflection in a fixed order, ending with
            // Build.SERIAL.
            val version = Build.VERSION.SDK_INT
            serial = if (version >= 28) {
                Build.getSerial()
            } else if (version > 24) {
                Build.SERIAL
            } else {
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                // Each later property is read only when the previous one was null or empty.
                serial = get.invoke(c, "gsm.sn1") as String?
                if (StringUtils.isEmpty(serial)) serial = get.invoke(c, "ril.serialnumber") as String?
                if (StringUtils.isEmpty(serial)) serial = get.invoke(c, "ro.serialno") as String?
                if (StringUtils.isEmpty(serial)) serial = get.invoke(c, "sys.serialnumber") as String?
                if (StringUtils.isEmpty(serial)) serial = Build.SERIAL
                serial
            }
        } catch (e: Exception) {
            e.printStackTrace()


        }
        // A failure before serial is assigned returns an empty string; in the reflection branch a
        // value already read is kept.
        return serial ?: ""
    }

}
