/*
 * Lists relative server paths, one string constant per action, grouped under commented section
 * headings. Each value is a path with no host and no leading slash. A few values contain a
 * brace-wrapped segment that the caller must replace with a concrete value before the path can be
 * used. Nothing here is computed or mutable, so the object holds no state and its members can be
 * read in any order.
 */
package com.weldalia.billiards.data.constants

/**
 * The members are all const val on an object, so Kotlin treats them as compile-time constants and
 * inlines them wherever they are read. Any module that uses them must therefore be recompiled
 * after a path changes; replacing this class alone is not enough.
 */
object ApiConstants {
    /* ---------- 登录注册相关 Action Code ---------- */
    const val API_ACTION_SEND_VERIFY_CODE = "sms/sendCode" //发送验证码

    const val API_ACTION_VERIFY_CODE_LOGIN = "miniapp/login" //验证码登录

    /**
     * This is the only path in the object under the android/ prefix. The others start with
     * miniapp/, app/, ai/, system/, sms/, ali/, customer/ or dictHuihuSsqcode/.
     */
    const val API_ACTION_ONE_KEY_LOGIN = "android/login/flash" //一键登录

    const val API_ACTION_LOGOUT = "miniapp/logOut" //退出登录

    const val API_ACTION_LOGOFF = "miniapp/logOff" //注销账号

    const val API_ACTION_RONG_TOKEN = "app/rong/user/token" //获取融云 Token

    /**
     * The final segment customer_service is literal text, not a placeholder, so this constant
     * always asks for that one configuration key.
     */
    const val API_ACTION_QUERY_OFFICE_SERVICE_CONVERSATION_ID = "system/config/configKey/customer_service" //获取官方客服号 ID

    const val API_ACTION_QUERY_APP_VERSION = "app/v/m" //获取 app 版本

    const val API_ACTION_QUERY_APP_CONFIG_INFO = "miniapp/sysConfig/getSysConfig" //获取 app 配置信息

    const val API_ACTION_QUERY_UPLOAD_FILE_SIGN = "ali/oss/getSts" //获取文件上传签名

    /**
     * {dictType} is a template placeholder. The caller has to put a real dictionary type in its
     * place, giving miniapp/universal/dict/ followed by that type; otherwise the braces reach the
     * server literally.
     */
    const val API_ACTION_QUERY_DICT_INFO = "miniapp/universal/dict/{dictType}" //获取字典信息

    /**
     * This constant is named API_QUERY_ rather than API_ACTION_QUERY_, so a search for the
     * API_ACTION_ prefix will not find it. The same holds for API_SAVE_ALBUM_WALL further down.
     */
    const val API_QUERY_AREA_LIST = "dictHuihuSsqcode/queryByCode" //获取地区列表

    const val API_ACTION_UPDATE_MY_LOCATION = "miniapp/customer/updateLocation" //更新我的位置

    const val API_ACTION_QUERY_LIVING_LIST = "miniapp/banner/selectList" //获取直播列表

    /* ---------- 附近列表 ---------- */
    const val API_ACTION_QUERY_NEARBY_LIST = "app/poi/page" //获取附近列表数据

    const val API_ACTION_QUERY_NEARBY_COACH_LIST = "app/customerCoach/queryNearbyCoach" //获取附近教练列表

    /**
     * This is a separate route from the full nearby coach list above, not a size option on it, so
     * asking for only three coaches is a different request.
     */
    const val API_ACTION_QUERY_NEARBY_COACH_TOP3 = "app/customerCoach/queryNearThreeCoach" //获取附近教练列表 - 获取 3 条教练信息列表

    const val API_ACTION_QUERY_NEARBY_ORDER_LIST = "miniapp/tableShare/pageList" //获取附近球约列表

    const val API_ACTION_QUERY_NEARBY_BALL_FRIEND_LIST = "miniapp/tableShare/nearCustomer" //获取球友列表

    const val API_ACTION_QUERY_RECENT_VIEW_USER_LIST = "miniapp/clubCustomerBrowse/page" //获取最近浏览用户列表

    /* ---------- 球约相关 ---------- */
    const val API_ACTION_QUERY_COACH_TYPE_LIST = "miniapp/clubInfo/coachTypeList" //获取教练类型列表

    const val API_ACTION_QUERY_LABEL_FILTER_LIST = "miniapp/clubInfo/homeLabelList" //获取标签筛选列表

    const val API_ACTION_QUERY_BALL_LEVEL_LIST = "miniapp/levelList" //获取球力等级列表

    const val API_ACTION_QUERY_BALL_TRAIN_REASON_LIST = "miniapp/motivationList" //获取训练动机列表

    const val API_ACTION_ONLINE_OFFLINE_COUPON_LIST = "app/grouponCoupon/onOutLine" //获取教练服务类型列表

    const val API_ACTION_QUERY_TA_COUPON_LIST = "app/grouponCoupon/otherPage" //获取 Ta 的券列表

    const val API_ACTION_QUERY_MY_COUPON_LIST = "app/grouponCoupon/page" //获取我的券列表

    const val API_ACTION_ADD_COUPON = "app/grouponCoupon/save" //新增券

    /**
     * The calculate and createOrder routes sit under the same app/coachGrouponCouponOrder/
     * resource as the detail, refund, saleRecord, income, writeoffProfitInfo and writeoffClub
     * entries below. Renaming that segment on the server means editing every one of them.
     */
    const val API_ACTION_BUY_TRAINER_COUPON_AMOUNT = "app/coachGrouponCouponOrder/calculate" //购买教练课程券金额

    const val API_ACTION_BUY_TRAINER_COUPON = "app/coachGrouponCouponOrder/createOrder" //购买教练课程券

    /**
     * This pair mirrors the trainer pair above under app/clubGrouponCouponOrder/, the same
     * resource that holds the detail and refund routes further on.
     */
    const val API_ACTION_BUY_STORE_SHOP_COUPON_AMOUNT = "app/clubGrouponCouponOrder/calculate" //购买门店务必买球券金额

    const val API_ACTION_BUY_STORE_SHOP_COUPON = "app/clubGrouponCouponOrder/createOrder" //购买门店务必买球券

    const val API_ACTION_QUERY_TRAINER_COUPON_DETAIL = "app/grouponCoupon/detail" //获取教练券详情

    const val API_ACTION_QUERY_TRAINER_COUPON_ORDER_DETAIL = "app/coachGrouponCouponOrder/detail" //获取教练券订单详情

    const val API_ACTION_QUERY_BALL_CLUB_COUPON_LIST = "app/clubGrouponCoupon/page" //获取球房券列表

    const val API_ACTION_QUERY_BALL_CLUB_COUPON_DETAIL = "app/clubGrouponCoupon/detail" //获取球房券详情

    const val API_ACTION_QUERY_STORE_SHOP_DETAIL = "miniapp/clubInfo/detail" //获取门店详情信息

    const val API_ACTION_QUERY_TRAINER_COUPON_USED_STORE_SHOP_LIST = "app/poi/grouponClubPage" //获取教练券可使用门店列表

    const val API_ACTION_QUERY_TRAINER_JOINED_STORE_SHOP_LIST = "app/poi/clubPage" //获取教练加入过的球房列表

    const val API_ACTION_JOIN_STORE_SHOP = "app/customerCoachApply/entry" //申请入驻门店

    const val API_ACTION_QUERY_USER_APPLY_STORE_SHOP_COUPON_INFO = "app/clubClaim/result" //查询用户门店认领结果

    const val API_ACTION_QUERY_STORE_SHOP_GROUP_CHAT_LIST = "app/rong/ug/club/find" //获取门店群聊列表

    const val API_ACTION_QUERY_BALL_CLUB_IM_ACCOUNT = "app/rong/user/findClubUser" //获取球房聊天账号

    const val API_ACTION_QUERY_TRAINER_STAY_BALL_CLUB_INFO = "app/customerCoach/coachClubTimeDetail" //获取教练驻场信息

    const val API_ACTION_UPDATE_TRAINER_STAY_BALL_CLUB_INFO = "app/customerCoach/saveCoachClubTime" //设置当前教练驻场信息

    const val API_ACTION_QUERY_RECHARGE_COIN_LIST = "app/mcoinSetting/list" //获取 "充值对应 m 币数量" 数据列表

    const val API_ACTION_ONLINE_SCHEDULE = "app/duration/online" //教练上线添加班次

    const val API_ACTION_QUERY_DURATION_PAYMENT = "app/duration/before" //获取课程时长对应金额

    /**
     * Request and response are two distinct routes under app/duration/, next to the online and
     * before routes just above. They are not one route with a mode flag.
     */
    const val API_ACTION_DURATION_PAYMENT_REQUEST = "app/duration/request" //计时（请求）

    const val API_ACTION_DURATION_PAYMENT_RESPONSE = "app/duration/response" //计时（应答）

    const val API_ACTION_PAY_MSG = "app/sendMsg/pay" //支付消息

    const val API_ACTION_QUERY_COUPON_TYPE_EQUITY_LIST = "app/grouponCouponType/list" //获取权益列表

    const val API_ACTION_ADD_COUPON_TYPE_EQUITY = "app/grouponCouponType/save" //添加权益券

    const val API_ACTION_QUERY_SALE_COUPON_LIST = "app/coachGrouponCouponOrder/saleRecord" //获取卖出记录列表

    const val API_ACTION_QUERY_PROFIT_AMOUNT = "app/coachGrouponCouponOrder/income" //获取收益金额

    const val API_ACTION_QUERY_PROFIT_LIST = "app/coachGrouponCouponOrder/writeoffProfitInfo" //获取收益列表

    const val API_ACTION_QUERY_PROFIT_RELATION_BALL_CLUB = "app/coachGrouponCouponOrder/writeoffClub" //获取教练课程收益球房

    const val API_ACTION_QUERY_USER_DETAIL = "miniapp/customer/otherDetail" //根据 id 获取用户详情

    /**
     * {id} must be replaced with the user's identifier before use; for example, an id of 42 gives
     * miniapp/customer/avatar/42.
     */
    const val API_ACTION_QUERY_USER = "miniapp/customer/avatar/{id}" //根据 id 获取用户头像

    /**
     * This holds exactly the same string as API_ACTION_INVITE_DETAIL on the next entry, so both
     * names reach one route. Editing one of the two paths leaves the other pointing where it did.
     */
    const val API_ACTION_QUERY_SHARE_DATA = "app/customerInvited/detail" //获取分享数据

    const val API_ACTION_INVITE_DETAIL = "app/customerInvited/detail" //获取邀请详情

    const val API_ACTION_WITHDRAW = "app/withdraw/apply" //提现申请

    const val API_ACTION_QUERY_INVITED_RECORD_LIST = "app/customerInvited/page" //获取邀请人结算列表

    const val API_ACTION_QUERY_WONDERFULLY_TYPE_LIST = "miniapp/content/getAllClassification" //获取动态分类

    const val API_ACTION_QUERY_WONDERFULLY_LIST = "miniapp/content/pageList" //获取精彩动态列表

    /**
     * This differs from API_ACTION_UPDATE_ACCOUNT_INFO in the user section, which ends in
     * updateInfo rather than update. The two are separate routes despite sharing a name stem.
     */
    const val API_ACTION_UPDATE_ACCOUNT_INFO2 = "miniapp/customer/update" //更新账户信息2

    const val API_ACTION_QUERY_MY_WONDERFULLY_LIST = "miniapp/content/myContent" //获取个人主页精彩动态列表

    const val API_ACTION_QUERY_WONDERFULLY_VIDEO_LIST = "miniapp/content/videoFeed" //获取视频精彩动态列表

    const val API_ACTION_QUERY_STORE_SHOP_COUPON_ORDER_DETAIL = "app/clubGrouponCouponOrder/detail" //获取球房券订单详情

    /**
     * This uses {groupId} like API_ACTION_QUERY_SHARE_ORDER_GROUP and API_ACTION_JOIN_GROUP, but
     * it sits under rong/ug/club/group rather than rong/ug/group. A group id placed into the wrong
     * constant therefore reaches a different route.
     */
    const val API_ACTION_QUERY_SHOP_GROUP = "app/rong/ug/club/group/{groupId}" //获取球房群

    const val API_ACTION_EXIT_GROUP = "app/rong/ug/club/quit" //退出群

    const val API_ACTION_QUERY_NOTE_DETAIL_INFO = "miniapp/content/detail" //获取动态详情

    const val API_ACTION_PUBLISH_NOTE = "miniapp/content/addContent" //发布动态

    const val API_ACTION_PUBLISH_NOTE_COMMENT = "miniapp/comments/create" //发布评论

    const val API_ACTION_QUERY_NOTE_COMMENT = "miniapp/comments/getPage" //获取一级评论

    const val API_ACTION_QUERY_NOTE_COMMENT_REPLY_LIST = "miniapp/comments/replies" //获取二级回复

    /**
     * Liking and cancelling a like are separate routes, not one toggle. The content/ and comments/
     * resources each have their own like and cancelLike pair.
     */
    const val API_ACTION_COMMUNITY_FAVOR = "miniapp/content/like" //点赞

    const val API_ACTION_COMMUNITY_UNFAVOR = "miniapp/content/cancelLike" //取消点赞

    const val API_ACTION_COMMUNITY_FAVOR_COMMENT_REPLY = "miniapp/comments/like" //点赞评论回复

    const val API_ACTION_COMMUNITY_UNFAVOR_COMMENT_REPLY = "miniapp/comments/cancelLike" //取消点赞评论回复

    const val API_ACTION_DELETE_NOTE = "miniapp/content/delete" //删除精彩动态

    const val API_ACTION_DELETE_COUPON_ORDER = "app/clubGrouponCouponOrder/detail" //删除门店教练券订单

    const val API_ACTION_CANCEL_TRAINER_COUPON_ORDER = "app/coachGrouponCouponOrder/refund" //取消教练券订单

    const val API_ACTION_CANCEL_BALL_CLUB_COUPON_ORDER = "app/clubGrouponCouponOrder/refund" //取消球房券订单

    const val API_ACTION_QUERY_ORDER_CAN_USED_RED_PACKET_LIST = "app/grouponCouponOrder/applyRedCoupon" //订单可调用红包列表查询

    const val API_ACTION_QUERY_AI_TRAIN_COMMON_QUESTION_LIST = "miniapp/trainProblem/list" //查询训练常用问题列表

    const val API_ACTION_QUERY_AI_TRAIN_COMMON_QUESTION_DETAIL = "miniapp/trainProblem/detail" //查询训练常用问题详情

    const val API_ACTION_QUERY_PK_RECORD_LIST = "miniapp/singleTableShareEvaluate/recordList" //查询对战记录列表

    /**
     * Share orders have three distinct detail routes: this singleTableShare one, tableShare/detail
     * in the common section and tspOrder/detail/{businessId} in the user section. Only the last
     * one takes a path placeholder.
     */
    const val API_ACTION_QUERY_P2P_SHARE_ORDER_DETAIL = "miniapp/singleTableShare/detail" //查询 P2P 球约详情


    /* ---------- 公共相关 Action Code ---------- */
    const val API_ACTION_QUERY_SHARE_ORDER_DETAIL = "miniapp/tableShare/detail" //获取球约详情

    const val API_ACTION_QUERY_COUPON_ORDER_LIST = "app/grouponCouponOrder/page" //获取券订单列表

    /**
     * This lives under app/rong/user/ with the token and club-user lookups, not under the
     * miniapp/customer/ routes used for other user data.
     */
    const val API_ACTION_QUERY_USER_TYPE = "app/rong/user/userType" //查询用户类型

    /* ---------- 用户相关 Action Code ---------- */
    const val API_ACTION_QUERY_MYSELF_ACCOUNT_INFO = "miniapp/customer/detail" //获取我的账户信息

    const val API_ACTION_QUERY_MYSELF_ACCOUNT_MONEY_AMOUNT_INFO = "miniapp/customer/amount" //获取我的账户金额信息

    const val API_ACTION_UPDATE_ACCOUNT_INFO = "miniapp/customer/updateInfo" //更新账户信息

    const val API_ACTION_QUERY_MY_ORDER_NUMBER = "miniapp/orderTotal/myOrder" //获取我的订单数量

    const val API_ACTION_QUERY_MY_SCORE = "miniapp/customer/pointsDetail" //获取我的积分

    const val API_ACTION_ATTENTION_USER = "app/interest/follow" //关注用户

    const val API_ACTION_CANCEL_ATTENTION_USER = "app/interest/cancel" //取消关注用户

    const val API_ACTION_QUERY_ATTENTION_LIST = "app/interest/interestPage" //获取关注列表

    const val API_ACTION_QUERY_FANS_LIST = "app/interest/fansPage" //获取粉丝列表

    const val API_ACTION_QUERY_USER_ATTENTION_FANS = "app/interest/find" //查询用户关注、粉丝数据

    const val API_ACTION_BLACK_USER = "app/black/add" //拉黑用户

    const val API_ACTION_UN_BLACK_USER = "app/black/cancel" //取消拉黑用户

    const val API_ACTION_QUERY_QUICK_WORDS_LIST = "app/chatQuickMessage/list" //获取快捷用语列表

    const val API_ACTION_ADD_QUICK_WORDS = "app/chatQuickMessage/save" //新增快捷用语

    const val API_ACTION_EDIT_QUICK_WORDS = "app/chatQuickMessage/edit" //编辑快捷用语

    const val API_ACTION_DELETE_QUICK_WORDS = "app/chatQuickMessage/delete" //删除快捷用语

    const val API_SAVE_ALBUM_WALL = "miniapp/customerPhoto/save" //新增相册

    const val API_ACTION_QUERY_MY_ALBUM_LIST = "miniapp/customerPhoto/list" //查询我的相册列表

    const val API_ACTION_QUERY_MYSELF_RED_PACKET_LIST = "app/redCouponCustomer/page" //获取我的红包列表

    const val API_ACTION_QUERY_MY_SHARE_ORDER_LIST = "miniapp/tspOrder/myTableShare" //获取我的球约列表

    /**
     * {businessId} has to be replaced before the request is made; for example, a business id of 7
     * gives miniapp/tspOrder/detail/7.
     */
    const val API_ACTION_QUERY_SHARE_ORDER_DETAIL_INFO = "miniapp/tspOrder/detail/{businessId}" //获取球约详情信息

    const val API_ACTION_SEND_P2P_GIFT = "app/chatGiftRecord/giveGift" //发送 P2P 对战礼物

    const val API_ACTION_QUERY_P2P_GIFT_LIST = "app/chatGiftSetting/list" //查询 P2P 礼物列表

    const val API_ACTION_QUERY_P2P_GIFT_GROUP_LIST = "app/chatGiftClassify/list" //查询 P2P 礼物类型列表

    /**
     * This has the same trailing label as API_ACTION_EVALUATE_SHARE_ORDER_P2P_MEMBER but is a
     * different route. This one is under tspEvaluate, while that one is under
     * singleTableShareEvaluate.
     */
    const val API_ACTION_EVALUATE_SHARE_ORDER_MEMBER = "miniapp/tspEvaluate/evaluate" //球约成员评价成员

    const val API_ACTION_SHARE_ORDER_CHECK_CARD = "miniapp/singleTableShare/checkIn" //P2P - 确认扫码签到

    const val API_ACTION_SHARE_ORDER_CANCEL = "miniapp/singleTableShare/cancel" //P2P - 取消订单

    const val API_ACTION_SHARE_ORDER_REFUSE = "miniapp/singleTableShare/reject" //P2P - 拒绝订单

    const val API_ACTION_SHARE_ORDER_AGREE = "miniapp/singleTableShare/join" //P2P - 同意订单

    const val API_ACTION_EVALUATE_SHARE_ORDER_P2P_MEMBER = "miniapp/singleTableShareEvaluate/save" //球约成员评价成员

    const val API_ACTION_QUERY_PK_RECORD_EVALUATE_LIST = "miniapp/singleTableShareEvaluate/list" //球约成员评价成员列表

    /**
     * The caller fills in {evaluateId}. The P2P variant on the next entry has no path placeholder,
     * so any id it needs is not carried in its string.
     */
    const val API_ACTION_QUERY_SHARE_ORDER_MEMBER_EVALUATE = "miniapp/tspEvaluate/detail/{evaluateId}" //获取球约成员评价详情

    const val API_ACTION_QUERY_SHARE_ORDER_P2P_EVALUATE = "miniapp/singleTableShareEvaluate/detail" //获取球约成员评价详情

    const val API_ACTION_QUERY_SHARE_ORDER_MEMBER_LIST = "miniapp/tableShare/getParticipant" //获取球约成员列表数据

    const val API_ACTION_QUERY_SHARE_ORDER_GROUP_LIST = "app/rong/ug/user" //获取球约群列表数据

    const val API_ACTION_QUERY_SHARE_ORDER_GROUP = "app/rong/ug/group/{groupId}" //获取球约群信息

    const val API_ACTION_P2P_TRAINER_ORDER_VERIFY = "miniapp/talentTableShare/verify" //P2P 教练辅助下单 - 校验下单

    const val API_ACTION_QUERY_P2P_SHARE_ORDER_LIST = "miniapp/singleTableShare/list" //获取 P2P 球约列表数据

    const val API_ACTION_CREATE_P2P_ORDER = "miniapp/singleTableShare/add" //创建 P2P 约球

    const val API_ACTION_QUERY_SHARE_ORDER_SETTINGS_DETAIL = "miniapp/customerTableSetting/detail" //获取球约基础设定详情

    const val API_ACTION_SAVE_SHARE_ORDER_SETTINGS = "miniapp/customerTableSetting/save" //保存球约基础设定

    const val API_ACTION_CREATE_ORDER = "miniapp/tableShare/add" //创建球约

    const val API_ACTION_QUERY_DEPOSIT_INFO = "miniapp/tableShare/getDeposit" //查询添加定金记录

    const val API_ACTION_CANCEL_SHARE_ORDER = "miniapp/tspOrder/cancel" //取消球约

    /**
     * This completes the customerPhoto routes alongside save, list and otherList; all four share
     * the miniapp/customerPhoto/ prefix.
     */
    const val API_ACTION_DELETE_ALBUM = "miniapp/customerPhoto/delete" //删除相册

    const val API_ACTION_JOIN_ORDER = "miniapp/tspOrder/join" //加入球约

    const val API_ACTION_ORDER_CHECK_CARD = "miniapp/tspOrder/checkIn" //确认扫码签到

    /**
     * {tOrderId} is the only placeholder among the tableShare/ routes; the auditPass and
     * auditReject routes after it carry none.
     */
    const val API_ACTION_KICKOUT_SHARE_ORDER_GROUP_MEMBER = "miniapp/tableShare/kickOut/{tOrderId}" //踢出球约群成员

    const val API_ACTION_AGREE_JOIN_SHARE_ORDER_GROUP = "miniapp/tableShare/auditPass" //同意加入球约群

    const val API_ACTION_REFUSE_JOIN_SHARE_ORDER_GROUP = "miniapp/tableShare/auditReject" //拒绝加入球约群

    const val API_ACTION_P2P_TRAINER_ORDER_CREATE = "miniapp/talentTableShare/add" //P2P 教练辅助下单

    const val API_ACTION_P2P_TRAINER_ORDER_DETAIL = "miniapp/talentTableShare/detail" //P2P - 查询球约订单详情（教练视角）

    const val API_ACTION_P2P_TRAINER_ORDER_AGREE = "miniapp/talentTableShare/join" //P2P 教练辅助下单 - 同意订单

    const val API_ACTION_P2P_TRAINER_ORDER_REFUSE = "miniapp/talentTableShare/reject" //P2P 教练辅助下单 - 拒绝订单

    const val API_ACTION_P2P_TRAINER_ORDER_CANCEL = "miniapp/talentTableShare/cancel" //P2P 教练辅助下单 - 取消订单

    const val API_ACTION_P2P_TRAINER_ORDER_CHECK_CARD = "miniapp/talentTableShare/checkIn" //P2P 教练辅助下单 - 确认扫码签到

    /**
     * The AI routes share the ai/miniapp/ prefix. The create, list and history routes sit under
     * bnAiDialogueCustomer, while the streaming route sits under ai/streamChatCompletions.
     */
    const val API_ACTION_CREATE_AI_QUESTION_CONVERSATION = "ai/miniapp/bnAiDialogueCustomer/addAiDialogueCustomer" //创建 AI 问答会话

    const val API_ACTION_QUERY_USER_ALBUM_LIST = "miniapp/customerPhoto/otherList" //查询他人相册列表

    const val API_ACTION_SUBMIT_BANK_CARD = "app/withdraw/indv/add" //保存提现的银行卡

    const val API_ACTION_QUERY_USER_REAL_AUTH_INFO = "app/customerCoachApply/result" //查询实名认证结果

    /**
     * The last segment, pay_method, is a fixed dictionary type built into the path, unlike the
     * {dictType} placeholder route. API_ACTION_QUERY_RECHARGE_ITEM_LIST follows the same
     * system/dict/data/type/ pattern with recharge_amount.
     */
    const val API_ACTION_QUERY_RECHARGE_WAY_LIST = "system/dict/data/type/pay_method" //获取支付方式列表

    const val API_ACTION_QUERY_SPORTS_COURSES_LIST = "miniapp/trainPlan/page" //获取运动课程列表

    const val API_ACTION_QUERY_MY_SPORTS_COURSES_LIST = "miniapp/trainPlan/list" //获取我的运动课程列表

    const val API_ACTION_QUERY_SPORTS_COURSE_DETAIL_INFO = "miniapp/trainPlan/detail" //获取运动课程详情信息

    const val API_ACTION_REPORT = "app/customerReport/save" //举报

    const val API_ACTION_JOIN_GROUP = "app/rong/ug/club/join/{groupId}" //加入群

    const val API_ACTION_QUERY_AI_CONVERSATION_LIST = "ai/miniapp/bnAiDialogueCustomer/queryDialogueList" //查询 AI 会话列表

    const val API_ACTION_QUERY_AI_QUESTION_CONVERSATION_HISTORY = "ai/miniapp/bnAiDialogueCustomer/queryAiAllDialogueRecords" //查询 AI 问答会话历史

    const val API_ACTION_QUERY_AI_QUESTION_STREAMING = "ai/miniapp/ai/streamChatCompletions" //发送 AI 消息并获取 AI 答案（流式）

    const val API_ACTION_QUERY_MYSELF_BANK_CARD_LIST = "app/withdraw/indv/pageCard" //获取我的银行卡列表

    const val API_ACTION_QUERY_WALLET_DETAIL_LIST = "app/asset/pageList" //获取钱包明细列表

    /**
     * The M coin route starts with customer/ at the top level, unlike the stored-value route on
     * the next entry under app/cloudWallet/. The two are separate routes and cannot stand in for
     * each other.
     */
    const val API_ACTION_RECHARGE_COIN = "customer/recharge/createOrder" //充值 M 币

    const val API_ACTION_RECHARGE = "app/cloudWallet/customerRecharge" //储值充值

    const val API_ACTION_QUERY_RECHARGE_ITEM_LIST = "system/dict/data/type/recharge_amount" //获取充值金额列表

    /**
     * The lottery routes share miniapp/pointsPrize/, except the give-up route, which sits under
     * miniapp/pointsPrizeBehavior/.
     */
    const val API_ACTION_QUERY_WHEEL_LOTTERY_GAME_STATUS = "miniapp/pointsPrize/popup" //获取转盘抽奖状态

    const val API_ACTION_QUERY_WHEEL_LOTTERY_GAME_GOODS_POOL_INFO = "miniapp/pointsPrize/detail" //获取转盘抽奖奖品池信息

    const val API_ACTION_QUERY_WHEEL_LOTTERY_GAME_PRIZE_INFO = "miniapp/pointsPrize/pointsDraw" //转盘抽奖

    const val API_ACTION_GIVE_UP_WHEEL_LOTTERY_GAME = "miniapp/pointsPrizeBehavior/waive" //放弃转盘抽奖
}
