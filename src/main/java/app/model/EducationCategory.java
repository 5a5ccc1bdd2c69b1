/*
 * Holds a single education category with the string education; allValues returns a fresh
 * one-element array holding it.
 */
package app.model;

public enum EducationCategory {
    EDUCATION_CONTENT("education");

    public final String value;

    EducationCategory(String value) {
        this.value = value;
    }

    public static final EducationCategory[] allValues() {
        return new EducationCategory[] {EDUCATION_CONTENT};
    }
}
