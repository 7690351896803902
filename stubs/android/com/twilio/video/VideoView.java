// Stand-in for Twilio Video (com.twilio.video.VideoView): a video renderer that can't run here.
// Shows which track it renders instead of its frames: a dark panel when it has no track or the
// track is disabled, else a panel coloured after the track's name, with the name on it. setMirror
// flips the drawing, as a front camera preview is flipped.
package com.twilio.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import tvi.webrtc.VideoSink;

public class VideoView extends View implements VideoSink {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile VideoTrack track;
    private boolean mirror;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        invalidate();
    }

    void render(VideoTrack track) {
        this.track = track;
        postInvalidate();
    }

    void stopRendering(VideoTrack track) {
        if (this.track == track) this.track = null;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        VideoTrack shown = track;
        if (shown == null || !shown.isEnabled()) {
            canvas.drawColor(Color.rgb(32, 32, 32));
            return;
        }
        float[] hsv = {(shown.getName().hashCode() & 0x7fffffff) % 360, 0.6f, 0.45f};
        canvas.drawColor(Color.HSVToColor(hsv));
        if (mirror) canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        canvas.drawText(shown.getName(), getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
