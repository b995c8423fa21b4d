/*
 * Runnable that holds one of two deferred image updates. Kind 0 forwards a wrapper, a flag, a
 * callback and a drawable to ExpoImageViewWrapper.a. Kind 1 replaces the load task held by an
 * ImageViewState and binds the new one. The constructor used sets kind, which decides how run
 * casts the untyped target, first and second fields.
 */
package expo.image.bridge;

import loading.LoadTask;

import sources.ImageSource;

import android.graphics.drawable.Drawable;

import expo.modules.image.ExpoImageViewWrapper;

import viewstate.ImageViewState;
import app.image.callback.ImageCallback;

public final class ImageUpdateTask implements Runnable {
    public final boolean flag;
    public final int kind;
    /**
     * Typed only as Object; run casts it according to kind, so each constructor must store the
     * matching types.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    public ImageUpdateTask(ExpoImageViewWrapper wrapper, boolean flag, ImageCallback callback, Drawable drawable) {
        this.kind = 0;
        this.target = wrapper;
        this.flag = flag;
        this.first = callback;
        this.second = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ExpoImageViewWrapper.a((ExpoImageViewWrapper) this.target, this.flag, (ImageCallback) this.first, (Drawable) this.second);
                return;
            // Any kind other than 0 takes this path; only the second constructor sets kind 1.
            default:
                ImageViewState imageViewState = (ImageViewState) this.target;
                LoadTask loadTask = (LoadTask) this.first;
                ImageSource imageSource = (ImageSource) this.second;
                LoadTask loadTask2 = imageViewState.currentTask;
                // Cancel the previous task if it is still running
                if (loadTask2 != null && !loadTask2.completer.future.isDone()) {
                    imageViewState.currentTask.cancel();
                }
                // The state fields are updated before bind, so the state already records the new
                // task and source when bind runs; a previous task that has already finished is
                // simply replaced.
                imageViewState.flag = this.flag;
                imageViewState.currentTask = loadTask;
                imageViewState.currentSource = imageSource;
                imageViewState.bind(loadTask, imageSource, true);
                return;
        }
    }

    public ImageUpdateTask(ImageViewState imageViewState, LoadTask loadTask, ImageSource imageSource, boolean flag) {
        this.kind = 1;
        this.target = imageViewState;
        this.first = loadTask;
        this.second = imageSource;
        this.flag = flag;
    }
}
