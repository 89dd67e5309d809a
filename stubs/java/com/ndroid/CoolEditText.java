// Stand-in for the CoolEditText library view: a plain EditText inflated from layouts.
package com.ndroid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CoolEditText extends EditText {

    public CoolEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
