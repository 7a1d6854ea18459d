/*
 * A short effect loaded by Audio.newSound; each call to play sounds it once.
 */
package nl.obleren.framework;

public interface Sound {
    /**
     * Plays the effect once, at a volume from 0 to 1.
     */
    void play(float volume);
}
