/*
 * Raw Comparator that orders AppModel objects by name, case-sensitively, using String.compareTo.
 */
package app.di;

import com.fennolin.torletra.data.model.others.applications.AppModel;

import java.util.Comparator;

public final class AppNameComparator implements Comparator {
    public static final AppNameComparator INSTANCE = new AppNameComparator();

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be AppModel instances with non-null names; otherwise a cast or
        // null-pointer exception is thrown.
        String name = ((AppModel) a).getName();
        return name.compareTo(((AppModel) b).getName());
    }
}
