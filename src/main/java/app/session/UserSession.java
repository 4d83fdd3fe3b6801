/*
 * Static, mutable fields holding access profiles and a username, readable anywhere.
 */
package app.session;

import com.welvania.iptv.api.models.access.AccessInfo;

public abstract class UserSession {
    public static AccessInfo.Profiles profiles;
    public static String username;
}
