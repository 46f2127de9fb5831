/*
 * Holds the app-wide account session and a few server-fetched caches, and connects them to the
 * shared network client. On construction it does four things: it restores the account from JSON
 * stored under "account_info", installs a MainBizService that gives ApiClient the base URL, token
 * and login gating, refreshes the profile when a token was stored, and requests an upload
 * signature. Most query methods launch a coroutine on the main dispatcher and run the request on
 * Dispatchers.IO. They then store the result in a field where relevant and pass it to an optional
 * callback. Login state, persistence and logout all go through mAccountInfo, which the bizService
 * reads on every request, so replacing that field changes the token sent from then on.
 */
package com.weldalia.billiards.buz

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.weldalia.billiards.data.common.ShareDataInfo
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.LogoutEvent
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.message.bean.User
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import com.weldalia.billiards.data.mine.bean.AccountInfo
import com.weldalia.billiards.data.mine.bean.AppUpgradeInfo
import com.weldalia.billiards.data.mine.bean.Customer
import com.weldalia.billiards.data.mine.bean.MoneyAmountInfo
import com.weldalia.billiards.data.mine.bean.UploadFileSignInfo
import com.weldalia.billiards.data.mine.bean.UserType
import com.weldalia.billiards.data.reservation.bean.DepositInfo
import com.weldalia.common.network.service.ApiClient
import com.weldalia.common.network.service.MainBizService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

/**
 * 单例App数据源管理类
 */
class AppDataManager internal constructor() {

    companion object {

        /**
         * Request paths that need a session. When no token is stored, isNeedLoginAuth matches each
         * request URL against these by substring.
         */
        val NEED_LOGIN_API_LIST = arrayOf(
            "miniapp/tableShare/add",
            "miniapp/tspOrder/join",
            "miniapp/tspOrder/cancel",
            "miniapp/tspOrder/checkIn",
            "miniapp/tspEvaluate/evaluate"
        )

        /**
         * Created once, on first access through instance or getInstance, under a synchronized
         * lazy, so concurrent first calls share one object.
         */
        private val gInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppDataManagerInitializer)

        val instance: AppDataManager
            get() = gInstance

        @JvmName("instanceOf")
        fun getInstance() = gInstance
    }

    /**
     * Epoch milliseconds of the last launch that passed launchLogin's throttle; zero lets the
     * first call through.
     */
    private var mPrevClickedLaunchTime: Long = 0

    private lateinit var mAccountInfo: AccountInfo


    /**
     * Config values cached by queryAppConfigInfo, keyed by the requested key; null until the first
     * such query completes.
     */
    var mAppConfigMapInfo: HashMap<String, String>? = null

    var mDepositInfo: DepositInfo? = null


    var mOpenInstallWakeInfo: String? = null

    init {
        // Runs while the singleton is built, so the restored session and network hooks exist
        // before any caller can reach the instance.
        initialize()
    }

    val accountInfo: AccountInfo
        @JvmName("accountInfo") get() = getAccountInfo()

    fun getAccountInfo(): AccountInfo {
        if (!::mAccountInfo.isInitialized) {
            mAccountInfo = AccountInfo()
        }

        return mAccountInfo
    }

    /**
     * Each launch gets a fresh SupervisorJob as its parent, so a failure goes only to the handler
     * in its context and does not cancel other launches; every request method below uses this same
     * pattern.
     */
    fun queryMyselfAccountInfo(callback: ((Customer?) -> Unit)? = null, isLogin: Boolean = false) {
        // A login-time refresh (also the one of a stored session at start) connects the IM too
        val exceptionHandler = QueryMyselfAccountInfoExceptionHandler(isLogin, this, callback)
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            loadMyselfAccountInfo(this@AppDataManager, isLogin, callback)
        }
    }

    fun queryMyselfMoneyAmountInfo(callback: ((MoneyAmountInfo?) -> Unit)? = null) {
        val exceptionHandler = QueryMyselfMoneyAmountInfoExceptionHandler(callback)
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            loadMyselfMoneyAmountInfo(this@AppDataManager, callback)
        }
    }

    fun connectionPaymentRequest(userId: String, type: Int, callback: ((ConnectionPaymentInfo?) -> Unit)? = null) {
        // 600001: not enough M-coins, the handler opens the recharge dialog
        val exceptionHandler = ConnectionPaymentExceptionHandler(callback)
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            connectionPaymentAndNotify(this@AppDataManager, userId, type, callback)
        }
    }

    fun queryAppConfigInfo(key: String, callback: ((String?) -> Unit)? = null) {
        // On failure the built handler calls back with null, so the caller hears back on failure
        // too.
        val exceptionHandler = buildExceptionHandler(callback)
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            val data = withContext(Dispatchers.IO) {
                ApiClient.mainApi.queryAppConfigInfo(key)
            }

            if (mAppConfigMapInfo == null) {
                mAppConfigMapInfo = HashMap()
            }

            // Null or empty values are not cached, so getAppConfig keeps returning "" for that
            // key, yet the raw value still reaches the callback.
            if (!data.isNullOrEmpty()) {
                mAppConfigMapInfo?.put(key, data)
            }

            callback?.invoke(data)
        }
    }

    fun queryUploadFileSign(callback: (() -> Unit)?) {
        // The plain global handler is used here, so on failure the callback is not invoked and
        // mUploadFileToken keeps its previous value.
        val exceptionHandler = object : HttpGlobalExceptionHandler() {}
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            val data = withContext(Dispatchers.IO) {
                ApiClient.mainApi.queryUploadFileSign()
            }
            mUploadFileToken = data
            callback?.invoke()
        }
    }

    fun queryUser(userId: String, callback: ((User?) -> Unit)? = null) {
        // As in queryP2pBallClubUser, failures go only to the global handler, and the callback is
        // never called with null.
        val exceptionHandler = object : HttpGlobalExceptionHandler() {}
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            val data = withContext(Dispatchers.IO) {
                ApiClient.mainApi.queryUser(userId)
            }
            callback?.invoke(data)
        }
    }

    fun queryP2pBallClubUser(userId: String, callback: ((UserType?) -> Unit)? = null) {
        val exceptionHandler = object : HttpGlobalExceptionHandler() {}
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            loadP2pBallClubUser(userId, callback)
        }
    }

    fun updateMyLocation() {
        // Zero means no customer id is stored, so nothing is sent without a loaded profile.
        if (getMySelfUID() == 0L) {
            return
        }

        // The empty lambda makes the handler's null callback a no-op; the response itself is
        // discarded.
        val exceptionHandler = buildExceptionHandler<Any> { }
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            withContext(Dispatchers.IO) {
                ApiClient.mainApi.updateMyLocation()
            }
        }
    }

    fun queryDepositInfo(callback: (() -> Unit)? = null) {
        val exceptionHandler = buildExceptionHandler<Any> { }
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            val data = withContext(Dispatchers.IO) {
                ApiClient.mainApi.queryDepositInfo()
            }
            // Written only on success; on failure mDepositInfo is unchanged and the callback is
            // not called.
            mDepositInfo = data
            callback?.invoke()
        }
    }

    fun getAppConfig(key: String): String {
        return mAppConfigMapInfo?.get(key) ?: ""
    }

    fun checkAppVersion(callback: ((AppUpgradeInfo?) -> Unit)? = null) {
        // On failure the handler gets an empty lambda rather than the caller's callback, so that
        // callback is not called.
        val exceptionHandler = buildExceptionHandler<Any> { }
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            checkAppVersionAndNotify(callback)
        }
    }

    private fun initialize() {
        LogUtils.getConfig().isLogSwitch = !Constants.IS_RELEASE
        val accountInfoStr = SPUtils.getInstance().getString("account_info", "")
        // An empty string, which cleanAccount writes, means there is no stored session and yields
        // a blank AccountInfo.
        if (!accountInfoStr.isNullOrEmpty()) {
            mAccountInfo = GsonUtils.getGson().fromJson(accountInfoStr, AccountInfo::class.java)
        } else {
            mAccountInfo = AccountInfo()
        }

        val bizService = object : MainBizService() {
            override fun getBaseUrl(): String {
                return Constants.BASE_URL
            }

            // Returns true only when no token is stored and the path matches NEED_LOGIN_API_LIST,
            // opening login as a side effect. For example, BASE_URL + "miniapp/tspOrder/join?id=5"
            // with no token is trimmed to "miniapp/tspOrder/join", matches, and returns true.
            override fun isNeedLoginAuth(requestUrl: String?): Boolean {
                val token = mAccountInfo.token

                if (!token.isNullOrEmpty()) {
                    return false
                }

                if (!requestUrl.isNullOrEmpty()) {
                    // Removing the base URL and the query string leaves just the path, so query
                    // values cannot cause a match.
                    val requestApiUrl = requestUrl.replace(Constants.BASE_URL, "").let {
                        val paramFlagIndex = it.indexOf("?")

                        if (paramFlagIndex != -1) {
                            it.substring(0, paramFlagIndex)
                        } else {
                            it
                        }
                    }

                    NEED_LOGIN_API_LIST.forEach {
                        if (requestApiUrl.contains(it)) {
                            launchLogin()
                            // Returns on the first matching entry, so launchLogin runs at most
                            // once per check.
                            return true
                        }
                    }
                }

                return false
            }

            override fun getAuthToken(): String? {
                return mAccountInfo.token
            }

            override fun getChannel(): String {
                return "a_qq"
            }
        }
        ApiClient.mBizService = bizService

        // A stored token means a session from the last run, so the profile is refreshed with
        // isLogin true, as after a fresh login.
        if (!mAccountInfo.token.isNullOrEmpty()) {
            queryMyselfAccountInfo(isLogin = true)
        }

        queryUploadFileSign(null)
    }

    fun initSettings() {
    }

    fun queryShareData(type: Int, id: String, callback: ((ShareDataInfo?) -> Unit)? = null) {
    }

    val mySelfUID: Long
        @JvmName("mySelfUID") get() = getMySelfUID()

    fun getMySelfUID(): Long {
        return mAccountInfo.customer?.id ?: 0L
    }

    val isLogined: Boolean
        @JvmName("isLoginedProperty") get() = isLogined()

    fun isLogined(): Boolean {
        // A token without a customer id, or an id without a token, both count as logged out.
        return getMySelfUID() > 0L && !mAccountInfo.token.isNullOrEmpty()
    }

    fun logout() {
        val exceptionHandler = buildExceptionHandler<Any> { }
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + exceptionHandler + SupervisorJob()) {
            // The server logout and the local clean run independently. The clean does not wait for
            // this request, and a failed request still ends in cleanAccount.
            logoutInBackground()
        }
        // During the 500 ms delay mAccountInfo keeps its token, so requests made in that window
        // still send it through getAuthToken.
        ThreadUtils.getMainHandler().postDelayed({
            cleanAccount()
        }, 500L)
    }

    fun logoff() {
        // Clears local state at once, without a server logout request.
        cleanAccount()
    }

    /**
     * The in-memory account is reset and the stored copy emptied before LogoutEvent is posted, so
     * subscribers already see a logged-out manager.
     */
    private fun cleanAccount() {
        mAccountInfo = AccountInfo()
        RongIMManager.instance.logout()
        SPUtils.getInstance().put("account_info", "")
        EventBus.getDefault().post(LogoutEvent())
    }

    fun saveAccountInfo(myselfInfo: Customer, isNotify: Boolean = false) {
        // Only the in-memory account changes; nothing is written to SPUtils here, so these fields
        // persist only when saveAccountInfo(AccountInfo) later stores an account.
        mAccountInfo.customer = myselfInfo
        mAccountInfo.customerDynamicData = myselfInfo.dynamicData

        if (isNotify) {
            EventBus.getDefault().post(RefreshAccountInfoEvent())
        }
    }

    fun saveAccountInfo(accountInfo: AccountInfo, isNotify: Boolean = false) {
        // An incoming account without a token keeps the current one, so a profile-only update does
        // not end the session. Note that the passed object itself is modified.
        if (accountInfo.token.isNullOrEmpty()) {
            if (!getAccountInfo().token.isNullOrEmpty()) {
                accountInfo.token = getAccountInfo().token
            }
        }

        mAccountInfo = accountInfo
        saveAccount(accountInfo, isNotify = isNotify)
    }

    private fun saveAccount(accountInfo: AccountInfo, isNotify: Boolean = false) {
        // Persists the whole account, token included, under the key that initialize reads back.
        SPUtils.getInstance().put(
            "account_info",
            GsonUtils.getGson().toJson(accountInfo)
        )

        if (isNotify) {
            EventBus.getDefault().post(RefreshAccountInfoEvent())
        }
    }

    /**
     * Integer division truncates the elapsed seconds. With the default 3, a call 3999 ms after the
     * last launch gives 3 and is ignored, while 4000 ms gives 4 and opens login.
     */
    fun launchLogin(intervalSeconds: Int = 3): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated launches within the given interval
        if ((currentTimeMillis - mPrevClickedLaunchTime) / 1000 <= intervalSeconds) {
            return false
        }
        mPrevClickedLaunchTime = currentTimeMillis
        OneKeyLoginManager.instance.initSDK()
        OneKeyLoginManager.instance.launchLogin()
        return true
    }

    fun saveSettings(key: String, value: String, withUser: Boolean = false) {
        // Scopes the key per account: "sound" with customer id 42 becomes "sound:42", and with no
        // customer it becomes "sound:".
        val userId = if (withUser) {
            ":${getAccountInfo().customer?.id ?: ""}"
        } else {
            ""
        }

        SPUtils.getInstance().put("${key}${userId}", value)
    }

    fun getSettings(key: String, defaultValue: String = "", withUser: Boolean = false): String {
        // Builds the key the same way as saveSettings, so values stored there are found here.
        val userId = if (withUser) {
            ":${getAccountInfo().customer?.id ?: ""}"
        } else {
            ""
        }

        return SPUtils.getInstance().getString("${key}${userId}", defaultValue)
    }

    /**
     * Runs the global handling, then answers the callback with null, so callers can treat null as
     * failure.
     */
    private fun <T> buildExceptionHandler(callback: ((T?) -> Unit)? = null): HttpGlobalExceptionHandler {
        return object : HttpGlobalExceptionHandler() {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                callback?.invoke(null)
            }
        }
    }

    /**
     * Declared after the init block, so its null initializer runs after initialize(); the fetch
     * started there writes the field only later, when the dispatched coroutine runs.
     */
    private var mUploadFileToken: UploadFileSignInfo? = null

    val uploadFileToken: UploadFileSignInfo?
        @JvmName("uploadFileToken") get() = getUploadFileToken()

    fun getUploadFileToken(): UploadFileSignInfo? {
        // A missing token starts a background fetch, but this call still returns null; the new
        // value is seen only on a later call.
        if (mUploadFileToken == null) {
            queryUploadFileSign(null)
        }

        return mUploadFileToken
    }

}
