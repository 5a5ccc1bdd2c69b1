/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica.b;

/** Kind of a billing record. */
public enum e_2 {
    INAPP,
    SUBS
}
