// Stand-in for Twilio Video (com.twilio.video.Room): a video server whose native WebRTC can't run
// here. A room joined through Video.connect (see Video for the in-process rooms).
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Room {
    public enum State {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    final String name;
    final String sid;
    final Listener listener;
    final boolean automaticSubscription;
    final LocalParticipant localParticipant;
    final List<RemoteParticipant> remoteParticipants = new CopyOnWriteArrayList<>();
    volatile State state = State.CONNECTING;

    Room(String name, String sid, String identity, Listener listener, boolean automaticSubscription) {
        this.name = name;
        this.sid = sid;
        this.listener = listener;
        this.automaticSubscription = automaticSubscription;
        localParticipant = new LocalParticipant(identity, Video.newSid("PA"), this);
    }

    public String getName() {
        return name;
    }

    public String getSid() {
        return sid;
    }

    public State getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    public void disconnect() {
        Video.leave(this);
    }

    /**
     * Called on the main thread. The in-process rooms neither fail nor lose their connection nor
     * record, so the stand-in calls only the first four.
     */
    public interface Listener {
        void onConnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        default void onConnectFailure(Room room, TwilioException twilioException) {
        }

        default void onReconnecting(Room room, TwilioException twilioException) {
        }

        default void onReconnected(Room room) {
        }

        default void onRecordingStarted(Room room) {
        }

        default void onRecordingStopped(Room room) {
        }
    }
}
