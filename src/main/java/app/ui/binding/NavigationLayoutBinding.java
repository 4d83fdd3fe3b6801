package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tanasi.navigation.widget.NavigationSlideView;

public final class NavigationLayoutBinding {

    public final ConstraintLayout root;

    public final NavigationSlideView navigationView;

    /** The same navigation view under its layout id name (nav_main), as MainActivity reads it. */
    public final NavigationSlideView navMain;

    /**
     * The fragment container is accepted but not stored. Only the root and the navigation view are
     * kept.
     */
    public NavigationLayoutBinding(ConstraintLayout root, FragmentContainerView fragmentContainerView, NavigationSlideView navigationView) {
        this.root = root;
        this.navigationView = navigationView;
        this.navMain = navigationView;
    }
}
