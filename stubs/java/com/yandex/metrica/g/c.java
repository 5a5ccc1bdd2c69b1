/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica.g;

/** Location provider state holder; b is one location update. */
public class c {
    public static class b {
        public final android.location.Location location;

        public b(android.location.Location location) {
            this.location = location;
        }
    }
}
