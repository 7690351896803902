// Stand-in for Twilio Video (com.twilio.video.RemoteParticipant): a video server whose native WebRTC
// can't run here. Another participant of the room, as seen from this room; its listener hears of
// its tracks being published, subscribed and taken back (see Video for the in-process rooms).
package com.twilio.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteParticipant {
    final LocalParticipant source;
    final List<RemoteAudioTrackPublication> audioPublications = new CopyOnWriteArrayList<>();
    final List<RemoteVideoTrackPublication> videoPublications = new CopyOnWriteArrayList<>();
    volatile Listener listener;

    RemoteParticipant(LocalParticipant source) {
        this.source = source;
    }

    public String getIdentity() {
        return source.getIdentity();
    }

    public String getSid() {
        return source.getSid();
    }

    public List<RemoteAudioTrackPublication> getRemoteAudioTracks() {
        return audioPublications;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return videoPublications;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Called on the main thread. */
    public interface Listener {
        /**
         * Twilio's listener also has track enabled, disabled and subscription-failed callbacks;
         * this one has none, so a sender toggling a track shows only through isTrackEnabled and
         * the subscribed track's isEnabled.
         */
        default void onAudioTrackPublished(RemoteParticipant remoteParticipant,
                                           RemoteAudioTrackPublication remoteAudioTrackPublication) {
        }

        default void onAudioTrackUnpublished(RemoteParticipant remoteParticipant,
                                             RemoteAudioTrackPublication remoteAudioTrackPublication) {
        }

        default void onAudioTrackSubscribed(RemoteParticipant remoteParticipant,
                                            RemoteAudioTrackPublication remoteAudioTrackPublication,
                                            RemoteAudioTrack remoteAudioTrack) {
        }

        default void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                              RemoteAudioTrackPublication remoteAudioTrackPublication,
                                              RemoteAudioTrack remoteAudioTrack) {
        }

        default void onVideoTrackPublished(RemoteParticipant remoteParticipant,
                                           RemoteVideoTrackPublication remoteVideoTrackPublication) {
        }

        default void onVideoTrackUnpublished(RemoteParticipant remoteParticipant,
                                             RemoteVideoTrackPublication remoteVideoTrackPublication) {
        }

        default void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                            RemoteVideoTrackPublication remoteVideoTrackPublication,
                                            RemoteVideoTrack remoteVideoTrack) {
        }

        default void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                              RemoteVideoTrackPublication remoteVideoTrackPublication,
                                              RemoteVideoTrack remoteVideoTrack) {
        }
    }
}
