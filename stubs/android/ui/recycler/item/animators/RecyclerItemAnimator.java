// Stand-in for a RecyclerView item animator library (no registry serves it): the animator of b.a.b.a.n.
package ui.recycler.item.animators;

import android.view.animation.Interpolator;

public class RecyclerItemAnimator extends b.a.b.a.n {
    public RecyclerItemAnimator() {
    }

    public RecyclerItemAnimator(Interpolator interpolator) {
        super(interpolator);
    }
}
