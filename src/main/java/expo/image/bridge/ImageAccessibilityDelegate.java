package expo.image.bridge;

import android.view.View;

import accessibility.NodeInfoWrapper;

import androidx.core.view.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAccessibilityDelegate extends b_2 {
    public final boolean flag;

    public ImageAccessibilityDelegate(boolean flag) {
        this.flag = flag;
    }

    @Override // androidx.core.view.b_2
    public final void d(View host, NodeInfoWrapper info) {
        Intrinsics.checkNotNullParameter(host, "host");
        info.applyFlag(this.flag);
        x.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
