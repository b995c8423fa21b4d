/*
 * Supplies nullable runtime type descriptors for record types such as ContentPosition,
 * ImageTransition and lists of SourceMap. Each of the six static instances carries a kind code
 * fixed at construction. invoke switches on that code and builds the matching descriptor through
 * TypeBuilder, or through TypeFactory directly for the generic list. Instances hold no mutable
 * state, so one instance may be invoked any number of times.
 */
package expo.image.bridge;

import expo.modules.image.records.ContentPosition;
import expo.modules.image.records.ImageTransition;
import expo.modules.image.records.SourceMap;

import java.util.Collections;
import java.util.List;

import app.functions.ResultSupplier;
import internal.TypeBuilder;
import internal.TypeFactory;
import types.TypeMarker;
import typeutils.TypeOps;

public final class ImageRecordTypeProvider implements ResultSupplier {
    public final int kind;

    /**
     * Kinds 1 and 3 build the same nullable Integer descriptor; only the instance differs.
     */
    public static final ImageRecordTypeProvider contentPositionType = new ImageRecordTypeProvider(0);
    public static final ImageRecordTypeProvider intType = new ImageRecordTypeProvider(1);
    public static final ImageRecordTypeProvider imageTransitionType = new ImageRecordTypeProvider(2);
    public static final ImageRecordTypeProvider intOptionType = new ImageRecordTypeProvider(3);
    public static final ImageRecordTypeProvider sourceMapListType = new ImageRecordTypeProvider(4);
    public static final ImageRecordTypeProvider booleanDefaultType = new ImageRecordTypeProvider(5);

    /**
     * Any code other than 0 to 4, negatives included, reaches the default Boolean branch.
     */
    public ImageRecordTypeProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TypeBuilder.nullableTypeOf(ContentPosition.class);
            case 1:
                return TypeBuilder.nullableTypeOf(Integer.class);
            case 2:
                return TypeBuilder.nullableTypeOf(ImageTransition.class);
            case 3:
                return TypeBuilder.nullableTypeOf(Integer.class);
            case 4:
                {
                    TypeMarker companion = TypeMarker.instance;
                    TypeMarker marker = TypeOps.toMarker(TypeBuilder.typeOf(SourceMap.class));
                    // The element marker comes from non-null typeOf, so only the list itself is
                    // nullable, through the true argument below.
                    TypeFactory factory = TypeBuilder.factory;
                    // Nullable List<SourceMap>
                    return factory.typeOf(factory.classifierOf(List.class), Collections.singletonList(marker), true);
                }
            default:
                return TypeBuilder.nullableTypeOf(Boolean.class);
        }
    }
}
