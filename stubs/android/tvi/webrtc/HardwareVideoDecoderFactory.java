// Stand-in for Twilio's WebRTC build (tvi.webrtc.HardwareVideoDecoderFactory): Twilio Video's native
// WebRTC can't run here. Lists the video codecs that the device's hardware decodes (MediaCodecList).
package tvi.webrtc;

public class HardwareVideoDecoderFactory {
    public HardwareVideoDecoderFactory(EglBase.Context sharedContext) {
    }

    public VideoCodecInfo[] getSupportedCodecs() {
        return VideoCodecInfo.hardwareCodecs(false);
    }
}
