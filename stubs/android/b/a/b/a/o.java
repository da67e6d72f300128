// Stand-in for a RecyclerView item animator library (no registry serves it): the animator of b.a.b.a.n.
package b.a.b.a;

import android.view.animation.Interpolator;

public class o extends n {
    public o() {
    }

    public o(Interpolator interpolator) {
        super(interpolator);
    }
}
