/*
 * Starts the app the way a launcher would and saves a picture of its first screen. It finds the
 * launcher activity in the package's own manifest with an ACTION_MAIN plus CATEGORY_LAUNCHER
 * query, then builds and sets up that activity. It lets the server's answers reach the screen,
 * then measures, lays out and draws the window's decor view into a bitmap the size of the
 * configured display. The PNG goes to the path in the start.png system property, or to
 * target/start.png, and that path is printed.
 */
package com.syrono.globalvillage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command of the README, not a test (surefire runs it only when named): the host's
 * part. It starts the stand-in server, opens the app from its launcher activity and writes a PNG
 * of the screen that shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match. If the manifest declares no launcher activity, the list is
        // empty and this throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // The three-second settle comes before drawing so the screen's network answers have time
        // to land; drawn earlier, the picture can show an empty layout.
        settle(3000);

        View screen = activity.getWindow().getDecorView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out by hand at exactly the display size. With
        // w360dp-h640dp at xxhdpi (3x), that is 360×3 = 1080 by 640×3 = 1920 pixels.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + type.getSimpleName() + ": " + png);
    }
}
