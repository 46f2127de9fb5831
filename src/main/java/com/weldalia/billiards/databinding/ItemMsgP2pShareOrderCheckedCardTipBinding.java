/*
 * Holds typed references to the thirteen child views and the ConstraintLayout root of one inflated
 * layout, so callers can set text, images and listeners without their own id lookups. Both inflate
 * overloads lead into bind, which finds each child by id in a fixed order. bind either passes
 * every view to the private constructor or stops at the first absent id and throws naming it.
 * Apart from these final references no state is kept, so one instance matches one inflated view
 * tree for its whole life.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgP2pShareOrderCheckedCardTipBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its type means bind accepts only a tree whose
     * top view is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivBallClubCover;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivLocationFlag;

    @NonNull
    public final RoundedImageView ivMap;

    @NonNull
    public final BLTextView tvBallClubName;

    @NonNull
    public final BLTextView tvBg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvExpiredCountdownTimer;

    @NonNull
    public final BLTextView tvGoCheckIn;

    @NonNull
    public final BLTextView tvGuideToClub;

    @NonNull
    public final TextView tvLabelExpiredCountdownTimer;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ItemMsgP2pShareOrderCheckedCardTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivBallClubCover, @NonNull ImageView ivFlag,
            @NonNull ImageView ivLocationFlag, @NonNull RoundedImageView ivMap,
            @NonNull BLTextView tvBallClubName, @NonNull BLTextView tvBg, @NonNull TextView tvDesc,
            @NonNull TextView tvExpiredCountdownTimer, @NonNull BLTextView tvGoCheckIn,
            @NonNull BLTextView tvGuideToClub, @NonNull TextView tvLabelExpiredCountdownTimer,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBallClubCover = ivBallClubCover;
        this.ivFlag = ivFlag;
        this.ivLocationFlag = ivLocationFlag;
        this.ivMap = ivMap;
        this.tvBallClubName = tvBallClubName;
        this.tvBg = tvBg;
        this.tvDesc = tvDesc;
        this.tvExpiredCountdownTimer = tvExpiredCountdownTimer;
        this.tvGoCheckIn = tvGoCheckIn;
        this.tvGuideToClub = tvGuideToClub;
        this.tvLabelExpiredCountdownTimer = tvLabelExpiredCountdownTimer;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgP2pShareOrderCheckedCardTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgP2pShareOrderCheckedCardTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit it, while false stops the
        // inflater from attaching; any attach is done on the next lines instead.
        View root = inflater.inflate(R.layout.item_msg_p2p_share_order_checked_card_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemMsgP2pShareOrderCheckedCardTipBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id set for the error message.
        int id;
        missingId: {
            // The order of these checks decides which id is reported: if both tv_desc and tv_time
            // are absent, id holds R.id.tv_desc when the break runs, so only tv_desc is named.
            id = R.id.iv_ball_club_cover;
            RoundedImageView ivBallClubCover = ViewBindings.findChildViewById(rootView, id);
            if (ivBallClubCover == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_location_flag;
            ImageView ivLocationFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationFlag == null) {
                break missingId;
            }

            id = R.id.iv_map;
            RoundedImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.tv_ball_club_name;
            BLTextView tvBallClubName = ViewBindings.findChildViewById(rootView, id);
            if (tvBallClubName == null) {
                break missingId;
            }

            id = R.id.tv_bg;
            BLTextView tvBg = ViewBindings.findChildViewById(rootView, id);
            if (tvBg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_expired_countdown_timer;
            TextView tvExpiredCountdownTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredCountdownTimer == null) {
                break missingId;
            }

            id = R.id.tv_go_check_in;
            BLTextView tvGoCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (tvGoCheckIn == null) {
                break missingId;
            }

            id = R.id.tv_guide_to_club;
            BLTextView tvGuideToClub = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideToClub == null) {
                break missingId;
            }

            id = R.id.tv_label_expired_countdown_timer;
            TextView tvLabelExpiredCountdownTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelExpiredCountdownTimer == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; otherwise this
            // fails with ClassCastException after all the lookups have succeeded.
            return new ItemMsgP2pShareOrderCheckedCardTipBinding((ConstraintLayout) rootView,
                    ivBallClubCover, ivFlag, ivLocationFlag, ivMap, tvBallClubName, tvBg, tvDesc,
                    tvExpiredCountdownTimer, tvGoCheckIn, tvGuideToClub, tvLabelExpiredCountdownTimer,
                    tvTime, tvTitle);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_title produces a
        // message ending in com.weldalia.billiards:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
