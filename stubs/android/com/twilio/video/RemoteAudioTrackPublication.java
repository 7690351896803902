// Stand-in for Twilio Video (com.twilio.video.RemoteAudioTrackPublication): a video server whose
// native WebRTC can't run here. An audio track another participant published; its track is there
// once subscribed.
package com.twilio.video;

public class RemoteAudioTrackPublication {
    final LocalAudioTrack source;
    private final String trackSid;
    volatile RemoteAudioTrack track;

    RemoteAudioTrackPublication(LocalAudioTrack source, String trackSid) {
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

    public RemoteAudioTrack getRemoteAudioTrack() {
        return track;
    }
}
