/*
 * Callback that receives an add-bill fragment to act on.
 */
package app.velnovio.addbill;

public interface SelectionCallback {
    void accept(VelnoVioAddBillFragment fragment);
}
