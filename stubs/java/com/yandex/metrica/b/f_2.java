/*
 * Stand-in for the Yandex AppMetrica SDK, which the registry does not serve: it supplies only the
 * SDK types and members that the app and the decompiled AppMetrica pieces under
 * src/main/java/com/yandex use, and sends nothing anywhere.
 */
package com.yandex.metrica.b;

/** A task for an executor: run() calls a(). */
public abstract class f_2 implements Runnable {
    public abstract void a() throws Throwable;

    @Override
    public final void run() {
        try {
            a();
        } catch (Throwable ignored) {
        }
    }
}
