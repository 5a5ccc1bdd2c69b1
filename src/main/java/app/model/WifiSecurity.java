/*
 * Maps the WPA and WEP Wi-Fi security modes to their uppercase names; allValues returns both in a
 * new array.
 */
package app.model;

public enum WifiSecurity {
    WPA("WPA"),
    WEP("WEP");

    public final String value;

    WifiSecurity(String value) {
        this.value = value;
    }

    public static final WifiSecurity[] allValues() {
        return new WifiSecurity[] {WPA, WEP};
    }
}
