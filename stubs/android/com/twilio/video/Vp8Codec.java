// Stand-in for Twilio Video (com.twilio.video.Vp8Codec): a video server whose native WebRTC can't run
// here. A preferred codec by name; the stand-in sends no media.
package com.twilio.video;

public class Vp8Codec extends VideoCodec {
    public static final String NAME = "VP8";

    public Vp8Codec() {
        super(NAME);
    }
}
