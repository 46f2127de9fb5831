/*
 * Turns layout resource ids and root-view tags into data-binding objects for the app's activities,
 * dialogs, fragments and flow layouts, as the DataBinderMapper for this package. A static
 * SparseIntArray gives each registered R.layout id a dense local number from 1 to 128.
 * getDataBinder looks the id up and refuses a root view without a tag. It then uses (local - 1) /
 * 50 to choose one of three switch methods, which compare the tag with the expected
 * "layout/<name>_0" string and construct the matching binding class. getLayoutId runs the other
 * way, from tag string to R.layout id, through a nested-class HashMap that is built on first use,
 * and convertBrIdToString resolves binding variable ids through a one-entry table.
 */
package com.weldalia.billiards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.databinding.ActivityCommonPhotoShowBindingImpl;
import com.weldalia.billiards.databinding.ActivityCommonReportBindingImpl;
import com.weldalia.billiards.databinding.ActivityCommunityNoteDetailInfoBindingImpl;
import com.weldalia.billiards.databinding.ActivityCommunityPublishNoteBindingImpl;
import com.weldalia.billiards.databinding.ActivityCommunityVscrollingVideoPlayBindingImpl;
import com.weldalia.billiards.databinding.ActivityMainBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineAccountInfoBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineAddMyBankCardBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineAttentionFansListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineCouponCreateBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineCouponDetailBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineCouponListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineCouponOrderListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineCouponOrderWriteOffBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineFillMyInfoFlowBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineInviteAuthBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineInvitedPlayerRecordListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineLogoutBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineMsgSettingsBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineMyCouponListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineOneKeyLoginBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineProfitBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineRechargeCoinBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineRechargeMbeansProfitBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineRechargeWithdrawBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineRedPacketListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineSaleCouponRecordListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineSelectRedPacketListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineSettingsBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineUserHomepageBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineVercodeInputBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineVercodeLoginBindingImpl;
import com.weldalia.billiards.databinding.ActivityMineWithdrawMbeansBindingImpl;
import com.weldalia.billiards.databinding.ActivityMsgGroupMemberListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMsgGroupMsgBindingImpl;
import com.weldalia.billiards.databinding.ActivityMsgGroupSettingsBindingImpl;
import com.weldalia.billiards.databinding.ActivityMsgP2pCommonQuickWordsEditBindingImpl;
import com.weldalia.billiards.databinding.ActivityMsgP2pMsgBindingImpl;
import com.weldalia.billiards.databinding.ActivityMsgP2pMsgSettingsBindingImpl;
import com.weldalia.billiards.databinding.ActivityMsgSystemMsgListBindingImpl;
import com.weldalia.billiards.databinding.ActivityMsgSystemWalletListBindingImpl;
import com.weldalia.billiards.databinding.ActivityOrderShareOrderListBindingImpl;
import com.weldalia.billiards.databinding.ActivityReservationBallTrainerDetailBindingImpl;
import com.weldalia.billiards.databinding.ActivityReservationNearbyBallFriendListBindingImpl;
import com.weldalia.billiards.databinding.ActivityReservationNearbySearchBallFriendBindingImpl;
import com.weldalia.billiards.databinding.ActivityReservationSearchStoreTrainerListBindingImpl;
import com.weldalia.billiards.databinding.ActivityReservationShareOrderDetailBindingImpl;
import com.weldalia.billiards.databinding.ActivityReservationStoreShopAlbumListBindingImpl;
import com.weldalia.billiards.databinding.ActivitySplashBindingImpl;
import com.weldalia.billiards.databinding.ActivitySportsAiBindingImpl;
import com.weldalia.billiards.databinding.ActivitySportsBindingImpl;
import com.weldalia.billiards.databinding.ActivitySportsCourseDetailInfoBindingImpl;
import com.weldalia.billiards.databinding.ActivitySportsCourseListBindingImpl;
import com.weldalia.billiards.databinding.ActivitySportsCourseSearchBindingImpl;
import com.weldalia.billiards.databinding.ActivitySportsPersonalWonderfullyListBindingImpl;
import com.weldalia.billiards.databinding.ActivityStoreShopDetailInfoBindingImpl;
import com.weldalia.billiards.databinding.ActivityVideoP2pVchatCallBindingImpl;
import com.weldalia.billiards.databinding.ActivityVideoPlayFullScreenBindingImpl;
import com.weldalia.billiards.databinding.ActivityWebPageBindingImpl;
import com.weldalia.billiards.databinding.DialogCommunitySelectNoteTypeBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentCommunityNoteCommentReplyBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderCheckinBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderEvaluateBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderMemberListWithEvaluateBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderP2pEvaluateBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderExBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderJoinBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderOfBallClubBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderPaywayOptionsBindingImpl;
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderTimeOptionsBindingImpl;
import com.weldalia.billiards.databinding.DialogKickoutMemberConfirmBindingImpl;
import com.weldalia.billiards.databinding.DialogMineEditAlbumMoreBindingImpl;
import com.weldalia.billiards.databinding.DialogMineEditProfileBindingImpl;
import com.weldalia.billiards.databinding.DialogMineShareOrderSettingsBindingImpl;
import com.weldalia.billiards.databinding.DialogMineWithdrawAreaOptionBindingImpl;
import com.weldalia.billiards.databinding.DialogMineWithdrawIdnoDateOptionBindingImpl;
import com.weldalia.billiards.databinding.DialogMsgP2pMsgPayChannelBindingImpl;
import com.weldalia.billiards.databinding.DialogMsgSettingsBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogCommonConfirmBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogCommonShareBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogHomeGameWheelLotteryBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogMineCouponBuyBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogMineCouponListBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogMineCouponSelectStoreShopWithCouponBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogMsgP2pGiftBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogMsgP2pRechargeCoinBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogReservationShareOrderMapOptionBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogReservationShareOrderPaySuccessBindingImpl;
import com.weldalia.billiards.databinding.FragmentDialogSelectStoreShopBindingImpl;
import com.weldalia.billiards.databinding.FragmentHomeNearbyBallFriendListBindingImpl;
import com.weldalia.billiards.databinding.FragmentHomeOrderNearbyPageListBindingImpl;
import com.weldalia.billiards.databinding.FragmentMainDiscoverBindingImpl;
import com.weldalia.billiards.databinding.FragmentMainHomeBindingImpl;
import com.weldalia.billiards.databinding.FragmentMainMineBindingImpl;
import com.weldalia.billiards.databinding.FragmentMainReservationListBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineAttentionFansPageListBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineCouponMySalePageListBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineCouponOrderPageListBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineMoneyMyProfitBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineMyCouponListPageBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineRechargeBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineRedPacketPageListBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineSaleCouponRecordListBindingImpl;
import com.weldalia.billiards.databinding.FragmentMineWithdrawBindingImpl;
import com.weldalia.billiards.databinding.FragmentMsgConversationListBindingImpl;
import com.weldalia.billiards.databinding.FragmentMsgP2pGiftGroupBindingImpl;
import com.weldalia.billiards.databinding.FragmentOrderShareOrderMyOrderListBindingImpl;
import com.weldalia.billiards.databinding.FragmentOrderShareOrderMyOrderPageListBindingImpl;
import com.weldalia.billiards.databinding.FragmentOrderShareOrderNearbyListBindingImpl;
import com.weldalia.billiards.databinding.FragmentReservationNearbyBallFriendListBindingImpl;
import com.weldalia.billiards.databinding.FragmentReservationNearbyCoachListBindingImpl;
import com.weldalia.billiards.databinding.FragmentReservationNearbyStoreShopListBindingImpl;
import com.weldalia.billiards.databinding.FragmentSportsCleanTableBindingImpl;
import com.weldalia.billiards.databinding.FragmentSportsCourseListBindingImpl;
import com.weldalia.billiards.databinding.FragmentSportsDataBindingImpl;
import com.weldalia.billiards.databinding.FragmentSportsMatchBindingImpl;
import com.weldalia.billiards.databinding.FragmentSportsWonderfullyBindingImpl;
import com.weldalia.billiards.databinding.FragmentVideoP2pVchatCallMainBindingImpl;
import com.weldalia.billiards.databinding.FragmentVideoP2pVchatCallingBindingImpl;
import com.weldalia.billiards.databinding.LayoutMineFillMyInfoFlow2BirthdayBindingImpl;
import com.weldalia.billiards.databinding.LayoutMineFillMyInfoFlow3HeightWeightBindingImpl;
import com.weldalia.billiards.databinding.LayoutMineFillMyInfoFlow4BallLevelBindingImpl;
import com.weldalia.billiards.databinding.LayoutMineFillMyInfoFlow5TrainReasonBindingImpl;
import com.weldalia.billiards.databinding.LayoutMineFillMyInfoFlow6PerWeekTimesBindingImpl;
import com.weldalia.billiards.databinding.LayoutMineShareOrderSettingsPaywayOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds two tables keyed in opposite directions, plus a three-way dispatch.
 * INTERNAL_LAYOUT_ID_LOOKUP and the int constants turn a resource id into a local number. The
 * local number picks the switch method and the case, and the case checks the root tag and creates
 * the binding. InnerLayoutIdLookup stores the reverse direction, from tag string to resource id.
 * All tables are filled in static initializers, and the methods shown only read them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not one of these layouts". A constant of 0 would make its layout
   * unreachable. The values run without gaps up to 128, and both the group arithmetic and the
   * three switch methods rely on that.
   */
  private static final int LAYOUT_ACTIVITYCOMMONPHOTOSHOW = 1;
  private static final int LAYOUT_ACTIVITYCOMMONREPORT = 2;
  private static final int LAYOUT_ACTIVITYCOMMUNITYNOTEDETAILINFO = 3;
  private static final int LAYOUT_ACTIVITYCOMMUNITYPUBLISHNOTE = 4;
  private static final int LAYOUT_ACTIVITYCOMMUNITYVSCROLLINGVIDEOPLAY = 5;
  private static final int LAYOUT_ACTIVITYMAIN = 6;
  private static final int LAYOUT_ACTIVITYMINEACCOUNTINFO = 7;
  private static final int LAYOUT_ACTIVITYMINEADDMYBANKCARD = 8;
  private static final int LAYOUT_ACTIVITYMINEATTENTIONFANSLIST = 9;
  private static final int LAYOUT_ACTIVITYMINECOUPONCREATE = 10;
  private static final int LAYOUT_ACTIVITYMINECOUPONDETAIL = 11;
  /**
   * activity_mine_coupon_list (12), activity_mine_my_coupon_list (20) and
   * fragment_dialog_mine_coupon_list (87) are separate layouts with separate numbers and separate
   * tags. Only an exact tag match lets any of them through, so a view tagged for one is never
   * bound as another.
   */
  private static final int LAYOUT_ACTIVITYMINECOUPONLIST = 12;
  private static final int LAYOUT_ACTIVITYMINECOUPONORDERLIST = 13;
  private static final int LAYOUT_ACTIVITYMINECOUPONORDERWRITEOFF = 14;
  private static final int LAYOUT_ACTIVITYMINEFILLMYINFOFLOW = 15;
  private static final int LAYOUT_ACTIVITYMINEINVITEAUTH = 16;
  private static final int LAYOUT_ACTIVITYMINEINVITEDPLAYERRECORDLIST = 17;
  private static final int LAYOUT_ACTIVITYMINELOGOUT = 18;
  private static final int LAYOUT_ACTIVITYMINEMSGSETTINGS = 19;
  private static final int LAYOUT_ACTIVITYMINEMYCOUPONLIST = 20;
  private static final int LAYOUT_ACTIVITYMINEONEKEYLOGIN = 21;
  private static final int LAYOUT_ACTIVITYMINEPROFIT = 22;
  private static final int LAYOUT_ACTIVITYMINERECHARGECOIN = 23;
  private static final int LAYOUT_ACTIVITYMINERECHARGEMBEANSPROFIT = 24;
  private static final int LAYOUT_ACTIVITYMINERECHARGEWITHDRAW = 25;
  private static final int LAYOUT_ACTIVITYMINEREDPACKETLIST = 26;
  private static final int LAYOUT_ACTIVITYMINESALECOUPONRECORDLIST = 27;
  private static final int LAYOUT_ACTIVITYMINESELECTREDPACKETLIST = 28;
  private static final int LAYOUT_ACTIVITYMINESETTINGS = 29;
  /**
   * Numbers 29 and 30 belong to two resource names where one is a prefix of the other. Nothing
   * here compares prefixes, so each keeps its own local number and its own tag check.
   */
  private static final int LAYOUT_ACTIVITYMINESETTINGSSTAYINBALLCLUB = 30;
  private static final int LAYOUT_ACTIVITYMINESHAREORDERSETTINGS = 31;
  private static final int LAYOUT_ACTIVITYMINEUSERHOMEPAGE = 32;
  private static final int LAYOUT_ACTIVITYMINEVERCODEINPUT = 33;
  private static final int LAYOUT_ACTIVITYMINEVERCODELOGIN = 34;
  private static final int LAYOUT_ACTIVITYMINEWITHDRAWMBEANS = 35;
  private static final int LAYOUT_ACTIVITYMSGGROUPMEMBERLIST = 36;
  private static final int LAYOUT_ACTIVITYMSGGROUPMSG = 37;
  private static final int LAYOUT_ACTIVITYMSGGROUPSETTINGS = 38;
  private static final int LAYOUT_ACTIVITYMSGP2PCOMMONQUICKWORDSEDIT = 39;
  private static final int LAYOUT_ACTIVITYMSGP2PMSG = 40;
  private static final int LAYOUT_ACTIVITYMSGP2PMSGSETTINGS = 41;
  private static final int LAYOUT_ACTIVITYMSGSYSTEMMSGLIST = 42;
  private static final int LAYOUT_ACTIVITYMSGSYSTEMWALLETLIST = 43;
  private static final int LAYOUT_ACTIVITYORDERSHAREORDERLIST = 44;
  private static final int LAYOUT_ACTIVITYRESERVATIONBALLTRAINERDETAIL = 45;
  private static final int LAYOUT_ACTIVITYRESERVATIONNEARBYBALLFRIENDLIST = 46;
  private static final int LAYOUT_ACTIVITYRESERVATIONNEARBYSEARCHBALLFRIEND = 47;
  private static final int LAYOUT_ACTIVITYRESERVATIONSEARCHSTORETRAINERLIST = 48;
  private static final int LAYOUT_ACTIVITYRESERVATIONSHAREORDERDETAIL = 49;
  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 with
   * integer division. Renumbering across this boundary also means moving the matching case into
   * the other method. Otherwise the call reaches a switch that lacks the case and returns null.
   */
  private static final int LAYOUT_ACTIVITYRESERVATIONSTORESHOPALBUMLIST = 50;
  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so activity_splash is built in
   * internalGetViewDataBinding1 even though it sits among the activity entries in this list.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 51;
  /**
   * The numbers follow the resource names in sorted order, so activity_sports (52) comes before
   * activity_sports_ai (53), although the import list names the Ai binding first. Only these
   * values decide dispatch; the import order does not.
   */
  private static final int LAYOUT_ACTIVITYSPORTS = 52;
  private static final int LAYOUT_ACTIVITYSPORTSAI = 53;
  private static final int LAYOUT_ACTIVITYSPORTSCOURSEDETAILINFO = 54;
  private static final int LAYOUT_ACTIVITYSPORTSCOURSELIST = 55;
  private static final int LAYOUT_ACTIVITYSPORTSCOURSESEARCH = 56;
  private static final int LAYOUT_ACTIVITYSPORTSPERSONALWONDERFULLYLIST = 57;
  private static final int LAYOUT_ACTIVITYSTORESHOPDETAILINFO = 58;
  private static final int LAYOUT_ACTIVITYVIDEOP2PVCHATCALL = 59;
  private static final int LAYOUT_ACTIVITYVIDEOPLAYFULLSCREEN = 60;
  private static final int LAYOUT_ACTIVITYWEBPAGE = 61;
  /**
   * Dialog layouts begin at 62 and stay inside the second group. The group boundary depends on
   * numbers alone, so one switch method mixes activities, dialogs and fragments.
   */
  private static final int LAYOUT_DIALOGCOMMUNITYSELECTNOTETYPE = 62;
  private static final int LAYOUT_DIALOGFRAGMENTCOMMUNITYNOTECOMMENTREPLY = 63;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERCHECKIN = 64;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDEREVALUATE = 65;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERMEMBERLISTWITHEVALUATE = 66;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERP2PEVALUATE = 67;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDER = 68;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDEREX = 69;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERJOIN = 70;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDEROFBALLCLUB = 71;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERPAYWAYOPTIONS = 72;
  private static final int LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERTIMEOPTIONS = 73;
  private static final int LAYOUT_DIALOGKICKOUTMEMBERCONFIRM = 74;
  private static final int LAYOUT_DIALOGMINEEDITALBUMMORE = 75;
  private static final int LAYOUT_DIALOGMINEEDITPROFILE = 76;
  private static final int LAYOUT_DIALOGMINESHAREORDERSETTINGS = 77;
  private static final int LAYOUT_DIALOGMINEWITHDRAWAREAOPTION = 78;
  private static final int LAYOUT_DIALOGMINEWITHDRAWIDNODATEOPTION = 79;
  private static final int LAYOUT_DIALOGMSGP2PMSGPAYCHANNEL = 80;
  private static final int LAYOUT_DIALOGMSGSETTINGS = 81;
  /**
   * 82 belongs to fragment_dialog__select_store_shop, whose resource name has a doubled
   * underscore. The underscore sorts before letters, which puts it ahead of
   * fragment_dialog_common_confirm at 83. Its binding class name drops the doubling, but the tag
   * checked later keeps it.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSELECTSTORESHOP = 82;
  private static final int LAYOUT_FRAGMENTDIALOGCOMMONCONFIRM = 83;
  private static final int LAYOUT_FRAGMENTDIALOGCOMMONSHARE = 84;
  private static final int LAYOUT_FRAGMENTDIALOGHOMEGAMEWHEELLOTTERY = 85;
  private static final int LAYOUT_FRAGMENTDIALOGMINECOUPONBUY = 86;
  private static final int LAYOUT_FRAGMENTDIALOGMINECOUPONLIST = 87;
  private static final int LAYOUT_FRAGMENTDIALOGMINECOUPONSELECTSTORESHOPWITHCOUPON = 88;
  private static final int LAYOUT_FRAGMENTDIALOGMSGP2PGIFT = 89;
  private static final int LAYOUT_FRAGMENTDIALOGMSGP2PRECHARGECOIN = 90;
  private static final int LAYOUT_FRAGMENTDIALOGRESERVATIONSHAREORDERMAPOPTION = 91;
  private static final int LAYOUT_FRAGMENTDIALOGRESERVATIONSHAREORDERPAYSUCCESS = 92;
  private static final int LAYOUT_FRAGMENTHOMENEARBYBALLFRIENDLIST = 93;
  private static final int LAYOUT_FRAGMENTHOMEORDERNEARBYPAGELIST = 94;
  private static final int LAYOUT_FRAGMENTMAINDISCOVER = 95;
  private static final int LAYOUT_FRAGMENTMAINHOME = 96;
  private static final int LAYOUT_FRAGMENTMAINMINE = 97;
  private static final int LAYOUT_FRAGMENTMAINRESERVATIONLIST = 98;
  private static final int LAYOUT_FRAGMENTMINEATTENTIONFANSPAGELIST = 99;
  /**
   * 100 is the last number in the second group: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTMINECOUPONMYSALEPAGELIST = 100;
  /**
   * 101 starts the third group: (101 - 1) / 50 = 2, so it is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTMINECOUPONORDERPAGELIST = 101;
  private static final int LAYOUT_FRAGMENTMINEMONEYMYPROFIT = 102;
  private static final int LAYOUT_FRAGMENTMINEMYCOUPONLISTPAGE = 103;
  private static final int LAYOUT_FRAGMENTMINERECHARGE = 104;
  private static final int LAYOUT_FRAGMENTMINEREDPACKETPAGELIST = 105;
  private static final int LAYOUT_FRAGMENTMINESALECOUPONRECORDLIST = 106;
  private static final int LAYOUT_FRAGMENTMINEWITHDRAW = 107;
  private static final int LAYOUT_FRAGMENTMSGCONVERSATIONLIST = 108;
  private static final int LAYOUT_FRAGMENTMSGP2PGIFTGROUP = 109;
  private static final int LAYOUT_FRAGMENTORDERSHAREORDERMYORDERLIST = 110;
  private static final int LAYOUT_FRAGMENTORDERSHAREORDERMYORDERPAGELIST = 111;
  private static final int LAYOUT_FRAGMENTORDERSHAREORDERNEARBYLIST = 112;
  private static final int LAYOUT_FRAGMENTRESERVATIONNEARBYBALLFRIENDLIST = 113;
  private static final int LAYOUT_FRAGMENTRESERVATIONNEARBYCOACHLIST = 114;
  private static final int LAYOUT_FRAGMENTRESERVATIONNEARBYSTORESHOPLIST = 115;
  private static final int LAYOUT_FRAGMENTSPORTSCLEANTABLE = 116;
  private static final int LAYOUT_FRAGMENTSPORTSCOURSELIST = 117;
  private static final int LAYOUT_FRAGMENTSPORTSDATA = 118;
  private static final int LAYOUT_FRAGMENTSPORTSMATCH = 119;
  private static final int LAYOUT_FRAGMENTSPORTSWONDERFULLY = 120;
  /**
   * 121 and 122 sit next to activity_video_p2p_vchat_call at 59, yet all three are in different
   * positions of the table. The activity is dispatched to the second method, and the two fragments
   * to the third.
   */
  private static final int LAYOUT_FRAGMENTVIDEOP2PVCHATCALLMAIN = 121;
  private static final int LAYOUT_FRAGMENTVIDEOP2PVCHATCALLING = 122;
  private static final int LAYOUT_LAYOUTMINEFILLMYINFOFLOW2BIRTHDAY = 123;
  private static final int LAYOUT_LAYOUTMINEFILLMYINFOFLOW3HEIGHTWEIGHT = 124;
  private static final int LAYOUT_LAYOUTMINEFILLMYINFOFLOW4BALLLEVEL = 125;
  private static final int LAYOUT_LAYOUTMINEFILLMYINFOFLOW5TRAINREASON = 126;
  private static final int LAYOUT_LAYOUTMINEFILLMYINFOFLOW6PERWEEKTIMES = 127;
  /**
   * 128 is the highest number, and (128 - 1) / 50 = 2, so three groups are enough and
   * getDataBinder has no case for a fourth. A local number of 151 or more would give index 3. That
   * index falls through getDataBinder's switch and returns null unless a fourth method and case
   * are added.
   */
  private static final int LAYOUT_LAYOUTMINESHAREORDERSETTINGSPAYWAYOPTIONS = 128;
  /**
   * Keys are R.layout ids and values are the local numbers above. The initial capacity of 128
   * equals the number of put calls in the block below. A put whose key is already present replaces
   * the earlier value, so two registered layouts cannot share an R.layout id in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);
  static {
    // Runs once when the class is initialized, before any method here reads the table.
    // SparseIntArray keeps its keys sorted and get uses a binary search, so the order of these
    // calls does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_common_photo_show, LAYOUT_ACTIVITYCOMMONPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_common_report, LAYOUT_ACTIVITYCOMMONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_community_note_detail_info, LAYOUT_ACTIVITYCOMMUNITYNOTEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_community_publish_note, LAYOUT_ACTIVITYCOMMUNITYPUBLISHNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_community_vscrolling_video_play, LAYOUT_ACTIVITYCOMMUNITYVSCROLLINGVIDEOPLAY);
    // Example trace: R.layout.activity_main is stored as 6. getDataBinder later computes (6 - 1) /
    // 50 = 0, and internalGetViewDataBinding0 accepts the view only if its tag is
    // "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_account_info, LAYOUT_ACTIVITYMINEACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_add_my_bank_card, LAYOUT_ACTIVITYMINEADDMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_attention_fans_list, LAYOUT_ACTIVITYMINEATTENTIONFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_coupon_create, LAYOUT_ACTIVITYMINECOUPONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_coupon_detail, LAYOUT_ACTIVITYMINECOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_coupon_list, LAYOUT_ACTIVITYMINECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_coupon_order_list, LAYOUT_ACTIVITYMINECOUPONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_coupon_order_write_off, LAYOUT_ACTIVITYMINECOUPONORDERWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_fill_my_info_flow, LAYOUT_ACTIVITYMINEFILLMYINFOFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_invite_auth, LAYOUT_ACTIVITYMINEINVITEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_invited_player_record_list, LAYOUT_ACTIVITYMINEINVITEDPLAYERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_logout, LAYOUT_ACTIVITYMINELOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_msg_settings, LAYOUT_ACTIVITYMINEMSGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_my_coupon_list, LAYOUT_ACTIVITYMINEMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_one_key_login, LAYOUT_ACTIVITYMINEONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_profit, LAYOUT_ACTIVITYMINEPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_recharge_coin, LAYOUT_ACTIVITYMINERECHARGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_recharge_mbeans_profit, LAYOUT_ACTIVITYMINERECHARGEMBEANSPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_recharge_withdraw, LAYOUT_ACTIVITYMINERECHARGEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_red_packet_list, LAYOUT_ACTIVITYMINEREDPACKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_sale_coupon_record_list, LAYOUT_ACTIVITYMINESALECOUPONRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_select_red_packet_list, LAYOUT_ACTIVITYMINESELECTREDPACKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_settings, LAYOUT_ACTIVITYMINESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_settings_stay_in_ball_club, LAYOUT_ACTIVITYMINESETTINGSSTAYINBALLCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_share_order_settings, LAYOUT_ACTIVITYMINESHAREORDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_user_homepage, LAYOUT_ACTIVITYMINEUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_vercode_input, LAYOUT_ACTIVITYMINEVERCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_vercode_login, LAYOUT_ACTIVITYMINEVERCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_mine_withdraw_mbeans, LAYOUT_ACTIVITYMINEWITHDRAWMBEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_msg_group_member_list, LAYOUT_ACTIVITYMSGGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_msg_group_msg, LAYOUT_ACTIVITYMSGGROUPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_msg_group_settings, LAYOUT_ACTIVITYMSGGROUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_msg_p2p_common_quick_words_edit, LAYOUT_ACTIVITYMSGP2PCOMMONQUICKWORDSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_msg_p2p_msg, LAYOUT_ACTIVITYMSGP2PMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_msg_p2p_msg_settings, LAYOUT_ACTIVITYMSGP2PMSGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_msg_system_msg_list, LAYOUT_ACTIVITYMSGSYSTEMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_msg_system_wallet_list, LAYOUT_ACTIVITYMSGSYSTEMWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_order_share_order_list, LAYOUT_ACTIVITYORDERSHAREORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_reservation_ball_trainer_detail, LAYOUT_ACTIVITYRESERVATIONBALLTRAINERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_reservation_nearby_ball_friend_list, LAYOUT_ACTIVITYRESERVATIONNEARBYBALLFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_reservation_nearby_search_ball_friend, LAYOUT_ACTIVITYRESERVATIONNEARBYSEARCHBALLFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_reservation_search_store_trainer_list, LAYOUT_ACTIVITYRESERVATIONSEARCHSTORETRAINERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_reservation_share_order_detail, LAYOUT_ACTIVITYRESERVATIONSHAREORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_reservation_store_shop_album_list, LAYOUT_ACTIVITYRESERVATIONSTORESHOPALBUMLIST);
    // activity_splash lands at 51, so it is the first layout that needs the second switch method.
    // A miscount between this table and the constants would send it to the wrong method, where no
    // case matches and null comes back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_sports, LAYOUT_ACTIVITYSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_sports_ai, LAYOUT_ACTIVITYSPORTSAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_sports_course_detail_info, LAYOUT_ACTIVITYSPORTSCOURSEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_sports_course_list, LAYOUT_ACTIVITYSPORTSCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_sports_course_search, LAYOUT_ACTIVITYSPORTSCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_sports_personal_wonderfully_list, LAYOUT_ACTIVITYSPORTSPERSONALWONDERFULLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_store_shop_detail_info, LAYOUT_ACTIVITYSTORESHOPDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_video_p2p_vchat_call, LAYOUT_ACTIVITYVIDEOP2PVCHATCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_video_play_full_screen, LAYOUT_ACTIVITYVIDEOPLAYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    // Registration of dialog layouts starts here and works exactly like the activity entries. The
    // table does not distinguish kinds of layout; only the local number matters downstream.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_community_select_note_type, LAYOUT_DIALOGCOMMUNITYSELECTNOTETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_community_note_comment_reply, LAYOUT_DIALOGFRAGMENTCOMMUNITYNOTECOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_share_order_checkin, LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_share_order_evaluate, LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_share_order_member_list_with_evaluate, LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERMEMBERLISTWITHEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_share_order_p2p_evaluate, LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERP2PEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order, LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_ex, LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDEREX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_join, LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_of_ball_club, LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDEROFBALLCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_payway_options, LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERPAYWAYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_time_options, LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERTIMEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_kickout_member_confirm, LAYOUT_DIALOGKICKOUTMEMBERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_mine_edit_album_more, LAYOUT_DIALOGMINEEDITALBUMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_mine_edit_profile, LAYOUT_DIALOGMINEEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_mine_share_order_settings, LAYOUT_DIALOGMINESHAREORDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_mine_withdraw_area_option, LAYOUT_DIALOGMINEWITHDRAWAREAOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_mine_withdraw_idno_date_option, LAYOUT_DIALOGMINEWITHDRAWIDNODATEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_msg_p2p_msg_pay_channel, LAYOUT_DIALOGMSGP2PMSGPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.dialog_msg_settings, LAYOUT_DIALOGMSGSETTINGS);
    // The resource with the doubled underscore is registered under its own spelling. The R field
    // name must match it exactly, while the constant name leaves the underscores out.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog__select_store_shop, LAYOUT_FRAGMENTDIALOGSELECTSTORESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_common_confirm, LAYOUT_FRAGMENTDIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_common_share, LAYOUT_FRAGMENTDIALOGCOMMONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_home_game_wheel_lottery, LAYOUT_FRAGMENTDIALOGHOMEGAMEWHEELLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_mine_coupon_buy, LAYOUT_FRAGMENTDIALOGMINECOUPONBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_mine_coupon_list, LAYOUT_FRAGMENTDIALOGMINECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_mine_coupon_select_store_shop_with_coupon, LAYOUT_FRAGMENTDIALOGMINECOUPONSELECTSTORESHOPWITHCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_msg_p2p_gift, LAYOUT_FRAGMENTDIALOGMSGP2PGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_msg_p2p_recharge_coin, LAYOUT_FRAGMENTDIALOGMSGP2PRECHARGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_reservation_share_order_map_option, LAYOUT_FRAGMENTDIALOGRESERVATIONSHAREORDERMAPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_dialog_reservation_share_order_pay_success, LAYOUT_FRAGMENTDIALOGRESERVATIONSHAREORDERPAYSUCCESS);
    // fragment_home_nearby_ball_friend_list (93), activity_reservation_nearby_ball_friend_list
    // (46) and fragment_reservation_nearby_ball_friend_list (113) all get distinct numbers. Each
    // is checked against its own tag in three different switch methods: index 1, 0 and 2
    // respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_home_nearby_ball_friend_list, LAYOUT_FRAGMENTHOMENEARBYBALLFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_home_order_nearby_page_list, LAYOUT_FRAGMENTHOMEORDERNEARBYPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_main_discover, LAYOUT_FRAGMENTMAINDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_main_reservation_list, LAYOUT_FRAGMENTMAINRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_attention_fans_page_list, LAYOUT_FRAGMENTMINEATTENTIONFANSPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_coupon_my_sale_page_list, LAYOUT_FRAGMENTMINECOUPONMYSALEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_coupon_order_page_list, LAYOUT_FRAGMENTMINECOUPONORDERPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_money_my_profit, LAYOUT_FRAGMENTMINEMONEYMYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_my_coupon_list_page, LAYOUT_FRAGMENTMINEMYCOUPONLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_recharge, LAYOUT_FRAGMENTMINERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_red_packet_page_list, LAYOUT_FRAGMENTMINEREDPACKETPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_sale_coupon_record_list, LAYOUT_FRAGMENTMINESALECOUPONRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_mine_withdraw, LAYOUT_FRAGMENTMINEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_msg_conversation_list, LAYOUT_FRAGMENTMSGCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_msg_p2p_gift_group, LAYOUT_FRAGMENTMSGP2PGIFTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_order_share_order_my_order_list, LAYOUT_FRAGMENTORDERSHAREORDERMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_order_share_order_my_order_page_list, LAYOUT_FRAGMENTORDERSHAREORDERMYORDERPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_order_share_order_nearby_list, LAYOUT_FRAGMENTORDERSHAREORDERNEARBYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_reservation_nearby_ball_friend_list, LAYOUT_FRAGMENTRESERVATIONNEARBYBALLFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_reservation_nearby_coach_list, LAYOUT_FRAGMENTRESERVATIONNEARBYCOACHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_reservation_nearby_store_shop_list, LAYOUT_FRAGMENTRESERVATIONNEARBYSTORESHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_sports_clean_table, LAYOUT_FRAGMENTSPORTSCLEANTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_sports_course_list, LAYOUT_FRAGMENTSPORTSCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_sports_data, LAYOUT_FRAGMENTSPORTSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_sports_match, LAYOUT_FRAGMENTSPORTSMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_sports_wonderfully, LAYOUT_FRAGMENTSPORTSWONDERFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_video_p2p_vchat_call_main, LAYOUT_FRAGMENTVIDEOP2PVCHATCALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.fragment_video_p2p_vchat_calling, LAYOUT_FRAGMENTVIDEOP2PVCHATCALLING);
    // The fill-my-info flow step layouts take 123 to 127, while the activity of the same family
    // sits at 15. Each step is looked up and dispatched on its own, with no link to the activity's
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow2_birthday, LAYOUT_LAYOUTMINEFILLMYINFOFLOW2BIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow3_height_weight, LAYOUT_LAYOUTMINEFILLMYINFOFLOW3HEIGHTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow4_ball_level, LAYOUT_LAYOUTMINEFILLMYINFOFLOW4BALLLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow5_train_reason, LAYOUT_LAYOUTMINEFILLMYINFOFLOW5TRAINREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow6_per_week_times, LAYOUT_LAYOUTMINEFILLMYINFOFLOW6PERWEEKTIMES);
    // Last of the 128 entries. A layout that is missing from this block yields 0 from get, and
    // getDataBinder then returns null for it without looking at its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalia.billiards.R.layout.layout_mine_share_order_settings_payway_options, LAYOUT_LAYOUTMINESHAREORDERSETTINGSPAYWAYOPTIONS);
  }

  /**
   * Handles local numbers 1 to 50. getDataBinder calls it only after rejecting a null tag, so tag
   * is non-null here. For a number with a case, it either returns a new binding built from
   * component and the root view, or it throws. A number without a case reaches the final return
   * null. Each call constructs a fresh object, and this method caches nothing.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every case follows one pattern: the tag must equal the literal "layout/<resource>_0".
      // String.equals returns false for a tag of another type or a different spelling, and the
      // case then throws IllegalArgumentException instead of returning null. The message names the
      // layout and quotes the tag it received.
      case  LAYOUT_ACTIVITYCOMMONPHOTOSHOW: {
        if ("layout/activity_common_photo_show_0".equals(tag)) {
          return new ActivityCommonPhotoShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_photo_show is invalid. Received: " + tag);
      }
      // Local number 2. Like every case in these methods, the block ends in a return or a throw,
      // so control never falls into the next case label, and a missing brace or return here would
      // change that.
      case  LAYOUT_ACTIVITYCOMMONREPORT: {
        if ("layout/activity_common_report_0".equals(tag)) {
          return new ActivityCommonReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYNOTEDETAILINFO: {
        if ("layout/activity_community_note_detail_info_0".equals(tag)) {
          return new ActivityCommunityNoteDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_note_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPUBLISHNOTE: {
        if ("layout/activity_community_publish_note_0".equals(tag)) {
          return new ActivityCommunityPublishNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_publish_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYVSCROLLINGVIDEOPLAY: {
        if ("layout/activity_community_vscrolling_video_play_0".equals(tag)) {
          return new ActivityCommunityVscrollingVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_vscrolling_video_play is invalid. Received: " + tag);
      }
      // Number 6. A tag of a non-String type, such as an Integer a view might carry, fails equals
      // against the literal and reaches the exception rather than a cast error.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEACCOUNTINFO: {
        if ("layout/activity_mine_account_info_0".equals(tag)) {
          return new ActivityMineAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEADDMYBANKCARD: {
        if ("layout/activity_mine_add_my_bank_card_0".equals(tag)) {
          return new ActivityMineAddMyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_add_my_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEATTENTIONFANSLIST: {
        if ("layout/activity_mine_attention_fans_list_0".equals(tag)) {
          return new ActivityMineAttentionFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_attention_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOUPONCREATE: {
        if ("layout/activity_mine_coupon_create_0".equals(tag)) {
          return new ActivityMineCouponCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_coupon_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOUPONDETAIL: {
        if ("layout/activity_mine_coupon_detail_0".equals(tag)) {
          return new ActivityMineCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_coupon_detail is invalid. Received: " + tag);
      }
      // Number 12. The coupon list screens elsewhere in the table (20 and 87) have their own
      // cases, so changing this tag affects only this layout.
      case  LAYOUT_ACTIVITYMINECOUPONLIST: {
        if ("layout/activity_mine_coupon_list_0".equals(tag)) {
          return new ActivityMineCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOUPONORDERLIST: {
        if ("layout/activity_mine_coupon_order_list_0".equals(tag)) {
          return new ActivityMineCouponOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_coupon_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOUPONORDERWRITEOFF: {
        if ("layout/activity_mine_coupon_order_write_off_0".equals(tag)) {
          return new ActivityMineCouponOrderWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_coupon_order_write_off is invalid. Received: " + tag);
      }
      // activity_mine_fill_my_info_flow (15) and the layout_mine_fill_my_info_flowN entries (123
      // to 127) are unrelated as far as this mapper goes. They land in different switch methods,
      // and each checks only its own tag.
      case  LAYOUT_ACTIVITYMINEFILLMYINFOFLOW: {
        if ("layout/activity_mine_fill_my_info_flow_0".equals(tag)) {
          return new ActivityMineFillMyInfoFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_fill_my_info_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINVITEAUTH: {
        if ("layout/activity_mine_invite_auth_0".equals(tag)) {
          return new ActivityMineInviteAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_invite_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINVITEDPLAYERRECORDLIST: {
        if ("layout/activity_mine_invited_player_record_list_0".equals(tag)) {
          return new ActivityMineInvitedPlayerRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_invited_player_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINELOGOUT: {
        if ("layout/activity_mine_logout_0".equals(tag)) {
          return new ActivityMineLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMSGSETTINGS: {
        if ("layout/activity_mine_msg_settings_0".equals(tag)) {
          return new ActivityMineMsgSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_msg_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMYCOUPONLIST: {
        if ("layout/activity_mine_my_coupon_list_0".equals(tag)) {
          return new ActivityMineMyCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_my_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEONEKEYLOGIN: {
        if ("layout/activity_mine_one_key_login_0".equals(tag)) {
          return new ActivityMineOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_one_key_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEPROFIT: {
        if ("layout/activity_mine_profit_0".equals(tag)) {
          return new ActivityMineProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINERECHARGECOIN: {
        if ("layout/activity_mine_recharge_coin_0".equals(tag)) {
          return new ActivityMineRechargeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_recharge_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINERECHARGEMBEANSPROFIT: {
        if ("layout/activity_mine_recharge_mbeans_profit_0".equals(tag)) {
          return new ActivityMineRechargeMbeansProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_recharge_mbeans_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINERECHARGEWITHDRAW: {
        if ("layout/activity_mine_recharge_withdraw_0".equals(tag)) {
          return new ActivityMineRechargeWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_recharge_withdraw is invalid. Received: " + tag);
      }
      // Number 26. The red packet layouts (26, 28 and 105) are spread over two methods, because
      // 105 is past the second boundary: (105 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYMINEREDPACKETLIST: {
        if ("layout/activity_mine_red_packet_list_0".equals(tag)) {
          return new ActivityMineRedPacketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_red_packet_list is invalid. Received: " + tag);
      }
      // Number 27. Its fragment counterpart, fragment_mine_sale_coupon_record_list, is 106 and is
      // handled in internalGetViewDataBinding2, so edits to one case leave the other untouched.
      case  LAYOUT_ACTIVITYMINESALECOUPONRECORDLIST: {
        if ("layout/activity_mine_sale_coupon_record_list_0".equals(tag)) {
          return new ActivityMineSaleCouponRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_sale_coupon_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESELECTREDPACKETLIST: {
        if ("layout/activity_mine_select_red_packet_list_0".equals(tag)) {
          return new ActivityMineSelectRedPacketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_select_red_packet_list is invalid. Received: " + tag);
      }
      // activity_mine_settings (29) is a prefix of the name in case 30. The whole-string equals
      // means "layout/activity_mine_settings_stay_in_ball_club_0" arriving with number 29 would
      // throw here instead of being accepted.
      case  LAYOUT_ACTIVITYMINESETTINGS: {
        if ("layout/activity_mine_settings_0".equals(tag)) {
          return new ActivityMineSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_settings is invalid. Received: " + tag);
      }
      // Number 30. Its tag check is independent of case 29 because dispatch selects the case by
      // local number before any string is compared.
      case  LAYOUT_ACTIVITYMINESETTINGSSTAYINBALLCLUB: {
        if ("layout/activity_mine_settings_stay_in_ball_club_0".equals(tag)) {
          return new ActivityMineSettingsStayInBallClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_settings_stay_in_ball_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESHAREORDERSETTINGS: {
        if ("layout/activity_mine_share_order_settings_0".equals(tag)) {
          return new ActivityMineShareOrderSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_share_order_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEUSERHOMEPAGE: {
        if ("layout/activity_mine_user_homepage_0".equals(tag)) {
          return new ActivityMineUserHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_user_homepage is invalid. Received: " + tag);
      }
      // Numbers 33 and 34 differ only in the last word of their names. Since the local number
      // already separates them, the tag check here acts as a consistency test between the view and
      // the layout id the caller passed.
      case  LAYOUT_ACTIVITYMINEVERCODEINPUT: {
        if ("layout/activity_mine_vercode_input_0".equals(tag)) {
          return new ActivityMineVercodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_vercode_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEVERCODELOGIN: {
        if ("layout/activity_mine_vercode_login_0".equals(tag)) {
          return new ActivityMineVercodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_vercode_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEWITHDRAWMBEANS: {
        if ("layout/activity_mine_withdraw_mbeans_0".equals(tag)) {
          return new ActivityMineWithdrawMbeansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_withdraw_mbeans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGGROUPMEMBERLIST: {
        if ("layout/activity_msg_group_member_list_0".equals(tag)) {
          return new ActivityMsgGroupMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_group_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGGROUPMSG: {
        if ("layout/activity_msg_group_msg_0".equals(tag)) {
          return new ActivityMsgGroupMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_group_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGGROUPSETTINGS: {
        if ("layout/activity_msg_group_settings_0".equals(tag)) {
          return new ActivityMsgGroupSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_group_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGP2PCOMMONQUICKWORDSEDIT: {
        if ("layout/activity_msg_p2p_common_quick_words_edit_0".equals(tag)) {
          return new ActivityMsgP2pCommonQuickWordsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_p2p_common_quick_words_edit is invalid. Received: " + tag);
      }
      // Number 40. Its neighbour 41 extends the same name with _settings; as with the other prefix
      // pairs, the exact comparison keeps each tag tied to one case.
      case  LAYOUT_ACTIVITYMSGP2PMSG: {
        if ("layout/activity_msg_p2p_msg_0".equals(tag)) {
          return new ActivityMsgP2pMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_p2p_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGP2PMSGSETTINGS: {
        if ("layout/activity_msg_p2p_msg_settings_0".equals(tag)) {
          return new ActivityMsgP2pMsgSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_p2p_msg_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGSYSTEMMSGLIST: {
        if ("layout/activity_msg_system_msg_list_0".equals(tag)) {
          return new ActivityMsgSystemMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_system_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGSYSTEMWALLETLIST: {
        if ("layout/activity_msg_system_wallet_list_0".equals(tag)) {
          return new ActivityMsgSystemWalletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_system_wallet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSHAREORDERLIST: {
        if ("layout/activity_order_share_order_list_0".equals(tag)) {
          return new ActivityOrderShareOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_share_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONBALLTRAINERDETAIL: {
        if ("layout/activity_reservation_ball_trainer_detail_0".equals(tag)) {
          return new ActivityReservationBallTrainerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_ball_trainer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONNEARBYBALLFRIENDLIST: {
        if ("layout/activity_reservation_nearby_ball_friend_list_0".equals(tag)) {
          return new ActivityReservationNearbyBallFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_nearby_ball_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONNEARBYSEARCHBALLFRIEND: {
        if ("layout/activity_reservation_nearby_search_ball_friend_0".equals(tag)) {
          return new ActivityReservationNearbySearchBallFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_nearby_search_ball_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONSEARCHSTORETRAINERLIST: {
        if ("layout/activity_reservation_search_store_trainer_list_0".equals(tag)) {
          return new ActivityReservationSearchStoreTrainerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_search_store_trainer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONSHAREORDERDETAIL: {
        if ("layout/activity_reservation_share_order_detail_0".equals(tag)) {
          return new ActivityReservationShareOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_share_order_detail is invalid. Received: " + tag);
      }
      // Number 50, the last case of this method. A number of 51 or more never reaches this switch,
      // because getDataBinder's division sends it to another method.
      case  LAYOUT_ACTIVITYRESERVATIONSTORESHOPALBUMLIST: {
        if ("layout/activity_reservation_store_shop_album_list_0".equals(tag)) {
          return new ActivityReservationStoreShopAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_store_shop_album_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder sends only 1 to 50 to this
    // method, and all fifty have cases, so on that path this line runs only if the grouping and
    // the cases get out of step.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same contract as internalGetViewDataBinding0. It
   * receives a non-null tag, returns a new binding on a matching tag, throws
   * IllegalArgumentException on a mismatch, and returns null for a number without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first of this group: getDataBinder reaches it through (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Numbers 52 and 53 are in name order, not import order. Each case compares its own tag, so
      // their relative position in the switch has no effect.
      case  LAYOUT_ACTIVITYSPORTS: {
        if ("layout/activity_sports_0".equals(tag)) {
          return new ActivitySportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTSAI: {
        if ("layout/activity_sports_ai_0".equals(tag)) {
          return new ActivitySportsAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sports_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTSCOURSEDETAILINFO: {
        if ("layout/activity_sports_course_detail_info_0".equals(tag)) {
          return new ActivitySportsCourseDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sports_course_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTSCOURSELIST: {
        if ("layout/activity_sports_course_list_0".equals(tag)) {
          return new ActivitySportsCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sports_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTSCOURSESEARCH: {
        if ("layout/activity_sports_course_search_0".equals(tag)) {
          return new ActivitySportsCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sports_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTSPERSONALWONDERFULLYLIST: {
        if ("layout/activity_sports_personal_wonderfully_list_0".equals(tag)) {
          return new ActivitySportsPersonalWonderfullyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sports_personal_wonderfully_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORESHOPDETAILINFO: {
        if ("layout/activity_store_shop_detail_info_0".equals(tag)) {
          return new ActivityStoreShopDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_shop_detail_info is invalid. Received: " + tag);
      }
      // Number 59. The related fragments at 121 and 122 are in the third method, so a change to
      // the call screens can touch two switch methods.
      case  LAYOUT_ACTIVITYVIDEOP2PVCHATCALL: {
        if ("layout/activity_video_p2p_vchat_call_0".equals(tag)) {
          return new ActivityVideoP2pVchatCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_p2p_vchat_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYFULLSCREEN: {
        if ("layout/activity_video_play_full_screen_0".equals(tag)) {
          return new ActivityVideoPlayFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAGE: {
        if ("layout/activity_web_page_0".equals(tag)) {
          return new ActivityWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
      }
      // Number 62, the first dialog case. Its check works like the activity cases: the folder
      // prefix "layout/" and the suffix "_0" must both be present for equals to succeed.
      case  LAYOUT_DIALOGCOMMUNITYSELECTNOTETYPE: {
        if ("layout/dialog_community_select_note_type_0".equals(tag)) {
          return new DialogCommunitySelectNoteTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_select_note_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCOMMUNITYNOTECOMMENTREPLY: {
        if ("layout/dialog_fragment_community_note_comment_reply_0".equals(tag)) {
          return new DialogFragmentCommunityNoteCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_community_note_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERCHECKIN: {
        if ("layout/dialog_fragment_reservation_share_order_checkin_0".equals(tag)) {
          return new DialogFragmentReservationShareOrderCheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_share_order_checkin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDEREVALUATE: {
        if ("layout/dialog_fragment_reservation_share_order_evaluate_0".equals(tag)) {
          return new DialogFragmentReservationShareOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_share_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERMEMBERLISTWITHEVALUATE: {
        if ("layout/dialog_fragment_reservation_share_order_member_list_with_evaluate_0".equals(tag)) {
          return new DialogFragmentReservationShareOrderMemberListWithEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_share_order_member_list_with_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHAREORDERP2PEVALUATE: {
        if ("layout/dialog_fragment_reservation_share_order_p2p_evaluate_0".equals(tag)) {
          return new DialogFragmentReservationShareOrderP2pEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_share_order_p2p_evaluate is invalid. Received: " + tag);
      }
      // Number 68. Number 69 appends _ex to the same name. As elsewhere, only the exact string for
      // this case passes, and a tag for 69 arriving here throws.
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDER: {
        if ("layout/dialog_fragment_reservation_sharing_order_0".equals(tag)) {
          return new DialogFragmentReservationSharingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_sharing_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDEREX: {
        if ("layout/dialog_fragment_reservation_sharing_order_ex_0".equals(tag)) {
          return new DialogFragmentReservationSharingOrderExBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_sharing_order_ex is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERJOIN: {
        if ("layout/dialog_fragment_reservation_sharing_order_join_0".equals(tag)) {
          return new DialogFragmentReservationSharingOrderJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_sharing_order_join is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDEROFBALLCLUB: {
        if ("layout/dialog_fragment_reservation_sharing_order_of_ball_club_0".equals(tag)) {
          return new DialogFragmentReservationSharingOrderOfBallClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_sharing_order_of_ball_club is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERPAYWAYOPTIONS: {
        if ("layout/dialog_fragment_reservation_sharing_order_payway_options_0".equals(tag)) {
          return new DialogFragmentReservationSharingOrderPaywayOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_sharing_order_payway_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRESERVATIONSHARINGORDERTIMEOPTIONS: {
        if ("layout/dialog_fragment_reservation_sharing_order_time_options_0".equals(tag)) {
          return new DialogFragmentReservationSharingOrderTimeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reservation_sharing_order_time_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKICKOUTMEMBERCONFIRM: {
        if ("layout/dialog_kickout_member_confirm_0".equals(tag)) {
          return new DialogKickoutMemberConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kickout_member_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINEEDITALBUMMORE: {
        if ("layout/dialog_mine_edit_album_more_0".equals(tag)) {
          return new DialogMineEditAlbumMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_edit_album_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINEEDITPROFILE: {
        if ("layout/dialog_mine_edit_profile_0".equals(tag)) {
          return new DialogMineEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINESHAREORDERSETTINGS: {
        if ("layout/dialog_mine_share_order_settings_0".equals(tag)) {
          return new DialogMineShareOrderSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_share_order_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINEWITHDRAWAREAOPTION: {
        if ("layout/dialog_mine_withdraw_area_option_0".equals(tag)) {
          return new DialogMineWithdrawAreaOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_withdraw_area_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINEWITHDRAWIDNODATEOPTION: {
        if ("layout/dialog_mine_withdraw_idno_date_option_0".equals(tag)) {
          return new DialogMineWithdrawIdnoDateOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_withdraw_idno_date_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMSGP2PMSGPAYCHANNEL: {
        if ("layout/dialog_msg_p2p_msg_pay_channel_0".equals(tag)) {
          return new DialogMsgP2pMsgPayChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_msg_p2p_msg_pay_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMSGSETTINGS: {
        if ("layout/dialog_msg_settings_0".equals(tag)) {
          return new DialogMsgSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_msg_settings is invalid. Received: " + tag);
      }
      // Number 82. The expected tag keeps the doubled underscore of
      // fragment_dialog__select_store_shop, while the class built is
      // FragmentDialogSelectStoreShopBindingImpl. A tag spelled with a single underscore fails
      // here and throws.
      case  LAYOUT_FRAGMENTDIALOGSELECTSTORESHOP: {
        if ("layout/fragment_dialog__select_store_shop_0".equals(tag)) {
          return new FragmentDialogSelectStoreShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog__select_store_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCOMMONCONFIRM: {
        if ("layout/fragment_dialog_common_confirm_0".equals(tag)) {
          return new FragmentDialogCommonConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_common_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCOMMONSHARE: {
        if ("layout/fragment_dialog_common_share_0".equals(tag)) {
          return new FragmentDialogCommonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_common_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGHOMEGAMEWHEELLOTTERY: {
        if ("layout/fragment_dialog_home_game_wheel_lottery_0".equals(tag)) {
          return new FragmentDialogHomeGameWheelLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_home_game_wheel_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGMINECOUPONBUY: {
        if ("layout/fragment_dialog_mine_coupon_buy_0".equals(tag)) {
          return new FragmentDialogMineCouponBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_mine_coupon_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGMINECOUPONLIST: {
        if ("layout/fragment_dialog_mine_coupon_list_0".equals(tag)) {
          return new FragmentDialogMineCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_mine_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGMINECOUPONSELECTSTORESHOPWITHCOUPON: {
        if ("layout/fragment_dialog_mine_coupon_select_store_shop_with_coupon_0".equals(tag)) {
          return new FragmentDialogMineCouponSelectStoreShopWithCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_mine_coupon_select_store_shop_with_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGMSGP2PGIFT: {
        if ("layout/fragment_dialog_msg_p2p_gift_0".equals(tag)) {
          return new FragmentDialogMsgP2pGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_msg_p2p_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGMSGP2PRECHARGECOIN: {
        if ("layout/fragment_dialog_msg_p2p_recharge_coin_0".equals(tag)) {
          return new FragmentDialogMsgP2pRechargeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_msg_p2p_recharge_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGRESERVATIONSHAREORDERMAPOPTION: {
        if ("layout/fragment_dialog_reservation_share_order_map_option_0".equals(tag)) {
          return new FragmentDialogReservationShareOrderMapOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_reservation_share_order_map_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGRESERVATIONSHAREORDERPAYSUCCESS: {
        if ("layout/fragment_dialog_reservation_share_order_pay_success_0".equals(tag)) {
          return new FragmentDialogReservationShareOrderPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_reservation_share_order_pay_success is invalid. Received: " + tag);
      }
      // Number 93. It is one of three nearby ball friend layouts, and the only one handled in this
      // method.
      case  LAYOUT_FRAGMENTHOMENEARBYBALLFRIENDLIST: {
        if ("layout/fragment_home_nearby_ball_friend_list_0".equals(tag)) {
          return new FragmentHomeNearbyBallFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_nearby_ball_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEORDERNEARBYPAGELIST: {
        if ("layout/fragment_home_order_nearby_page_list_0".equals(tag)) {
          return new FragmentHomeOrderNearbyPageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_order_nearby_page_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINDISCOVER: {
        if ("layout/fragment_main_discover_0".equals(tag)) {
          return new FragmentMainDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMINE: {
        if ("layout/fragment_main_mine_0".equals(tag)) {
          return new FragmentMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINRESERVATIONLIST: {
        if ("layout/fragment_main_reservation_list_0".equals(tag)) {
          return new FragmentMainReservationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_reservation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEATTENTIONFANSPAGELIST: {
        if ("layout/fragment_mine_attention_fans_page_list_0".equals(tag)) {
          return new FragmentMineAttentionFansPageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_attention_fans_page_list is invalid. Received: " + tag);
      }
      // Number 100 closes this group because (100 - 1) / 50 = 1, while 101 moves to
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTMINECOUPONMYSALEPAGELIST: {
        if ("layout/fragment_mine_coupon_my_sale_page_list_0".equals(tag)) {
          return new FragmentMineCouponMySalePageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_coupon_my_sale_page_list is invalid. Received: " + tag);
      }
    }
    // As in the first method, getDataBinder sends only 51 to 100 here and each has a case. This
    // null appears only if numbers and cases drift apart.
    return null;
  }

  /**
   * Handles 101 to 128, the 28 numbers left after two full groups of 50. Its contract is the same
   * as the other two methods: a new binding for a matching tag, an exception for a mismatch, and
   * null for an unlisted number.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101: (101 - 1) / 50 = 2 makes this the first case reached in the third method.
      case  LAYOUT_FRAGMENTMINECOUPONORDERPAGELIST: {
        if ("layout/fragment_mine_coupon_order_page_list_0".equals(tag)) {
          return new FragmentMineCouponOrderPageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_coupon_order_page_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMONEYMYPROFIT: {
        if ("layout/fragment_mine_money_my_profit_0".equals(tag)) {
          return new FragmentMineMoneyMyProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_money_my_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMYCOUPONLISTPAGE: {
        if ("layout/fragment_mine_my_coupon_list_page_0".equals(tag)) {
          return new FragmentMineMyCouponListPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_my_coupon_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINERECHARGE: {
        if ("layout/fragment_mine_recharge_0".equals(tag)) {
          return new FragmentMineRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEREDPACKETPAGELIST: {
        if ("layout/fragment_mine_red_packet_page_list_0".equals(tag)) {
          return new FragmentMineRedPacketPageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_red_packet_page_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESALECOUPONRECORDLIST: {
        if ("layout/fragment_mine_sale_coupon_record_list_0".equals(tag)) {
          return new FragmentMineSaleCouponRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_sale_coupon_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEWITHDRAW: {
        if ("layout/fragment_mine_withdraw_0".equals(tag)) {
          return new FragmentMineWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGCONVERSATIONLIST: {
        if ("layout/fragment_msg_conversation_list_0".equals(tag)) {
          return new FragmentMsgConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_conversation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGP2PGIFTGROUP: {
        if ("layout/fragment_msg_p2p_gift_group_0".equals(tag)) {
          return new FragmentMsgP2pGiftGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_p2p_gift_group is invalid. Received: " + tag);
      }
      // Numbers 110 and 111 differ only by _page in the name. Each keeps its own exact tag and
      // binding class, so they cannot be exchanged.
      case  LAYOUT_FRAGMENTORDERSHAREORDERMYORDERLIST: {
        if ("layout/fragment_order_share_order_my_order_list_0".equals(tag)) {
          return new FragmentOrderShareOrderMyOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_share_order_my_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSHAREORDERMYORDERPAGELIST: {
        if ("layout/fragment_order_share_order_my_order_page_list_0".equals(tag)) {
          return new FragmentOrderShareOrderMyOrderPageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_share_order_my_order_page_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSHAREORDERNEARBYLIST: {
        if ("layout/fragment_order_share_order_nearby_list_0".equals(tag)) {
          return new FragmentOrderShareOrderNearbyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_share_order_nearby_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONNEARBYBALLFRIENDLIST: {
        if ("layout/fragment_reservation_nearby_ball_friend_list_0".equals(tag)) {
          return new FragmentReservationNearbyBallFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_nearby_ball_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONNEARBYCOACHLIST: {
        if ("layout/fragment_reservation_nearby_coach_list_0".equals(tag)) {
          return new FragmentReservationNearbyCoachListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_nearby_coach_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONNEARBYSTORESHOPLIST: {
        if ("layout/fragment_reservation_nearby_store_shop_list_0".equals(tag)) {
          return new FragmentReservationNearbyStoreShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_nearby_store_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTSCLEANTABLE: {
        if ("layout/fragment_sports_clean_table_0".equals(tag)) {
          return new FragmentSportsCleanTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports_clean_table is invalid. Received: " + tag);
      }
      // Number 117, the fragment variant of the course list. The activity variant is 55, in the
      // second method: (55 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSPORTSCOURSELIST: {
        if ("layout/fragment_sports_course_list_0".equals(tag)) {
          return new FragmentSportsCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTSDATA: {
        if ("layout/fragment_sports_data_0".equals(tag)) {
          return new FragmentSportsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTSMATCH: {
        if ("layout/fragment_sports_match_0".equals(tag)) {
          return new FragmentSportsMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTSWONDERFULLY: {
        if ("layout/fragment_sports_wonderfully_0".equals(tag)) {
          return new FragmentSportsWonderfullyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports_wonderfully is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOP2PVCHATCALLMAIN: {
        if ("layout/fragment_video_p2p_vchat_call_main_0".equals(tag)) {
          return new FragmentVideoP2pVchatCallMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_p2p_vchat_call_main is invalid. Received: " + tag);
      }
      // Number 122, which sits beside 121 under the same name prefix. Both are dispatched by
      // number first, and the tag check only confirms the match.
      case  LAYOUT_FRAGMENTVIDEOP2PVCHATCALLING: {
        if ("layout/fragment_video_p2p_vchat_calling_0".equals(tag)) {
          return new FragmentVideoP2pVchatCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_p2p_vchat_calling is invalid. Received: " + tag);
      }
      // The flow step layouts use the layout_ prefix, so their tags read "layout/layout_..._0".
      // The folder prefix and the resource name prefix are both present and must both match.
      case  LAYOUT_LAYOUTMINEFILLMYINFOFLOW2BIRTHDAY: {
        if ("layout/layout_mine_fill_my_info_flow2_birthday_0".equals(tag)) {
          return new LayoutMineFillMyInfoFlow2BirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_fill_my_info_flow2_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFILLMYINFOFLOW3HEIGHTWEIGHT: {
        if ("layout/layout_mine_fill_my_info_flow3_height_weight_0".equals(tag)) {
          return new LayoutMineFillMyInfoFlow3HeightWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_fill_my_info_flow3_height_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFILLMYINFOFLOW4BALLLEVEL: {
        if ("layout/layout_mine_fill_my_info_flow4_ball_level_0".equals(tag)) {
          return new LayoutMineFillMyInfoFlow4BallLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_fill_my_info_flow4_ball_level is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFILLMYINFOFLOW5TRAINREASON: {
        if ("layout/layout_mine_fill_my_info_flow5_train_reason_0".equals(tag)) {
          return new LayoutMineFillMyInfoFlow5TrainReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_fill_my_info_flow5_train_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFILLMYINFOFLOW6PERWEEKTIMES: {
        if ("layout/layout_mine_fill_my_info_flow6_per_week_times_0".equals(tag)) {
          return new LayoutMineFillMyInfoFlow6PerWeekTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_fill_my_info_flow6_per_week_times is invalid. Received: " + tag);
      }
      // Number 128, the highest local number, which closes the third group with its 28th case.
      case  LAYOUT_LAYOUTMINESHAREORDERSETTINGSPAYWAYOPTIONS: {
        if ("layout/layout_mine_share_order_settings_payway_options_0".equals(tag)) {
          return new LayoutMineShareOrderSettingsPaywayOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_share_order_settings_payway_options is invalid. Received: " + tag);
      }
    }
    // Reached only by numbers outside 101 to 128, which getDataBinder does not send here.
    return null;
  }

  /**
   * Entry point for one root view. It translates layoutId into a local number, rejects a view
   * without a tag, then hands off to the switch method for that number's group. It throws
   * RuntimeException for a missing tag, the switch throws IllegalArgumentException for a wrong
   * tag, and it returns null for an unregistered id. Example: R.layout.fragment_main_home maps to
   * 96, (96 - 1) / 50 = 1, and internalGetViewDataBinding1 checks for
   * "layout/fragment_main_home_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not stored, which is why no constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This check comes before view.getTag(), so an id outside the table returns null even for a
    // view without a tag. The tag rule applies only to registered layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods test the same value that
      // passed the null check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws before dispatch, which is why the switch methods never compare against null and
        // why their messages quote a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 1 and 50 give index 0, 51 and 100 give 1, and 101 and 128 give 2. No
      // larger local number exists, so these three cases cover the whole table.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not registered; SparseIntArray then supplied 0 and the tag was
    // never read.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It applies the same tag rule
   * as the single-view form, but only to views[0]. Its switch lists no layouts, so every input
   * that gets past the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so an empty array never reaches
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view form, 0 from get means the id is not registered, and the method
    // returns null without touching the tags.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other entries of views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The tag rule is enforced before the switch, so for a registered id an untagged first
        // root raises this exception, while a tagged one leads to null.
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are present, so control always continues past this switch to the final
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the switch methods: given a tag such as "layout/activity_main_0",
   * it returns R.layout.activity_main. It returns 0 for a null tag or an unknown tag. This matches
   * the 0-means-absent convention that SparseIntArray gives getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map entirely, so a call that cannot match does not
    // trigger initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 128-entry map is built on the first getLayoutId call with a non-null tag rather than when
    // this class loads. The lookup is exact and case-sensitive, so "layout/activity_main_1" and
    // "activity_main" both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing tmpVal before returning avoids unboxing a null Integer, which would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup. Only id 0 is registered,
   * as "_all". Any other id gets null from SparseArray.get, and the method passes that null on
   * without substituting a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers this one works alongside. It returns exactly one: the
   * DataBinderMapperImpl from androidx.databinding.library.baseAdapters, which shares this class's
   * simple name but lives in another package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call. This method keeps no reference to it, so repeated
    // calls return distinct lists holding distinct mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so its table is built on the first convertBrIdToString call
   * instead of when the outer class loads. This follows Java's rule that a class is initialized on
   * first use of its static fields.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names; a capacity of 1 fits the single
     * entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table for getLayoutId. Because it is a nested class initialized on
   * first access, a process that never calls getLayoutId with a non-null tag never builds this
   * map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 128 equals the number of put calls below. Keys are the same tag strings the switch
     * methods compare against, and values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses
     * as keys. The two tables therefore chain: tag to resource id here, then resource id to local
     * number there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Round trip example: getLayoutId("layout/activity_common_photo_show_0") returns
      // R.layout.activity_common_photo_show. getDataBinder with that id finds 1, computes index (1
      // - 1) / 50 = 0, and internalGetViewDataBinding0 accepts the same string as the tag.
      // Changing a tag's spelling means editing it here and in its switch case together.
      sKeys.put("layout/activity_common_photo_show_0", com.weldalia.billiards.R.layout.activity_common_photo_show);
      sKeys.put("layout/activity_common_report_0", com.weldalia.billiards.R.layout.activity_common_report);
      sKeys.put("layout/activity_community_note_detail_info_0", com.weldalia.billiards.R.layout.activity_community_note_detail_info);
      sKeys.put("layout/activity_community_publish_note_0", com.weldalia.billiards.R.layout.activity_community_publish_note);
      sKeys.put("layout/activity_community_vscrolling_video_play_0", com.weldalia.billiards.R.layout.activity_community_vscrolling_video_play);
      sKeys.put("layout/activity_main_0", com.weldalia.billiards.R.layout.activity_main);
      sKeys.put("layout/activity_mine_account_info_0", com.weldalia.billiards.R.layout.activity_mine_account_info);
      sKeys.put("layout/activity_mine_add_my_bank_card_0", com.weldalia.billiards.R.layout.activity_mine_add_my_bank_card);
      sKeys.put("layout/activity_mine_attention_fans_list_0", com.weldalia.billiards.R.layout.activity_mine_attention_fans_list);
      sKeys.put("layout/activity_mine_coupon_create_0", com.weldalia.billiards.R.layout.activity_mine_coupon_create);
      sKeys.put("layout/activity_mine_coupon_detail_0", com.weldalia.billiards.R.layout.activity_mine_coupon_detail);
      sKeys.put("layout/activity_mine_coupon_list_0", com.weldalia.billiards.R.layout.activity_mine_coupon_list);
      sKeys.put("layout/activity_mine_coupon_order_list_0", com.weldalia.billiards.R.layout.activity_mine_coupon_order_list);
      sKeys.put("layout/activity_mine_coupon_order_write_off_0", com.weldalia.billiards.R.layout.activity_mine_coupon_order_write_off);
      sKeys.put("layout/activity_mine_fill_my_info_flow_0", com.weldalia.billiards.R.layout.activity_mine_fill_my_info_flow);
      sKeys.put("layout/activity_mine_invite_auth_0", com.weldalia.billiards.R.layout.activity_mine_invite_auth);
      sKeys.put("layout/activity_mine_invited_player_record_list_0", com.weldalia.billiards.R.layout.activity_mine_invited_player_record_list);
      sKeys.put("layout/activity_mine_logout_0", com.weldalia.billiards.R.layout.activity_mine_logout);
      sKeys.put("layout/activity_mine_msg_settings_0", com.weldalia.billiards.R.layout.activity_mine_msg_settings);
      sKeys.put("layout/activity_mine_my_coupon_list_0", com.weldalia.billiards.R.layout.activity_mine_my_coupon_list);
      sKeys.put("layout/activity_mine_one_key_login_0", com.weldalia.billiards.R.layout.activity_mine_one_key_login);
      sKeys.put("layout/activity_mine_profit_0", com.weldalia.billiards.R.layout.activity_mine_profit);
      sKeys.put("layout/activity_mine_recharge_coin_0", com.weldalia.billiards.R.layout.activity_mine_recharge_coin);
      sKeys.put("layout/activity_mine_recharge_mbeans_profit_0", com.weldalia.billiards.R.layout.activity_mine_recharge_mbeans_profit);
      sKeys.put("layout/activity_mine_recharge_withdraw_0", com.weldalia.billiards.R.layout.activity_mine_recharge_withdraw);
      sKeys.put("layout/activity_mine_red_packet_list_0", com.weldalia.billiards.R.layout.activity_mine_red_packet_list);
      sKeys.put("layout/activity_mine_sale_coupon_record_list_0", com.weldalia.billiards.R.layout.activity_mine_sale_coupon_record_list);
      sKeys.put("layout/activity_mine_select_red_packet_list_0", com.weldalia.billiards.R.layout.activity_mine_select_red_packet_list);
      sKeys.put("layout/activity_mine_settings_0", com.weldalia.billiards.R.layout.activity_mine_settings);
      sKeys.put("layout/activity_mine_settings_stay_in_ball_club_0", com.weldalia.billiards.R.layout.activity_mine_settings_stay_in_ball_club);
      sKeys.put("layout/activity_mine_share_order_settings_0", com.weldalia.billiards.R.layout.activity_mine_share_order_settings);
      sKeys.put("layout/activity_mine_user_homepage_0", com.weldalia.billiards.R.layout.activity_mine_user_homepage);
      sKeys.put("layout/activity_mine_vercode_input_0", com.weldalia.billiards.R.layout.activity_mine_vercode_input);
      sKeys.put("layout/activity_mine_vercode_login_0", com.weldalia.billiards.R.layout.activity_mine_vercode_login);
      sKeys.put("layout/activity_mine_withdraw_mbeans_0", com.weldalia.billiards.R.layout.activity_mine_withdraw_mbeans);
      sKeys.put("layout/activity_msg_group_member_list_0", com.weldalia.billiards.R.layout.activity_msg_group_member_list);
      sKeys.put("layout/activity_msg_group_msg_0", com.weldalia.billiards.R.layout.activity_msg_group_msg);
      sKeys.put("layout/activity_msg_group_settings_0", com.weldalia.billiards.R.layout.activity_msg_group_settings);
      sKeys.put("layout/activity_msg_p2p_common_quick_words_edit_0", com.weldalia.billiards.R.layout.activity_msg_p2p_common_quick_words_edit);
      sKeys.put("layout/activity_msg_p2p_msg_0", com.weldalia.billiards.R.layout.activity_msg_p2p_msg);
      sKeys.put("layout/activity_msg_p2p_msg_settings_0", com.weldalia.billiards.R.layout.activity_msg_p2p_msg_settings);
      sKeys.put("layout/activity_msg_system_msg_list_0", com.weldalia.billiards.R.layout.activity_msg_system_msg_list);
      sKeys.put("layout/activity_msg_system_wallet_list_0", com.weldalia.billiards.R.layout.activity_msg_system_wallet_list);
      sKeys.put("layout/activity_order_share_order_list_0", com.weldalia.billiards.R.layout.activity_order_share_order_list);
      sKeys.put("layout/activity_reservation_ball_trainer_detail_0", com.weldalia.billiards.R.layout.activity_reservation_ball_trainer_detail);
      sKeys.put("layout/activity_reservation_nearby_ball_friend_list_0", com.weldalia.billiards.R.layout.activity_reservation_nearby_ball_friend_list);
      sKeys.put("layout/activity_reservation_nearby_search_ball_friend_0", com.weldalia.billiards.R.layout.activity_reservation_nearby_search_ball_friend);
      sKeys.put("layout/activity_reservation_search_store_trainer_list_0", com.weldalia.billiards.R.layout.activity_reservation_search_store_trainer_list);
      sKeys.put("layout/activity_reservation_share_order_detail_0", com.weldalia.billiards.R.layout.activity_reservation_share_order_detail);
      sKeys.put("layout/activity_reservation_store_shop_album_list_0", com.weldalia.billiards.R.layout.activity_reservation_store_shop_album_list);
      // This tag resolves to the layout whose local number is 51. Looking it up here does not
      // depend on that number, but binding it afterwards goes through the second switch method.
      sKeys.put("layout/activity_splash_0", com.weldalia.billiards.R.layout.activity_splash);
      sKeys.put("layout/activity_sports_0", com.weldalia.billiards.R.layout.activity_sports);
      sKeys.put("layout/activity_sports_ai_0", com.weldalia.billiards.R.layout.activity_sports_ai);
      sKeys.put("layout/activity_sports_course_detail_info_0", com.weldalia.billiards.R.layout.activity_sports_course_detail_info);
      sKeys.put("layout/activity_sports_course_list_0", com.weldalia.billiards.R.layout.activity_sports_course_list);
      sKeys.put("layout/activity_sports_course_search_0", com.weldalia.billiards.R.layout.activity_sports_course_search);
      sKeys.put("layout/activity_sports_personal_wonderfully_list_0", com.weldalia.billiards.R.layout.activity_sports_personal_wonderfully_list);
      sKeys.put("layout/activity_store_shop_detail_info_0", com.weldalia.billiards.R.layout.activity_store_shop_detail_info);
      sKeys.put("layout/activity_video_p2p_vchat_call_0", com.weldalia.billiards.R.layout.activity_video_p2p_vchat_call);
      sKeys.put("layout/activity_video_play_full_screen_0", com.weldalia.billiards.R.layout.activity_video_play_full_screen);
      sKeys.put("layout/activity_web_page_0", com.weldalia.billiards.R.layout.activity_web_page);
      sKeys.put("layout/dialog_community_select_note_type_0", com.weldalia.billiards.R.layout.dialog_community_select_note_type);
      sKeys.put("layout/dialog_fragment_community_note_comment_reply_0", com.weldalia.billiards.R.layout.dialog_fragment_community_note_comment_reply);
      sKeys.put("layout/dialog_fragment_reservation_share_order_checkin_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_share_order_checkin);
      sKeys.put("layout/dialog_fragment_reservation_share_order_evaluate_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_share_order_evaluate);
      sKeys.put("layout/dialog_fragment_reservation_share_order_member_list_with_evaluate_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_share_order_member_list_with_evaluate);
      sKeys.put("layout/dialog_fragment_reservation_share_order_p2p_evaluate_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_share_order_p2p_evaluate);
      sKeys.put("layout/dialog_fragment_reservation_sharing_order_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order);
      sKeys.put("layout/dialog_fragment_reservation_sharing_order_ex_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_ex);
      sKeys.put("layout/dialog_fragment_reservation_sharing_order_join_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_join);
      sKeys.put("layout/dialog_fragment_reservation_sharing_order_of_ball_club_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_of_ball_club);
      sKeys.put("layout/dialog_fragment_reservation_sharing_order_payway_options_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_payway_options);
      sKeys.put("layout/dialog_fragment_reservation_sharing_order_time_options_0", com.weldalia.billiards.R.layout.dialog_fragment_reservation_sharing_order_time_options);
      sKeys.put("layout/dialog_kickout_member_confirm_0", com.weldalia.billiards.R.layout.dialog_kickout_member_confirm);
      sKeys.put("layout/dialog_mine_edit_album_more_0", com.weldalia.billiards.R.layout.dialog_mine_edit_album_more);
      sKeys.put("layout/dialog_mine_edit_profile_0", com.weldalia.billiards.R.layout.dialog_mine_edit_profile);
      sKeys.put("layout/dialog_mine_share_order_settings_0", com.weldalia.billiards.R.layout.dialog_mine_share_order_settings);
      sKeys.put("layout/dialog_mine_withdraw_area_option_0", com.weldalia.billiards.R.layout.dialog_mine_withdraw_area_option);
      sKeys.put("layout/dialog_mine_withdraw_idno_date_option_0", com.weldalia.billiards.R.layout.dialog_mine_withdraw_idno_date_option);
      sKeys.put("layout/dialog_msg_p2p_msg_pay_channel_0", com.weldalia.billiards.R.layout.dialog_msg_p2p_msg_pay_channel);
      sKeys.put("layout/dialog_msg_settings_0", com.weldalia.billiards.R.layout.dialog_msg_settings);
      // The doubled underscore appears in both the key and the R field name, matching the string
      // checked in case 82.
      sKeys.put("layout/fragment_dialog__select_store_shop_0", com.weldalia.billiards.R.layout.fragment_dialog__select_store_shop);
      sKeys.put("layout/fragment_dialog_common_confirm_0", com.weldalia.billiards.R.layout.fragment_dialog_common_confirm);
      sKeys.put("layout/fragment_dialog_common_share_0", com.weldalia.billiards.R.layout.fragment_dialog_common_share);
      sKeys.put("layout/fragment_dialog_home_game_wheel_lottery_0", com.weldalia.billiards.R.layout.fragment_dialog_home_game_wheel_lottery);
      sKeys.put("layout/fragment_dialog_mine_coupon_buy_0", com.weldalia.billiards.R.layout.fragment_dialog_mine_coupon_buy);
      sKeys.put("layout/fragment_dialog_mine_coupon_list_0", com.weldalia.billiards.R.layout.fragment_dialog_mine_coupon_list);
      sKeys.put("layout/fragment_dialog_mine_coupon_select_store_shop_with_coupon_0", com.weldalia.billiards.R.layout.fragment_dialog_mine_coupon_select_store_shop_with_coupon);
      sKeys.put("layout/fragment_dialog_msg_p2p_gift_0", com.weldalia.billiards.R.layout.fragment_dialog_msg_p2p_gift);
      sKeys.put("layout/fragment_dialog_msg_p2p_recharge_coin_0", com.weldalia.billiards.R.layout.fragment_dialog_msg_p2p_recharge_coin);
      sKeys.put("layout/fragment_dialog_reservation_share_order_map_option_0", com.weldalia.billiards.R.layout.fragment_dialog_reservation_share_order_map_option);
      sKeys.put("layout/fragment_dialog_reservation_share_order_pay_success_0", com.weldalia.billiards.R.layout.fragment_dialog_reservation_share_order_pay_success);
      sKeys.put("layout/fragment_home_nearby_ball_friend_list_0", com.weldalia.billiards.R.layout.fragment_home_nearby_ball_friend_list);
      sKeys.put("layout/fragment_home_order_nearby_page_list_0", com.weldalia.billiards.R.layout.fragment_home_order_nearby_page_list);
      sKeys.put("layout/fragment_main_discover_0", com.weldalia.billiards.R.layout.fragment_main_discover);
      sKeys.put("layout/fragment_main_home_0", com.weldalia.billiards.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_mine_0", com.weldalia.billiards.R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_main_reservation_list_0", com.weldalia.billiards.R.layout.fragment_main_reservation_list);
      sKeys.put("layout/fragment_mine_attention_fans_page_list_0", com.weldalia.billiards.R.layout.fragment_mine_attention_fans_page_list);
      sKeys.put("layout/fragment_mine_coupon_my_sale_page_list_0", com.weldalia.billiards.R.layout.fragment_mine_coupon_my_sale_page_list);
      sKeys.put("layout/fragment_mine_coupon_order_page_list_0", com.weldalia.billiards.R.layout.fragment_mine_coupon_order_page_list);
      sKeys.put("layout/fragment_mine_money_my_profit_0", com.weldalia.billiards.R.layout.fragment_mine_money_my_profit);
      sKeys.put("layout/fragment_mine_my_coupon_list_page_0", com.weldalia.billiards.R.layout.fragment_mine_my_coupon_list_page);
      sKeys.put("layout/fragment_mine_recharge_0", com.weldalia.billiards.R.layout.fragment_mine_recharge);
      sKeys.put("layout/fragment_mine_red_packet_page_list_0", com.weldalia.billiards.R.layout.fragment_mine_red_packet_page_list);
      sKeys.put("layout/fragment_mine_sale_coupon_record_list_0", com.weldalia.billiards.R.layout.fragment_mine_sale_coupon_record_list);
      sKeys.put("layout/fragment_mine_withdraw_0", com.weldalia.billiards.R.layout.fragment_mine_withdraw);
      sKeys.put("layout/fragment_msg_conversation_list_0", com.weldalia.billiards.R.layout.fragment_msg_conversation_list);
      sKeys.put("layout/fragment_msg_p2p_gift_group_0", com.weldalia.billiards.R.layout.fragment_msg_p2p_gift_group);
      sKeys.put("layout/fragment_order_share_order_my_order_list_0", com.weldalia.billiards.R.layout.fragment_order_share_order_my_order_list);
      sKeys.put("layout/fragment_order_share_order_my_order_page_list_0", com.weldalia.billiards.R.layout.fragment_order_share_order_my_order_page_list);
      sKeys.put("layout/fragment_order_share_order_nearby_list_0", com.weldalia.billiards.R.layout.fragment_order_share_order_nearby_list);
      sKeys.put("layout/fragment_reservation_nearby_ball_friend_list_0", com.weldalia.billiards.R.layout.fragment_reservation_nearby_ball_friend_list);
      sKeys.put("layout/fragment_reservation_nearby_coach_list_0", com.weldalia.billiards.R.layout.fragment_reservation_nearby_coach_list);
      sKeys.put("layout/fragment_reservation_nearby_store_shop_list_0", com.weldalia.billiards.R.layout.fragment_reservation_nearby_store_shop_list);
      sKeys.put("layout/fragment_sports_clean_table_0", com.weldalia.billiards.R.layout.fragment_sports_clean_table);
      sKeys.put("layout/fragment_sports_course_list_0", com.weldalia.billiards.R.layout.fragment_sports_course_list);
      sKeys.put("layout/fragment_sports_data_0", com.weldalia.billiards.R.layout.fragment_sports_data);
      sKeys.put("layout/fragment_sports_match_0", com.weldalia.billiards.R.layout.fragment_sports_match);
      sKeys.put("layout/fragment_sports_wonderfully_0", com.weldalia.billiards.R.layout.fragment_sports_wonderfully);
      sKeys.put("layout/fragment_video_p2p_vchat_call_main_0", com.weldalia.billiards.R.layout.fragment_video_p2p_vchat_call_main);
      sKeys.put("layout/fragment_video_p2p_vchat_calling_0", com.weldalia.billiards.R.layout.fragment_video_p2p_vchat_calling);
      // The flow step keys carry both the "layout/" folder prefix and the layout_ name prefix,
      // mirroring the strings in the third switch method.
      sKeys.put("layout/layout_mine_fill_my_info_flow2_birthday_0", com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow2_birthday);
      sKeys.put("layout/layout_mine_fill_my_info_flow3_height_weight_0", com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow3_height_weight);
      sKeys.put("layout/layout_mine_fill_my_info_flow4_ball_level_0", com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow4_ball_level);
      sKeys.put("layout/layout_mine_fill_my_info_flow5_train_reason_0", com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow5_train_reason);
      sKeys.put("layout/layout_mine_fill_my_info_flow6_per_week_times_0", com.weldalia.billiards.R.layout.layout_mine_fill_my_info_flow6_per_week_times);
      // Last of the 128 entries; its key is the same string that case 128 expects as a tag.
      sKeys.put("layout/layout_mine_share_order_settings_payway_options_0", com.weldalia.billiards.R.layout.layout_mine_share_order_settings_payway_options);
    }
  }
}
