package app.device;

import java.util.Map;

import k1.j.b.h;

/**
 * Holds three string maps by reference without copying them. Equality and hash follow map
 * contents, so instances built from equal maps compare equal.
 */
public final class CineflixRequestDependency {
	public final Map<String, String> cineflixHeader;
	public final Map<String, String> cineflixFieldMap;
	public final Map<String, String> cineflixFieldMapAuth;

	public CineflixRequestDependency(Map<String, String> cineflixHeader, Map<String, String> cineflixFieldMap, Map<String, String> cineflixFieldMapAuth) {
		h.e(cineflixHeader, "cineflixHeader");
		h.e(cineflixFieldMap, "cineflixFieldMap");
		h.e(cineflixFieldMapAuth, "cineflixFieldMapAuth");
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
		return h.a(this.cineflixHeader, cineflixRequestDependency.cineflixHeader) && h.a(this.cineflixFieldMap, cineflixRequestDependency.cineflixFieldMap) && h.a(this.cineflixFieldMapAuth, cineflixRequestDependency.cineflixFieldMapAuth);
	}

	public int hashCode() {
		// Folds in field order with multiplier 31: (header*31 + fieldMap)*31 + fieldMapAuth,
		// matching the order equals checks.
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
