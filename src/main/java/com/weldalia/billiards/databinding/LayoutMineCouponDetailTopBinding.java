/*
 * Gives typed references to the views of the layout_mine_coupon_detail_top layout, so callers
 * reach each child without repeated lookups. Both inflate overloads end in bind, and a caller may
 * also hand an already inflated root straight to bind. bind looks up each of the twenty-four
 * required children by resource ID in a fixed order and stops at the first one it cannot find. It
 * turns that ID into its resource name for a NullPointerException message. Only when every child
 * is found does it call the private constructor, so a returned instance never holds a null view.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can fetch the inflated root through getRoot. Every field
 * is final and set once in the constructor.
 */
public final class LayoutMineCouponDetailTopBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot. bind casts the passed root to ConstraintLayout, so
     * the layout's top element must be one or bind throws ClassCastException.
     */
    @NonNull

    private final ConstraintLayout rootView;

    /**
     * Banner widget from the youth banner library, looked up under R.id.banner. trainerBanner
     * below is a second, separate Banner with its own ID.
     */
    @NonNull

    public final Banner banner;

    @NonNull

    public final ConstraintLayout clTrainerStore;

    @NonNull

    public final ImageView ivBallClubMore;

    @NonNull

    public final ImageView ivEquityFlag;

    @NonNull

    public final ImageView ivHand;

    @NonNull

    public final Banner trainerBanner;

    /**
     * BLTextView comes from the com.noober.background library and is a TextView subclass. tvBg,
     * tvCoverPager and the three tag fields use that type, so the views under those IDs must be
     * BLTextView instances for the unchecked assignment in bind to succeed.
     */
    @NonNull

    public final BLTextView tvBg;

    @NonNull

    public final TextView tvCouponName;

    @NonNull

    public final BLTextView tvCoverPager;

    @NonNull

    public final TextView tvDesc;

    @NonNull

    public final TextView tvLabelAutoReturn;

    @NonNull

    public final TextView tvLabelDesc;

    @NonNull

    public final TextView tvLabelProtection;

    @NonNull

    public final TextView tvLabelStoreShop;

    @NonNull

    public final TextView tvLabelUseTime;

    @NonNull

    public final TextView tvOriginalPrice;

    @NonNull

    public final TextView tvPrice;

    @NonNull

    public final TextView tvSaleNumber;

    @NonNull

    public final TextView tvStayStoreShopNumber;

    @NonNull

    public final BLTextView tvTag1;

    @NonNull

    public final BLTextView tvTag2;

    @NonNull

    public final BLTextView tvTag3;

    @NonNull

    public final TextView tvUseTime;

    /**
     * Declared as a plain View, so a widget of any type with ID v_top_holder satisfies bind.
     */
    @NonNull

    public final View vTopHolder;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null. The constructor does no lookups; it only stores the references.
     */
    private LayoutMineCouponDetailTopBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Banner banner, @NonNull ConstraintLayout clTrainerStore, @NonNull ImageView ivBallClubMore,
                                             @NonNull ImageView ivEquityFlag, @NonNull ImageView ivHand, @NonNull Banner trainerBanner,
                                             @NonNull BLTextView tvBg, @NonNull TextView tvCouponName, @NonNull BLTextView tvCoverPager,
                                             @NonNull TextView tvDesc, @NonNull TextView tvLabelAutoReturn, @NonNull TextView tvLabelDesc,
                                             @NonNull TextView tvLabelProtection, @NonNull TextView tvLabelStoreShop,
                                             @NonNull TextView tvLabelUseTime, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
                                             @NonNull TextView tvSaleNumber, @NonNull TextView tvStayStoreShopNumber, @NonNull BLTextView tvTag1,
                                             @NonNull BLTextView tvTag2, @NonNull BLTextView tvTag3, @NonNull TextView tvUseTime,
                                             @NonNull View vTopHolder) {
        this.rootView = rootView;
        this.banner = banner;
        this.clTrainerStore = clTrainerStore;
        this.ivBallClubMore = ivBallClubMore;
        this.ivEquityFlag = ivEquityFlag;
        this.ivHand = ivHand;
        this.trainerBanner = trainerBanner;
        this.tvBg = tvBg;
        this.tvCouponName = tvCouponName;
        this.tvCoverPager = tvCoverPager;
        this.tvDesc = tvDesc;
        this.tvLabelAutoReturn = tvLabelAutoReturn;
        this.tvLabelDesc = tvLabelDesc;
        this.tvLabelProtection = tvLabelProtection;
        this.tvLabelStoreShop = tvLabelStoreShop;
        this.tvLabelUseTime = tvLabelUseTime;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvSaleNumber = tvSaleNumber;
        this.tvStayStoreShopNumber = tvStayStoreShopNumber;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvUseTime = tvUseTime;
        this.vTopHolder = vTopHolder;
    }

    /**
     * Returns the same ConstraintLayout on every call. This is the view a caller attaches to a
     * window or parent.
     */
    @NonNull

    @Override

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout attributes from XML
     * therefore have no parent to generate layout params against, and the caller must add the
     * returned root to a hierarchy itself.
     */
    @NonNull

    public static LayoutMineCouponDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull

    public static LayoutMineCouponDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
        // view is the layout's own root rather than the parent, which is what bind needs. parent
        // is still passed so the root's layout params are built for that parent type.
        View root = inflater.inflate(R.layout.layout_mine_coupon_detail_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the required IDs, for example a root that was
     * inflated elsewhere.
     */
    @NonNull

    public static LayoutMineCouponDetailTopBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed; the error message reports that ID.
        int id;
        // Each break jumps past the return to the exception below. For example, if tv_price is
        // absent, the lookups from banner through tv_original_price succeed, id becomes
        // R.id.tv_price, the null check breaks, and the message names that ID.
        missingId:
        {
            id = R.id.banner;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches. A view that has the right ID but the wrong type
            // fails on the assignment with ClassCastException, not on the null check.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.cl_trainer_store;
            ConstraintLayout clTrainerStore = ViewBindings.findChildViewById(rootView, id);
            if (clTrainerStore == null) {
                break missingId;
            }
            id = R.id.iv_ball_club_more;
            ImageView ivBallClubMore = ViewBindings.findChildViewById(rootView, id);
            if (ivBallClubMore == null) {
                break missingId;
            }
            id = R.id.iv_equity_flag;
            ImageView ivEquityFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivEquityFlag == null) {
                break missingId;
            }
            id = R.id.iv_hand;
            ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
            if (ivHand == null) {
                break missingId;
            }
            id = R.id.trainer_banner;
            Banner trainerBanner = ViewBindings.findChildViewById(rootView, id);
            if (trainerBanner == null) {
                break missingId;
            }
            id = R.id.tv_bg;
            BLTextView tvBg = ViewBindings.findChildViewById(rootView, id);
            if (tvBg == null) {
                break missingId;
            }
            id = R.id.tv_coupon_name;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }
            id = R.id.tv_cover_pager;
            BLTextView tvCoverPager = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverPager == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_label_auto_return;
            TextView tvLabelAutoReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelAutoReturn == null) {
                break missingId;
            }
            id = R.id.tv_label_desc;
            TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDesc == null) {
                break missingId;
            }
            id = R.id.tv_label_protection;
            TextView tvLabelProtection = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelProtection == null) {
                break missingId;
            }
            id = R.id.tv_label_store_shop;
            TextView tvLabelStoreShop = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelStoreShop == null) {
                break missingId;
            }
            id = R.id.tv_label_use_time;
            TextView tvLabelUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelUseTime == null) {
                break missingId;
            }
            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_sale_number;
            TextView tvSaleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleNumber == null) {
                break missingId;
            }
            id = R.id.tv_stay_store_shop_number;
            TextView tvStayStoreShopNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStayStoreShopNumber == null) {
                break missingId;
            }
            id = R.id.tv_tag1;
            BLTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }
            id = R.id.tv_tag2;
            BLTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }
            id = R.id.tv_tag3;
            BLTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag3 == null) {
                break missingId;
            }
            id = R.id.tv_use_time;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }
            id = R.id.v_top_holder;
            View vTopHolder = ViewBindings.findChildViewById(rootView, id);
            if (vTopHolder == null) {
                break missingId;
            }

            // The cast of rootView is checked only here. A root of another type therefore fails
            // with ClassCastException only after all twenty-four children have been found.
            return new LayoutMineCouponDetailTopBinding((ConstraintLayout) rootView, banner, clTrainerStore,
                    ivBallClubMore, ivEquityFlag, ivHand, trainerBanner, tvBg, tvCouponName, tvCoverPager,
                    tvDesc, tvLabelAutoReturn, tvLabelDesc, tvLabelProtection, tvLabelStoreShop, tvLabelUseTime,
                    tvOriginalPrice, tvPrice, tvSaleNumber, tvStayStoreShopNumber, tvTag1, tvTag2, tvTag3,
                    tvUseTime, vTopHolder);
        }
        // getResourceName maps the numeric ID back to its package:type/name string for the
        // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the @NonNull contract of bind; a caller
        // can never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
