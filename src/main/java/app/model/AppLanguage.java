/*
 * Maps each of the two supported languages to its lowercase code, held in value.
 */
package app.model;

public enum AppLanguage {
    FA("fa"),
    EN("en");

    public final String value;

    AppLanguage(String value) {
        this.value = value;
    }
}
