/*
 * Stand-in for the app's backend API: articles, videos, categories, units, banners, the home page
 * (page/homeAndroid) and the comments of every type ({type}/comment).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apiserver.Store.array;
import static apiserver.Store.listAnswer;
import static apiserver.Store.matches;
import static apiserver.Store.newestFirst;
import static apiserver.Store.num;
import static apiserver.Store.ok;
import static apiserver.Store.page;
import static apiserver.Store.pageAnswer;
import static apiserver.Store.related;
import static apiserver.Store.str;

final class ContentRoutes implements ApiServer.Routes {

    private final Store s;

    ContentRoutes(Store store) {
        this.s = store;
    }

    @Override
    public JsonObject handle(ApiServer.Request r) {
        String[] p = r.seg;
        if (p.length == 0) return null;

        if (r.is("GET", "category")) return listAnswer(array(categories(null)));
        if (r.is("GET", "category", "pluck", "*")) return listAnswer(array(categories(p[2])));
        if (r.is("GET", "unit")) {
            List<JsonObject> units = new ArrayList<>();
            for (JsonObject u : s.list("units")) units.add(s.unitJson(str(u, "id")));
            return listAnswer(array(units));
        }
        if (r.is("GET", "banner")) {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject b : s.list("banners")) banners.add(banner(b));
            return listAnswer(array(banners));
        }
        if (r.is("GET", "page", "homeAndroid")) return home();

        if (p.length >= 2 && p[1].equals("comment") && collectionOf(p[0]) != null) {
            if (r.is("GET", "*", "comment", "*")) return comments(p[0], p[2]);
            if (r.is("POST", "*", "comment")) return addComment(r, p[0]);
        }

        if (p[0].equals("article")) return articles(r, p);
        if (p[0].equals("video")) return videos(r, p);
        return null;
    }

    // ---- categories, banner, home -------------------------------------------------------------

    private List<JsonObject> categories(String entity) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.list("categories")) {
            if (entity == null || str(c, "entity").equals(entity)) out.add(s.categoryJson(c));
        }
        return out;
    }

    private JsonObject banner(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(b, "id"));
        o.addProperty("name", str(b, "name"));
        o.addProperty("description", str(b, "description"));
        o.addProperty("image_mobile", s.image(str(b, "image")));
        o.addProperty("image_web", s.image(str(b, "image")));
        o.addProperty("slug", str(b, "slug"));
        return o;
    }

    private JsonObject home() {
        JsonObject o = ok(null);
        List<JsonObject> articles = newestFirst(s.list("articles"));
        List<JsonObject> videos = newestFirst(s.list("videos"));
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject pr : page(newestFirst(s.list("products")), 0, 10)) products.add(ShopRoutes.product(s, pr));
        o.add("article", wrap(articles.isEmpty() ? null : article(articles.get(0))));
        o.add("video", wrap(videos.isEmpty() ? null : video(videos.get(0))));
        JsonObject productWrap = new JsonObject();
        productWrap.add("data", array(products));
        o.add("product", productWrap);
        JsonObject village = null;
        if (!s.list("villages").isEmpty()) {
            JsonObject v = s.list("villages").get(0);
            JsonObject a = s.address(str(v, "id"));
            village = new JsonObject();
            village.addProperty("id", str(v, "id"));
            village.add("village_name", a.get("village_name"));
            village.add("regency_name", a.get("regency_name"));
            village.add("district_name", a.get("district_name"));
        }
        o.add("desa", wrap(village));
        List<JsonObject> banners = s.list("banners");
        o.add("banner", wrap(banners.isEmpty() ? null : banner(banners.get(banners.size() - 1))));
        return o;
    }

    private static JsonObject wrap(JsonObject item) {
        JsonObject o = new JsonObject();
        o.add("data", item);
        return o;
    }

    // ---- articles -----------------------------------------------------------------------------

    private JsonObject articles(ApiServer.Request r, String[] p) {
        List<JsonObject> all = newestFirst(s.list("articles"));
        int start = r.intParam("start", 0);
        int limit = r.intParam("limit", 0);
        if (r.is("GET", "article")) return articlePage(all, start, limit);
        if (r.is("GET", "article", "search")) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject a : all) if (matches(r.param("keyword"), a, "title", "tags", "article")) hits.add(a);
            return articlePage(hits, start, limit);
        }
        if (r.is("GET", "article", "category", "*", "*", "*")) {
            return articlePage(newestFirst(s.where("articles", "category_id", p[2])),
                    ApiServer.toInt(p[3], "start"), ApiServer.toInt(p[4], "limit"));
        }
        if (r.is("GET", "article", "related", "*", "*")) {
            JsonObject a = s.get("articles", p[2], "Artikel tidak ditemukan");
            return articlePage(related(all, a), 0, ApiServer.toInt(p[3], "limit"));
        }
        if (r.is("GET", "article", "*")) {
            JsonObject a = s.get("articles", p[1], "Artikel tidak ditemukan");
            a.addProperty("view", num(a, "view") + 1);
            JsonObject d = article(a);
            d.addProperty("id", num(a, "id"));
            d.addProperty("category_id", num(a, "category_id"));
            d.add("category_name", d.has("category") && !d.get("category").isJsonNull()
                    ? d.getAsJsonObject("category").get("name") : null);
            d.remove("category");
            JsonObject o = ok(null);
            o.add("data", d);
            return o;
        }
        return null;
    }

    private JsonObject articlePage(List<JsonObject> list, int start, int limit) {
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject a : page(list, start, limit)) shaped.add(article(a));
        return pageAnswer(list, limit, shaped);
    }

    /** An article as the lists read it (id as a String, category as an object). */
    private JsonObject article(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(a, "id"));
        o.addProperty("title", str(a, "title"));
        o.addProperty("view", num(a, "view"));
        o.addProperty("publish_date", str(a, "publish_date"));
        JsonObject c = s.find("categories", str(a, "category_id"));
        o.add("category", c == null ? null : s.categoryJson(c));
        o.addProperty("image_url", s.image(str(a, "image")));
        o.addProperty("article", str(a, "article"));
        addTags(o, a);
        return o;
    }

    private static void addTags(JsonObject o, JsonObject record) {
        String tags = str(record, "tags");
        o.addProperty("tags", tags);
        JsonArray arr = new JsonArray();
        for (String t : tags.split(",")) if (!t.trim().isEmpty()) arr.add(t.trim());
        o.add("tags_array", arr);
    }

    // ---- videos -------------------------------------------------------------------------------

    private JsonObject videos(ApiServer.Request r, String[] p) {
        List<JsonObject> all = newestFirst(s.list("videos"));
        int start = r.intParam("start", 0);
        int limit = r.intParam("limit", 0);
        if (r.is("GET", "video")) return videoPage(all, start, limit);
        if (r.is("GET", "video", "search")) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject v : all) if (matches(r.param("keyword"), v, "title", "tags", "description")) hits.add(v);
            return videoPage(hits, start, limit);
        }
        if (r.is("GET", "video", "category", "*", "*", "*")) {
            return videoPage(newestFirst(s.where("videos", "category_id", p[2])),
                    ApiServer.toInt(p[3], "start"), ApiServer.toInt(p[4], "limit"));
        }
        if (r.is("GET", "video", "related", "*")) {
            JsonObject v = s.get("videos", p[2], "Video tidak ditemukan");
            List<JsonObject> shaped = new ArrayList<>();
            for (JsonObject o : related(all, v)) {
                JsonObject j = video(o);
                j.add("video", j.get("video_file"));
                shaped.add(j);
            }
            JsonObject o = ok(null);
            o.add("data", array(shaped));
            return o;
        }
        if (r.is("GET", "video", "*")) {
            JsonObject v = s.get("videos", p[1], "Video tidak ditemukan");
            v.addProperty("view", num(v, "view") + 1);
            JsonObject o = ok(null);
            o.add("data", video(v));
            return o;
        }
        return null;
    }

    private JsonObject videoPage(List<JsonObject> list, int start, int limit) {
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject v : page(list, start, limit)) shaped.add(video(v));
        return pageAnswer(list, limit, shaped);
    }

    private JsonObject video(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(v, "id"));
        o.addProperty("title", str(v, "title"));
        o.addProperty("description", str(v, "description"));
        o.addProperty("slug", Store.slug(str(v, "title")));
        o.addProperty("video_file", s.image(str(v, "video_file")));
        o.addProperty("img_thumbnail", s.image(str(v, "img_thumbnail")));
        JsonObject c = s.find("categories", str(v, "category_id"));
        o.add("category", c == null ? null : s.categoryJson(c));
        o.addProperty("publish_date", str(v, "publish_date"));
        o.addProperty("view", num(v, "view"));
        o.addProperty("like", num(v, "like"));
        o.addProperty("dislike", num(v, "dislike"));
        addTags(o, v);
        return o;
    }

    // ---- comments -----------------------------------------------------------------------------

    /** The collection that a comment type refers to, or null for an unknown type. */
    private static String collectionOf(String type) {
        switch (type) {
            case "article": return "articles";
            case "video": return "videos";
            case "product": return "products";
            case "harvest": return "harvests";
            default: return null;
        }
    }

    private JsonObject comments(String type, String itemId) {
        s.get(collectionOf(type), itemId, "Data tidak ditemukan");
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject c : newestFirst(s.where("comments", "item", type + ":" + itemId.trim()))) {
            JsonObject user = s.find("users", str(c, "user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", num(c, "id"));
            o.addProperty("name", user == null ? null : str(user, "name"));
            o.addProperty("photo", user == null ? null : s.image(str(user, "photo")));
            o.addProperty("comment", str(c, "comment"));
            o.addProperty("created_at", str(c, "created_at"));
            shaped.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", shaped.isEmpty() ? "Belum ada komentar" : "Daftar komentar");
        o.add("data", array(shaped));
        return o;
    }

    /** POST {type}/comment: the item id comes as "id" or as "<type>_id". */
    private JsonObject addComment(ApiServer.Request r, String type) {
        JsonObject user = s.auth(r.param("token"));
        String itemId = r.param("id") != null ? r.need("id") : r.need(type + "_id");
        String text = r.need("comment");
        JsonObject item = s.get(collectionOf(type), itemId, "Data tidak ditemukan");
        JsonObject c = new JsonObject();
        c.addProperty("item", type + ":" + str(item, "id"));
        c.addProperty("user_id", num(user, "id"));
        c.addProperty("comment", text);
        c.addProperty("created_at", Store.now());
        s.add("comments", c);
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("success", true);
        o.addProperty("message", "Komentar berhasil ditambahkan");
        return o;
    }
}
