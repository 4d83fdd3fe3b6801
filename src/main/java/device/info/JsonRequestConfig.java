/*
 * Builds, once per instance, a JSON media type and a Json instance derived from Json.Default with
 * JsonConfigurer.KIND_ZERO applied. Both are held in final fields.
 */
package device.info;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;

import unnamed.JsonConfigurer;

public final class JsonRequestConfig {

	public final MediaType contentType;

	public final Json json;

	public JsonRequestConfig() {
		this.contentType = MediaType.get("application/json");
		this.json = JsonKt.Json(Json.Default, JsonConfigurer.KIND_ZERO);
	}
}
