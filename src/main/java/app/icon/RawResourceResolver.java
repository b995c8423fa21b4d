/*
 * Turns a resource name into a Uri, first asking UriResolver and, when that gives Uri.EMPTY,
 * falling back to a raw resource of the app package addressed as a res scheme Uri by its numeric
 * id.
 */
package app.icon;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import resolvers.UriResolver;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class RawResourceResolver {
    public static final RawResourceResolver INSTANCE = new RawResourceResolver();
    public static final LinkedHashMap rawIdCache = new LinkedHashMap();

    public final Uri resolve(Context context, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Uri uri = UriResolver.lookup(context, name);
        if (!uri.equals(Uri.EMPTY)) {
            return uri;
        }
        // An empty name skips the raw lookup entirely.
        if (name.length() == 0) {
            return null;
        }
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Lowercasing with the root locale and replacing hyphens with underscores turns My-Icon
        // into my_icon.
        String normalized = StringsKt.replace(lowerCase, "-", "_", false);
        int id;
        // Raw resource ids are looked up once per normalized name
        synchronized (this) {
            Integer cached = (Integer) rawIdCache.get(normalized);
            if (cached != null) {
                id = cached;
            } else {
                id = context.getResources().getIdentifier(normalized, "raw", context.getPackageName());
                // A zero id is cached as well, so a missing name is not looked up again.
                rawIdCache.put(normalized, id);
            }
        }
        if (id > 0) {
            return new Uri.Builder().scheme("res").path(String.valueOf(id)).build();
        }
        return null;
    }
}
