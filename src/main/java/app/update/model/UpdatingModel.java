/*
 * Immutable value pairing an integer with a text form of update progress, with value-based
 * equality, hashing and string output.
 */
package app.update.model;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatingModel {

    public final int progressTxt;
    public final String progressPercent;

    public UpdatingModel(int progressTxt, String progressPercent) {
        this.progressTxt = progressTxt;
        this.progressPercent = progressPercent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdatingModel)) {
            return false;
        }
        UpdatingModel other = (UpdatingModel) o;
        if (this.progressTxt != other.progressTxt) {
            return false;
        }
        // areEqual treats two null strings as equal.
        return Intrinsics.areEqual(this.progressPercent, other.progressPercent);
    }

    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike; progressTxt 3 contributes 93
        // before the string's hash is added.
        return (this.progressTxt * 31) + this.progressPercent.hashCode();
    }

    public String toString() {
        // Yields text such as UpdatingModel(progressTxt=40, progressPercent=40%).
        StringBuilder builderAppend = new StringBuilder("UpdatingModel(progressTxt=").append(this.progressTxt);
        builderAppend.append(", progressPercent=");
        return builderAppend.append(this.progressPercent).append(')').toString();
    }
}
