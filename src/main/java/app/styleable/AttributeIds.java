/*
 * Holds arrays of attribute ids in the layout used for styleable arrays, mixing raw framework ids
 * with the app's R.attr entries. An attribute's position in an array is the index used to read it
 * from the TypedArray that obtainStyledAttributes returns. In each array the literal ids are
 * listed in ascending numeric order.
 */
package app.styleable;

import com.fennolin.torletra.tv.nl.R;

public final class AttributeIds {

    /**
     * The three PAIR arrays hold the same two ids, so indexes 0 and 1 refer to the same attributes
     * in each of them.
     */
    public static final int[] PAIR_ATTRS_ONE = {
            16842901,
            16843087,
    };

    public static final int[] PAIR_ATTRS_TWO = {
            16842901,
            16843087,
    };

    /**
     * Indexes 12, 13 and 14 hold the app's goneError, goneTitle and hasPasswordToggle attributes,
     * after the twelve literal ids.
     */
    public static final int[] FULL_ATTRS = {
            16842901,
            16842904,
            16843039,
            16843071,
            16843087,
            16843088,
            16843091,
            16843104,
            16843110,
            16843296,
            16843364,
            16843697,
            R.attr.goneError,
            R.attr.goneTitle,
            R.attr.hasPasswordToggle,
    };

    public static final int[] PAIR_ATTRS_THREE = {
            16842901,
            16843087,
    };

    public static final int[] SHORT_ATTRS = {
            16842901,
            16842904,
            16843087,
            16843088,
            16843091,
            16843104,
            16843110,
            16843296,
            16843364,
            16843697,
    };

    /**
     * Matches SHORT_ATTRS with one extra id inserted at index 9, which moves the last id from
     * index 9 to index 10.
     */
    public static final int[] EXTENDED_ATTRS = {
            16842901,
            16842904,
            16843087,
            16843088,
            16843091,
            16843104,
            16843110,
            16843296,
            16843364,
            16843696,
            16843697,
    };
}
