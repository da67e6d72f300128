// Stand-in for a RecyclerView item animator library (no registry serves it): the animator of b.a.b.a.n.
package widgets.recycler.animations.item;

public class RecyclerItemAnimator extends b.a.b.a.n {
}
