/*
 * Card styles a section can use; value is the string SectionsAdapter compares with each section's
 * card type.
 */
package app.kids.maincontent;

public enum CardType {
    CARD_ROUND("round"),
    CARD_PORTRAIT("portrait");

    public final String value;

    CardType(String value) {
        this.value = value;
    }

    public static final CardType[] getAll() {
        return new CardType[]{CARD_ROUND, CARD_PORTRAIT};
    }
}
