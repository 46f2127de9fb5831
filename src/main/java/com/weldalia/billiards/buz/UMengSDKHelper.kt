/*
 * Wraps the UMeng analytics calls. preInit is meant to run early without consent, and init runs
 * once consent is given. Page collection is switched to manual, and callers report resume and
 * pause themselves. Both event uploaders add the current user's "uid" before sending.
 */
package com.weldalia.billiards.buz

import android.content.Context
import com.weldalia.billiards.MainApplication
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.util.HashMap

object UMengSDKHelper {

    fun preInit() {
        UMConfigure.preInit(MainApplication.getInstance(), "YOUR_UMENG_APPKEY", "a_qq")
    }

    //友盟SDK初始化
    fun init() {
        //关闭日志
        UMConfigure.setLogEnabled(false)
        //初始化友盟基础库
        UMConfigure.init(
            MainApplication.getInstance(), "YOUR_UMENG_APPKEY", "a_qq",
            UMConfigure.DEVICE_TYPE_PHONE, null
        )
        //手动页面采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }

    fun onResume(context: Context) {
        MobclickAgent.onResume(context)
    }

    fun onPause(context: Context) {
        MobclickAgent.onPause(context)
    }

    //登录接口
    fun login(userId: Long) {
        // The numeric id is sent as its decimal string, so 42 becomes "42".
        MobclickAgent.onProfileSignIn(userId.toString())
    }

    //退出登录接口
    fun logout() {
        MobclickAgent.onProfileSignOff()
    }

    //进程退出
    fun killProcess() {
        MobclickAgent.onKillProcess(MainApplication.getInstance())
    }

    //统计自定义事件-带参数详细统计
    fun uploadEventWithParams(
        context: Context,
        eventID: String,
        vararg paramsPairList: Pair<String, Any>,
    ) {
        // Pairs are copied into the map in order, and a repeated key keeps the later value. For
        // example, ("a", 1) then ("a", 2) gives a = 2.
        val paramsMap = HashMap<String, Any>()
        paramsPairList.forEach { pair ->
            paramsMap[pair.first] = pair.second
        }
        // The public params are added after the caller's pairs, so a caller-supplied "uid" is
        // overwritten.
        appendPublicParams(paramsMap)
        MobclickAgent.onEventObject(context, eventID, paramsMap)
    }

    //统计自定义事件-带参数详细统计
    fun uploadEventWithParamsMap(
        context: Context,
        eventID: String,
        paramsMap: HashMap<String, Any>,
    ) {
        // This writes "uid" into the caller's own map, so the caller sees the change.
        appendPublicParams(paramsMap)
        MobclickAgent.onEventObject(context, eventID, paramsMap)
    }

    //添加公用的参数
    private fun appendPublicParams(paramsMap: HashMap<String, Any>?) {
        // A null map is ignored. Otherwise the current UID is stored as a string under "uid".
        paramsMap?.put("uid", AppDataManager.getInstance().mySelfUID.toString())
    }
}
