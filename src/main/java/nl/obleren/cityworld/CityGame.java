/*
 * Android entry point: the first screen is LoadingScreen, the sign-in callbacks do nothing, and
 * Activity prints an intent to standard output before starting it.
 */
package nl.obleren.cityworld;

import android.content.Intent;

import nl.obleren.framework.Screen;
import nl.obleren.framework.impl.AndroidGame;

public class CityGame extends AndroidGame {


    @Override
    public Screen getStartScreen() {
        return new LoadingScreen(this);

    }

    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {

    }

    @Override
    public void Activity(Intent intent){
        System.out.println(intent);
        startActivity(intent);
    }

}
