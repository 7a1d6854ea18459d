package nl.obleren.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

import nl.obleren.framework.Graphics;
import nl.obleren.framework.Pixmap;

/**
 * Backs Graphics on Android: images are decoded from the assets into AndroidPixmap, and drawing
 * goes through a canvas bound to the frame buffer.
 */
class AndroidGraphics implements Graphics {
    final AssetManager assets;
    final Canvas canvas;

    AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.canvas = new Canvas(frameBuffer);
    }

    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Any value other than RGB565, even null, gives ARGB_8888.
        options.inPreferredConfig = format == PixmapFormat.RGB565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        try (InputStream in = assets.open(fileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null for data it can't decode; turning that into an IOException
            // lets the catch below name the file, just as it does for a missing asset.
            if (bitmap == null)
                throw new IOException("not an image");
            return new AndroidPixmap(bitmap);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
        }
    }

    public void drawPixmap(Pixmap pixmap, int x, int y) {
        // Only an AndroidPixmap can be drawn; any other Pixmap fails the cast.
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
    }
}
