/*
 * Loads images from the assets and draws them into the frame buffer that the render loop shows
 * every frame.
 */
package nl.obleren.framework;

public interface Graphics {
    /**
     * RGB565 keeps no transparency and needs less memory per pixel; ARGB8888 keeps an alpha
     * channel.
     */
    enum PixmapFormat {
        ARGB8888, RGB565
    }

    /**
     * Loads an image from the assets; a file that can't be loaded throws a RuntimeException naming it.
     */
    Pixmap newPixmap(String fileName, PixmapFormat format);

    /**
     * Draws the whole pixmap onto the frame buffer with its top left corner at x, y.
     */
    void drawPixmap(Pixmap pixmap, int x, int y);
}
