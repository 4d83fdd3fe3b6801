package device.info;

import m1.m0;
import m1.n0;

import unnamed.JsonConfigurer;

/**
 * Pairs the JSON media type with a converter set up by JsonConfigurer.
 */
public final class JsonRequestConfig {

	public final n0 jsonMediaType;

	public final l1.b.l.b jsonConverter;

	public JsonRequestConfig() {
		m0 companion = n0.c;
		this.jsonMediaType = m0.a("application/json");
		this.jsonConverter = k1.n.r.a.e1.m.s1.a.i(null, JsonConfigurer.INSTANCE, 1);
	}
}
