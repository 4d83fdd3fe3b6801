package app.core;

import device.info.EmptyMarker;
import device.info.EmptyPlaceholder;
import device.info.JsonRequestConfig;
import device.info.MacAddressFormatter;
import app.util.AppUtils;

import com.welvania.iptv.IptvApplication;

public class ComponentFactory {

    public final IptvApplication application;

    public ComponentFactory(IptvApplication iptvApplication) {
        this.application = iptvApplication;
    }

    /**
     * Each call builds a fresh component with its own empty caches. Values built by one component
     * are not shared with another.
     */
    public Object createComponent() {

        g1.a.a.c.d.a applicationContextModule = new g1.a.a.c.d.a(this.application);
        AppUtils.requireSet(applicationContextModule, g1.a.a.c.d.a.class);
        EmptyPlaceholder emptyPlaceholder = new EmptyPlaceholder();
        MacAddressFormatter macAddressFormatter = new MacAddressFormatter();
        EmptyMarker emptyMarker = new EmptyMarker();
        JsonRequestConfig jsonRequestConfig = new JsonRequestConfig();
        // The last argument is null, and IptvComponent does not store it.
        return new IptvComponent(
                applicationContextModule,
                emptyPlaceholder,
                macAddressFormatter,
                emptyMarker,
                jsonRequestConfig,
                null
        );
    }


}
