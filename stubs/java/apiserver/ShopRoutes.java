/*
 * Stand-in for the app's backend API: the shop. Products (product/*) with their multipart images,
 * and orders (order/*): cart items, checkout into one order per seller, each user's purchases and
 * sales.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static apiserver.Store.array;
import static apiserver.Store.done;
import static apiserver.Store.matches;
import static apiserver.Store.newestFirst;
import static apiserver.Store.num;
import static apiserver.Store.ok;
import static apiserver.Store.page;
import static apiserver.Store.pageAnswer;
import static apiserver.Store.related;
import static apiserver.Store.str;

final class ShopRoutes implements ApiServer.Routes {

    private final Store s;

    ShopRoutes(Store store) {
        this.s = store;
    }

    @Override
    public JsonObject handle(ApiServer.Request r) {
        String[] p = r.seg;
        if (p.length == 0) return null;
        if (p[0].equals("product")) return products(r, p);
        if (p[0].equals("order")) return orders(r, p);
        return null;
    }

    // ---- products -----------------------------------------------------------------------------

    private JsonObject products(ApiServer.Request r, String[] p) {
        List<JsonObject> all = newestFirst(s.list("products"));
        if (r.is("GET", "product")) return list(all, r.intParam("start", 0), r.intParam("limit", 0));
        if (r.is("GET", "product", "search")) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject pr : all) if (matches(r.param("keyword"), pr, "name", "description")) hits.add(pr);
            return list(hits, r.intParam("start", 0), r.intParam("limit", 0));
        }
        if (r.is("GET", "product", "category", "*", "*", "*")) {
            return list(newestFirst(s.where("products", "category_id", p[2])),
                    ApiServer.toInt(p[3], "start"), ApiServer.toInt(p[4], "limit"));
        }
        if (r.is("GET", "product", "related", "*", "*")) {
            JsonObject pr = s.get("products", p[2], "Produk tidak ditemukan");
            return list(related(all, pr), 0, ApiServer.toInt(p[3], "limit"));
        }
        if (r.is("GET", "product", "*")) {
            JsonObject pr = s.get("products", p[1], "Produk tidak ditemukan");
            pr.addProperty("view", num(pr, "view") + 1);
            JsonObject o = ok(null);
            o.add("data", product(s, pr));
            return o;
        }
        if (r.is("POST", "product")) {
            JsonObject user = s.auth(r.param("token"));
            JsonObject pr = new JsonObject();
            pr.addProperty("user_id", num(user, "id"));
            pr.addProperty("view", 0);
            pr.addProperty("publish_date", Store.now());
            fillProduct(pr, r, true);
            if (r.file("image_1") == null) throw new ApiServer.Fail(422, "Gambar produk wajib diunggah");
            s.putImages(pr, r, 4);
            s.add("products", pr);
            JsonObject o = done("Produk berhasil ditambahkan");
            o.add("data", created(pr, user));
            return o;
        }
        if (r.is("POST", "product", "*")) {
            JsonObject pr = s.get("products", p[1], "Produk tidak ditemukan");
            FarmRoutes.owned(pr, s.auth(r.param("token")));
            fillProduct(pr, r, false);
            s.putImages(pr, r, 4);
            JsonObject o = done("Produk berhasil diperbarui");
            o.add("data", product(s, pr));
            return o;
        }
        if (r.is("DELETE", "product", "*")) {
            JsonObject pr = s.get("products", p[1], "Produk tidak ditemukan");
            s.list("products").remove(pr);
            for (Iterator<JsonObject> it = s.list("cart").iterator(); it.hasNext(); ) {
                if (num(it.next(), "product_id") == num(pr, "id")) it.remove();
            }
            return done("Produk berhasil dihapus");
        }
        return null;
    }

    /** Checks and stores the product fields; on update a field left out keeps its value. */
    private void fillProduct(JsonObject pr, ApiServer.Request r, boolean create) {
        if (create || r.given("name")) pr.addProperty("name", r.need("name"));
        if (create || r.given("description")) pr.addProperty("description", r.need("description"));
        if (create || r.given("price")) pr.addProperty("price", positive(r.need("price"), "price", 1));
        if (create || r.given("stock")) pr.addProperty("stock", positive(r.need("stock"), "stock", 0));
        if (create || r.given("weight")) pr.addProperty("weight", positive(r.need("weight"), "weight", 0));
        if (create || r.given("category_id")) {
            pr.addProperty("category_id", num(s.categoryOf("product", r.need("category_id")), "id"));
        }
        if (create || r.given("unit_id")) pr.addProperty("unit_id", num(s.unitOf(r.need("unit_id")), "id"));
    }

    private static int positive(String value, String name, int min) {
        int n = ApiServer.toInt(value, name);
        if (n < min) throw new ApiServer.Fail(422, "Kolom " + name + " minimal " + min);
        return n;
    }

    private JsonObject list(List<JsonObject> products, int start, int limit) {
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject pr : page(products, start, limit)) shaped.add(product(s, pr));
        return pageAnswer(products, limit, shaped);
    }

    /** A product as the lists and product/{id} read it; region is the seller's village. */
    static JsonObject product(Store s, JsonObject pr) {
        JsonObject seller = s.find("users", str(pr, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(pr, "id"));
        o.addProperty("name", str(pr, "name"));
        o.addProperty("slug", Store.slug(str(pr, "name")));
        o.addProperty("price", num(pr, "price"));
        // The plain formatted number: the detail screen writes "Rp " before it itself.
        o.addProperty("price_idr", NumberFormat.getIntegerInstance(new Locale("in", "ID")).format(num(pr, "price")));
        o.addProperty("stock", num(pr, "stock"));
        o.addProperty("description", str(pr, "description"));
        JsonArray images = frontImages(s, pr);
        o.add("image_url", images.size() > 0 ? images.get(0) : null);
        o.add("user", s.userBrief(seller));
        JsonObject c = s.find("categories", str(pr, "category_id"));
        o.add("category", c == null ? null : s.categoryJson(c));
        o.addProperty("view", num(pr, "view"));
        o.addProperty("weight", num(pr, "weight"));
        o.add("unit", s.unitJson(str(pr, "unit_id")));
        o.add("front_images", images);
        o.addProperty("publish_date", str(pr, "publish_date"));
        o.add("region", s.region(seller == null ? null : str(seller, "village_id")));
        return o;
    }

    /** The filled image slots, in slot order. */
    private static JsonArray frontImages(Store s, JsonObject pr) {
        JsonArray out = new JsonArray();
        if (pr.has("images")) {
            for (JsonElement e : pr.getAsJsonArray("images")) if (!e.isJsonNull()) out.add(s.image(e.getAsString()));
        }
        return out;
    }

    /** The "data" of POST product, as ProductCreateModel reads it. */
    private JsonObject created(JsonObject pr, JsonObject seller) {
        JsonObject shaped = product(s, pr);
        JsonObject o = new JsonObject();
        o.addProperty("id", num(pr, "id"));
        o.addProperty("name", str(pr, "name"));
        o.add("slug", shaped.get("slug"));
        o.addProperty("price", str(pr, "price"));
        o.add("price_idr", shaped.get("price_idr"));
        o.addProperty("category_id", str(pr, "category_id"));
        o.add("category_name", shaped.get("category").isJsonNull() ? null
                : shaped.getAsJsonObject("category").get("name"));
        o.addProperty("description", str(pr, "description"));
        o.add("image", shaped.get("image_url"));
        o.add("image_url", shaped.get("image_url"));
        o.addProperty("farmer_id", num(seller, "id"));
        o.addProperty("farmer_name", str(seller, "name"));
        o.addProperty("view", num(pr, "view"));
        o.addProperty("weight", str(pr, "weight"));
        o.add("unit", shaped.getAsJsonObject("unit").get("name"));
        o.addProperty("publish_date", str(pr, "publish_date"));
        return o;
    }

    // ---- cart and orders ----------------------------------------------------------------------

    private JsonObject orders(ApiServer.Request r, String[] p) {
        if (r.is("POST", "order", "additem")) {
            JsonObject user = s.auth(r.param("token"));
            JsonObject pr = s.get("products", r.need("product_id"), "Produk tidak ditemukan");
            int qty = positive(r.need("qty"), "qty", 1);
            JsonObject item = null;
            for (JsonObject c : s.where("cart", "user_id", str(user, "id"))) {
                if (num(c, "product_id") == num(pr, "id")) item = c;
            }
            int total = qty + (item == null ? 0 : num(item, "qty"));
            checkStock(pr, total);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("user_id", num(user, "id"));
                item.addProperty("product_id", num(pr, "id"));
                s.add("cart", item);
            }
            item.addProperty("qty", total);
            return ok("Produk berhasil ditambahkan ke keranjang");
        }
        if (r.is("GET", "order", "getItem", "*")) return cart(s.auth(p[2]));
        if (r.is("DELETE", "order", "item", "*")) {
            s.list("cart").remove(s.get("cart", p[2], "Item keranjang tidak ditemukan"));
            return ok("Item berhasil dihapus dari keranjang");
        }
        if (r.is("PUT", "order", "updateqty")) {
            JsonObject user = s.auth(r.param("token"));
            JsonObject item = s.get("cart", r.need("id"), "Item keranjang tidak ditemukan");
            if (num(item, "user_id") != num(user, "id")) throw new ApiServer.Fail(403, "Bukan keranjang Anda");
            int qty = positive(r.need("qty"), "qty", 1);
            checkStock(s.find("products", str(item, "product_id")), qty);
            item.addProperty("qty", qty);
            return ok("Jumlah berhasil diperbarui");
        }
        if (r.is("POST", "order", "checkout")) return checkout(s.auth(r.param("token")), r.param("note"));
        if (r.is("GET", "order", "purchase", "*")) return orderList(s.auth(p[2]), "buyer_id");
        if (r.is("GET", "order", "selling", "*")) return orderList(s.auth(p[2]), "seller_id");
        if (r.is("GET", "order", "purchasedetail", "*") || r.is("GET", "order", "sellingdetail", "*")) {
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            JsonArray data = new JsonArray();
            data.add(orderDetail(s.get("orders", p[2], "Pesanan tidak ditemukan")));
            o.add("data", data);
            return o;
        }
        return null;
    }

    private static void checkStock(JsonObject product, int qty) {
        if (product == null) throw new ApiServer.Fail(404, "Produk tidak ditemukan");
        if (qty > num(product, "stock")) throw new ApiServer.Fail(422, "Stok tidak mencukupi");
    }

    /** The user's cart, grouped by seller: [{id, seller_name, order_item: [...]}]. */
    private JsonObject cart(JsonObject user) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : s.where("cart", "user_id", str(user, "id"))) {
            JsonObject pr = s.find("products", str(c, "product_id"));
            if (pr == null) continue;
            JsonObject seller = s.find("users", str(pr, "user_id"));
            String sellerName = seller == null ? "" : str(seller, "name");
            JsonObject group = groups.get(str(pr, "user_id"));
            if (group == null) {
                group = new JsonObject();
                group.addProperty("id", str(pr, "user_id"));
                group.addProperty("seller_name", sellerName);
                group.add("order_item", new JsonArray());
                groups.put(str(pr, "user_id"), group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(c, "id"));
            item.addProperty("product_id", str(pr, "id"));
            item.addProperty("name", str(pr, "name"));
            item.addProperty("price", num(pr, "price"));
            item.addProperty("qty", num(c, "qty"));
            item.addProperty("subtotal", num(pr, "price") * num(c, "qty"));
            JsonArray images = frontImages(s, pr);
            item.add("image", images.size() > 0 ? images.get(0) : null);
            item.addProperty("seller_name", sellerName);
            group.getAsJsonArray("order_item").add(item);
        }
        JsonObject o = ok(null);
        o.add("data", array(new ArrayList<>(groups.values())));
        return o;
    }

    /** Turns the buyer's cart into one order per seller, takes the stock and empties the cart. */
    private JsonObject checkout(JsonObject buyer, String note) {
        List<JsonObject> items = s.where("cart", "user_id", str(buyer, "id"));
        if (items.isEmpty()) throw new ApiServer.Fail(422, "Keranjang masih kosong");
        for (JsonObject c : items) checkStock(s.find("products", str(c, "product_id")), num(c, "qty"));
        Map<String, JsonObject> bySeller = new LinkedHashMap<>();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        for (JsonObject c : items) {
            JsonObject pr = s.find("products", str(c, "product_id"));
            JsonObject order = bySeller.get(str(pr, "user_id"));
            if (order == null) {
                order = new JsonObject();
                order.addProperty("buyer_id", num(buyer, "id"));
                order.addProperty("seller_id", num(pr, "user_id"));
                order.addProperty("status", "Menunggu Pembayaran");
                order.addProperty("note", note == null ? "" : note);
                order.addProperty("created_at", Store.now());
                order.addProperty("address_street", str(buyer, "address"));
                order.addProperty("village_id", str(buyer, "village_id"));
                order.add("items", new JsonArray());
                s.add("orders", order);
                order.addProperty("order_number", "INV/" + day + "/" + num(order, "id"));
                bySeller.put(str(pr, "user_id"), order);
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", order.getAsJsonArray("items").size() + 1);
            line.addProperty("product_id", num(pr, "id"));
            line.addProperty("name", str(pr, "name"));
            JsonArray images = pr.has("images") ? pr.getAsJsonArray("images") : new JsonArray();
            line.add("image", images.size() > 0 ? images.get(0) : null);
            line.addProperty("qty", num(c, "qty"));
            line.addProperty("price", num(pr, "price"));
            order.getAsJsonArray("items").add(line);
            pr.addProperty("stock", num(pr, "stock") - num(c, "qty"));
        }
        s.list("cart").removeAll(items);
        JsonArray made = new JsonArray();
        for (JsonObject order : bySeller.values()) {
            JsonObject m = new JsonObject();
            m.addProperty("id", str(order, "id"));
            m.addProperty("order_number", str(order, "order_number"));
            made.add(m);
        }
        JsonObject o = ok("Berhasil Membuat Order");
        o.add("data", made);
        return o;
    }

    /** The user's orders as buyer or as seller, newest first. */
    private JsonObject orderList(JsonObject user, String role) {
        JsonArray data = new JsonArray();
        for (JsonObject order : newestFirst(s.where("orders", role, str(user, "id")))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(order, "id"));
            o.addProperty("order_number", str(order, "order_number"));
            o.addProperty("created_at", str(order, "created_at"));
            JsonArray items = order.getAsJsonArray("items");
            o.addProperty("image", items.size() > 0 ? s.image(str(items.get(0).getAsJsonObject(), "image")) : null);
            o.addProperty("order_status", str(order, "status"));
            o.addProperty("seller", name(str(order, "seller_id")));
            o.addProperty("buyer", name(str(order, "buyer_id")));
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data);
        return o;
    }

    private String name(String userId) {
        JsonObject u = s.find("users", userId);
        return u == null ? null : str(u, "name");
    }

    /** One order as the purchase and sales detail screens read it. */
    private JsonObject orderDetail(JsonObject order) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject i = new JsonObject();
            i.addProperty("id", str(line, "id"));
            i.addProperty("name", str(line, "name"));
            i.addProperty("image", s.image(str(line, "image")));
            i.addProperty("qty", num(line, "qty"));
            i.addProperty("price", num(line, "price"));
            items.add(i);
        }
        o.add("purchase_item", items);
        o.addProperty("id", str(order, "id"));
        o.addProperty("order_status", str(order, "status"));
        o.addProperty("created_at", str(order, "created_at"));
        JsonObject seller = new JsonObject();
        seller.addProperty("id", num(order, "seller_id"));
        seller.addProperty("name", name(str(order, "seller_id")));
        o.add("seller", seller);
        JsonObject address = s.address(str(order, "village_id"));
        JsonObject buyer = new JsonObject();
        buyer.addProperty("id", num(order, "buyer_id"));
        buyer.addProperty("name", name(str(order, "buyer_id")));
        buyer.addProperty("full_address", fullAddress(str(order, "address_street"), address));
        o.add("buyer", buyer);
        o.addProperty("order_number", str(order, "order_number"));
        o.addProperty("address_street", str(order, "address_street"));
        o.add("address_delivery", address);
        o.addProperty("note", str(order, "note"));
        return o;
    }

    private static String fullAddress(String street, JsonObject address) {
        StringBuilder b = new StringBuilder(street);
        for (String key : new String[]{"village_name", "district_name", "regency_name", "province_name"}) {
            if (address.get(key).isJsonNull()) continue;
            if (b.length() > 0) b.append(", ");
            b.append(address.get(key).getAsString());
        }
        return b.toString();
    }
}
