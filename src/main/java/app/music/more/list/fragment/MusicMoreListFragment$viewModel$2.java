package app.music.more.list.fragment;

import e.n.b.r;

import k.o.a.Function0;
import k.o.b.Lambda;

/**
 * Producer that always returns the fragment it was built with.
 */
public final class MusicMoreListFragment$viewModel$2 extends Lambda implements Function0 {
    public final r fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public MusicMoreListFragment$viewModel$2(r owner) {
        super(0);
        fragment = owner;
    }
}
