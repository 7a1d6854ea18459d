/*
 * Keeps the sound preference in a static field that the game reads; load overwrites the default of
 * true from the stored file.
 */
package nl.obleren.cityworld;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import nl.obleren.framework.FileIO;

/**
 * Stored preferences: one line in the game's own file storage, "true" or "false" for sound.
 */
public class Settings {
    public static boolean soundEnabled = true;

    /**
     * Where no file is stored yet, the defaults stand.
     */
    public static void load(FileIO files) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(".cityworld")))) {
            // Only the first line counts: "true" in any letter case turns sound on, and anything
            // else, even an empty file, turns it off.
            soundEnabled = Boolean.parseBoolean(in.readLine());
        } catch (IOException e) {
            // Nothing stored yet.
        }
    }
}
