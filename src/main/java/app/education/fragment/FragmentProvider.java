package app.education.fragment;

// Supplies the fragment that owns the view model.
public final class FragmentProvider extends k.o.b.h_2 implements k.o.a.a {
    public final e.n.b.r fragment;

    public FragmentProvider(e.n.b.r fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object e() {
        // Returns the fragment given at construction on every call; nothing new is created.
        return this.fragment;
    }
}
