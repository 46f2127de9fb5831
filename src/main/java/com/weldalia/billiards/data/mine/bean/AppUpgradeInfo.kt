package com.weldalia.billiards.data.mine.bean

import com.blankj.utilcode.util.AppUtils

data class AppUpgradeInfo(
    //1：需要强制升级 0：不需要强制升级
    val compulsory: Int = 0,
    val onlineVersion: String,
    val reviewVersion: String,
    val updateContent: String,
    val updateUrl: String?
){
    val isForce: Boolean get(){
        return compulsory == 1
    }

    /**
     * Returns false whenever updateUrl is null or empty, whatever the versions say.
     */
    val isNeedUpgrade: Boolean get() {
        if (updateUrl.isNullOrEmpty()) {
            return false
        }
        // version_code_5
        var currentVersion = AppUtils.getAppVersionName().replace(".", "")
        var onLineVersion = onlineVersion.replace(".", "")
        // Dots are dropped, then each side is right-padded with zeros to 5 digits and compared as
        // integers: "1.2.3" becomes 12300 and "1.3" becomes 13000, so 1.3 counts as newer. Longer
        // strings get no padding.
        val needAddCurrent = 5 - currentVersion.length
        for (i in 1..needAddCurrent) {
            currentVersion += "0"
        }
        val needAddOnline = 5 - onLineVersion.length
        for (i in 1..needAddOnline) {
            onLineVersion += "0"
        }
        if (onLineVersion.toInt() > currentVersion.toInt()) {
            return true
        }
        return false
    }

}
