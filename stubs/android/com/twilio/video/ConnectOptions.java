// Stand-in for Twilio Video (com.twilio.video.ConnectOptions): a video server whose native WebRTC
// can't run here. What Video.connect joins with: access token, room name, the local tracks to
// publish, and whether remote tracks are subscribed automatically. Codec and encoding choices are
// kept; the stand-in sends no media.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class ConnectOptions {
    final String accessToken;
    final String roomName;
    final List<LocalAudioTrack> audioTracks;
    final List<LocalVideoTrack> videoTracks;
    final List<AudioCodec> preferredAudioCodecs;
    final List<VideoCodec> preferredVideoCodecs;
    final EncodingParameters encodingParameters;
    final boolean automaticSubscription;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
        audioTracks = builder.audioTracks;
        videoTracks = builder.videoTracks;
        preferredAudioCodecs = builder.preferredAudioCodecs;
        preferredVideoCodecs = builder.preferredVideoCodecs;
        encodingParameters = builder.encodingParameters;
        automaticSubscription = builder.automaticSubscription;
    }

    /**
     * Twilio's builder also has options such as dataTracks, iceOptions, region and
     * enableNetworkQuality; this one keeps only those shown.
     */
    public static class Builder {
        private final String accessToken;
        private String roomName;
        private List<LocalAudioTrack> audioTracks = new ArrayList<>();
        private List<LocalVideoTrack> videoTracks = new ArrayList<>();
        private List<AudioCodec> preferredAudioCodecs = new ArrayList<>();
        private List<VideoCodec> preferredVideoCodecs = new ArrayList<>();
        private EncodingParameters encodingParameters;
        private boolean automaticSubscription = true;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            this.audioTracks = new ArrayList<>(audioTracks);
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            this.videoTracks = new ArrayList<>(videoTracks);
            return this;
        }

        public Builder preferAudioCodecs(List<AudioCodec> codecs) {
            preferredAudioCodecs = new ArrayList<>(codecs);
            return this;
        }

        public Builder preferVideoCodecs(List<VideoCodec> codecs) {
            preferredVideoCodecs = new ArrayList<>(codecs);
            return this;
        }

        public Builder encodingParameters(EncodingParameters encodingParameters) {
            this.encodingParameters = encodingParameters;
            return this;
        }

        public Builder enableAutomaticSubscription(boolean enable) {
            automaticSubscription = enable;
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
