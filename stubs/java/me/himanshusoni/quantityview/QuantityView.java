// Stand-in for the QuantityView library: minus, quantity and plus in a row. A tap changes the
// quantity (never below 1) and tells the listener; setQuantity does not.
package me.himanshusoni.quantityview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuantityView extends LinearLayout {

    private static final int MIN_QUANTITY = 1;

    private final TextView tvQuantity;
    private int quantity = MIN_QUANTITY;
    private OnQuantityChangeListener listener;

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "-");
        tvQuantity = button(context, String.valueOf(quantity));
        TextView plus = button(context, "+");
        addView(minus);
        addView(tvQuantity);
        addView(plus);
        minus.setOnClickListener(v -> {
            if (quantity <= MIN_QUANTITY) {
                if (listener != null) listener.onLimitReached();
            } else {
                change(quantity - 1);
            }
        });
        // Plus has no upper limit in this stub; the library stops at its maximum quantity and
        // calls onLimitReached there.
        plus.setOnClickListener(v -> change(quantity + 1));
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }

    private void change(int newQuantity) {
        int oldQuantity = quantity;
        setQuantity(newQuantity);
        if (listener != null) listener.onQuantityChanged(oldQuantity, newQuantity, false);
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        tvQuantity.setText(String.valueOf(quantity));
    }

    public void setOnQuantityChangeListener(OnQuantityChangeListener listener) {
        this.listener = listener;
    }

    public interface OnQuantityChangeListener {
        void onQuantityChanged(int oldQuantity, int newQuantity, boolean programmatically);

        void onLimitReached();
    }
}
