/*
 * Gives typed, final references to each identified view of
 * R.layout.dialog_fragment_reservation_share_order_p2p_evaluate, plus the static factories that
 * produce them. Callers get an instance either from an inflate overload, which inflates that
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. A
 * subclass resolves the views and hands them to the protected constructor, which stores each one
 * once, since the fields are final.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * Abstract because it declares the view fields and factories but looks up no views itself. Code
 * that shows the dialog depends only on this type and its public fields.
 */
public abstract class DialogFragmentReservationShareOrderP2pEvaluateBinding extends ViewDataBinding {
    /**
     * etEvaluateText is the only editable view among these fields. The rest are image or text
     * views that this class only exposes.
     */
    @NonNull
    public final BLEditText etEvaluateText;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBallLevelName;

    @NonNull
    public final RoundedImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEvaluateFinishFlag;

    @NonNull
    public final ImageView ivEvaluateFocus;

    @NonNull
    public final ImageView ivPkWinFocus;

    @NonNull
    public final ImageView ivPkWinResult;

    @NonNull
    public final ImageView ivWarn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCareerAge;

    @NonNull
    public final BLTextView tvEvaluateBad;

    @NonNull
    public final BLTextView tvEvaluateBg;

    @NonNull
    public final BLTextView tvEvaluateFair;

    @NonNull
    public final BLTextView tvEvaluateGood;

    @NonNull
    public final BLTextView tvEvaluateResult;

    @NonNull
    public final TextView tvEvaluateText;

    @NonNull
    public final BLTextView tvEvaluateTitle;

    @NonNull
    public final BLTextView tvFinish;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNumberLimit;

    @NonNull
    public final BLTextView tvPkMyWin;

    @NonNull
    public final BLTextView tvPkTaWin;

    @NonNull
    public final TextView tvPkWinTitle;

    @NonNull
    public final BLTextView tvSubmit;

    @NonNull
    public final BLTextView tvTitle;

    @NonNull
    public final BLTextView tvUploadVideo;

    /**
     * Parameter order must match the order in which the subclass passes its bindings array
     * entries. Swapping two parameters of the same type, such as two ImageViews, still compiles
     * but points the fields at the wrong views.
     */
    protected DialogFragmentReservationShareOrderP2pEvaluateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BLEditText etEvaluateText, ImageView ivAvatar, ImageView ivBallLevelName,
            RoundedImageView ivBg, ImageView ivClose, ImageView ivEvaluateFinishFlag, ImageView ivEvaluateFocus,
            ImageView ivPkWinFocus, ImageView ivPkWinResult, ImageView ivWarn, TextView tvCancel,
            TextView tvCareerAge, BLTextView tvEvaluateBad, BLTextView tvEvaluateBg, BLTextView tvEvaluateFair,
            BLTextView tvEvaluateGood, BLTextView tvEvaluateResult, TextView tvEvaluateText,
            BLTextView tvEvaluateTitle, BLTextView tvFinish, TextView tvNickname, TextView tvNumberLimit,
            BLTextView tvPkMyWin, BLTextView tvPkTaWin, TextView tvPkWinTitle, BLTextView tvSubmit,
            BLTextView tvTitle, BLTextView tvUploadVideo) {
        // ViewDataBinding must record the component, root and local field count before any view
        // field is set, so this call comes first.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEvaluateText = etEvaluateText;
        this.ivAvatar = ivAvatar;
        this.ivBallLevelName = ivBallLevelName;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivEvaluateFinishFlag = ivEvaluateFinishFlag;
        this.ivEvaluateFocus = ivEvaluateFocus;
        this.ivPkWinFocus = ivPkWinFocus;
        this.ivPkWinResult = ivPkWinResult;
        this.ivWarn = ivWarn;
        this.tvCancel = tvCancel;
        this.tvCareerAge = tvCareerAge;
        this.tvEvaluateBad = tvEvaluateBad;
        this.tvEvaluateBg = tvEvaluateBg;
        this.tvEvaluateFair = tvEvaluateFair;
        this.tvEvaluateGood = tvEvaluateGood;
        this.tvEvaluateResult = tvEvaluateResult;
        this.tvEvaluateText = tvEvaluateText;
        this.tvEvaluateTitle = tvEvaluateTitle;
        this.tvFinish = tvFinish;
        this.tvNickname = tvNickname;
        this.tvNumberLimit = tvNumberLimit;
        this.tvPkMyWin = tvPkMyWin;
        this.tvPkTaWin = tvPkTaWin;
        this.tvPkWinTitle = tvPkWinTitle;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvUploadVideo = tvUploadVideo;
    }

    /**
     * Passing the parent lets the inflater build layout params for the root view. attachToRoot
     * decides whether the root is also added to that parent.
     */
    @NonNull
    public static DialogFragmentReservationShareOrderP2pEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object. inflateInternal inflates the fixed layout id
     * and returns the binding already typed to this class.
     */
    @Deprecated
    @NonNull
    public static DialogFragmentReservationShareOrderP2pEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentReservationShareOrderP2pEvaluateBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_share_order_p2p_evaluate, root, attachToRoot, component);
    }

    /**
     * Use when no parent is available. The root view then gets no layout params from a parent.
     */
    @NonNull
    public static DialogFragmentReservationShareOrderP2pEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentReservationShareOrderP2pEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root is detached, so the caller
        // must place it in a container or dialog itself.
        return ViewDataBinding.<DialogFragmentReservationShareOrderP2pEvaluateBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_share_order_p2p_evaluate, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating the layout again.
     */
    public static DialogFragmentReservationShareOrderP2pEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentReservationShareOrderP2pEvaluateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout. ViewDataBinding.bind selects
        // the binding for the layout id given here.
        return (DialogFragmentReservationShareOrderP2pEvaluateBinding)bind(component, view, R.layout.dialog_fragment_reservation_share_order_p2p_evaluate);
    }
}
