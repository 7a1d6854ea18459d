/*
 * Draws one fixed background every frame: present copies Assets.clouds onto the frame buffer at
 * its top left corner, while update and the lifecycle methods leave everything as it is.
 */
package nl.obleren.cityworld;

import nl.obleren.framework.Game;
import nl.obleren.framework.Screen;

/**
 * The running game. Built by LoadingScreen once the assets and the stored preferences are loaded.
 */
public class GameScreen extends Screen {
    City city;

    public GameScreen(Game game) {
        super(game);
        city = new City();
    }

    public void update(float deltaTime) {

    }

    public void present(float deltaTime) {
        game.getGraphics().drawPixmap(Assets.clouds, 0, 0);
    }

    public void pause() {

    }

    public void resume() {

    }

    public void dispose() {

    }
}
