/*
 * Validates raw strings against fixed regex patterns, and each check returns false on null or
 * empty input before any pattern runs, so callers can pass unchecked nullable text.
 */
package com.weldalia.billiards.utils

import java.util.regex.Pattern
import kotlin.text.Regex

/**
 * Description: 校验参数工具
 */
object CheckParamUtil {
    /**
     * 是否是数字
     */
    fun isAllNumber(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(text)
        return isNum.matches()
    }

    /**
     * 是否是手机号码
     */
    fun isPhone(phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrEmpty()) return false
        val pattern = Pattern.compile("^[1][3-9]\\d{9}$*")
        val isPhone = pattern.matcher(phoneNumber)
        return isPhone.matches()
    }

    /**
     * 身份证
     */
    fun checkID(id: String?): Boolean {
        if (id.isNullOrEmpty()) return false
        // Accepts either exactly 15 digits, or 17 digits followed by one digit or an uppercase X;
        // a lowercase x fails the match.
        val regex = Regex("(^\\d{15}$)|(^\\d{17}(\\d|X)\$)")
        return regex.matches(id)
    }
}
