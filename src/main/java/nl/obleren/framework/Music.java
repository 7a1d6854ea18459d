package nl.obleren.framework;

/**
 * A streamed track loaded by Audio.newMusic.
 */
public interface Music {
}
