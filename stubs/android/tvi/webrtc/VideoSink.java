// Stand-in for Twilio's WebRTC build (tvi.webrtc.VideoSink): Twilio Video's native WebRTC can't run
// here. What a video track draws into; the stand-in's renderer is com.twilio.video.VideoView.
package tvi.webrtc;

public interface VideoSink {
}
