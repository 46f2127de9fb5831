/*
 * Brings up the app's third-party SDKs at start-up. Every call sets up the utilcode helpers, the
 * centred toast and the UMeng pre-init. Everything else runs only after consent, and only in the
 * main process. initSMSSDK and initVideoPlayer are private steps used only by initSDK; they
 * configure the anti-fraud client and the GSY video player.
 */
package com.weldalia.billiards.buz

import android.view.Gravity
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.ishumei.smantifraud.SmAntiFraud
import com.liulishuo.filedownloader.FileDownloader
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.wxapi.WxManager
import com.mob.MobSDK
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.bugly.crashreport.CrashReport
import com.igexin.sdk.PushManager
import com.weldalia.billiards.service.GeTuiMsgService
import com.weldalia.billiards.service.GeTuiPushService
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

object SDKInitializer {

    fun initSDK() {
        // The utilcode helpers get the application here, so ToastUtils on the next line already
        // has a context.
        Utils.init(MainApplication.getInstance())
        ToastUtils.getDefaultMaker()
            .setGravity(Gravity.CENTER, 0, 0)
        //友盟统计
        UMengSDKHelper.preInit()

        // The consent gate passes when a login token exists or the "agree_privacy" setting is
        // exactly "T". For example, with a null token and a setting of "", the whole block is
        // skipped, and only Utils, the toast maker and UMeng preInit have run.
        if (AppDataManager.getInstance().accountInfo.token.isNullOrEmpty().not() ||
            (AppDataManager.getInstance().getSettings("agree_privacy", "") == "T")){

            //只能在主进程中初始化
            if (ProcessUtils.isMainProcess()) {
                //融云
                RongIMManager.getInstance().initSDK(MainApplication.getInstance())
                //微信
                WxManager.getInstance().init(MainApplication.getInstance())
                //友盟统计
                UMengSDKHelper.init()
                //ShareSDK
                MobSDK.submitPolicyGrantResult(true)
                //MobSDK初始化
                MobSDK.init(MainApplication.getInstance())
                initSMSSDK()
                CrashReport.initCrashReport(MainApplication.getInstance(), "YOUR_BUGLY_APP_ID", false)
                initVideoPlayer()
                FileDownloader.setup(MainApplication.getInstance()) //文件下载器初始化
                //个推
                PushManager.getInstance().initialize(MainApplication.getInstance(), GeTuiPushService::class.java)
                // The message receiver service is registered right after the push SDK has been
                // initialized with its push service.
                PushManager.getInstance().registerPushIntentService(MainApplication.getInstance(), GeTuiMsgService::class.java)
            }
        }
    }


    private fun initVideoPlayer() {
        // The player factory and the cache manager are both set to the ExoPlayer classes. This
        // keeps playback and caching on one engine.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java) //EXO2模式
        //EXO缓存管理
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        //显示比例类型
        GSYVideoType.setShowType(4)
        // A new option list with a single accurate-seek entry is built here and handed to the
        // shared GSYVideoManager instance.
        val options = ArrayList<VideoOptionModel>()
        //播放器类别选项：精准seek
        options.add(VideoOptionModel(4, "enable-accurate-seek", 1))
        GSYVideoManager.instance().setOptionModelList(options)
    }

    //数美SDK初始化
    private fun initSMSSDK() {
        //传入配置相关信息
        val smOption: SmAntiFraud.SmOption = SmAntiFraud.SmOption()
        smOption.setOrganization("YOUR_SHUMEI_ORGANIZATION")
        smOption.setAppId("default")
        smOption.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjUwNjA0MDYzMzI3WhcNNDUwNTMwMDYzMzI3WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCzZQykj9mC02YB8jLgspaAbYVeZEXKTTFzJugBwXGfSbPm1VXj8Wgs4P5FD4pVGIX3OCkcKQZEJc5qfMTkOqRMYpCRGS1W22T1p6j5+nueKVu7XqajH/YNcJFTqf7I86DeKU/ncRtIqv2nL0hu2zsXFMpocTBTuooCR1hqFnh/Msz+5zCo6xJD8EED9nBj+aSFv6y+eRFUGyaCTptWsG9pWdsoMI6cqgMvV2u1pHVpGPbXuVzKwUFoJCWk3Llp9+9ZEwtl/oeHbhp9u+mkgKhF8dX4mvQoCYa4sUqy6geEx7DhILy41WlQVdU477dxRH22EKtMUbwegVMTX+ue1vZtAgMBAAGjUDBOMB0GA1UdDgQWBBRTV3ybAR8nimTWt8aCk24LcAqm5zAfBgNVHSMEGDAWgBRTV3ybAR8nimTWt8aCk24LcAqm5zAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQBDbaCylqK0mXia/A7/BPgEylEWQRTMD/gYeugzi1pJCIIfwVxJqUB/1hDf+0LzrBXMgDALvpH4K6w+A5jnWIJ0namcxwkcgZ1TkdNpcIk8gFkp83ZK7GitI5o4vtfr1SDFEWv0dA/dpYouUIM8vr/Z0ptq8e8XN9BI3RQiktzms5UQAQUjhcffLGzFyko4tERMGSmdcqw5V7JbTIZrs5uCcPIq21qipElewOYxxk6+YoWq/TBCmBiIaSmHVtP4341aZw3fWG8N58wKR7CcmL7Mi70P+wJprEHUQwnYzVe1iVfLOnPhWX/WWiAuvQp4ClA9q7+v0OGt3/S8D/Hajxve")

        // The names of fields the anti-fraud SDK should not collect are gathered in a set. Adding
        // a name twice has no effect.
        val notCollect: MutableSet<String> = HashSet()
        notCollect.add("adid")
        notCollect.add("oaid")
        notCollect.add("oaidCheck")

        //选择不收集的字段
        smOption.setNotCollect(notCollect)
        // The server-id callback is registered before create is called.
        SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
            override fun onSuccess(boxId: String) {
            }

            override fun onError(code: Int) {
            }
        })
        // Create runs last, so the organization, app id, public key and excluded fields set above
        // are all in the options it receives.
        SmAntiFraud.create(MainApplication.getInstance(), smOption)
    }
}
