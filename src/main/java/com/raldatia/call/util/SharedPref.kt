/*
 * Stores and reads the app's persisted user settings and session values through Android
 * SharedPreferences. Every accessor method opens the "login_pref" file by name, writes through a
 * fresh editor and finishes with apply(). Getters fall back to a fixed default when a key was
 * never written. Last-read sura and verse objects are kept as JSON strings through Gson. Key names
 * come either from literals inside the methods or from the private constants in the companion
 * object.
 */
package com.raldatia.call.util

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.raldatia.call.models.sura.SuraListItem
import com.raldatia.call.models.sura.SuraVersesItem
import com.google.gson.Gson

/**
 * Holds only the Context; each call below looks up the preferences file again instead of caching
 * it.
 */
class SharedPref(private val context: Context) {
    var PRIVATE_MODE = 0
    /**
     * Opens the file named by PREF_NAME, but none of the accessor methods in this class use pref;
     * they all read and write the separate "login_pref" file.
     */
    val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
    var editor: SharedPreferences.Editor = pref.edit()
    var mutableLiveData = MutableLiveData<Int>()
    /**
     * Returns an empty string, not null, when no token has been saved, so callers test for
     * emptiness to detect a missing login.
     */
    fun getToken(): String? {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString("token", "")
    }

    fun getID(): String? {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString("uID", "")
    }

    fun getAccount(): String? {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString("accNo", "")
    }

    /**
     * Both values go into one editor, so they are applied together; apply() updates memory at once
     * and writes to disk in the background.
     */
    fun savePaymentData(accNo: String, id: String) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putString("accNo", accNo)
        editor.putString("uID", id)
        editor.apply()
    }

    /**
     * Shares the "fID" key with saveFollowMsg, so whichever of the two runs last decides what
     * getFollowID returns.
     */
    fun saveFollowId(fID: String) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putString("fID", fID)
        editor.apply()
    }

    fun savePrescriptionId(pID: String) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putString("pID", pID)
        editor.apply()
    }

    fun gePrescriptionID(): String? {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString("pID", "")
    }

    fun getFollowID(): String? {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString("fID", "")
    }

    /**
     * Overwrites "fID" as well as setting "mID"; a later saveFollowId call replaces only the "fID"
     * part.
     */
    fun saveFollowMsg(mID: String, fID: String) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putString("mID", mID)
        editor.putString("fID", fID)
        editor.apply()
    }

    fun getFollowMsg(): String? {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString("mID", "")
    }

    /**
     * Keeps one activity name only; each call replaces the previous one rather than building a
     * stack.
     */
    fun setBackStack(activityName: String) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putString("activity_name", activityName)
        editor.apply()
    }

    fun getBackStack(): String? {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString("activity_name", "")
    }


    fun setShowHadithArabic(showHadithArabic: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean("show_arabic_hadith", showHadithArabic)
        editor.apply()
    }

    /**
     * Defaults to false; of the three hadith language flags, only Bangla defaults to true, so a
     * fresh install shows Bangla alone.
     */
    fun getShowHadithArabic(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean("show_arabic_hadith", false)
    }

    fun setShowHadithBangla(showHadithBangla: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean("show_bangla_hadith", showHadithBangla)
        editor.apply()
    }

    /**
     * Defaults to true when unset.
     */
    fun getShowHadithBangla(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean("show_bangla_hadith", true)
    }

    fun setShowHadithEnglish(showHadithEnglish: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean("show_english_hadith", showHadithEnglish)
        editor.apply()
    }

    fun getShowHadithEnglish(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean("show_english_hadith", false)
    }

    fun setShowSuraEnglish(showSuraEnglish: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean(show_sura_english, showSuraEnglish)
        editor.apply()
    }

    /**
     * Defaults to false until set.
     */
    fun getShowSuraEnglish(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean(show_sura_english, false)
    }

    fun setShowSuraAccent(showSuraAccent: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean(show_sura_accent, showSuraAccent)
        editor.apply()
    }

    /**
     * One of only two sura flags that default to true; the other is the Islamic Foundation
     * translation.
     */
    fun getShowSuraAccent(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean(show_sura_accent, true)
    }

    fun setShowSuraBnTaqi(showSuraBnTaqi: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean(show_sura_bn_taqi, showSuraBnTaqi)
        editor.apply()
    }

    /**
     * Defaults to false until set.
     */
    fun getShowSuraBnTaqi(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean(show_sura_bn_taqi, false)
    }

    fun setShowSuraBnMuhi(showSuraBnMuhi: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean(show_sura_bn_muhi, showSuraBnMuhi)
        editor.apply()
    }

    /**
     * Defaults to false until set.
     */
    fun getShowSuraBnMuhi(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean(show_sura_bn_muhi, false)
    }

    fun setShowSuraBnHoque(showSuraBnHoque: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean(show_sura_bn_hoque, showSuraBnHoque)
        editor.apply()
    }

    /**
     * Defaults to false until set.
     */
    fun getShowSuraBnHoque(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean(show_sura_bn_hoque, false)
    }

    fun setShowSuraBnIf(showSuraIf: Boolean) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean(show_sura_bn_if, showSuraIf)
        editor.apply()
    }

    /**
     * Defaults to true; the stored key is "show_sura_bangla_islamic_foundation", not the
     * constant's shorter name.
     */
    fun getShowSuraBnIf(): Boolean {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getBoolean(show_sura_bn_if, true)
    }

    fun setSuraVerseArabicFontIncreasedSize(suraVerseArabicFontSize: Int) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putInt(sura_verse_arabic_font_increased_size, suraVerseArabicFontSize)
        editor.apply()
    }

    /**
     * Holds an increase, not an absolute size; 0 when never set means no change from the base font
     * size.
     */
    fun getSuraVerseArabicFontIncreasedSize(): Int {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getInt(sura_verse_arabic_font_increased_size, 0)
    }

    fun setSuraVerseBanglaFontIncreasedSize(suraVerseBanglaFontSize: Int) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        editor.putInt(sura_verse_bangla_font_increased_size, suraVerseBanglaFontSize)
        editor.apply()
    }

    /**
     * Same scheme as the Arabic value: an increase that defaults to 0.
     */
    fun getSuraVerseBanglaFontIncreasedSize(): Int {
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getInt(sura_verse_bangla_font_increased_size, 0)
    }

    /**
     * Gson turns the item into a JSON string, because SharedPreferences can only hold primitives
     * and strings.
     */
    fun setLastReadSura(lastReadSura: SuraListItem) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        val gson = Gson()
        editor.putString(last_read_sura, gson.toJson(lastReadSura).toString())
        editor.apply()
    }

    /**
     * Returns null when nothing, or only blank text, is stored; stored text that is not valid JSON
     * makes Gson throw instead of returning null.
     */
    fun getLastReadSura(): SuraListItem? {
        val gson = Gson()
        val storedHashMapString = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString(last_read_sura, null)
        return if (storedHashMapString.isNullOrBlank()) {
            null
        } else {
            gson.fromJson(storedHashMapString, SuraListItem::class.java)
        }
    }

    /**
     * Passing null stores null for the key, which SharedPreferences treats as removing it, so
     * getLastReadSuraVerse then returns null.
     */
    fun setLastReadSuraVerse(lastReadSuraVerse: SuraVersesItem?) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        if (lastReadSuraVerse != null) {
            val gson = Gson()
            editor.putString(last_read_sura_verse, gson.toJson(lastReadSuraVerse).toString())
        } else {
            editor.putString(last_read_sura_verse, null)
        }
        editor.apply()
    }

    /**
     * Mirrors getLastReadSura: null for a missing or blank value, otherwise Gson rebuilds a
     * SuraVersesItem.
     */
    fun getLastReadSuraVerse(): SuraVersesItem? {
        val gson = Gson()
        val storedHashMapString = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getString(last_read_sura_verse, null)
        return if (storedHashMapString.isNullOrBlank()) {
            null
        } else {
            gson.fromJson(storedHashMapString, SuraVersesItem::class.java)
        }
    }

    fun setStudyPackageSubscriptionStatus(
        status: Int
    ) {
        val editor = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
        // putInt returns the editor, so apply() is chained onto it here instead of being called
        // separately.
        editor.putInt(study_package_subscription_status, status).apply()
    }

    fun getStudyPackageSubscriptionStatus(): Int {
        // Reads 0 when no status has been saved.
        return context.getSharedPreferences("login_pref", Context.MODE_PRIVATE)
            .getInt(study_package_subscription_status, 0)
    }

    /**
     * These strings are the keys on disk; changing a value makes data stored under the old key
     * unreachable.
     */
    companion object {
        // Shared prefs file name
        private const val PREF_NAME = "Raldatia"

        // All Shared Preferences Keys
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"

        //User verify
        private const val LOCATION = "location"
        private const val IS_OTP_VERIFIED = "otpVerified"

        /**
         * Hold JSON strings written by the last-read setters.
         */
        private const val last_read_sura = "last_read_sura"
        private const val last_read_sura_verse = "last_read_sura_verse"

        /**
         * Display toggles for each sura translation or accent; the getters above define their
         * defaults.
         */
        private const val show_sura_english = "show_sura_english"
        private const val show_sura_accent = "show_sura_accent"
        private const val show_sura_bn_taqi = "show_sura_bangla_taqi"
        private const val show_sura_bn_muhi = "show_sura_bangla_muhi"
        private const val show_sura_bn_hoque = "show_sura_bangla_hoque"
        private const val show_sura_bn_if = "show_sura_bangla_islamic_foundation"

        // for increased sura verse font size
        private const val sura_verse_bangla_font_increased_size =
            "sura_verse_bangla_font_increased_size"
        /**
         * Paired with the Bangla key above; both store an integer increase.
         */
        private const val sura_verse_arabic_font_increased_size =
            "sura_verse_arabic_font_increased_size"

        // study package subscription status
        private const val study_package_subscription_status = "study_package_subscription_status"
    }
}
