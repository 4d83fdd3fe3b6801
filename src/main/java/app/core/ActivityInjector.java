/*
 * Injects the activity's fields once its context becomes available. On the first callback it sets
 * the injected flag, takes the activity's generated component and follows parent.appComponent to
 * the application-level IptvComponent. From there it assigns the device info and the preferences
 * object to MainActivity's fields. Because of the flag, later callbacks do nothing.
 */
package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.device.DeviceInfo;
import app.core.prefs.AppPrefs;

import com.welvania.iptv.MainActivity;

public class ActivityInjector implements OnContextAvailableListener {

    public final BaseInjectedActivity activity;

    public ActivityInjector(BaseInjectedActivity baseInjectedActivity) {
        this.activity = baseInjectedActivity;
    }

    @Override
    public void onContextAvailable(Context context) {


        BaseInjectedActivity baseInjectedActivity = this.activity;

        if (!baseInjectedActivity.injected) {

            baseInjectedActivity.injected = true;
            ComponentHolder componentHolder = (ComponentHolder) baseInjectedActivity.generatedComponent();
            // The cast throws ClassCastException for any subclass other than MainActivity, so only
            // that activity can use this injector.
            MainActivity mainActivity = (MainActivity) baseInjectedActivity;
            ViewModelFactoryModule viewModelFactoryModule = (ViewModelFactoryModule) componentHolder;
            IptvComponent iptvComponent = viewModelFactoryModule.parent.appComponent;
            DeviceInfo injectDeviceInfo = iptvComponent.deviceInfo();
            mainActivity.deviceInfo = injectDeviceInfo;

            IptvComponent iptvComponent2 = viewModelFactoryModule.parent.appComponent;
            AppPrefs injectNetworkConnectivity = IptvComponent.provideDeviceHelper(iptvComponent2);
            mainActivity.networkConnectivity = injectNetworkConnectivity;

        }
    }
}
