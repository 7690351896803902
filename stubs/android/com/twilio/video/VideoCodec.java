// Stand-in for Twilio Video (com.twilio.video.VideoCodec): a video server whose native WebRTC can't run
// here.
package com.twilio.video;

public abstract class VideoCodec {
    private final String name;

    protected VideoCodec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
