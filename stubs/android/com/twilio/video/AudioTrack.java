// Stand-in for Twilio Video (com.twilio.video.AudioTrack): a video server whose native WebRTC can't
// run here. The stand-in records and plays no sound.
package com.twilio.video;

public abstract class AudioTrack {
    public abstract String getName();

    public abstract boolean isEnabled();
}
