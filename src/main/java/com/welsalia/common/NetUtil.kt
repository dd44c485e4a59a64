package com.welsalia.common

import android.content.Context
import android.net.ConnectivityManager
import billing.Billing
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Network state and the stored signed-in user. */
object NetUtil {

    private const val PREFS = "welsalia_user"

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * The signed-in user, or null. VIP state comes from the pay server and holds only until its
     * expiry time.
     */
    fun getUser(context: Context): User? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // No stored id means signed out, so getLong's default 0 is never taken for an id.
        if (!prefs.contains("id")) return null
        val id = prefs.getLong("id", 0)
        // VIP state is asked for on every call and never stored here.
        val expireTime = Billing.vipExpireTime(id)
        // A missing, unparsable or past expiry time means not VIP.
        val vip = expireTime != null && parseTime(expireTime)?.after(Date()) == true
        return User(id, prefs.getString("nickName", null), vip, expireTime)
    }

    fun currentUser(context: Context): User? = getUser(context)

    /** Stores (or with null, forgets) the signed-in user and publishes it. Main thread only. */
    fun saveUser(context: Context, user: User?) {
        // Cleared first, so a null user or null id leaves no old id or name behind.
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear()
        if (user?.id != null) editor.putLong("id", user.id).putString("nickName", user.nickName)
        editor.apply()
        refreshUser(context)
    }

    /** Publishes the current user when it changed. Main thread only. */
    fun refreshUser(context: Context) {
        val user = getUser(context)
        // User is a data class, so equal fields emit nothing and observers don't redraw on each
        // refresh.
        if (AhzyGlobalLiveData.AhzyUserLiveData.value != user) {
            AhzyGlobalLiveData.AhzyUserLiveData.value = user
        }
    }

    private fun parseTime(text: String): Date? =
        try {
            // A new formatter on every call, since SimpleDateFormat is not thread-safe. The text
            // is read in the device's default time zone.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text)
        } catch (e: java.text.ParseException) {
            null
        }
}
