// Stand-in for Twilio Video (com.twilio.video.RemoteAudioTrack): a video server whose native WebRTC
// can't run here. Another participant's audio track, as subscribed in this room; plays nothing.
package com.twilio.video;

public class RemoteAudioTrack extends AudioTrack {
    private final LocalAudioTrack source;

    RemoteAudioTrack(LocalAudioTrack source) {
        this.source = source;
    }

    @Override
    public String getName() {
        return source.getName();
    }

    @Override
    public boolean isEnabled() {
        return source.isEnabled();
    }
}
