// Stand-in for Twilio's WebRTC build (tvi.webrtc.EglBase): Twilio Video's native WebRTC can't run
// here. Only its Context type, which the codec factories take (the stand-ins use no EGL).
package tvi.webrtc;

public interface EglBase {
    interface Context {
    }
}
