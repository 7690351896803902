// Stand-in for Twilio Video (com.twilio.video.LocalAudioTrack): a microphone and video server that
// can't be had here. A track that records nothing; published, it appears to the other participants.
package com.twilio.video;

import android.content.Context;

import java.util.UUID;

public class LocalAudioTrack extends AudioTrack {
    private final String name;
    private volatile boolean enabled;

    private LocalAudioTrack(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name == null ? UUID.randomUUID().toString() : name;
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return create(context, enabled, null);
    }

    public static LocalAudioTrack create(Context context, boolean enabled, String name) {
        return new LocalAudioTrack(enabled, name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
        enabled = false;
    }
}
