// Stand-in for the support library's RecyclerView (recyclerview-v7 is not served here). The
// floating action button's class names this type and its OnScrollListener, so both must exist for
// it to load; the app attaches the button to no list, and nothing here is called.
package android.support.v7.widget;

public class RecyclerView {

    public abstract static class OnScrollListener {
    }
}
