/*
 * Gives Gson a runtime Type for Long through a TypeToken subclass.
 */
package app.music.list;

import com.google.gson.reflect.TypeToken;

public final class LongTypeToken extends TypeToken<Long> {}
