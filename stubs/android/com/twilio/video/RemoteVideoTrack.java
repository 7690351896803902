// Stand-in for Twilio Video (com.twilio.video.RemoteVideoTrack): a video server whose native WebRTC
// can't run here. Another participant's video track, as subscribed in this room; enabled while the
// sender's track is.
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    private final LocalVideoTrack source;

    RemoteVideoTrack(LocalVideoTrack source) {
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
