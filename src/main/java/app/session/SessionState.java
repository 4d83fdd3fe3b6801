/*
 * Static holder with a shared, mutable list of names and a null instance.
 */
package app.session;

import java.util.ArrayList;

public abstract class SessionState {
    public static ArrayList<String> names = new ArrayList<>();

    public static final SessionState instance = null;
}
