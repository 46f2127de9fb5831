/*
 * Concrete binding for the coupon-buy layout. Each view id maps to a slot in an array,
 * ViewDataBinding fills that array from the view tree, and the slots go to the abstract parent's
 * constructor in field order. The class binds no variables or expressions, so its binding methods
 * only track a dirty flag. The constructor marks the flag through invalidateAll, requestRebind
 * schedules executeBindings, and executeBindings clears it. hasPendingBindings reports whether
 * that clear has happened yet.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentDialogMineCouponBuyBindingImpl extends FragmentDialogMineCouponBuyBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create while walking the tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the bindings array; slot 0 is taken by the root, so indices
   * run 1 to 56 and the array needs 57 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.tv_title maps to 1, so bindings[1] is later cast to BLTextView and reaches the
    // parent as tvTitle.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_bg, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.iv_level, 4);
    sViewsWithIds.put(R.id.tv_nickname, 5);
    sViewsWithIds.put(R.id.cl_ball_club, 6);
    sViewsWithIds.put(R.id.iv_ball_club_cover, 7);
    sViewsWithIds.put(R.id.tv_ball_club_name, 8);
    sViewsWithIds.put(R.id.tv_area_size, 9);
    sViewsWithIds.put(R.id.tv_score_rb, 10);
    sViewsWithIds.put(R.id.tv_score, 11);
    sViewsWithIds.put(R.id.tv_comment_number, 12);
    sViewsWithIds.put(R.id.tv_tag11, 13);
    sViewsWithIds.put(R.id.tv_tag22, 14);
    sViewsWithIds.put(R.id.tv_tag33, 15);
    sViewsWithIds.put(R.id.tv_location_address, 16);
    sViewsWithIds.put(R.id.tv_bg_coupon, 17);
    sViewsWithIds.put(R.id.iv_cover, 18);
    sViewsWithIds.put(R.id.tv_name, 19);
    sViewsWithIds.put(R.id.tv_time, 20);
    sViewsWithIds.put(R.id.tv_tag1, 21);
    sViewsWithIds.put(R.id.tv_tag2, 22);
    sViewsWithIds.put(R.id.tv_tag3, 23);
    sViewsWithIds.put(R.id.tv_price, 24);
    sViewsWithIds.put(R.id.tv_original_price, 25);
    sViewsWithIds.put(R.id.tv_label_auto_return, 26);
    sViewsWithIds.put(R.id.v_coupon_bottom, 27);
    sViewsWithIds.put(R.id.tv_label_coupon_number, 28);
    sViewsWithIds.put(R.id.iv_coupon_minus, 29);
    sViewsWithIds.put(R.id.tv_coupon_number, 30);
    sViewsWithIds.put(R.id.iv_coupon_add, 31);
    sViewsWithIds.put(R.id.tv_bg_merge, 32);
    sViewsWithIds.put(R.id.tv_price_value, 33);
    sViewsWithIds.put(R.id.tv_red_pkg_money_flag, 34);
    sViewsWithIds.put(R.id.v_red_packet, 35);
    sViewsWithIds.put(R.id.tv_red_pkg_value, 36);
    sViewsWithIds.put(R.id.tv_money_flag, 37);
    sViewsWithIds.put(R.id.tv_discount_price, 38);
    sViewsWithIds.put(R.id.tv_money_flag2, 39);
    sViewsWithIds.put(R.id.tv_total_amount, 40);
    sViewsWithIds.put(R.id.v_merge_bottom, 41);
    sViewsWithIds.put(R.id.cl_pay, 42);
    sViewsWithIds.put(R.id.tv_pay_balance, 43);
    sViewsWithIds.put(R.id.tv_balance, 44);
    sViewsWithIds.put(R.id.tv_balance_recharge, 45);
    sViewsWithIds.put(R.id.v_pay_line1, 46);
    sViewsWithIds.put(R.id.tv_pay_weixin, 47);
    sViewsWithIds.put(R.id.v_pay_line2, 48);
    sViewsWithIds.put(R.id.tv_pay_alipay, 49);
    sViewsWithIds.put(R.id.v_play_ways_bottom, 50);
    sViewsWithIds.put(R.id.iv_close, 51);
    sViewsWithIds.put(R.id.tv_bg_bottom, 52);
    sViewsWithIds.put(R.id.tv_pay_amount_label, 53);
    sViewsWithIds.put(R.id.tv_money_flag3, 54);
    sViewsWithIds.put(R.id.tv_pay_amount, 55);
    sViewsWithIds.put(R.id.tv_pay, 56);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * mapBindings walks root and returns a 57-slot array, placing each view at the index its id maps
   * to in sViewsWithIds and the root in slot 0.
   */
  public FragmentDialogMineCouponBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
  }
  /**
   * Unpacks the array into the parent constructor. Each cast must match the view's class in the
   * layout, or a ClassCastException is thrown here. The zero is the count of observed fields,
   * since nothing is observed.
   */
  private FragmentDialogMineCouponBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.noober.background.view.BLConstraintLayout) bindings[42]
        , (android.widget.ImageView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[8]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (android.widget.TextView) bindings[52]
        , (com.noober.background.view.BLTextView) bindings[17]
        , (com.noober.background.view.BLTextView) bindings[32]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[30]
        , (com.weldalia.billiards.ui.GradientColorTextView) bindings[38]
        , (android.widget.TextView) bindings[26]
        , (com.noober.background.view.BLTextView) bindings[28]
        , (android.widget.TextView) bindings[16]
        , (com.weldalia.billiards.ui.GradientColorTextView) bindings[37]
        , (com.weldalia.billiards.ui.GradientColorTextView) bindings[39]
        , (com.weldalia.billiards.ui.GradientColorTextView) bindings[54]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[25]
        , (com.noober.background.view.BLTextView) bindings[56]
        , (android.widget.TextView) bindings[49]
        , (com.weldalia.billiards.ui.GradientColorTextView) bindings[55]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[33]
        , (com.weldalia.billiards.ui.GradientColorTextView) bindings[34]
        , (com.weldalia.billiards.ui.GradientColorTextView) bindings[36]
        , (android.widget.TextView) bindings[11]
        , (com.weldalia.billiards.ui.MyRatingBar) bindings[10]
        , (com.noober.background.view.BLTextView) bindings[21]
        , (com.noober.background.view.BLTextView) bindings[13]
        , (com.noober.background.view.BLTextView) bindings[22]
        , (com.noober.background.view.BLTextView) bindings[14]
        , (com.noober.background.view.BLTextView) bindings[23]
        , (com.noober.background.view.BLTextView) bindings[15]
        , (android.widget.TextView) bindings[20]
        , (com.noober.background.view.BLTextView) bindings[1]
        , (com.weldalia.billiards.ui.GradientColorTextView) bindings[40]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[46]
        , (android.view.View) bindings[48]
        , (android.view.View) bindings[50]
        , (android.view.View) bindings[35]
        );
    // The root FrameLayout has no entry in sViewsWithIds and no public field; this is its only
    // reference, taken from slot 0.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that let mapBindings recognise this view, leaving the tag free for other
    // uses.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with the single flag bit and schedules
    // the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written, read and cleared only under this object's lock, so a rebind that runs
    // alongside an invalidate sees a whole value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending, so this is true from construction or invalidateAll
        // until executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variableId and stores nothing, since this binding has no variables; the result
    // is true whatever is passed, including a null variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
