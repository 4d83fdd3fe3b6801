/*
 * Turns a byte array into text made of two-digit upper-case hex pairs, adding a colon after every
 * byte except the last.
 */
package device.info;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MacAddressFormatter {

	/** Formats the bytes as upper-case hex pairs separated by colons. */
	public final String formatMacAddress(byte[] bytes) {
		Intrinsics.checkNotNullParameter(bytes, "bytes");
		StringBuilder sb = new StringBuilder();
		int i = 0;
		// For an empty array this is -1, so the loop is skipped and an empty string is returned.
		int length = bytes.length - 1;
		if (length >= 0) {
			while (true) {
				int next = i + 1;
				// %X treats a Byte as unsigned, so negative bytes still give two digits: {0x0A,
				// -1} becomes "0A:FF".
				String hexPair = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(bytes[i])}, 1));
				Intrinsics.checkNotNullExpressionValue(hexPair, "format(format, *args)");
				sb.append(hexPair);
				if (i < bytes.length - 1) {
					sb.append(":");
				}
				if (next > length) {
					break;
				}
				i = next;
			}
		}
		String mac = sb.toString();
		Intrinsics.checkNotNullExpressionValue(mac, "mac.toString()");
		return mac;
	}
}
