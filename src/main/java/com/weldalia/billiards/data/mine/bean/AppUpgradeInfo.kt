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
        val currentVersion = AppUtils.getAppVersionName() ?: ""
        // Versions are split on dots and compared component by component as numbers, using the
        // leading digits of each component; missing components count as zero.
        if (compareVersion(onlineVersion, currentVersion) > 0) {
            return true
        }
        return false
    }

    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            val y = pb.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

}
