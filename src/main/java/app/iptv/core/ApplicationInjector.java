package app.iptv.core;

import com.welvania.iptv.IptvApplication;

/**
 * The application component's injector for IptvApplication (Hilt's generated injector interface).
 * IptvApplication has no injected fields, so injection has nothing to set.
 */
public interface ApplicationInjector {
    void injectIptvApplication(IptvApplication iptvApplication);
}
