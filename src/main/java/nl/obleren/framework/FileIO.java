/*
 * Reads files the game stored earlier, such as the preference file that Settings.load reads.
 */
package nl.obleren.framework;

import java.io.IOException;
import java.io.InputStream;

public interface FileIO {
    /**
     * Opens a file from the game's own storage; a file that isn't stored throws an IOException.
     */
    InputStream readFile(String fileName) throws IOException;
}
