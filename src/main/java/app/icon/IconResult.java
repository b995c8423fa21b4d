/*
 * Immutable pair of an optional vector image and an optional drawable, compared, hashed and
 * printed by both fields.
 */
package app.icon;

import kotlin.jvm.internal.Intrinsics;

import vector.ImageVector;

import android.graphics.drawable.Drawable;

public final class IconResult {
    public final ImageVector imageVector;
    public final Drawable drawable;

    // Each set bit of mask replaces the matching argument with null
    public IconResult(ImageVector imageVector, Drawable drawable, int mask) {
        // Mask 2 keeps the vector and drops the drawable; mask 3 leaves both fields null.
        this.imageVector = (mask & 1) != 0 ? null : imageVector;
        this.drawable = (mask & 2) != 0 ? null : drawable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof IconResult)) return false;
        IconResult iconResult = (IconResult) object;
        if (!Intrinsics.areEqual(this.imageVector, iconResult.imageVector)) return false;
        return Intrinsics.areEqual(this.drawable, iconResult.drawable);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so a result with both fields null has hash 0 and equals any
        // other such result.
        int result = this.imageVector == null ? 0 : this.imageVector.hashCode();
        result = 31 * result;
        return result + (this.drawable != null ? this.drawable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IconResult(imageVector=" + this.imageVector + ", drawable=" + this.drawable + ")";
    }
}
