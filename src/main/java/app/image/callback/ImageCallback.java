/*
 * Receives the result of an image load: the Bitmap on success, or the Exception on failure.
 */
package app.image.callback;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onSuccess(Bitmap bitmap);
    void onFailure(Exception e);
}
