/*
 * Maps one inflated layout, with a LinearLayout root, to typed fields for its child views, plus a
 * nested binding for one included sub-layout. inflate builds the view tree and hands it to bind.
 * bind resolves each id in a fixed order, delegates the cl_order subtree to
 * ItemMsgP2pMsgOrderBaseBinding.bind, and either constructs the object or throws with the name of
 * the first id it could not find. The result holds only final references and keeps no state of its
 * own. Callers update the views through the public fields, and the nested binding's fields reach
 * into the sub-layout.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemMsgP2pShareOrderEndBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so bind only accepts a tree whose top view is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clExpandInfo;

    /**
     * Unlike the other fields this is a binding object, not a view; its own fields lead to the
     * views inside the cl_order subtree.
     */
    @NonNull
    public final ItemMsgP2pMsgOrderBaseBinding clOrder;

    @NonNull
    public final BLConstraintLayout clOrderAmountInfo;

    @NonNull
    public final BLConstraintLayout clPlayerRefundDepositAmount;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivPayRefundFlag;

    /**
     * Declared and looked up as a RoundedImageView, so the element with id tv_bg in the layout
     * must be that image class for the lookup to succeed.
     */
    @NonNull
    public final RoundedImageView tvBg;

    @NonNull
    public final BLTextView tvEvaluate;

    @NonNull
    public final TextView tvExpandMore;

    @NonNull
    public final TextView tvLabelPayBallAmount;

    @NonNull
    public final TextView tvLabelRefundTotalAmount;

    @NonNull
    public final TextView tvPayBallAmount;

    @NonNull
    public final TextView tvPayOrderAmount;

    @NonNull
    public final TextView tvPlayerRefundDepositAmountTip;

    @NonNull
    public final TextView tvRefundTotalAmount;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final BLTextView tvUploadVideo;

    /**
     * Private, so an instance exists only after bind has found every view and bound the nested
     * sub-layout.
     */
    private ItemMsgP2pShareOrderEndBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clExpandInfo, @NonNull ItemMsgP2pMsgOrderBaseBinding clOrder,
            @NonNull BLConstraintLayout clOrderAmountInfo,
            @NonNull BLConstraintLayout clPlayerRefundDepositAmount, @NonNull ImageView ivFlag,
            @NonNull ImageView ivPayRefundFlag, @NonNull RoundedImageView tvBg,
            @NonNull BLTextView tvEvaluate, @NonNull TextView tvExpandMore,
            @NonNull TextView tvLabelPayBallAmount, @NonNull TextView tvLabelRefundTotalAmount,
            @NonNull TextView tvPayBallAmount, @NonNull TextView tvPayOrderAmount,
            @NonNull TextView tvPlayerRefundDepositAmountTip, @NonNull TextView tvRefundTotalAmount,
            @NonNull TextView tvText, @NonNull TextView tvTime, @NonNull BLTextView tvUploadVideo) {
        this.rootView = rootView;
        this.clExpandInfo = clExpandInfo;
        this.clOrder = clOrder;
        this.clOrderAmountInfo = clOrderAmountInfo;
        this.clPlayerRefundDepositAmount = clPlayerRefundDepositAmount;
        this.ivFlag = ivFlag;
        this.ivPayRefundFlag = ivPayRefundFlag;
        this.tvBg = tvBg;
        this.tvEvaluate = tvEvaluate;
        this.tvExpandMore = tvExpandMore;
        this.tvLabelPayBallAmount = tvLabelPayBallAmount;
        this.tvLabelRefundTotalAmount = tvLabelRefundTotalAmount;
        this.tvPayBallAmount = tvPayBallAmount;
        this.tvPayOrderAmount = tvPayOrderAmount;
        this.tvPlayerRefundDepositAmountTip = tvPlayerRefundDepositAmountTip;
        this.tvRefundTotalAmount = tvRefundTotalAmount;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvUploadVideo = tvUploadVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgP2pShareOrderEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgP2pShareOrderEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater create matching layout params, while false keeps it from
        // attaching; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_msg_p2p_share_order_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws after the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemMsgP2pShareOrderEndBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.cl_expand_info;
            ConstraintLayout clExpandInfo = ViewBindings.findChildViewById(rootView, id);
            if (clExpandInfo == null) {
                break missingId;
            }

            id = R.id.cl_order;
            // Fetched as a plain View because only its presence matters here; its contents are
            // checked by the nested bind on the next step.
            View clOrder = ViewBindings.findChildViewById(rootView, id);
            if (clOrder == null) {
                break missingId;
            }
            // The nested bind runs before any later id is checked, so an exception thrown inside
            // it leaves here before cl_order_amount_info and the rest are looked up.
            ItemMsgP2pMsgOrderBaseBinding binding_clOrder = ItemMsgP2pMsgOrderBaseBinding.bind(clOrder);

            // From here on the order decides which id is reported: if both tv_pay_ball_amount and
            // tv_text are absent, id is R.id.tv_pay_ball_amount at the break, and only that name
            // appears in the message.
            id = R.id.cl_order_amount_info;
            BLConstraintLayout clOrderAmountInfo = ViewBindings.findChildViewById(rootView, id);
            if (clOrderAmountInfo == null) {
                break missingId;
            }

            id = R.id.cl_player_refund_deposit_amount;
            BLConstraintLayout clPlayerRefundDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (clPlayerRefundDepositAmount == null) {
                break missingId;
            }

            // R.id values resolve only within rootView here, so the same id name used in other
            // layouts does not clash as long as this tree holds one such view.
            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_pay_refund_flag;
            ImageView ivPayRefundFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivPayRefundFlag == null) {
                break missingId;
            }

            id = R.id.tv_bg;
            RoundedImageView tvBg = ViewBindings.findChildViewById(rootView, id);
            if (tvBg == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            BLTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_expand_more;
            TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandMore == null) {
                break missingId;
            }

            id = R.id.tv_label_pay_ball_amount;
            TextView tvLabelPayBallAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPayBallAmount == null) {
                break missingId;
            }

            id = R.id.tv_label_refund_total_amount;
            TextView tvLabelRefundTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelRefundTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_pay_ball_amount;
            TextView tvPayBallAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayBallAmount == null) {
                break missingId;
            }

            id = R.id.tv_pay_order_amount;
            TextView tvPayOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayOrderAmount == null) {
                break missingId;
            }

            id = R.id.tv_player_refund_deposit_amount_tip;
            TextView tvPlayerRefundDepositAmountTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerRefundDepositAmountTip == null) {
                break missingId;
            }

            id = R.id.tv_refund_total_amount;
            TextView tvRefundTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_upload_video;
            BLTextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadVideo == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a LinearLayout; it is checked only
            // after all lookups succeed.
            return new ItemMsgP2pShareOrderEndBinding((LinearLayout) rootView, clExpandInfo,
                    binding_clOrder, clOrderAmountInfo, clPlayerRefundDepositAmount, ivFlag,
                    ivPayRefundFlag, tvBg, tvEvaluate, tvExpandMore, tvLabelPayBallAmount,
                    tvLabelRefundTotalAmount, tvPayBallAmount, tvPayOrderAmount,
                    tvPlayerRefundDepositAmountTip, tvRefundTotalAmount, tvText, tvTime, tvUploadVideo);
        }
        // getResourceName returns the package:type/entry form, so a missing tv_upload_video gives
        // a message ending in com.weldalia.billiards:id/tv_upload_video.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
