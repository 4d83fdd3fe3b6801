/*
 * Bundles a key code with the KeyEvent it came from, and the event may be null. equals compares
 * the codes first and only then the events, through areEqual, which accepts null.
 */
package app.core.keyevent;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class KeyPressEvent {

    public final KeyEvent event;

    public final int keyCode;

    public KeyPressEvent(int keyCode, KeyEvent event) {
        this.keyCode = keyCode;
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyPressEvent)) {
            return false;
        } else {
            KeyPressEvent that = (KeyPressEvent) other;
            if (this.keyCode != that.keyCode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.event, that.event);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null event contributes 0, so key code 4 with no event hashes to 4 * 31 + 0 = 124.
        int result = this.keyCode * 31;
        KeyEvent event = this.event;
        int eventHash;
        if (event == null) {
            eventHash = 0;
        } else {
            eventHash = event.hashCode();
        }

        return result + eventHash;
    }

    @Override
    public String toString() {
        // The text form is labelled "Event", not with the class name.
        StringBuilder sb = new StringBuilder("Event(keyCode=");
        sb.append(this.keyCode);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(')');
        return sb.toString();
    }
}
