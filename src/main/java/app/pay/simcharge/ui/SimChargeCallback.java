/*
 * Declares a single callback method that receives the sim charge fragment.
 */
package app.pay.simcharge.ui;

public interface SimChargeCallback {
    void onSimChargeUpdate(VelnoVioSimChargeFragment fragment);
}
