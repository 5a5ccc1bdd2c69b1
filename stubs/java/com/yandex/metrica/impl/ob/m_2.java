/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica.impl.ob;

/** Told when billing collection is switched on or off, with the configuration to use. */
public interface m_2 {
    void a(boolean enabled, k_2 config);
}
