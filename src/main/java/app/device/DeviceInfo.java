/*
 * Carries seven strings and one int describing a device and app as an immutable value. The
 * constructor rejects null for every string, so equals and hashCode can call into each field
 * without null guards. toString prints every field by name in declaration order.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String macAddress;
    public final String macAddressOriginal;
    public final String serialNumber;
    /**
     * The only primitive field, so it skips the null checks and equals compares it with ==.
     */
    public final int applicationType;
    public final String versionName;
    public final String languageCode;
    public final String deviceModel;
    public final String deviceBrand;

    public DeviceInfo(String macAddress, String macAddressOriginal, String serialNumber, int applicationType, String versionName, String languageCode, String deviceModel, String deviceBrand) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(macAddressOriginal, "macAddressOriginal");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(deviceBrand, "deviceBrand");
        this.macAddress = macAddress;
        this.macAddressOriginal = macAddressOriginal;
        this.serialNumber = serialNumber;
        this.applicationType = applicationType;
        this.versionName = versionName;
        this.languageCode = languageCode;
        this.deviceModel = deviceModel;
        this.deviceBrand = deviceBrand;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        return Intrinsics.areEqual(this.macAddress, deviceInfo.macAddress) && Intrinsics.areEqual(this.macAddressOriginal, deviceInfo.macAddressOriginal) && Intrinsics.areEqual(this.serialNumber, deviceInfo.serialNumber) && this.applicationType == deviceInfo.applicationType && Intrinsics.areEqual(this.versionName, deviceInfo.versionName) && Intrinsics.areEqual(this.languageCode, deviceInfo.languageCode) && Intrinsics.areEqual(this.deviceModel, deviceInfo.deviceModel) && Intrinsics.areEqual(this.deviceBrand, deviceInfo.deviceBrand);
    }

    public int hashCode() {
        // Folds the field hashes with 31 in declaration order and adds the int as is; int overflow
        // wraps silently. Example: if every string hashes to 0 and applicationType is 1, the
        // result is 31^4 = 923521.
        return this.deviceBrand.hashCode() + (this.deviceModel.hashCode() + (this.languageCode.hashCode() + (this.versionName.hashCode() + ((this.serialNumber.hashCode() + (this.macAddressOriginal.hashCode() + this.macAddress.hashCode() * 31) * 31) * 31 + this.applicationType) * 31) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceInfo(macAddress=");
        builder.append(this.macAddress);
        builder.append(", macAddressOriginal=");
        builder.append(this.macAddressOriginal);
        builder.append(", serialNumber=");
        builder.append(this.serialNumber);
        builder.append(", applicationType=");
        builder.append(this.applicationType);
        builder.append(", versionName=");
        builder.append(this.versionName);
        builder.append(", languageCode=");
        builder.append(this.languageCode);
        builder.append(", deviceModel=");
        builder.append(this.deviceModel);
        builder.append(", deviceBrand=");
        builder.append(this.deviceBrand);
        builder.append(')');
        return builder.toString();
    }
}
