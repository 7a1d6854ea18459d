/*
 * Plays, by its id, an effect that was already loaded into the shared SoundPool.
 */
package nl.obleren.framework.impl;

import android.media.SoundPool;

import nl.obleren.framework.Sound;

class AndroidSound implements Sound {
    final SoundPool soundPool;
    final int soundId;

    AndroidSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    public void play(float volume) {
        // Uses the same volume on both sides, priority 0, no loop and normal speed.
        soundPool.play(soundId, volume, volume, 0, 0, 1);
    }
}
