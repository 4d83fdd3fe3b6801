/*
 * Reacts to each Resource delivered for the user settings screen and updates that screen's data
 * binding. For status ordinal 0 it stores the AccessInfo in the binding, fills a start date, an
 * expiry date and a month count from the first package, then builds one row of three TextViews per
 * package inside accessInfoContainer. Ordinal 1 logs the resource's throwable, ordinal 2 logs a
 * debug line, and any other ordinal does nothing. Rows carry a shared tag object, so a later
 * ordinal-0 delivery can remove them before adding fresh ones. Any exception, checked parse errors
 * included, leaves onChanged unwrapped through rethrow.
 */
package app.settings.listeners;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.ui.binding.ActivationBinding;
import app.ui.binding.FragmentUserSettingsBinding;

import com.welvania.iptv.api.models.access.AccessInfo;
import com.welvania.iptv.ui.view.settings.UserSettingsFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class AccessInfoObserver implements Observer<Object> {
    public final UserSettingsFragment fragment;

    /**
     * Identity marker for rows built here; removePackageRows compares tags with ==, so only views
     * carrying this exact object are removed and the container's other children stay.
     */
    private static final Object PACKAGE_ROW_TAG = new Object();

    public AccessInfoObserver(UserSettingsFragment userSettingsFragment) {
        this.fragment = userSettingsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            UserSettingsFragment userSettingsFragment = this.fragment;
            // A posted value that is not a Resource throws ClassCastException here, and it leaves
            // through the catch below like every other exception in this method.
            Resource resource = (Resource) value;
            int defaultCode = UserSettingsFragment.defaultCode;
            // Throws at once if the observer was created with a null fragment, before any binding
            // is touched.
            Intrinsics.checkNotNullParameter(userSettingsFragment, "this$0");
            // Branches on the status enum's position, not its name, so the order of that enum's
            // constants decides which branch runs.
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // The message is only assembled when at least one logging tree is planted,
                        // so no string is built while logging is off.
                        if (Timber.treeCount() > 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Settings ");
                            sb.append("getAccessInfo");
                            sb.append(" ");
                            sb.append("Loading");
                            Timber.d((Throwable) null, sb.toString());
                        }
                    }
                } else {
                    // Only logs: the binding and any rows from an earlier delivery are left as
                    // they were.
                    Timber.e(resource.throwable);
                }
            } else {
                ViewDataBinding viewDataBinding = userSettingsFragment.binding;
                // Throws if the fragment holds no binding; every later binding access repeats this
                // check.
                Intrinsics.checkNotNull(viewDataBinding);
                // each binding variable is set, marked dirty and followed by a rebind request
                ActivationBinding infoBinding = (ActivationBinding) ((FragmentUserSettingsBinding) viewDataBinding);
                // The data is stored before the empty check below, so the binding receives it even
                // when there are no packages.
                infoBinding.accessInfo = (AccessInfo) resource.data;
                synchronized (infoBinding) {
                    infoBinding.dirtyFlags |= 4L;
                }
                infoBinding.notifyPropertyChanged(1);
                infoBinding.requestRebind();
                // An account without packages has no dates: the summary below is skipped.
                if (!infoBinding.accessInfo.packages.isEmpty()) {
                Objects.requireNonNull(UserSettingsFragment.Formats.Companion);
                SimpleDateFormat dateTimeFormat = UserSettingsFragment.Formats.dateTimeFormat;
                AccessInfo startInfo = (AccessInfo) resource.data;
                List<AccessInfo.Package> startPackages;
                AccessInfo.Package startPackage;
                String startDate;
                // Only the first package drives the summary. A null data, list, package or date
                // leaves startDate null, and SimpleDateFormat.parse(null) throws NullPointerException.
                if (startInfo != null && (startPackages = startInfo.packages) != null && (startPackage = startPackages.get(0)) != null) {
                    startDate = startPackage.startDate;
                } else {
                    startDate = null;
                }
                // dateTimeFormat turns the raw package text into a Date, and dateFormat below
                // renders that Date in the display pattern; text that does not match throws a
                // checked ParseException, which rethrow carries out.
                Date start = dateTimeFormat.parse(startDate);
                AccessInfo endInfo = (AccessInfo) resource.data;
                List<AccessInfo.Package> endPackages;
                AccessInfo.Package endPackage;
                String endDate;
                // Same lookup as for the start date, against the same first package, but reading
                // endDate.
                if (endInfo != null && (endPackages = endInfo.packages) != null && (endPackage = endPackages.get(0)) != null) {
                    endDate = endPackage.endDate;
                } else {
                    endDate = null;
                }
                Date end = dateTimeFormat.parse(endDate);
                SimpleDateFormat dateFormat = UserSettingsFragment.Formats.dateFormat;
                String startText = dateFormat.format(start);
                String endText = dateFormat.format(end);
                ViewDataBinding viewDataBinding2 = userSettingsFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                ActivationBinding startBinding = (ActivationBinding) ((FragmentUserSettingsBinding) viewDataBinding2);
                // Start date, expiry date and duration are each written, given their own dirty bit
                // and property id, and announced separately.
                startBinding.startDate = startText;
                synchronized (startBinding) {
                    startBinding.dirtyFlags |= 2L;
                }
                startBinding.notifyPropertyChanged(49);
                startBinding.requestRebind();
                ViewDataBinding viewDataBinding3 = userSettingsFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding3);
                ActivationBinding endBinding = (ActivationBinding) ((FragmentUserSettingsBinding) viewDataBinding3);
                endBinding.expireDate = endText;
                synchronized (endBinding) {
                    endBinding.dirtyFlags |= 8L;
                }
                endBinding.notifyPropertyChanged(19);
                endBinding.requestRebind();
                // Reparsing the displayed text means the difference is measured only on what
                // dateFormat prints, not on the full timestamps parsed above.
                Date startConverted = dateFormat.parse(startText);
                // Milliseconds become whole days (86,400,000 ms each), then 30-day blocks, with
                // integer division truncating toward zero: a 90-day span gives 3, a 59-day span
                // gives 1, an end 10 days before the start gives 0 and 40 days before gives -1.
                long months = (dateFormat.parse(endText).getTime() - startConverted.getTime()) / 86400000 / 30;
                ViewDataBinding viewDataBinding4 = userSettingsFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding4);
                ActivationBinding durationBinding = (ActivationBinding) ((FragmentUserSettingsBinding) viewDataBinding4);
                // The count is shown as plain digits with no unit text.
                durationBinding.duration = String.valueOf(months);
                synchronized (durationBinding) {
                    durationBinding.dirtyFlags |= 0x10L;
                }
                durationBinding.notifyPropertyChanged(18);
                durationBinding.requestRebind();
                }
            }
            // This row-building loop runs only for ordinal 0. It reads accessInfo from the
            // binding, so it throws if that is null. Rows added by an earlier call are removed
            // from accessInfoContainer first.
            if (ordinal != 0) {
                return;
            }
            removePackageRows(((FragmentUserSettingsBinding) userSettingsFragment.binding).accessInfoContainer);
            int i = 0;
            // Each pass rereads accessInfo from the binding and compares i with its package count,
            // so the loop stops after the last package and adds no row for an empty list.
            while (true) {
                ViewDataBinding viewDataBinding5 = userSettingsFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding5);
                AccessInfo accessInfo = ((FragmentUserSettingsBinding) viewDataBinding5).accessInfo;
                Intrinsics.checkNotNull(accessInfo);
                if (i < accessInfo.packages.size()) {
                    // The row keeps LinearLayout's default horizontal orientation, so name, period
                    // and status sit side by side in the order they are added below.
                    LinearLayout linearLayout = new LinearLayout(userSettingsFragment.fragmentContextWrapper);
                    // This tag is what lets removePackageRows find the row on the next delivery.
                    linearLayout.setTag(PACKAGE_ROW_TAG);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams((int) userSettingsFragment.getResources().getDimension(R.dimen._253sdp), (int) userSettingsFragment.getResources().getDimension(R.dimen._16sdp)));
                    TextView textView = new TextView(userSettingsFragment.fragmentContextWrapper);
                    TextView textView2 = new TextView(userSettingsFragment.fragmentContextWrapper);
                    TextView textView3 = new TextView(userSettingsFragment.fragmentContextWrapper);
                    ViewDataBinding viewDataBinding6 = userSettingsFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding6);
                    AccessInfo accessInfo2 = ((FragmentUserSettingsBinding) viewDataBinding6).accessInfo;
                    Intrinsics.checkNotNull(accessInfo2);
                    // Name and status come from the binding's accessInfo, while the dates below
                    // come from resource.data; a null package list here gives a null package and
                    // checkNotNull throws.
                    AccessInfo.Package namePackage = accessInfo2.packages == null ? null : accessInfo2.packages.get(i);
                    Intrinsics.checkNotNull(namePackage);
                    textView.setText(namePackage.name);
                    // 17 is Gravity.CENTER, centering the text both horizontally and vertically.
                    textView.setGravity(17);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as an
                    // already-converted pixel size.
                    textView.setTextSize(0, userSettingsFragment.getResources().getDimension(R.dimen._7sdp));
                    textView.setTextColor(userSettingsFragment.getResources().getColor(R.color.white));
                    textView.setLayoutParams(new LinearLayout.LayoutParams((int) userSettingsFragment.getResources().getDimension(R.dimen._84sdp), (int) userSettingsFragment.getResources().getDimension(R.dimen._8sdp)));
                    Objects.requireNonNull(UserSettingsFragment.Formats.Companion);
                    SimpleDateFormat dateTimeFormat = UserSettingsFragment.Formats.dateTimeFormat;
                    AccessInfo startInfo = (AccessInfo) resource.data;
                    List<AccessInfo.Package> startPackages;
                    AccessInfo.Package startPackage;
                    String startDate;
                    // Same null handling as the summary, but indexed by i, so each row shows its
                    // own package's dates.
                    if (startInfo != null && (startPackages = startInfo.packages) != null && (startPackage = startPackages.get(i)) != null) {
                        startDate = startPackage.startDate;
                    } else {
                        startDate = null;
                    }
                    Date start = dateTimeFormat.parse(startDate);
                    AccessInfo endInfo = (AccessInfo) resource.data;
                    List<AccessInfo.Package> endPackages;
                    AccessInfo.Package endPackage;
                    String endDate;
                    if (endInfo != null && (endPackages = endInfo.packages) != null && (endPackage = endPackages.get(i)) != null) {
                        endDate = endPackage.endDate;
                    } else {
                        endDate = null;
                    }
                    Date end = dateTimeFormat.parse(endDate);
                    SimpleDateFormat dateFormat = UserSettingsFragment.Formats.dateFormat;
                    String startText = dateFormat.format(start);
                    String endText = dateFormat.format(end);
                    // Joins both display dates with " - ", so start text A and end text B become
                    // "A - B".
                    textView2.setText(startText + " - " + endText);
                    textView2.setGravity(17);
                    textView2.setTextSize(0, userSettingsFragment.getResources().getDimension(R.dimen._7sdp));
                    textView2.setTextColor(userSettingsFragment.getResources().getColor(R.color.white));
                    textView2.setLayoutParams(new LinearLayout.LayoutParams((int) userSettingsFragment.getResources().getDimension(R.dimen._85sdp), (int) userSettingsFragment.getResources().getDimension(R.dimen._8sdp)));
                    ViewDataBinding viewDataBinding7 = userSettingsFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding7);
                    AccessInfo accessInfo3 = ((FragmentUserSettingsBinding) viewDataBinding7).accessInfo;
                    Intrinsics.checkNotNull(accessInfo3);
                    AccessInfo.Package statusPackage = accessInfo3.packages == null ? null : accessInfo3.packages.get(i);
                    Intrinsics.checkNotNull(statusPackage);
                    int statusColor;
                    // Case-sensitive match on the exact text "1"; anything else, null included, is
                    // shown as DEACTIVE in the red resource color.
                    if (StringsKt.equals(statusPackage.active, "1", false)) {
                        textView3.setText("ACTIVE");
                        // Color.parseColor reads a "#RRGGBB" string and returns an opaque color
                        // int.
                        statusColor = Color.parseColor("#0aad3f");
                    } else {
                        textView3.setText("DEACTIVE");
                        statusColor = userSettingsFragment.getResources().getColor(R.color.red);
                    }
                    textView3.setTextColor(statusColor);
                    textView3.setGravity(17);
                    textView3.setTextSize(0, userSettingsFragment.getResources().getDimension(R.dimen._7sdp));
                    textView3.setLayoutParams(new LinearLayout.LayoutParams((int) userSettingsFragment.getResources().getDimension(R.dimen._84sdp), (int) userSettingsFragment.getResources().getDimension(R.dimen._8sdp)));
                    linearLayout.addView(textView);
                    linearLayout.addView(textView2);
                    linearLayout.addView(textView3);
                    ViewDataBinding viewDataBinding8 = userSettingsFragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding8);
                    ((FragmentUserSettingsBinding) viewDataBinding8).accessInfoContainer.addView(linearLayout, i);
                    i++;
                } else {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every exception leaves onChanged as it was thrown; the throw keyword only satisfies
            // the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // removes the package rows that an earlier call added to the container
    private static void removePackageRows(ViewGroup container) {
        for (int j = container.getChildCount() - 1; j >= 0; j--) {
            // Walking from the last index down keeps the indices of children not yet visited
            // stable while views are removed.
            if (container.getChildAt(j).getTag() == PACKAGE_ROW_TAG) {
                container.removeViewAt(j);
            }
        }
    }

    // rethrows checked exceptions, such as those from date parsing, without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // value is ever returned.
        throw (T) thrown;
    }
}
