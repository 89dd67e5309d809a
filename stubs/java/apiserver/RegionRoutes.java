/*
 * Stand-in for the app's backend API: region lookups (region/*) from the seeded provinces,
 * regencies, districts and villages, with the village photos and potentials.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apiserver.Store.array;
import static apiserver.Store.str;

final class RegionRoutes implements ApiServer.Routes {

    private final Store s;

    RegionRoutes(Store store) {
        this.s = store;
    }

    @Override
    public JsonObject handle(ApiServer.Request r) {
        String[] p = r.seg;
        if (p.length < 2 || !p[0].equals("region") || !r.method.equals("GET")) return null;
        if (r.is("GET", "region", "province")) return answer(array(names(s.list("provinces"))));
        if (r.is("GET", "region", "regency", "*")) return answer(array(names(s.where("regencies", "province_id", p[2]))));
        if (r.is("GET", "region", "district", "*")) return answer(array(names(s.where("districts", "regency_id", p[2]))));
        if (r.is("GET", "region", "villages", "*")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : s.where("villages", "district_id", p[2])) out.add(s.address(str(v, "id")));
            return answer(array(out));
        }
        if (r.is("GET", "region", "village", "search", "*")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : s.list("villages")) {
                JsonObject a = s.address(str(v, "id"));
                if (Store.matches(p[3], a, "village_name", "district_name", "regency_name")) out.add(village(v, a));
            }
            return answer(array(out));
        }
        if (r.is("GET", "region", "village", "*")) {
            JsonObject v = s.get("villages", p[2], "Desa tidak ditemukan");
            JsonObject o = village(v, s.address(str(v, "id")));
            o.addProperty("village_id", str(v, "id"));
            o.addProperty("description", str(v, "description"));
            o.add("potensi_pertanian", potentials(v, "potensi_pertanian"));
            o.add("potensi_peternakan", potentials(v, "potensi_peternakan"));
            return answer(o);
        }
        return null;
    }

    private static JsonObject answer(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        return o;
    }

    private static List<JsonObject> names(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(rec, "id"));
            o.addProperty("name", str(rec, "name"));
            out.add(o);
        }
        return out;
    }

    /** id, names of the village and its district, regency and province, image and data_photos. */
    private JsonObject village(JsonObject v, JsonObject address) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(v, "id"));
        o.add("village_name", address.get("village_name"));
        o.add("district_name", address.get("district_name"));
        o.add("regency_name", address.get("regency_name"));
        o.add("province_name", address.get("province_name"));
        o.addProperty("image", s.image(str(v, "image")));
        JsonArray photos = new JsonArray();
        if (v.has("photos")) {
            for (JsonElement e : v.getAsJsonArray("photos")) {
                JsonObject ph = new JsonObject();
                ph.addProperty("url", s.image(e.getAsString()));
                photos.add(ph);
            }
        }
        o.add("data_photos", photos);
        return o;
    }

    /** The names of a village's potentials of one kind. */
    private static JsonArray potentials(JsonObject v, String key) {
        JsonArray out = new JsonArray();
        if (!v.has(key)) return out;
        for (JsonElement e : v.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }
}
