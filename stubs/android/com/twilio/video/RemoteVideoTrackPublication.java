// Stand-in for Twilio Video (com.twilio.video.RemoteVideoTrackPublication): a video server whose
// native WebRTC can't run here. A video track another participant published; its track is there
// once subscribed.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    final LocalVideoTrack source;
    private final String trackSid;
    volatile RemoteVideoTrack track;

    RemoteVideoTrackPublication(LocalVideoTrack source, String trackSid) {
        this.source = source;
        this.trackSid = trackSid;
    }

    public String getTrackSid() {
        return trackSid;
    }

    public String getTrackName() {
        return source.getName();
    }

    public boolean isTrackEnabled() {
        return source.isEnabled();
    }

    public boolean isTrackSubscribed() {
        return track != null;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return track;
    }
}
