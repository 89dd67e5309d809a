/*
 * Stand-in for the app's backend API: the data side. Everything is kept in memory, seeded at start
 * from stubs/seed.json (or the file named by the system property apiserver.seed); seed images are
 * read from the images/ folder beside that file, uploads are kept in memory.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * In-memory collections of JSON records by name (users, categories, units, banners, articles,
 * videos, provinces, regencies, districts, villages, lands, products, harvests, comments, cart,
 * orders). Records keep int ids (region ids are numeric strings) and image names; answers turn
 * names into absolute URLs of this server. Callers hold the Store's lock (ApiServer does).
 */
public final class Store {

    private static final String PLACEHOLDER = "noimage.png";

    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final File imagesDir;
    private final SecureRandom random = new SecureRandom();
    private String baseUrl = "http://127.0.0.1:8080/";
    private int uploadCount = 0;

    private Store(File imagesDir) {
        this.imagesDir = imagesDir;
    }

    /** The seed file: system property apiserver.seed, else stubs/seed.json under the working directory. */
    public static String seedPath() {
        return System.getProperty("apiserver.seed", "stubs/seed.json");
    }

    public static Store load(String seedPath) throws IOException {
        File seed = new File(seedPath);
        Store store = new Store(new File(seed.getAbsoluteFile().getParentFile(), "images"));
        JsonObject root;
        try (Reader in = new InputStreamReader(Files.newInputStream(seed.toPath()), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(in).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = store.list(e.getKey());
            for (JsonElement item : e.getValue().getAsJsonArray()) list.add(item.getAsJsonObject());
        }
        return store;
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---- collections ----------------------------------------------------------------------------

    /** The live list of a collection (created empty when new). */
    public List<JsonObject> list(String collection) {
        List<JsonObject> list = data.get(collection);
        if (list == null) {
            list = new ArrayList<>();
            data.put(collection, list);
        }
        return list;
    }

    /** The record with this id (compared as text, so int and string ids both match), or null. */
    public JsonObject find(String collection, String id) {
        if (id == null) return null;
        for (JsonObject o : list(collection)) {
            if (o.has("id") && o.get("id").getAsString().equals(id.trim())) return o;
        }
        return null;
    }

    /** Like find, but a missing record is a 404 with this message. */
    JsonObject get(String collection, String id, String missing) {
        JsonObject o = find(collection, id);
        if (o == null) throw new ApiServer.Fail(404, missing);
        return o;
    }

    /** Stores a new record under a fresh id (ids of deleted records are not given again). */
    JsonObject add(String collection, JsonObject record) {
        int max = lastIds.containsKey(collection) ? lastIds.get(collection) : 0;
        for (JsonObject o : list(collection)) max = Math.max(max, o.get("id").getAsInt());
        lastIds.put(collection, max + 1);
        record.addProperty("id", max + 1);
        list(collection).add(record);
        return record;
    }

    /** The records whose field equals the value (compared as text). */
    List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(collection)) {
            if (value != null && value.equals(str(o, field))) out.add(o);
        }
        return out;
    }

    // ---- users --------------------------------------------------------------------------------

    /** Checks the password and gives the user a new api_token; null when they do not match. */
    public String login(String email, String password) {
        JsonObject user = userByEmail(email);
        if (user == null || !str(user, "password").equals(password)) return null;
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        user.addProperty("api_token", token.toString());
        return token.toString();
    }

    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : list("users")) {
            if (str(u, "email").equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    public JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject u : list("users")) {
            if (token.equals(str(u, "api_token"))) return u;
        }
        return null;
    }

    /** The user of a token, else 401. */
    JsonObject auth(String token) {
        JsonObject u = userByToken(token);
        if (u == null) throw new ApiServer.Fail(401, "Token tidak valid, silakan masuk kembali");
        return u;
    }

    /** The user of a token or a user id, else 404. */
    JsonObject userByTokenOrId(String x) {
        JsonObject u = userByToken(x);
        if (u == null) u = find("users", x);
        if (u == null) throw new ApiServer.Fail(404, "Pengguna tidak ditemukan");
        return u;
    }

    /** A user as the lists show their owner: id, name, photo. */
    JsonObject userBrief(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user == null ? null : str(user, "id"));
        o.addProperty("name", user == null ? null : str(user, "name"));
        o.addProperty("photo", user == null ? null : image(str(user, "photo")));
        return o;
    }

    // ---- regions ------------------------------------------------------------------------------

    /** village/district/regency/province ids and names of a village (nulls when unknown). */
    JsonObject address(String villageId) {
        JsonObject v = find("villages", villageId);
        JsonObject d = v == null ? null : find("districts", str(v, "district_id"));
        JsonObject r = d == null ? null : find("regencies", str(d, "regency_id"));
        JsonObject p = r == null ? null : find("provinces", str(r, "province_id"));
        JsonObject o = new JsonObject();
        o.addProperty("village_id", v == null ? null : str(v, "id"));
        o.addProperty("district_id", d == null ? null : str(d, "id"));
        o.addProperty("regency_id", r == null ? null : str(r, "id"));
        o.addProperty("province_id", p == null ? null : str(p, "id"));
        o.addProperty("village_name", v == null ? null : str(v, "name"));
        o.addProperty("district_name", d == null ? null : str(d, "name"));
        o.addProperty("regency_name", r == null ? null : str(r, "name"));
        o.addProperty("province_name", p == null ? null : str(p, "name"));
        return o;
    }

    /** The region as products and harvests carry it: vilage (sic), district, regency, province. */
    JsonObject region(String villageId) {
        JsonObject a = address(villageId);
        JsonObject o = new JsonObject();
        o.add("vilage", a.get("village_name"));
        o.add("district", a.get("district_name"));
        o.add("regency", a.get("regency_name"));
        o.add("province", a.get("province_name"));
        return o;
    }

    // ---- categories and units -----------------------------------------------------------------

    JsonObject categoryJson(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("name", str(c, "name"));
        o.addProperty("entity", str(c, "entity"));
        o.addProperty("publish", str(c, "publish"));
        o.addProperty("image_web", image(str(c, "image")));
        o.addProperty("image_mobile", image(str(c, "image")));
        return o;
    }

    /** A category that exists for this entity, else 422. */
    JsonObject categoryOf(String entity, String id) {
        JsonObject c = find("categories", id);
        if (c == null || !str(c, "entity").equals(entity)) throw new ApiServer.Fail(422, "Kategori tidak valid");
        return c;
    }

    JsonObject unitJson(String unitId) {
        JsonObject u = find("units", unitId);
        JsonObject o = new JsonObject();
        o.addProperty("id", u == null ? null : u.get("id").getAsInt());
        o.addProperty("name", u == null ? null : str(u, "name"));
        return o;
    }

    JsonObject unitOf(String id) {
        JsonObject u = find("units", id);
        if (u == null) throw new ApiServer.Fail(422, "Satuan tidak valid");
        return u;
    }

    // ---- images -------------------------------------------------------------------------------

    /** An absolute URL of this server for an image name; null stays null, URLs stay as they are. */
    String image(String name) {
        if (name == null || name.isEmpty()) return null;
        if (name.startsWith("http://") || name.startsWith("https://")) return name;
        return baseUrl + "images/" + name;
    }

    /** The URL for an image slot, or the placeholder's when the slot is empty. */
    String imageOrPlaceholder(JsonElement name) {
        return name == null || name.isJsonNull() ? image(PLACEHOLDER) : image(name.getAsString());
    }

    /** Keeps an uploaded file and gives the name it is served under at images/<name>. */
    String saveUpload(ApiServer.Upload upload) {
        String clean = upload.fileName == null ? "" : upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "upload-" + (++uploadCount) + (clean.isEmpty() ? ".jpg" : "-" + clean);
        uploads.put(name, upload.bytes);
        return name;
    }

    byte[] imageBytes(String name) throws IOException {
        byte[] up = uploads.get(name);
        if (up != null) return up;
        if (name.contains("/") || name.contains("\\") || name.startsWith(".")) return null;
        File f = new File(imagesDir, name);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    /**
     * Fills the slots image_1..image_n of a record's "images" array from the uploaded parts; a slot
     * with no part keeps what it held (null for a new record).
     */
    void putImages(JsonObject record, ApiServer.Request r, int slots) {
        JsonArray images = record.has("images") ? record.getAsJsonArray("images") : new JsonArray();
        while (images.size() < slots) images.add(JsonNull.INSTANCE);
        for (int i = 0; i < slots; i++) {
            ApiServer.Upload u = r.file("image_" + (i + 1));
            if (u != null) images.set(i, new JsonPrimitive(saveUpload(u)));
        }
        record.add("images", images);
    }

    // ---- helpers ------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String slug(String text) {
        return text.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    /** Newest first (highest id first), as a new list. */
    static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        Collections.sort(out, (a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return out;
    }

    /** The items from offset start, at most limit of them (all when limit is not positive). */
    static List<JsonObject> page(List<JsonObject> list, int start, int limit) {
        int from = Math.min(Math.max(start, 0), list.size());
        int to = limit > 0 ? Math.min(from + limit, list.size()) : list.size();
        return new ArrayList<>(list.subList(from, to));
    }

    static int totalPages(int total, int limit) {
        return limit > 0 ? (total + limit - 1) / limit : 1;
    }

    /** True when the keyword is empty or one of the fields holds it, case ignored. */
    static boolean matches(String keyword, JsonObject o, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) {
            if (str(o, f).toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** The other items of all in the item's category, in the order of all. */
    static List<JsonObject> related(List<JsonObject> all, JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (o != item && str(o, "category_id").equals(str(item, "category_id"))) out.add(o);
        }
        return out;
    }

    /** {"success": true, "status": 200, "message": message} to add answer fields to. */
    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("status", 200);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    /** {success, status, data} for a whole list. */
    static JsonObject listAnswer(JsonArray data) {
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    /** {success, status, total_pages, data} for one page of a list. */
    static JsonObject pageAnswer(List<JsonObject> all, int limit, List<JsonObject> shaped) {
        JsonObject o = ok(null);
        o.addProperty("total_pages", totalPages(all.size(), limit));
        o.add("data", array(shaped));
        return o;
    }

    /** {"status": "success", "message": message}: the answer shape the app's create/update screens read. */
    static JsonObject done(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }
}
