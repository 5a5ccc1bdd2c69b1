/*
 * Describes one tab as a MainItem plus a list of InnerItem entries, where each item is a pair of
 * id and name strings. Every field may be null. The no-argument constructors pass every mask bit,
 * so an empty TabModel has no main item and no list, and an empty item has no id or name. The list
 * is kept by reference, so changes made through getInnerItems or through the caller's own
 * reference show up in both.
 */
package com.fennolin.torletra.data.model.others;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TabModel {
    public static final class MainItem {
        private final String id;
        private final String name;

        public MainItem() {
            // Mask 3 is binary 11: bit 1 nulls id and bit 2 nulls name, so both stay null.
            this(null, null, 3, null);
        }

        public MainItem(String id, String name) {
            this.id = id;
            this.name = name;
        }

        // Default-arguments constructor: each set bit in mask replaces that argument with null
        public MainItem(String id, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // The marker argument is unused; only mask decides which values survive.
            this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }
    }

    public static final class InnerItem {
        private final String id;
        private final String name;

        public InnerItem() {
            this(null, null, 3, null);
        }

        public InnerItem(String id, String name) {
            this.id = id;
            this.name = name;
        }

        // Default-arguments constructor: each set bit in mask replaces that argument with null
        public InnerItem(String id, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }
    }

    private final List<InnerItem> innerItems;
    private final MainItem mainItem;

    public TabModel() {
        // 3 sets both bits, leaving mainItem and innerItems null.
        this(null, null, 3, null);
    }

    public TabModel(MainItem mainItem, List<InnerItem> list) {
        this.mainItem = mainItem;
        this.innerItems = list;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with null
    public TabModel(MainItem mainItem, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The List parameter is raw, so its element type is not checked here. Mask 2 drops the
        // list even when one is passed, and innerItems ends up null.
        this((mask & 1) != 0 ? null : mainItem, (mask & 2) != 0 ? null : list);
    }

    public final List<InnerItem> getInnerItems() {
        return this.innerItems;
    }

    public final MainItem getMainItem() {
        return this.mainItem;
    }
}
