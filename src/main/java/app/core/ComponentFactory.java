/*
 * Supplies the application component. createComponent wraps the application in an
 * ApplicationContextModule and checks it through AppUtils.requireSet. It then passes that module,
 * with new module instances, to IptvComponent and leaves the last constructor argument null. get()
 * calls createComponent, so each call yields a new component with its own caches.
 */
package app.core;

import device.info.EmptyMarker;
import device.info.EmptyPlaceholder;
import device.info.JsonRequestConfig;
import device.info.MacAddressFormatter;
import app.util.AppUtils;

import com.welvania.iptv.IptvApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public class ComponentFactory implements ComponentSupplier {

    public final IptvApplication application;

    public ComponentFactory(IptvApplication iptvApplication) {
        this.application = iptvApplication;
    }

    public Object createComponent() {

        ApplicationContextModule applicationContextModule = new ApplicationContextModule(this.application);
        AppUtils.requireSet(applicationContextModule, ApplicationContextModule.class);
        EmptyPlaceholder emptyPlaceholder = new EmptyPlaceholder();
        MacAddressFormatter macAddressFormatter = new MacAddressFormatter();
        EmptyMarker emptyMarker = new EmptyMarker();
        JsonRequestConfig jsonRequestConfig = new JsonRequestConfig();
        // The argument order must match IptvComponent's constructor: context module, placeholder,
        // formatter, marker, request config.
        return new IptvComponent(
                applicationContextModule,
                emptyPlaceholder,
                macAddressFormatter,
                emptyMarker,
                jsonRequestConfig,
                null
        );
    }


    @Override
    public Object get() {
        return createComponent();
    }
}
