/*
 * Loads sounds and music from the packaged assets by file name; screens reach it through
 * Game.getAudio, and AndroidAudio implements it.
 */
package nl.obleren.framework;

public interface Audio {
    /**
     * Loads a short effect from the assets; a file that can't be loaded throws a RuntimeException naming it.
     */
    Sound newSound(String fileName);

    /**
     * Prepares a streamed track from the assets; a file that can't be loaded throws a RuntimeException naming it.
     */
    Music newMusic(String fileName);
}
