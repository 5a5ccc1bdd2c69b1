/*
 * Declares two no-argument methods, a and b, and an overload of a taking a c.b update.
 */
package com.yandex.metrica.g;

public interface d_2 {
    void a(c.b update);

    void a();

    void b();
}
