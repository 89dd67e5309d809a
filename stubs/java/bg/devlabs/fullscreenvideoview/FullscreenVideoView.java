// Stand-in for the FullscreenVideoView library: a VideoView with playback controls that plays the
// URL given to videoUrl(...), starting by itself after enableAutoStart().
package bg.devlabs.fullscreenvideoview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class FullscreenVideoView extends FrameLayout {

    private final VideoView videoView;

    public FullscreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    public Builder videoUrl(String url) {
        videoView.setVideoURI(Uri.parse(url));
        return new Builder();
    }

    public class Builder {
        public Builder enableAutoStart() {
            videoView.start();
            return this;
        }
    }
}
