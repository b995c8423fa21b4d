/*
 * Accessibility delegate that, while a host view's node info is initialized, applies its stored
 * boolean through the wrapper and then passes the raw node to the default delegate.
 */
package expo.image.bridge;

import android.view.View;

import accessibility.NodeInfoWrapper;

import androidx.core.view.AccessibilityDelegateCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final boolean flag;

    public ImageAccessibilityDelegate(boolean flag) {
        this.flag = flag;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // A null host throws here, before the node info is touched.
        Intrinsics.checkNotNullParameter(host, "host");
        info.applyFlag(this.flag);
        DEFAULT_ORIGINAL_DELEGATE.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
