// Stand-in for the html-textview library's HtmlHttpImageGetter: gives each <img> an empty
// drawable at once, downloads the image on a background thread, then fills the drawable and
// lays the TextView's text out again.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public HtmlHttpImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable holder = new UrlDrawable();
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // The image stays empty.
            }
            if (bitmap == null) return;
            final Bitmap loaded = bitmap;
            textView.post(() -> show(holder, loaded));
        }).start();
        return holder;
    }

    private void show(UrlDrawable holder, Bitmap bitmap) {
        Drawable image = new BitmapDrawable(textView.getResources(), bitmap);
        int width = image.getIntrinsicWidth();
        int height = image.getIntrinsicHeight();
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        image.setBounds(0, 0, width, height);
        holder.image = image;
        holder.setBounds(0, 0, width, height);
        // Setting the same text again measures the image spans with their new size.
        textView.setText(textView.getText());
    }

    private static class UrlDrawable extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) image.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
