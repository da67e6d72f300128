// Stand-in for a RecyclerView item animator library (no registry serves it): the animator of b.a.b.a.n.
package recycler.animators.list.items;

public class ListItemAnimator extends b.a.b.a.n {
}
