/*
 * Immutable value holding a kid's name, image URL and lock flag. Both strings may be null. equals
 * and hashCode use all three fields. The mask constructor stands in for default arguments, and the
 * no-arg constructor passes mask 7, which gives null, null and false.
 */
package app.kids.model;

import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewKidModel {
    public final String name;
    public final String imgUrl;
    public final boolean isLocked;

    public AddNewKidModel() {
        this(null, null, false, 7);
    }

    // Each set bit of mask replaces the matching argument with its default value
    public AddNewKidModel(String name, String imgUrl, boolean isLocked, int mask) {
        // Bits are tested one by one. For example, mask 3 with ("a", "b", true) gives name null,
        // imgUrl null and isLocked true, because bit 4 is clear.
        String actualName = (mask & 1) != 0 ? null : name;
        String actualImgUrl = (mask & 2) != 0 ? null : imgUrl;
        boolean actualIsLocked = (mask & 4) != 0 ? false : isLocked;
        this.name = actualName;
        this.imgUrl = actualImgUrl;
        this.isLocked = actualIsLocked;
    }

    public AddNewKidModel(String name, String imgUrl, boolean isLocked) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.isLocked = isLocked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNewKidModel)) {
            return false;
        }
        AddNewKidModel other = (AddNewKidModel) obj;
        // Strings are compared with a null-aware equality, so two null names count as equal.
        if (!Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.imgUrl, other.imgUrl) || this.isLocked != other.isLocked) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // A null string contributes 0. For example, null name, null imgUrl and locked true give
        // (0*31 + 0)*31 + 1 = 1.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.imgUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int result2 = (result + i) * 31;
        boolean z = this.isLocked;
        if (z) {
            z = true;
        }
        return result2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces text of the form AddNewKidModel(name=..., imgUrl=..., isLocked=...), with null
        // strings shown as "null".
        StringBuilder sb = AppHelpers.newBuilderWithString("AddNewKidModel(name=");
        sb.append((Object) this.name).append(", imgUrl=").append((Object) this.imgUrl).append(", isLocked=");
        return AppHelpers.appendBooleanChar(sb, this.isLocked, ')');
    }
}
