/*
 * Holds typed references to the views of the account-info layout and offers static ways to get
 * them. It can inflate that layout, or attach to a view tree already inflated from it. The
 * overloads that take no component fetch DataBindingUtil's default component and delegate to their
 * component-taking siblings. Those siblings pass the layout resource to the ViewDataBinding base,
 * which builds the concrete subclass. That subclass's constructor fills every final field exactly
 * once, so each field refers to the same view for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

/**
 * Abstract, so instances come only from a subclass that knows where each view sits in the tree;
 * callers reach them through the static inflate and bind methods below.
 */
public abstract class ActivityMineAccountInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView albumRvList;
    @NonNull
    public final RecyclerView ballPlayWaysRvList;
    @NonNull
    public final BLEditText etCareer;
    @NonNull
    public final BLEditText etNickname;
    @NonNull
    public final ImageView ivAlbumWall;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatarBlur;
    @NonNull
    public final ImageView ivAvatarEdit;
    @NonNull
    public final ImageView ivBgWonderfullyData;
    @NonNull
    public final ImageView ivReview;
    /**
     * Declared as a plain TextView, so only TextView and View methods are reachable through this
     * field without a cast.
     */
    @NonNull
    public final TextView ivWonderfulEmptyAdd;
    @NonNull
    public final ImageView ivWonderfullyDataAdd;
    @NonNull
    public final ImageView ivWonderfullyDataTop;
    /**
     * A nested binding rather than a view; the views of the included title layout are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutCommonTitleBinding titleBar;
    @NonNull
    public final TextView tvAlbumNumber;
    @NonNull
    public final BLTextView tvArea;
    @NonNull
    public final BLTextView tvBallLevel;
    @NonNull
    public final BLTextView tvBallYear;
    @NonNull
    public final BLTextView tvBgWonderfully;
    @NonNull
    public final BLTextView tvBirthday;
    /**
     * Declared as BLImageView, as is tvGenderMale below, so text methods are not available on
     * either field.
     */
    @NonNull
    public final BLImageView tvGenderFemale;
    @NonNull
    public final BLImageView tvGenderMale;
    @NonNull
    public final BLTextView tvHeightWeight;
    @NonNull
    public final TextView tvLabelArea;
    @NonNull
    public final TextView tvLabelBallLevel;
    @NonNull
    public final TextView tvLabelBallPlayWay;
    @NonNull
    public final TextView tvLabelBallYear;
    @NonNull
    public final TextView tvLabelBirthday;
    @NonNull
    public final TextView tvLabelCareer;
    @NonNull
    public final TextView tvLabelGender;
    @NonNull
    public final TextView tvLabelHeightWeight;
    @NonNull
    public final TextView tvLabelNickname;
    @NonNull
    public final TextView tvLabelPayFeeMode;
    @NonNull
    public final TextView tvLabelWonderfully;
    @NonNull
    public final BLTextView tvPayFeeMode;
    @NonNull
    public final BLTextView tvSave;
    @NonNull
    public final TextView tvWonderfullyEmptyTip;
    @NonNull
    public final TextView tvWonderfullyNumber;
    @NonNull
    public final View vLine;
    @NonNull
    public final RecyclerView wonderfullyRvList;

    /**
     * The base-class arguments come first, then one view per field in declaration order. The
     * subclass must pass views in exactly this order. Many parameters share a type, for example
     * the ten label TextViews, so two swapped arguments would still compile and would silently
     * point two fields at each other's views.
     */
    protected ActivityMineAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView albumRvList, RecyclerView ballPlayWaysRvList, BLEditText etCareer, BLEditText etNickname,
            ImageView ivAlbumWall, RoundedImageView ivAvatar, ImageView ivAvatarBlur, ImageView ivAvatarEdit,
            ImageView ivBgWonderfullyData, ImageView ivReview, TextView ivWonderfulEmptyAdd,
            ImageView ivWonderfullyDataAdd, ImageView ivWonderfullyDataTop, LayoutCommonTitleBinding titleBar,
            TextView tvAlbumNumber, BLTextView tvArea, BLTextView tvBallLevel, BLTextView tvBallYear,
            BLTextView tvBgWonderfully, BLTextView tvBirthday, BLImageView tvGenderFemale, BLImageView tvGenderMale,
            BLTextView tvHeightWeight, TextView tvLabelArea, TextView tvLabelBallLevel, TextView tvLabelBallPlayWay,
            TextView tvLabelBallYear, TextView tvLabelBirthday, TextView tvLabelCareer, TextView tvLabelGender,
            TextView tvLabelHeightWeight, TextView tvLabelNickname, TextView tvLabelPayFeeMode,
            TextView tvLabelWonderfully, BLTextView tvPayFeeMode, BLTextView tvSave, TextView tvWonderfullyEmptyTip,
            TextView tvWonderfullyNumber, View vLine, RecyclerView wonderfullyRvList) {
        // The base is initialised before any field is assigned; _localFieldCount tells it how many
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumRvList = albumRvList;
        this.ballPlayWaysRvList = ballPlayWaysRvList;
        this.etCareer = etCareer;
        this.etNickname = etNickname;
        this.ivAlbumWall = ivAlbumWall;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBlur = ivAvatarBlur;
        this.ivAvatarEdit = ivAvatarEdit;
        this.ivBgWonderfullyData = ivBgWonderfullyData;
        this.ivReview = ivReview;
        this.ivWonderfulEmptyAdd = ivWonderfulEmptyAdd;
        this.ivWonderfullyDataAdd = ivWonderfullyDataAdd;
        this.ivWonderfullyDataTop = ivWonderfullyDataTop;
        this.titleBar = titleBar;
        this.tvAlbumNumber = tvAlbumNumber;
        this.tvArea = tvArea;
        this.tvBallLevel = tvBallLevel;
        this.tvBallYear = tvBallYear;
        this.tvBgWonderfully = tvBgWonderfully;
        this.tvBirthday = tvBirthday;
        this.tvGenderFemale = tvGenderFemale;
        this.tvGenderMale = tvGenderMale;
        this.tvHeightWeight = tvHeightWeight;
        this.tvLabelArea = tvLabelArea;
        this.tvLabelBallLevel = tvLabelBallLevel;
        this.tvLabelBallPlayWay = tvLabelBallPlayWay;
        this.tvLabelBallYear = tvLabelBallYear;
        this.tvLabelBirthday = tvLabelBirthday;
        this.tvLabelCareer = tvLabelCareer;
        this.tvLabelGender = tvLabelGender;
        this.tvLabelHeightWeight = tvLabelHeightWeight;
        this.tvLabelNickname = tvLabelNickname;
        this.tvLabelPayFeeMode = tvLabelPayFeeMode;
        this.tvLabelWonderfully = tvLabelWonderfully;
        this.tvPayFeeMode = tvPayFeeMode;
        this.tvSave = tvSave;
        this.tvWonderfullyEmptyTip = tvWonderfullyEmptyTip;
        this.tvWonderfullyNumber = tvWonderfullyNumber;
        this.vLine = vLine;
        this.wonderfullyRvList = wonderfullyRvList;
    }

    /**
     * Supplies the default component so the caller needs none. With attachToRoot true the inflated
     * tree is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityMineAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the base which layout to inflate, and the type argument fixes the
        // type of the returned binding.
        return ViewDataBinding.<ActivityMineAccountInfoBinding>inflateInternal(inflater, R.layout.activity_mine_account_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static ActivityMineAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new tree detached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityMineAccountInfoBinding>inflateInternal(inflater, R.layout.activity_mine_account_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from the account-info layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityMineAccountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base returns the general ViewDataBinding type for the given layout id, so the result
        // is cast to this class here.
        return (ActivityMineAccountInfoBinding)bind(component, view, R.layout.activity_mine_account_info);
    }
}
