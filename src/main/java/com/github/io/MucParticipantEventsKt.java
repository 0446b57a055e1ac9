/*
 * Sixteen static methods, one per participant event of Smack's ParticipantStatusListener, each
 * taking the listener and an IO value; the kicked, name-changed and voice-changed forms take extra
 * arguments. Every body is empty, so each call returns at once with no effect on its arguments or
 * on any state.
 */
package com.github.io;

import org.jivesoftware.smackx.muc.ParticipantStatusListener;

public final class MucParticipantEventsKt {
    public static void participantJoined(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantLeft(ParticipantStatusListener participantStatusListener, IO io) {
    }

    /**
     * The CardSource and String arguments are accepted but not read.
     */
    public static void participantKicked(ParticipantStatusListener participantStatusListener, IO io, CardSource cardSource, String str) {
    }

    public static void participantBanned(ParticipantStatusListener participantStatusListener, IO io) {
    }

    /**
     * As with participantKicked, the CardSource and String arguments are not read.
     */
    public static void participantNameChanged(ParticipantStatusListener participantStatusListener, IO io, CardSource cardSource, String str) {
    }

    public static void participantGranted(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantRevoked(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantAdminGranted(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantAdminRevoked(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantOwnerGranted(ParticipantStatusListener participantStatusListener, IO io) {
    }

    /**
     * The StringPreparedName argument is accepted but not read.
     */
    public static void participantVoiceChanged(ParticipantStatusListener participantStatusListener, IO io, StringPreparedName stringPreparedName) {
    }

    public static void participantOwnerRevoked(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantMembershipGranted(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantMembershipRevoked(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantModerationGranted(ParticipantStatusListener participantStatusListener, IO io) {
    }

    public static void participantModerationRevoked(ParticipantStatusListener participantStatusListener, IO io) {
    }
}
