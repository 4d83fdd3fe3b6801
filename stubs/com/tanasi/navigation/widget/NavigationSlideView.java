/*
 * Stand-in for com.tanasi.navigation.widget.NavigationSlideView from the third-party
 * com.tanasi.navigation library (a side navigation bar for TV), which no package registry serves.
 * Only the members the app uses are here. Its internals are the decompiled classes the app carries
 * in app/ui/navigation (menu, presenter, menu view, item view and listeners), which this view puts
 * together.
 */
package com.tanasi.navigation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;

import app.ui.navigation.BottomNavigationMenuView;
import app.ui.navigation.BottomNavigationPresenter;
import app.ui.navigation.NavigationFocusListenerAlt;
import app.ui.navigation.NavigationItemSelectedListener;
import app.ui.navigation.NavigationItemView;
import app.ui.navigation.NavigationMenu;

import com.xcloudtv.zeentv.R;

import kotlin.jvm.functions.Function1;

/**
 * A vertical bar with one item view per menu item. While the focus is inside the bar it is
 * expanded (icons and labels, over the screen beside it); once the focus leaves it, it collapses
 * to a strip of the icons. Clicking an item runs the selected callback {@link #w} (or {@link #x}
 * when the item is already the selected one), and the item is checked when the callback accepts it.
 */
@SuppressLint("RestrictedApi")
public class NavigationSlideView extends FrameLayout {
    private final NavigationMenu menu;
    private final BottomNavigationMenuView menuView;
    /** The presenter that keeps the menu view in step with the menu. */
    public final BottomNavigationPresenter presenter;
    @Nullable
    private ViewGroup headerView;
    private boolean expanded;

    /** Called when an item is selected; the item is checked when it returns true. */
    @Nullable
    public Function1<? super MenuItem, Boolean> w;
    /** Called instead of {@link #w} when the selected item is selected again. */
    @Nullable
    public Function1<? super MenuItem, Boolean> x;

    public NavigationSlideView(@NonNull Context context) {
        this(context, null);
    }

    public NavigationSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationSlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menu = new NavigationMenu(context);
        menuView = new BottomNavigationMenuView(context, this);
        presenter = new BottomNavigationPresenter();
        presenter.menuView = menuView;
        menuView.presenter = presenter;
        menu.addMenuPresenter(presenter);
        menu.setCallback(new NavigationItemSelectedListener(this));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationSlideView, defStyleAttr, 0);
        int headerLayout = a.getResourceId(R.styleable.NavigationSlideView_headerLayout, 0);
        int menuRes = a.getResourceId(R.styleable.NavigationSlideView_menu, 0);
        a.recycle();

        if (headerLayout != 0) {
            headerView = (ViewGroup) LayoutInflater.from(context).inflate(headerLayout, content, false);
            headerView.setOnFocusChangeListener(new NavigationFocusListenerAlt(this));
            content.addView(headerView);
        }
        content.addView(menuView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    /** Adds the items of a menu resource to the bar and builds one item view per item. */
    public void inflateMenu(int resId) {
        // Every item added would rebuild the views: build them once, after the inflation.
        presenter.setUpdating(true);
        new SupportMenuInflater(getContext()).inflate(resId, menu);
        presenter.setUpdating(false);
        presenter.updateMenuView(true);
    }

    @NonNull
    public NavigationMenu getMenu() {
        return menu;
    }

    /** The vertical list of item views: child i shows menu item i. */
    @NonNull
    public ViewGroup getMenuView() {
        return menuView;
    }

    @Nullable
    public ViewGroup getHeaderView() {
        return headerView;
    }

    /** The id of the checked menu item (0 before any item is checked). */
    public int getSelectedItemId() {
        return menuView.getSelectedItemId();
    }

    public void setOnItemSelectedListener(@Nullable Function1<? super MenuItem, Boolean> listener) {
        this.w = listener;
    }

    public void setOnItemReselectedListener(@Nullable Function1<? super MenuItem, Boolean> listener) {
        this.x = listener;
    }

    /** Whether the bar shows the labels (the focus is inside it). */
    public boolean isExpanded() {
        return expanded;
    }

    /** Shows the labels of the items: the focus is in the bar. */
    public void expand() {
        expanded = true;
        applySlide();
        // While the focus moves out of the bar, the menu view still counts its old item as focused
        // (so the item listeners call expand): check again once the move is over.
        post(this::animateSlide);
    }

    /** Hides the labels, leaving the icons: the focus has left the bar. */
    public void collapse() {
        expanded = false;
        applySlide();
    }

    /** Brings the bar to the state its focus asks for, after the menu has changed. */
    public void animateSlide() {
        expanded = hasFocus();
        applySlide();
    }

    /**
     * Collapsed, the bar is a strip of its icons (the width the screens leave free beside it);
     * expanded, it widens over the screen to show the labels.
     */
    private void applySlide() {
        for (NavigationItemView button : menuView.getButtons()) {
            button.titleView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        int width = getResources().getDimensionPixelSize(expanded ? R.dimen.nav_expanded_width : R.dimen.nav_collapsed_width);
        if (params != null && params.width != width) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    /** Moving the focus into the bar puts it on the checked item, as a side bar on TV does. */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // A bar that is not shown takes no focus, nor do its items.
        if (getVisibility() != View.VISIBLE) {
            return false;
        }
        if (!hasFocus()) {
            View selected = menuView.getSelectedButton();
            if (selected != null && selected.getVisibility() == View.VISIBLE && selected.requestFocus()) {
                return true;
            }
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }
}
