/*
 * Forwards callbacks to one promise: a received Bundle resolves it, while c discards its exception
 * and passes a new coded exception built with 3 to g.
 */
package app.capture;

import android.os.Bundle;

import Ia.c_2;
import y8.d_2;

import lb.l_2;

import Aa.f_2;

public final class ErrorPromiseListener implements d_2, c_2 {
    public final l_2 promise;

    public ErrorPromiseListener(l_2 promise) {
        this.promise = promise;
    }

    @Override
    public void a(Bundle bundle) {
        this.promise.resolve(bundle);
    }

    @Override
    public void c(Exception exc) {
        f_2 error = new f_2(3);
        this.promise.g(error);
    }
}
