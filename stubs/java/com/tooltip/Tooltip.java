// Stand-in for the Tooltip library: a coloured text bubble shown under its anchor view, with an
// optional arrow pointing at the anchor. A tap on the bubble closes it.
package com.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    private final PopupWindow popup;

    private Tooltip(final Builder builder) {
        final View anchor = builder.anchor;
        Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.arrowEnabled) {
            Path path = new Path();
            path.moveTo(0, 1);
            path.lineTo(0.5f, 0);
            path.lineTo(1, 1);
            path.close();
            ShapeDrawable arrowShape = new ShapeDrawable(new PathShape(path, 1, 1));
            arrowShape.getPaint().setColor(builder.backgroundColor);
            View arrow = new View(context);
            arrow.setBackground(arrowShape);
            LinearLayout.LayoutParams arrowParams =
                    new LinearLayout.LayoutParams((int) (16 * density), (int) (8 * density));
            arrowParams.gravity = Gravity.CENTER_HORIZONTAL;
            content.addView(arrow, arrowParams);
        }
        TextView text = new TextView(context);
        int padding = (int) (8 * density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(builder.text);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(builder.backgroundColor);
        content.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Here a tap on the bubble always closes it; the library lets the builder choose this with
        // setDismissOnClick.
        content.setOnClickListener(v -> popup.dismiss());
        anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                popup.dismiss();
            }
        });
        // The anchor needs a window and a size first: show once it has been laid out.
        final View popupContent = content;
        anchor.post(() -> {
            popupContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int xOffset = (anchor.getWidth() - popupContent.getMeasuredWidth()) / 2;
            // The bubble is always placed below the anchor, centred on it; the library's builder
            // also offers setGravity for the other sides.
            popup.showAsDropDown(anchor, xOffset, 0);
        });
    }

    public static class Builder {
        private final View anchor;
        private CharSequence text;
        private boolean arrowEnabled;
        private int backgroundColor = Color.DKGRAY;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setArrowEnabled(boolean arrowEnabled) {
            this.arrowEnabled = arrowEnabled;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Tooltip show() {
            return new Tooltip(this);
        }
    }
}
