/*
 * Stand-in for the app's backend API: lands (land/*) and harvests (harvest/*), with their
 * multipart images saved and served back at images/<name> of this server.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import static apiserver.Store.done;
import static apiserver.Store.matches;
import static apiserver.Store.newestFirst;
import static apiserver.Store.num;
import static apiserver.Store.ok;
import static apiserver.Store.page;
import static apiserver.Store.pageAnswer;
import static apiserver.Store.related;
import static apiserver.Store.str;

final class FarmRoutes implements ApiServer.Routes {

    private final Store s;

    FarmRoutes(Store store) {
        this.s = store;
    }

    @Override
    public JsonObject handle(ApiServer.Request r) {
        String[] p = r.seg;
        if (p.length == 0) return null;
        if (p[0].equals("land")) return lands(r, p);
        if (p[0].equals("harvest")) return harvests(r, p);
        return null;
    }

    // ---- lands --------------------------------------------------------------------------------

    private JsonObject lands(ApiServer.Request r, String[] p) {
        if (r.is("GET", "land", "*")) {
            JsonObject o = ok(null);
            o.add("data", land(s, s.get("lands", p[1], "Lahan tidak ditemukan")));
            return o;
        }
        if (r.is("POST", "land")) {
            JsonObject user = s.auth(r.param("token"));
            JsonObject l = new JsonObject();
            l.addProperty("user_id", num(user, "id"));
            l.addProperty("name", r.need("name"));
            l.addProperty("village_id", str(s.get("villages", r.need("village_id"), "Desa tidak ditemukan"), "id"));
            l.addProperty("street", r.param("street") != null ? r.param("street") : r.param("address"));
            l.addProperty("description", r.param("description"));
            l.addProperty("large", ApiServer.toInt(r.need("large"), "large"));
            l.addProperty("unit_area", r.need("unit_area"));
            if (r.file("image_1") == null) throw new ApiServer.Fail(422, "Gambar lahan wajib diunggah");
            s.putImages(l, r, 3);
            s.add("lands", l);
            JsonObject o = done("Lahan berhasil ditambahkan");
            o.add("data", land(s, l));
            return o;
        }
        if (r.is("POST", "land", "*")) {
            JsonObject l = s.get("lands", p[1], "Lahan tidak ditemukan");
            owned(l, s.auth(r.param("token")));
            setIfGiven(l, "name", r.param("name"));
            setIfGiven(l, "description", r.param("description"));
            setIfGiven(l, "unit_area", r.param("unit_area"));
            setIfGiven(l, "street", r.param("street") != null ? r.param("street") : r.param("address"));
            if (r.given("village_id")) {
                l.addProperty("village_id", str(s.get("villages", r.param("village_id"), "Desa tidak ditemukan"), "id"));
            }
            if (r.given("large")) {
                l.addProperty("large", ApiServer.toInt(r.param("large"), "large"));
            }
            s.putImages(l, r, 3);
            JsonObject o = done("Lahan berhasil diperbarui");
            o.add("data", land(s, l));
            return o;
        }
        if (r.is("DELETE", "land", "*")) {
            JsonObject l = s.get("lands", p[1], "Lahan tidak ditemukan");
            s.list("lands").remove(l);
            // The harvests grown on the land go with it.
            for (Iterator<JsonObject> it = s.list("harvests").iterator(); it.hasNext(); ) {
                if (str(it.next(), "land_id").equals(str(l, "id"))) it.remove();
            }
            return done("Lahan berhasil dihapus");
        }
        return null;
    }

    /** A land as land/{id} and the land lists read it. */
    static JsonObject land(Store s, JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(l, "id"));
        o.addProperty("name", str(l, "name"));
        o.addProperty("slug", Store.slug(str(l, "name")));
        o.addProperty("large", num(l, "large"));
        o.addProperty("description", str(l, "description"));
        o.addProperty("unit_area", str(l, "unit_area"));
        JsonArray images = images(s, l);
        o.add("front_images", images);
        o.add("image", images.get(0));
        o.addProperty("street", str(l, "street"));
        o.add("address", s.address(str(l, "village_id")));
        return o;
    }

    /** The three image slots as URLs, the placeholder standing in for an empty slot. */
    private static JsonArray images(Store s, JsonObject record) {
        JsonArray out = new JsonArray();
        JsonArray images = record.has("images") ? record.getAsJsonArray("images") : new JsonArray();
        for (int i = 0; i < 3; i++) out.add(s.imageOrPlaceholder(i < images.size() ? images.get(i) : null));
        return out;
    }

    // ---- harvests -----------------------------------------------------------------------------

    private JsonObject harvests(ApiServer.Request r, String[] p) {
        List<JsonObject> all = newestFirst(s.list("harvests"));
        if (r.is("GET", "harvest")) return list(all, r.intParam("start", 0), r.intParam("limit", 0));
        if (r.is("GET", "harvest", "search")) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject h : all) if (matches(r.param("keyword"), h, "title", "description")) hits.add(h);
            return list(hits, r.intParam("start", 0), r.intParam("limit", 0));
        }
        if (r.is("GET", "harvest", "category", "*", "*", "*")) {
            return list(newestFirst(s.where("harvests", "category_id", p[2])),
                    ApiServer.toInt(p[3], "start"), ApiServer.toInt(p[4], "limit"));
        }
        if (r.is("GET", "harvest", "related", "*", "*")) {
            JsonObject h = s.get("harvests", p[2], "Panen tidak ditemukan");
            return list(related(all, h), 0, ApiServer.toInt(p[3], "limit"));
        }
        if (r.is("GET", "harvest", "*")) {
            JsonObject h = s.get("harvests", p[1], "Panen tidak ditemukan");
            h.addProperty("view", num(h, "view") + 1);
            JsonObject o = ok(null);
            o.add("data", harvest(s, h));
            return o;
        }
        if (r.is("POST", "harvest")) {
            JsonObject user = s.auth(r.param("token"));
            JsonObject h = new JsonObject();
            h.addProperty("user_id", num(user, "id"));
            h.addProperty("view", 0);
            h.addProperty("publish_date", Store.now());
            fillHarvest(h, r, user, true);
            if (r.file("image_1") == null) throw new ApiServer.Fail(422, "Gambar panen wajib diunggah");
            s.putImages(h, r, 3);
            s.add("harvests", h);
            JsonObject o = done("Data panen berhasil ditambahkan");
            o.add("data", harvest(s, h));
            return o;
        }
        if (r.is("POST", "harvest", "*")) {
            JsonObject h = s.get("harvests", p[1], "Panen tidak ditemukan");
            JsonObject user = s.auth(r.param("token"));
            owned(h, user);
            fillHarvest(h, r, user, false);
            s.putImages(h, r, 3);
            JsonObject o = done("Data panen berhasil diperbarui");
            o.add("data", harvest(s, h));
            return o;
        }
        if (r.is("DELETE", "harvest", "*")) {
            s.list("harvests").remove(s.get("harvests", p[1], "Panen tidak ditemukan"));
            return done("Data panen berhasil dihapus");
        }
        return null;
    }

    /** Checks and stores the harvest fields; on update a field left out keeps its value. */
    private void fillHarvest(JsonObject h, ApiServer.Request r, JsonObject user, boolean create) {
        if (create || r.given("title")) h.addProperty("title", r.need("title"));
        if (create || r.given("description")) h.addProperty("description", r.need("description"));
        if (create || r.given("land_id")) {
            JsonObject land = s.find("lands", r.need("land_id"));
            if (land == null || num(land, "user_id") != num(user, "id")) throw new ApiServer.Fail(422, "Lahan tidak valid");
            h.addProperty("land_id", num(land, "id"));
        }
        if (create || r.given("category_id")) {
            h.addProperty("category_id", num(s.categoryOf("harvest", r.need("category_id")), "id"));
        }
        if (create || r.given("unit_id")) h.addProperty("unit_id", num(s.unitOf(r.need("unit_id")), "id"));
        if (create || r.given("estimated_date")) {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            in.setLenient(false);
            try {
                h.addProperty("estimated_date", in.format(in.parse(r.need("estimated_date"))));
            } catch (ParseException e) {
                throw new ApiServer.Fail(422, "Format estimated_date harus yyyy-MM-dd");
            }
        }
        if (create || r.given("estimated_income")) {
            h.addProperty("estimated_income", ApiServer.toInt(r.need("estimated_income"), "estimated_income"));
        }
    }

    private JsonObject list(List<JsonObject> harvests, int start, int limit) {
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject h : page(harvests, start, limit)) shaped.add(harvest(s, h));
        return pageAnswer(harvests, limit, shaped);
    }

    /**
     * A harvest as the lists and harvest/{id} read it: category is the category's name (a String),
     * estimated_date is "dd MMMM yyyy" with English month names, back_images holds
     * [{image_1}, {image_2}, {image_3}].
     */
    static JsonObject harvest(Store s, JsonObject h) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(h, "id"));
        o.addProperty("title", str(h, "title"));
        o.addProperty("slug", Store.slug(str(h, "title")));
        o.addProperty("description", str(h, "description"));
        o.add("user", s.userBrief(s.find("users", str(h, "user_id"))));
        o.addProperty("view", num(h, "view"));
        o.addProperty("publish_date", str(h, "publish_date"));
        String date = str(h, "estimated_date");
        try {
            date = new SimpleDateFormat("dd MMMM yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            // kept as stored
        }
        o.addProperty("estimated_date", date);
        o.addProperty("estimated_income", num(h, "estimated_income"));
        JsonObject land = s.find("lands", str(h, "land_id"));
        JsonObject l = new JsonObject();
        l.addProperty("id", str(h, "land_id"));
        l.addProperty("name", land == null ? null : str(land, "name"));
        l.addProperty("large", land == null ? 0 : num(land, "large"));
        l.addProperty("unit_area", land == null ? null : str(land, "unit_area"));
        o.add("land", l);
        JsonObject c = s.find("categories", str(h, "category_id"));
        o.addProperty("category", c == null ? null : str(c, "name"));
        o.addProperty("category_id", num(h, "category_id"));
        o.add("unit", s.unitJson(str(h, "unit_id")));
        JsonArray images = images(s, h);
        o.add("front_images", images);
        JsonArray back = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject b = new JsonObject();
            b.add("image_" + (i + 1), images.get(i));
            back.add(b);
        }
        o.add("back_images", back);
        o.add("region", s.region(land == null ? null : str(land, "village_id")));
        return o;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static void setIfGiven(JsonObject record, String key, String value) {
        if (value != null && !value.trim().isEmpty()) record.addProperty(key, value.trim());
    }

    /** A user may change only their own records. */
    static void owned(JsonObject record, JsonObject user) {
        if (num(record, "user_id") != num(user, "id")) throw new ApiServer.Fail(403, "Bukan data milik Anda");
    }
}
