/*
 * The four playback states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev565496.app534641;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused,
}
