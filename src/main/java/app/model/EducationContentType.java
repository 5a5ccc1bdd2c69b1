/*
 * Names three kinds of education content by hyphenated strings; allValues returns all three in a
 * new array.
 */
package app.model;

public enum EducationContentType {
    LESSON_CONTENT("education-lesson-content"),
    GRADE_CONTENT("education-base-content"),
    /**
     * Its string equals that of ContentType.PERSON_CONTENT, so both enums map to the same value.
     */
    PERSON_CONTENT("person-content");

    public final String value;

    EducationContentType(String value) {
        this.value = value;
    }

    public static final EducationContentType[] allValues() {
        return new EducationContentType[] {LESSON_CONTENT, GRADE_CONTENT, PERSON_CONTENT};
    }
}
