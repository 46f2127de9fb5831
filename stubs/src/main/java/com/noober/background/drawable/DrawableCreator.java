// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background is not served by any registry here): builds a real GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Only the Builder calls the app makes: a rectangle with corners, solid or gradient fill and a (dashed) stroke. */
public final class DrawableCreator {

    private DrawableCreator() {
    }

    /**
     * Sizes are taken as Number so Kotlin callers can pass the Int of SizeUtils.dp2px(..) or a Float as written, in any
     * mix; Java callers' int and float box to it too.
     */
    public static class Builder {
        private float[] cornerRadii; // top-left, top-right, bottom-right, bottom-left, two values each
        private Integer solidColor;
        private int[] gradientColors;
        private int gradientAngle;
        private Integer strokeColor;
        private float strokeWidth;
        private float strokeDashWidth;
        private float strokeDashGap;

        public Builder() {
        }

        /** The same radius on all four corners. */
        public Builder setCornersRadius(Number radius) {
            float r = radius.floatValue();
            return setCornersRadius(r, r, r, r);
        }

        /** Corners in the order bottom-left, bottom-right, top-left, top-right (the callers' parameter names show it). */
        public Builder setCornersRadius(Number bottomLeft, Number bottomRight, Number topLeft, Number topRight) {
            float bl = bottomLeft.floatValue();
            float br = bottomRight.floatValue();
            float tl = topLeft.floatValue();
            float tr = topRight.floatValue();
            cornerRadii = new float[] {tl, tl, tr, tr, br, br, bl, bl};
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[] {startColor, endColor};
            return this;
        }

        /** Degrees as in a shape's gradient: 0 runs left to right, 90 bottom to top, 180 right to left, 270 top to bottom. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(Number width) {
            strokeWidth = width.floatValue();
            return this;
        }

        public Builder setStrokeDashWidth(Number dashWidth) {
            strokeDashWidth = dashWidth.floatValue();
            return this;
        }

        public Builder setStrokeDashGap(Number dashGap) {
            strokeDashGap = dashGap.floatValue();
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (gradientColors != null) {
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setOrientation(orientation(gradientAngle));
                drawable.setColors(gradientColors);
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            }
            if (strokeColor != null || strokeWidth > 0) {
                int color = strokeColor != null ? strokeColor : 0;
                drawable.setStroke(Math.round(strokeWidth), color, strokeDashWidth, strokeDashGap);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
