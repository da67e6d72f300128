// Stand-in for a RecyclerView item animator library (no registry serves it): the animator of b.a.b.a.n.
package ui.recycler.item.animation;

public class ListItemAnimator extends b.a.b.a.n {
}
