package app.ui.menu;

import com.welvania.iptv.ui.view.menu.MenuFragment;

/**
 * Holds a reference to a MenuFragment.
 */
public final class MenuFragmentHolder {
    /**
     * The held fragment instance.
     */
    public final MenuFragment fragment;

    /**
     * Creates a new holder for the given fragment.
     *
     * @param fragment the menu fragment to hold
     */
    public MenuFragmentHolder(final MenuFragment fragment) {
        super();
        // The field is final, so a holder always refers to the fragment it was created with.
        this.fragment = fragment;
    }
}
