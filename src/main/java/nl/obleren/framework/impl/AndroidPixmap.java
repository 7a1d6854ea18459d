/*
 * Wraps a decoded bitmap so AndroidGraphics.drawPixmap can unwrap and draw it.
 */
package nl.obleren.framework.impl;

import android.graphics.Bitmap;

import nl.obleren.framework.Pixmap;

class AndroidPixmap implements Pixmap {
    final Bitmap bitmap;

    AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
