/*
 * Groups the values written to the player's playbackState field: the error listener sets ERROR and
 * the source handler sets PLAYING.
 */
package com.cyrano.tvlauncher.tvlive;

// Playback states stored as plain int constants.
final class PlaybackState {
    public static final int PLAYING = 2;
    public static final int ERROR = 1;
    public static final int PREPARING = 3;
    private static final int[] STATES = new int[]{PlaybackState.ERROR, PlaybackState.PLAYING, PlaybackState.PREPARING};

    protected PlaybackState() {
    }
}
