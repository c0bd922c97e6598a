/*
 * A holder whose public bitmap stays null until someone loads it.
 */
package app.core;

import android.graphics.Bitmap;

/** An image of an animation, and its bitmap once it is loaded. */
public class AppContext {
    public Bitmap bitmap;
}
