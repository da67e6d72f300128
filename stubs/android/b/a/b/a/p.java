// Stand-in for a RecyclerView item animator library (no registry serves it): the animator of b.a.b.a.n.
package b.a.b.a;

import android.view.animation.Interpolator;

public class p extends n {
    public p() {
    }

    public p(Interpolator interpolator) {
        super(interpolator);
    }
}
