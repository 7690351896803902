// Stand-in for Twilio Video (com.twilio.video.LocalVideoTrack): a camera and video server that can't
// be had here. A track fed by no camera; its VideoView sinks show it (see VideoView), and published
// it appears to the other participants, whose copies follow its enabled state.
package com.twilio.video;

import android.content.Context;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalVideoTrack extends VideoTrack {
    private final String name;
    private final VideoCapturer videoCapturer;
    private volatile boolean enabled;
    final List<RemoteVideoTrack> remoteCopies = new CopyOnWriteArrayList<>();

    private LocalVideoTrack(boolean enabled, VideoCapturer videoCapturer, String name) {
        this.enabled = enabled;
        this.videoCapturer = videoCapturer;
        this.name = name == null ? UUID.randomUUID().toString() : name;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer) {
        return create(context, enabled, videoCapturer, null);
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer, String name) {
        return new LocalVideoTrack(enabled, videoCapturer, name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public VideoCapturer getVideoCapturer() {
        return videoCapturer;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
        redrawSinks();
        for (RemoteVideoTrack copy : remoteCopies) copy.redrawSinks();
    }

    public void release() {
        enable(false);
    }
}
