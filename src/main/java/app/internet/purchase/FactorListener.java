/*
 * Declares a callback that receives the VelnoVioFactorFragment an event concerns.
 */
package app.internet.purchase;

public interface FactorListener {

    void onFactorEvent(VelnoVioFactorFragment factorFragment);

}
