/*
 * Supplies runtime type descriptors that name Java types together with their generic arguments and
 * nullability. Each of the thirty static instances wraps a kind code from 0 to 29, and invoke
 * switches on that code to build the matching descriptor. Plain kinds hand one Class to
 * TypeBuilder.typeOf or nullableTypeOf. Generic kinds first turn each argument type into a
 * TypeMarker with TypeOps.toMarker and then pass the markers to a one-, two- or key-value builder,
 * or to TypeFactory when the outer type itself must be nullable. Several kinds yield identical
 * descriptors, and codes outside 0 to 28 fall to the default nullable ContentFit.
 */
package expo.image.bridge;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.Image;
import expo.modules.image.enums.ContentFit;
import expo.modules.image.enums.Priority;
import expo.modules.image.records.CachePolicy;
import expo.modules.image.records.DecodeFormat;
import expo.modules.image.records.ImageLoadOptions;
import expo.modules.image.records.SourceMap;
import expo.modules.kotlin.sharedobjects.SharedRef;
import expo.modules.kotlin.types.Either;
import expo.modules.kotlin.types.EitherOfThree;

import java.net.URL;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.functions.ResultSupplier;
import internal.TypeBuilder;
import internal.TypeFactory;
import types.TypeMarker;
import typeutils.TypeOps;
import kotlin.collections.ArraysKt;

public final class ImageTypeProvider implements ResultSupplier {
    /**
     * Selects the branch taken in invoke; it is set once by the constructor and never changes.
     */
    public final int kind;

    /**
     * Kinds 0, 6 and 8 build the same non-null String descriptor, and 5, 7 and 11 the same Either
     * of URL and Image; these instances differ only in their code.
     */
    public static final ImageTypeProvider stringType = new ImageTypeProvider(0);
    public static final ImageTypeProvider stringListType = new ImageTypeProvider(1);
    public static final ImageTypeProvider cachePolicyType = new ImageTypeProvider(2);
    public static final ImageTypeProvider stringMapType = new ImageTypeProvider(3);
    public static final ImageTypeProvider imageType = new ImageTypeProvider(4);
    public static final ImageTypeProvider imageSourceType = new ImageTypeProvider(5);
    public static final ImageTypeProvider pathType = new ImageTypeProvider(6);
    public static final ImageTypeProvider urlOrImageType = new ImageTypeProvider(7);
    public static final ImageTypeProvider tagType = new ImageTypeProvider(8);
    public static final ImageTypeProvider sourceMapType = new ImageTypeProvider(9);
    public static final ImageTypeProvider imageLoadOptionsType = new ImageTypeProvider(10);
    public static final ImageTypeProvider fallbackSourceType = new ImageTypeProvider(11);
    public static final ImageTypeProvider sizePairType = new ImageTypeProvider(12);
    /**
     * Kinds 13 to 18 all describe the non-null ExpoImageViewWrapper type.
     */
    public static final ImageTypeProvider viewTypeOne = new ImageTypeProvider(13);
    public static final ImageTypeProvider viewTypeTwo = new ImageTypeProvider(14);
    public static final ImageTypeProvider viewTypeThree = new ImageTypeProvider(15);
    public static final ImageTypeProvider viewTypeFour = new ImageTypeProvider(16);
    public static final ImageTypeProvider viewTypeFive = new ImageTypeProvider(17);
    public static final ImageTypeProvider viewTypeSix = new ImageTypeProvider(18);
    /**
     * From kind 19 on every branch builds a nullable type: 19 and 23 give String, 20, 24 and 25
     * give Boolean, and 28 and 29 give ContentFit.
     */
    public static final ImageTypeProvider stringOptionType = new ImageTypeProvider(19);
    public static final ImageTypeProvider booleanType = new ImageTypeProvider(20);
    public static final ImageTypeProvider priorityType = new ImageTypeProvider(21);
    public static final ImageTypeProvider cachePolicyOptionType = new ImageTypeProvider(22);
    public static final ImageTypeProvider stringNameType = new ImageTypeProvider(23);
    public static final ImageTypeProvider booleanFlagType = new ImageTypeProvider(24);
    public static final ImageTypeProvider booleanFlagTypeB = new ImageTypeProvider(25);
    public static final ImageTypeProvider decodeFormatType = new ImageTypeProvider(26);
    public static final ImageTypeProvider sourceUnionType = new ImageTypeProvider(27);
    public static final ImageTypeProvider contentFitType = new ImageTypeProvider(28);
    public static final ImageTypeProvider defaultContentFitType = new ImageTypeProvider(29);

    /**
     * Public, so any int may be passed; a code matched by no case, including a negative one,
     * returns the default branch.
     */
    public ImageTypeProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Generic branches wrap each argument type with TypeOps.toMarker before the builder call,
        // because the multi-argument builders take markers rather than types.
        switch (kind) {
            case 0:
                return TypeBuilder.typeOf(String.class);
            case 1:
                {
                    TypeMarker companion = TypeMarker.instance;
                    // List<String>: the element marker is built from the non-null String type, so
                    // the elements are non-null.
                    return TypeBuilder.typeOfOneArgument(List.class, TypeOps.toMarker(TypeBuilder.typeOf(String.class)));
                }
            case 2:
                return TypeBuilder.typeOf(CachePolicy.class);
            case 3:
                {
                    TypeMarker companion = TypeMarker.instance;
                    // Map<String, String>, with the key marker passed first and the value marker
                    // second.
                    return TypeBuilder.typeOfKeyValue(Map.class, TypeOps.toMarker(TypeBuilder.typeOf(String.class)), TypeOps.toMarker(TypeBuilder.typeOf(String.class)));
                }
            case 4:
                return TypeBuilder.typeOf(Image.class);
            case 5:
                {
                    TypeMarker companion = TypeMarker.instance;
                    // Either<URL, Image>: URL is the first alternative and Image the second, and
                    // swapping them would change which side each value lands on.
                    return TypeBuilder.typeOfTwoArguments(Either.class, TypeOps.toMarker(TypeBuilder.typeOf(URL.class)), TypeOps.toMarker(TypeBuilder.typeOf(Image.class)));
                }
            case 6:
                return TypeBuilder.typeOf(String.class);
            case 7:
                {
                    TypeMarker companion = TypeMarker.instance;
                    return TypeBuilder.typeOfTwoArguments(Either.class, TypeOps.toMarker(TypeBuilder.typeOf(URL.class)), TypeOps.toMarker(TypeBuilder.typeOf(Image.class)));
                }
            case 8:
                return TypeBuilder.typeOf(String.class);
            case 9:
                // Non-null SourceMap, unlike the record provider, which wraps SourceMap in a
                // nullable List.
                return TypeBuilder.typeOf(SourceMap.class);
            case 10:
                return TypeBuilder.nullableTypeOf(ImageLoadOptions.class);
            case 11:
                {
                    TypeMarker companion = TypeMarker.instance;
                    return TypeBuilder.typeOfTwoArguments(Either.class, TypeOps.toMarker(TypeBuilder.typeOf(URL.class)), TypeOps.toMarker(TypeBuilder.typeOf(Image.class)));
                }
            case 12:
                {
                    TypeMarker companion = TypeMarker.instance;
                    Class<Pair> pairClass = Pair.class;
                    // int.class is the primitive class, so both Pair arguments describe int rather
                    // than a boxed Integer; a size such as 200 by 100 fits as Pair<int, int>.
                    Class<Integer> intClass = int.class;
                    return TypeBuilder.typeOfTwoArguments(pairClass, TypeOps.toMarker(TypeBuilder.typeOf(intClass)), TypeOps.toMarker(TypeBuilder.typeOf(intClass)));
                }
            case 13:
                return TypeBuilder.typeOf(ExpoImageViewWrapper.class);
            case 14:
                return TypeBuilder.typeOf(ExpoImageViewWrapper.class);
            case 15:
                return TypeBuilder.typeOf(ExpoImageViewWrapper.class);
            case 16:
                return TypeBuilder.typeOf(ExpoImageViewWrapper.class);
            case 17:
                return TypeBuilder.typeOf(ExpoImageViewWrapper.class);
            case 18:
                return TypeBuilder.typeOf(ExpoImageViewWrapper.class);
            case 19:
                return TypeBuilder.nullableTypeOf(String.class);
            case 20:
                return TypeBuilder.nullableTypeOf(Boolean.class);
            case 21:
                return TypeBuilder.nullableTypeOf(Priority.class);
            case 22:
                return TypeBuilder.nullableTypeOf(CachePolicy.class);
            case 23:
                return TypeBuilder.nullableTypeOf(String.class);
            case 24:
                return TypeBuilder.nullableTypeOf(Boolean.class);
            case 25:
                return TypeBuilder.nullableTypeOf(Boolean.class);
            case 26:
                return TypeBuilder.nullableTypeOf(DecodeFormat.class);
            case 27:
                {
                    TypeMarker companion = TypeMarker.instance;
                    // Three alternatives in order: List<SourceMap>, SharedRef<Drawable>,
                    // SharedRef<Bitmap>; the array order sets the order of EitherOfThree's type
                    // parameters.
                    TypeMarker[] arguments = {TypeOps.toMarker(TypeBuilder.typeOfOneArgument(List.class, TypeOps.toMarker(TypeBuilder.typeOf(SourceMap.class)))),
                            TypeOps.toMarker(TypeBuilder.typeOfOneArgument(SharedRef.class, TypeOps.toMarker(TypeBuilder.typeOf(Drawable.class)))),
                            TypeOps.toMarker(TypeBuilder.typeOfOneArgument(SharedRef.class, TypeOps.toMarker(TypeBuilder.typeOf(Bitmap.class))))};
                    // asList turns the marker array into the argument list, and the true flag
                    // makes only the outer type nullable while each alternative stays non-null.
                    TypeFactory factory = TypeBuilder.factory;
                    // Nullable EitherOfThree of the three source representations
                    return factory.typeOf(factory.classifierOf(EitherOfThree.class), ArraysKt.asList(arguments), true);
                }
            case 28:
                return TypeBuilder.nullableTypeOf(ContentFit.class);
            // Kind 29 and every unmatched code end here, with the same result as case 28.
            default:
                return TypeBuilder.nullableTypeOf(ContentFit.class);
        }
    }
}
