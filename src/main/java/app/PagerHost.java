package app;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages an InfinitePagerAdapter repeats: each page makes its own view.
 */
public class PagerHost {

    public final List<Page> items = new ArrayList<>();

    public int getItemCount() {
        return items.size();
    }

    public interface Page {
        View createView();
    }
}
