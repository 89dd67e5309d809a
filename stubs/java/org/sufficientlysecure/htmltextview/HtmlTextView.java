// Stand-in for the html-textview library's HtmlTextView: a TextView that shows HTML, with its
// images fetched by the given ImageGetter.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.support.v4.text.HtmlCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }
}
