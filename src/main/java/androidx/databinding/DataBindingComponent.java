package androidx.databinding;

/**
 * Generated code, written out by hand: the data-binding compiler generates this interface with one
 * getter per instance binding adapter. The app declares no instance binding adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
