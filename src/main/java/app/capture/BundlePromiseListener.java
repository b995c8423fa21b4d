/*
 * Adapts two callback interfaces onto one promise: a delivered Bundle resolves it, while T()
 * passes a new coded exception built with code 2 to g.
 */
package app.capture;

import android.os.Bundle;

import Ia.c_2;
import y8.b_2;

import lb.l_2;

import Aa.f_2;

public final class BundlePromiseListener implements b_2, c_2 {
    public final l_2 promise;

    public BundlePromiseListener(l_2 promise) {
        this.promise = promise;
    }

    @Override
    public void T() {
        f_2 error = new f_2(2);
        this.promise.g(error);
    }

    @Override
    public void a(Bundle bundle) {
        this.promise.resolve(bundle);
    }
}
