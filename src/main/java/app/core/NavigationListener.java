/*
 * Reacts to each navigation change by setting the visibility of the activity's NavigationSlideView
 * from the new destination's id. The series, VOD, kids, my-list, adult, search and settings
 * screens show it. The TV and menu screens and any unmatched id hide it at once. The two info
 * screens hide it after a delay. When the flag is off, every change first hides one item of the
 * navigation menu again, so that item never comes back on its own.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.binding.NavigationLayoutBinding;
import app.prefs.AppFlags;
import app.util.AppUtils;

import com.welvania.iptv.MainActivity;
import com.tanasi.navigation.widget.NavigationSlideView;
import com.xcloudtv.zeentv.R;

/**
 * Shows or hides the bottom navigation depending on the current destination.
 */
public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        // Runs on every destination change, not once, and hides the child at index 6 (the seventh)
        // of the menu view. ViewGroupKt.get throws IndexOutOfBoundsException if the menu has fewer
        // than seven children.
        if (!AppFlags.enabled) {
            AppUtils.hideView(ViewGroupKt.get(this.activity.binding.navigationView.getMenuView(), 6));
        }
        // Every branch returns, so exactly one visibility rule applies per change.
        switch (destination.getId()) {
            case R.id.tvFragment:
                case R.id.menuFragment: {
                NavigationLayoutBinding binding = this.activity.binding;
                binding.navigationView.setVisibility(View.GONE);
                return;
            }
            case R.id.XCloudTvInfoFragment:
                case R.id.XCloudTvSeriesInfoFragment: {
                // Visibility is left unchanged here; the navigation is hidden 500 ms later. Like a
                // job of the activity's lifecycle scope, the hide is dropped once the activity is
                // destroyed.
                MainActivity mainActivity = this.activity;
                NavigationSlideView navigationView = mainActivity.binding.navigationView;
                navigationView.postDelayed(() -> {
                    // The destination check drops the hide if the user has moved on within the 500
                    // ms, so it cannot override the visibility already set for the newer screen.
                    if (mainActivity.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED
                            && navController.getCurrentDestination() == destination) {
                        navigationView.setVisibility(View.GONE);
                    }
                }, 500);
                return;
            }
            case R.id.XCloudTvSeriesFragment:
                case R.id.XCloudTvVodFragment:
                case R.id.XCloudTvKidsFragment: {
                NavigationLayoutBinding binding = this.activity.binding;
                binding.navigationView.setVisibility(View.VISIBLE);
                return;
            }
            // Gives the same result as the previous group, through a separate branch.
            case R.id.myListFragment:
                case R.id.adultLiveFragment:
                case R.id.searchFragment:
                case R.id.settingsFragment2: {
                NavigationLayoutBinding binding = this.activity.binding;
                binding.navigationView.setVisibility(View.VISIBLE);
                return;
            }
            // Any id not matched above hides the navigation at once.
            default:
                NavigationLayoutBinding binding = this.activity.binding;
                binding.navigationView.setVisibility(View.GONE);
                return;
        }
    }
    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
