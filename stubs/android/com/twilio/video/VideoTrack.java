// Stand-in for Twilio Video (com.twilio.video.VideoTrack): a video server whose native WebRTC can't
// run here. Keeps the sinks the track is shown in; a VideoView sink shows which track it renders.
package com.twilio.video;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import tvi.webrtc.VideoSink;

public abstract class VideoTrack {
    private final Set<VideoSink> sinks = new LinkedHashSet<>();

    public abstract String getName();

    public abstract boolean isEnabled();

    public synchronized void addSink(VideoSink sink) {
        sinks.add(sink);
        if (sink instanceof VideoView) ((VideoView) sink).render(this);
    }

    public synchronized void removeSink(VideoSink sink) {
        sinks.remove(sink);
        if (sink instanceof VideoView) ((VideoView) sink).stopRendering(this);
    }

    public synchronized List<VideoSink> getSinks() {
        return new ArrayList<>(sinks);
    }

    /** Redraws the views showing this track, after its enabled state changed. */
    void redrawSinks() {
        for (VideoSink sink : getSinks()) {
            if (sink instanceof VideoView) ((VideoView) sink).postInvalidate();
        }
    }
}
