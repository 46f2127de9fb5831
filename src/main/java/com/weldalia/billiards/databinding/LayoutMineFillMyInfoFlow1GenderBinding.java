/*
 * Gives typed references to the six views of the layout_mine_fill_my_info_flow1_gender layout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * ID and throws a NullPointerException naming the first ID it cannot find. Only a fully resolved
 * set of views reaches the private constructor.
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

/**
 * Implements ViewBinding. Its fields are final and never null once an instance exists.
 */
public final class LayoutMineFillMyInfoFlow1GenderBinding implements ViewBinding {

    @NonNull

    private final ConstraintLayout rootView;

    /**
     * Held as an ImageView, so the view under tv_first_fill_hand must be an ImageView or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull

    public final ImageView tvFirstFillHand;

    @NonNull

    public final TextView tvFirstFillHi;

    /**
     * tvGenderFemale and tvGenderMale are RoundedImageView instances from the makeramen library,
     * which subclasses ImageView.
     */
    @NonNull

    public final RoundedImageView tvGenderFemale;

    @NonNull

    public final RoundedImageView tvGenderMale;

    @NonNull

    public final TextView tvLabelGenderDesc;

    @NonNull

    public final TextView tvLabelGenderTitle;

    /**
     * Private, so callers must go through bind, which checks every view before construction.
     */
    private LayoutMineFillMyInfoFlow1GenderBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView tvFirstFillHand, @NonNull TextView tvFirstFillHi,
                                                   @NonNull RoundedImageView tvGenderFemale, @NonNull RoundedImageView tvGenderMale,
                                                   @NonNull TextView tvLabelGenderDesc, @NonNull TextView tvLabelGenderTitle) {
        this.rootView = rootView;
        this.tvFirstFillHand = tvFirstFillHand;
        this.tvFirstFillHi = tvFirstFillHi;
        this.tvGenderFemale = tvGenderFemale;
        this.tvGenderMale = tvGenderMale;
        this.tvLabelGenderDesc = tvLabelGenderDesc;
        this.tvLabelGenderTitle = tvLabelGenderTitle;
    }

    @NonNull

    @Override

    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static LayoutMineFillMyInfoFlow1GenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; otherwise addView throws
     * NullPointerException.
     */
    @NonNull

    public static LayoutMineFillMyInfoFlow1GenderBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout's own root is returned for bind, then attaches
        // manually when asked.
        View root = inflater.inflate(R.layout.layout_mine_fill_my_info_flow1_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static LayoutMineFillMyInfoFlow1GenderBinding bind(@NonNull View rootView) {
        int id;
        // id stays in scope after a break so the exception below can name the missing view, e.g.
        // R.id.tv_gender_male if only that lookup returned null.
        missingId:
        {
            id = R.id.tv_first_fill_hand;
            ImageView tvFirstFillHand = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstFillHand == null) {
                break missingId;
            }
            id = R.id.tv_first_fill_hi;
            TextView tvFirstFillHi = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstFillHi == null) {
                break missingId;
            }
            id = R.id.tv_gender_female;
            RoundedImageView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderFemale == null) {
                break missingId;
            }
            id = R.id.tv_gender_male;
            RoundedImageView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderMale == null) {
                break missingId;
            }
            id = R.id.tv_label_gender_desc;
            TextView tvLabelGenderDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelGenderDesc == null) {
                break missingId;
            }
            id = R.id.tv_label_gender_title;
            TextView tvLabelGenderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelGenderTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new LayoutMineFillMyInfoFlow1GenderBinding((ConstraintLayout) rootView, tvFirstFillHand,
                    tvFirstFillHi, tvGenderFemale, tvGenderMale, tvLabelGenderDesc, tvLabelGenderTitle);
        }
        // Converts the failing ID to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
