/*
 * Draws a horizontal row of ratingNum icons, the first level of them with the selected drawable
 * and the rest with the unselected one, each scaled to an itemSize square and spaced itemGap
 * apart. XML attributes supply whether the bar reacts to touch, the size, the gap, the starting
 * level and both drawables. onTouchEvent only records the touch x and asks for a redraw. When the
 * bar is touchable and a touch has been recorded, onDraw works out level from that x instead of
 * using the stored value. When the finger lifts, the listener is called 100 ms later, and getLevel
 * returns whatever level the last draw or setLevel left.
 */
package com.weldalia.billiards.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.weldalia.billiards.R;

public class MyRatingBar extends View {
        private Paint paint;

        //显示评分等级的数量
        private int ratingNum = 5;
        //当前显示的等级
        private int level;
        //每个显示等级的item的大小
        private int itemSize;
        private int itemGap;
        private Drawable selectImage;
        private Drawable unselectImage;
        //使用控件的时候是否可以接触
        private boolean touchable;
        private OnChangedListener listener;
        private Handler mHandler = new Handler();

        /**
         * -1 means no touch has been recorded, so onDraw uses the stored level. Once a touch sets
         * this, nothing here sets it back to -1, so on a touchable bar every later draw recomputes
         * level from it.
         */
        private int touchX = -1;
        public MyRatingBar(Context context) {
            this(context, null);
        }

        public void setRatingNumber(int ratingNum) {
            this.ratingNum = ratingNum;
            invalidate();
        }

        public MyRatingBar(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
            touchable = array.getBoolean(R.styleable.MyRatingBar_touchable, false);
            // Falls back to 60 px per item and no gap when the attributes are absent.
            itemSize = array.getDimensionPixelSize(R.styleable.MyRatingBar_item_size, 60);
            itemGap = array.getDimensionPixelSize(R.styleable.MyRatingBar_item_margin,0);
            level = array.getInt(R.styleable.MyRatingBar_level, 0);
            selectImage = array.getDrawable(R.styleable.MyRatingBar_item_select_img);
            unselectImage = array.getDrawable(R.styleable.MyRatingBar_item_unselect_img);
            paint = new Paint();
        }

        /**
         * For wrap_content or unspecified specs, the size is computed from the content: with 5
         * items of 60 px, a 10 px gap and no padding, the width is 5*60 + 10*4 = 340 and the
         * height is 60. For an EXACTLY spec, the given size is used as is, even if the icons do
         * not fit.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            int resultWidth = 0, resultHeight = 0;
            switch (widthSpecMode) {
                case MeasureSpec.AT_MOST:
                case MeasureSpec.UNSPECIFIED:
                    resultWidth = itemSize * ratingNum + itemGap * (ratingNum - 1) + getPaddingLeft() + getPaddingRight();
                    break;
                case MeasureSpec.EXACTLY:
                    resultWidth = widthSpecSize;
                    break;
            }
            switch (heightSpecMode) {
                case MeasureSpec.AT_MOST:
                case MeasureSpec.UNSPECIFIED:
                    resultHeight = itemSize + getPaddingTop() + getPaddingBottom();
                    break;
                case MeasureSpec.EXACTLY:
                    resultHeight = heightSpecSize;
                    break;
            }
            setMeasuredDimension(resultWidth, resultHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn unless both drawables were supplied.
            if (selectImage == null || unselectImage == null) {
                return;
            }

            //item移动的距离，默认为padding的左距离
            int translateX = getPaddingLeft();
            // Level is cleared here so the loop below can count it up from the touch position.
            if (touchable && touchX != -1) {
                level = 0;
            }
            for (int i = 0; i < this.ratingNum; i++) {

                // Each translate is undone by restore, so translateX is always measured from the
                // view's left edge.
                canvas.save();
                //移动画布,即改变下一次画图的坐标系统，canvas.save()与canvas.restore()之间的绘制都使用该坐标系统
                canvas.translate(translateX, 0);

                Drawable drawable = unselectImage;
                if (touchable && touchX != -1) {
                    // An item is selected when the touch lies right of its left edge. Because left
                    // edges only grow, the selected items form a prefix and level ends as the
                    // count of that prefix. With no padding, 60 px items and a 10 px gap, the
                    // edges are 0, 70, 140 and so on, so a touch at x=100 selects two items and
                    // gives level 2.
                    if(touchX>getPaddingLeft() && touchX >translateX) {
                        level = i + 1;
                        drawable = selectImage;
                    }

                } else {
                    if (i < level) {
                        drawable = selectImage;
                    }
                }
                // The drawable is rendered at its intrinsic size into a bitmap and then scaled by
                // the matrix. Intrinsic width and height must be positive, or createBitmap throws.
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                Bitmap drawableBitmap = Bitmap.createBitmap(w, h,  Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(drawableBitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(bitmapCanvas);
                Matrix matrix = new Matrix();
                // For example, a 48x48 drawable with itemSize 60 is scaled by 1.25 on both axes.
                matrix.postScale((float) itemSize/w, (float) itemSize / h);
                canvas.drawBitmap(drawableBitmap, matrix, paint);
                //确定偏移的大小
                translateX += itemSize + itemGap;
                canvas.restore();
            }
        }

        /**
         * Every event is consumed so that MOVE and UP keep arriving. The x is stored even when
         * touchable is false, but only onDraw checks that flag.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            //记录触摸点的横坐标
            touchX = (int) event.getX();
            //根据事件的不同，更新item的显示图片
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    invalidate();
                    if (listener != null) {
                        // The redraw from invalidate is what recomputes level. The listener runs
                        // 100 ms later on this view's handler, so getLevel read inside it reflects
                        // that redraw rather than the previous one.
                        mHandler.postDelayed(() -> listener.onChanged(),100);
                    }
                    break;
            }
            return true;
        }

        public void setListener(OnChangedListener listener) {
            this.listener = listener;
        }

    /**
     * 设置评级级别
     */
    public void setLevel(int level){
        // On a touchable bar that has already been touched, the next draw replaces this value with
        // one derived from the touch.
        this.level =level;
        invalidate();
    }

    /**
     * 你滑动评级的级别
     */
    public int getLevel(){
        // Returns the value from setLevel, or the value computed by the most recent draw.
        return level;
    }

    /**
     * 监听接口
     */
    public interface OnChangedListener {
        void onChanged();
    }
}
