/*
 * Groups three string-to-string maps into one immutable value object. The constructor rejects a
 * null map, and equals, hashCode and toString cover the three maps in declaration order, so two
 * instances whose maps have equal contents compare and hash alike.
 */
package app.device;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CineflixRequestDependency {
	public final Map<String, String> cineflixHeader;
	public final Map<String, String> cineflixFieldMap;
	public final Map<String, String> cineflixFieldMapAuth;

	/**
	 * Each map is stored by reference, so later changes to a caller's map show through this object
	 * and change its hash.
	 */
	public CineflixRequestDependency(Map<String, String> cineflixHeader, Map<String, String> cineflixFieldMap, Map<String, String> cineflixFieldMapAuth) {
		Intrinsics.checkNotNullParameter(cineflixHeader, "cineflixHeader");
		Intrinsics.checkNotNullParameter(cineflixFieldMap, "cineflixFieldMap");
		Intrinsics.checkNotNullParameter(cineflixFieldMapAuth, "cineflixFieldMapAuth");
		this.cineflixHeader = cineflixHeader;
		this.cineflixFieldMap = cineflixFieldMap;
		this.cineflixFieldMapAuth = cineflixFieldMapAuth;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CineflixRequestDependency)) {
			return false;
		}
		CineflixRequestDependency cineflixRequestDependency = (CineflixRequestDependency) obj;
		return Intrinsics.areEqual(this.cineflixHeader, cineflixRequestDependency.cineflixHeader) && Intrinsics.areEqual(this.cineflixFieldMap, cineflixRequestDependency.cineflixFieldMap) && Intrinsics.areEqual(this.cineflixFieldMapAuth, cineflixRequestDependency.cineflixFieldMapAuth);
	}

	public int hashCode() {
		// Chains the map hashes with 31 in field order. For map hashes 1, 2 and 3 the result is
		// (1*31+2)*31+3 = 1026.
		return this.cineflixFieldMapAuth.hashCode() + ((this.cineflixFieldMap.hashCode() + (this.cineflixHeader.hashCode() * 31)) * 31);
	}

	public String toString() {
		StringBuilder builder = new StringBuilder("CineflixRequestDependency(cineflixHeader=");
		builder.append(this.cineflixHeader);
		builder.append(", cineflixFieldMap=");
		builder.append(this.cineflixFieldMap);
		builder.append(", cineflixFieldMapAuth=");
		builder.append(this.cineflixFieldMapAuth);
		builder.append(')');
		return builder.toString();
	}
}
