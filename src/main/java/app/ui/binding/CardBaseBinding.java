/*
 * Abstract data-binding base for a card layout. It passes the root object, view and local field
 * count to ViewDataBinding and keeps the favourite icon, score label, title and year text views as
 * public final fields. CardBinding is the concrete subclass: it finds these views in the inflated
 * layout and resets them on each rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView favIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView yearText;


    /**
     * Views are taken by position. CardBinding's private constructor passes its bindings-array
     * slots in exactly this parameter order.
     */
    public CardBaseBinding(Object root, View view, int localFieldCount,

            androidx.constraintlayout.widget.ConstraintLayout clScore,
            androidx.appcompat.widget.AppCompatImageView favIcon,
            androidx.appcompat.widget.AppCompatImageView ivScore,
            androidx.appcompat.widget.AppCompatTextView scoreLabel,
            androidx.appcompat.widget.AppCompatTextView titleText,
            android.widget.ImageView vodFavIcon,
            androidx.appcompat.widget.AppCompatTextView yearText

    ) {
        super(root, view, localFieldCount
        );
        this.favIcon = favIcon;
        this.scoreLabel = scoreLabel;
        this.titleText = titleText;
        this.yearText = yearText;
    }

}
