/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica.k;

/** Log level flag of the SDK. */
public final class j_2 {
    public static int a = 0;

    private j_2() {
    }
}
