// Stand-in for a RecyclerView item animator library (no registry serves it): the default item
// animations, with an optional interpolator for the add animations. The other animator names the
// app uses (o, p, the ListItemAnimator and RecyclerItemAnimator classes) are subclasses of this one.
package b.a.b.a;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

public class n extends DefaultItemAnimator {
    private final Interpolator interpolator;

    public n() {
        this(null);
    }

    public n(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean result = super.animateAdd(holder);
        if (interpolator != null)
            holder.itemView.animate().setInterpolator(interpolator);
        return result;
    }
}
