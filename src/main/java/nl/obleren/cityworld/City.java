/*
 * Creating one plays the game-over sound if sound is enabled.
 */
package nl.obleren.cityworld;

public class City {

    public City(){

        if (Settings.soundEnabled)
        Assets.gameover.play(1);
   }

}
