/*
 * Stand-in for the app's backend API: accounts (user/*): register, login with a new api_token,
 * forgotten and changed passwords, the profile with its update and avatar upload, and a user's
 * products, harvests and lands.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.Store.listAnswer;
import static apiserver.Store.newestFirst;
import static apiserver.Store.str;

final class AccountRoutes implements ApiServer.Routes {

    private static final int MIN_PASSWORD = 6;

    private final Store s;

    AccountRoutes(Store store) {
        this.s = store;
    }

    @Override
    public JsonObject handle(ApiServer.Request r) {
        String[] p = r.seg;
        if (p.length < 2 || !p[0].equals("user")) return null;

        if (r.is("POST", "user", "register")) {
            String name = r.need("name");
            String email = r.need("email");
            String password = r.need("password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiServer.Fail(422, "Format email tidak valid");
            if (s.userByEmail(email) != null) throw new ApiServer.Fail(422, "Email sudah terdaftar");
            checkPassword(password);
            JsonObject u = new JsonObject();
            u.addProperty("name", name);
            u.addProperty("email", email);
            u.addProperty("password", password);
            u.addProperty("photo", "avatar.png");
            s.add("users", u);
            return profileAnswer(u, "Pendaftaran berhasil, silakan masuk", false);
        }
        if (r.is("POST", "user", "login")) {
            String token = s.login(r.need("email"), r.need("password"));
            if (token == null) throw new ApiServer.Fail(401, "Email atau password salah");
            return profileAnswer(s.userByToken(token), "Login berhasil", true);
        }
        if (r.is("POST", "user", "forgetpassword")) {
            if (s.userByEmail(r.need("email")) == null) throw new ApiServer.Fail(404, "Email tidak terdaftar");
            return Store.done("Petunjuk reset password telah dikirim ke email Anda");
        }
        if (r.is("POST", "user", "changepassword")) {
            JsonObject u = s.auth(r.param("token"));
            if (!str(u, "password").equals(r.need("old_password"))) throw new ApiServer.Fail(422, "Password lama salah");
            String fresh = r.need("new_password");
            checkPassword(fresh);
            u.addProperty("password", fresh);
            return Store.done("Password berhasil diubah");
        }
        if (r.is("GET", "user", "profile", "*")) {
            return profileAnswer(s.userByTokenOrId(p[2]), "Profil pengguna", false);
        }
        if (r.is("PUT", "user", "update-profile")) {
            JsonObject u = s.auth(r.param("token"));
            String email = r.param("email");
            if (r.given("email")) {
                JsonObject other = s.userByEmail(email);
                if (other != null && other != u) throw new ApiServer.Fail(422, "Email sudah terdaftar");
                u.addProperty("email", email.trim());
            }
            String village = r.param("village");
            if (r.given("village")) {
                u.addProperty("village_id", str(s.get("villages", village, "Desa tidak ditemukan"), "id"));
            }
            for (String key : new String[]{"name", "address", "phone"}) {
                if (r.given(key)) u.addProperty(key, r.param(key).trim());
            }
            return profileAnswer(u, "Profil berhasil diperbarui", false);
        }
        if (r.is("POST", "user", "update-profile-image")) {
            JsonObject u = s.auth(r.param("token"));
            ApiServer.Upload image = r.file("image");
            if (image == null) throw new ApiServer.Fail(422, "Gambar wajib diunggah");
            String name = s.saveUpload(image);
            u.addProperty("photo", name);
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            o.addProperty("message", "Foto profil berhasil diperbarui");
            JsonObject data = new JsonObject();
            data.addProperty("file_name", name);
            data.addProperty("url", s.image(name));
            o.add("data", data);
            return o;
        }
        if (r.is("GET", "user", "product", "*")) {
            JsonArray data = new JsonArray();
            for (JsonObject pr : ownedBy(p[2], "products")) data.add(ShopRoutes.product(s, pr));
            return listAnswer(data);
        }
        if (r.is("GET", "user", "harvest", "*")) {
            JsonArray data = new JsonArray();
            for (JsonObject h : ownedBy(p[2], "harvests")) data.add(FarmRoutes.harvest(s, h));
            return listAnswer(data);
        }
        if (r.is("GET", "user", "land", "*")) {
            JsonArray data = new JsonArray();
            for (JsonObject l : ownedBy(p[2], "lands")) data.add(FarmRoutes.land(s, l));
            return listAnswer(data);
        }
        return null;
    }

    private static void checkPassword(String password) {
        if (password.length() < MIN_PASSWORD) {
            throw new ApiServer.Fail(422, "Password minimal " + MIN_PASSWORD + " karakter");
        }
    }

    /** The records of a collection owned by the user of a token or id (else 404), newest first. */
    private List<JsonObject> ownedBy(String key, String collection) {
        return newestFirst(s.where(collection, "user_id", str(s.userByTokenOrId(key), "id")));
    }

    /** {status: "success", message, data: profile}; the login answer's data also has api_token. */
    private JsonObject profileAnswer(JsonObject u, String message, boolean withToken) {
        JsonObject o = Store.done(message);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(u, "id"));
        d.addProperty("name", str(u, "name"));
        d.addProperty("email", str(u, "email"));
        d.addProperty("phone", u.has("phone") ? str(u, "phone") : null);
        d.addProperty("photo", s.image(str(u, "photo")));
        d.addProperty("address", u.has("address") ? str(u, "address") : null);
        JsonObject a = s.address(str(u, "village_id"));
        JsonObject village = null;
        if (!a.get("village_id").isJsonNull()) {
            village = new JsonObject();
            village.addProperty("id", Long.parseLong(a.get("village_id").getAsString()));
            village.add("district_id", a.get("district_id"));
            village.add("name", a.get("village_name"));
        }
        d.add("village", village);
        d.add("region", a);
        if (withToken) d.addProperty("api_token", str(u, "api_token"));
        o.add("data", d);
        return o;
    }
}
