// Stand-in for the rounded-corner ImageView library: an ImageView whose image is clipped to
// rounded corners.
package com.comix.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The radius is a fixed 8dp here, and unlike the library no corner-radius attribute from the
 * layout is read.
 */
public class RoundedCornerImageView extends ImageView {

    private static final float RADIUS_DP = 8;

    private final Path clip = new Path();

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
