/*
 * Abstract data-binding base for the main menu screen: it holds the root layout, a player view,
 * six navigation buttons and the bottom guideline, plus a MenuFragmentHolder that
 * PlayerMenuBinding reads when a button is clicked.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.menu.MenuFragmentHolder;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerMenuBaseBinding extends ViewDataBinding {

    /**
     * Not final and may be null; while it is null, PlayerMenuBinding's onItemClick ignores clicks,
     * and otherwise its fragment is the navigation source for every menu destination.
     */
    public MenuFragmentHolder mChannelHandler;
    public final ConstraintLayout rootLayout;

    public final PlayerView playerView;

    public final AppCompatButton adultLiveButton;

    public final AppCompatButton kidsButton;

    public final AppCompatButton obleRelVodButton;

    public final AppCompatButton obleRelSeriesButton;

    public final AppCompatButton settingsButton;

    public final AppCompatButton tvButton;

    public final Guideline bottomGuideline;
    /**
     * Parameter order is fixed by PlayerMenuBinding, which passes views out of its bindings array;
     * a slot at the wrong position ends up in the wrong field or fails its cast there.
     */
    public PlayerMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , PlayerView playerView
        , AppCompatButton adultLiveButton
        , AppCompatButton kidsButton
        , AppCompatButton obleRelVodButton
        , AppCompatButton obleRelSeriesButton
        , AppCompatButton settingsButton
        , AppCompatButton tvButton
        , Guideline guideline00
        , Guideline guideline01
        , Guideline guideline02
        , Guideline guideline03
        , Guideline guideline1
        , Guideline bottomGuideline
        , Guideline guideline2
        , Guideline guideline3
        , Guideline guideline4
        , Guideline guideline5
        , Guideline guideline6
        , Guideline guideline7
        , Guideline guideline8
        , Guideline guideline9
        , Guideline guidelineVerticalMiddle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.adultLiveButton = adultLiveButton;
        this.kidsButton = kidsButton;
        this.obleRelVodButton = obleRelVodButton;
        this.obleRelSeriesButton = obleRelSeriesButton;
        this.settingsButton = settingsButton;
        this.tvButton = tvButton;
        // bottomGuideline receives the view PlayerMenuBinding takes from the slot mapped to
        // R.id.guideline10.
        this.bottomGuideline = bottomGuideline;
    }
}
