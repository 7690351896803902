// Stand-in for Twilio Video (com.twilio.video.H264Codec): a video server whose native WebRTC can't run
// here. A preferred codec by name; the stand-in sends no media.
package com.twilio.video;

public class H264Codec extends VideoCodec {
    public static final String NAME = "H264";

    public H264Codec() {
        super(NAME);
    }
}
