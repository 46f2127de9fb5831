/*
 * Binds a small layout with a LinearLayout root to four typed child views. inflate creates the
 * tree and passes it to bind, which looks up each id in turn and either builds the object or
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public final class ItemMsgP2pShareOrderEvaluateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final RoundedImageView tvBg;

    @NonNull
    public final BLTextView tvEvaluateOrReview;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind once all four lookups are non-null.
     */
    private ItemMsgP2pShareOrderEvaluateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFlag, @NonNull RoundedImageView tvBg,
            @NonNull BLTextView tvEvaluateOrReview, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.tvBg = tvBg;
        this.tvEvaluateOrReview = tvEvaluateOrReview;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgP2pShareOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgP2pShareOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching happens on the next line, and it
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_msg_p2p_share_order_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgP2pShareOrderEvaluateBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.tv_bg;
            RoundedImageView tvBg = ViewBindings.findChildViewById(rootView, id);
            if (tvBg == null) {
                break missingId;
            }

            id = R.id.tv_evaluate_or_review;
            BLTextView tvEvaluateOrReview = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluateOrReview == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ItemMsgP2pShareOrderEvaluateBinding((LinearLayout) rootView, ivFlag, tvBg,
                    tvEvaluateOrReview, tvTime);
        }
        // getResourceName yields the package:type/entry form, so a missing tv_time gives a message
        // ending in com.weldalia.billiards:id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
