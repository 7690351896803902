// Stand-in for Twilio Video (com.twilio.video.AudioCodec): a video server whose native WebRTC can't run
// here.
package com.twilio.video;

public abstract class AudioCodec {
    private final String name;

    protected AudioCodec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
