/*
 * Serves FileIO from the app's private files through Context.openFileInput, which throws
 * FileNotFoundException, an IOException, for a name that isn't stored; Settings.load relies on
 * that.
 */
package nl.obleren.framework.impl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import nl.obleren.framework.FileIO;

/**
 * Reads the files that the game stores in its own private storage.
 */
class AndroidFileIO implements FileIO {
    final Context context;

    AndroidFileIO(Context context) {
        this.context = context;
    }

    public InputStream readFile(String fileName) throws IOException {
        return context.openFileInput(fileName);
    }
}
