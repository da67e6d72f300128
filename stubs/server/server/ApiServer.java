// Replacement of the app's web API (api/v2 and api/v3, the sign-in host), of OpenWeatherMap and of the
// image hosts, for tests and local runs. A JDK HttpServer on a free loopback port; its data is read from
// api-data.json beside this file and then kept and changed in memory. Sign-in is a plain stand-in.
// Alone, from the project root: java -cp <gson jar> stubs/server/server/ApiServer.java
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public class ApiServer implements HttpHandler {
    static final Gson GSON = new Gson();
    static final String DATA = "stubs/server/server/api-data.json";
    static final String[] ITEM_TYPES = {"", "Site", "Event", "Deal"};
    static final String NO_PICTURE = "http://images.example/DisplayImage.aspx?PreviewPictureID=0&ImageSize=";
    final JsonObject db;
    final Map<String, String> tokens = new HashMap<>();   // access token -> user id, "" for a guest
    final Map<String, byte[]> uploads = new HashMap<>();  // path -> uploaded picture
    HttpServer http;
    private static ApiServer shared;

    public ApiServer() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on a free loopback port and returns it. */
    public int start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this);
        http.start();
        return port();
    }

    public int port() { return http.getAddress().getPort(); }

    public String base() { return "http://127.0.0.1:" + port(); }

    /** Points the app's three API bases at this server and sends plain-http hosts through it as a proxy. */
    public void pointAppAtMe() {
        System.setProperty("guilds.api.base", base() + "/");
        System.setProperty("guilds.login.base", base() + "/");
        System.setProperty("guilds.v3.base", base() + "/api/v3/");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    /**
     * One started server per class loader: ApiManager reads its base once, so tests should share this one.
     * Call it before the app's first request.
     */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) {
            // Retrofit hands its answers to the main thread, as the app expects, only on Android's VM.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            shared = new ApiServer();
            shared.start();
            shared.pointAppAtMe();
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer();
        s.start();
        System.out.println("-Dguilds.api.base=" + s.base() + "/ -Dguilds.login.base=" + s.base()
                + "/ -Dguilds.v3.base=" + s.base() + "/api/v3/"
                + " -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null
                    ? uri.getHost()
                    : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String path = uri.getPath(), p = path.toLowerCase(Locale.ROOT), m = ex.getRequestMethod();
            Map<String, String> q = params(uri.getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            // Any path on the OpenWeatherMap host gets status 200 and computed data here. The
            // public service checks its appid key and answers a missing key or an unknown path
            // with an error status; this branch reads neither the key nor the path's validity.
            if (host.equals("api.openweathermap.org")) {
                json(ex, 200, weather(p, q));
            } else if (p.equals("/authorize")) {
                authorize(ex, params(new String(body, StandardCharsets.UTF_8)));
            } else if (p.equals("/config/global.txt")) {
                json(ex, 200, db.get("config"));
            } else if (!p.startsWith("/api/")) {
                byte[] b = uploads.get(path);
                // An upload is labelled image/png when its first byte is 0x89, the first byte of
                // the PNG signature, and image/jpeg otherwise. The rest of its bytes are never
                // checked, so a file in any other format still goes out as JPEG.
                send(ex, 200, b != null && b[0] == (byte) 0x89 || b == null ? "image/png" : "image/jpeg", b != null ? b : png(host + path));
            } else if (!p.equals("/api/v2/signup") && !tokens.containsKey(token(ex))) {
                json(ex, 401, obj("message", "Authorization has been denied for this request."));
            } else {
                JsonObject in = m.equals("POST") && !p.endsWith("uploadtemppicture") && body.length > 0
                        ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()
                        : new JsonObject();
                json(ex, 200, api(m + " " + p, q, in, tokens.get(token(ex)), ex.getRequestHeaders().getFirst("Content-Type"), body));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, err(500, "Internal server error"));
        }
    }

    JsonElement api(String call, Map<String, String> q, JsonObject in, String user, String contentType, byte[] body) {
        if (call.startsWith("GET /api/v2/wikicity/")) {
            JsonElement city = db.getAsJsonObject("wikiCity").get(call.substring(call.lastIndexOf('/') + 1));
            return city != null ? ok(city) : err(404, "City not found");
        }
        switch (call) {
            case "POST /api/v2/signup": return signUp(in);
            case "GET /api/v2/recoverypassword":
                return find("users", u -> s(u, "email").equalsIgnoreCase(q.getOrDefault("email", ""))) != null
                        ? ok("Email sent")
                        : err(404, "Email Not Found");
            case "GET /api/v2/advertisement":
                List<JsonElement> ads = db.getAsJsonArray("ads").asList();
                return ok(array("0".equals(q.get("locationid"))
                        ? List.of()
                        : ads.subList(0, Math.min(ads.size(), num(q.get("count"), 100)))));
            case "GET /api/v2/tools/newspaper":
            case "GET /api/v2/tools/exchangerate":
            case "GET /api/v2/tools/trafficmap":
                return ok(obj("urls", db.getAsJsonObject("tools").get(call.substring(call.lastIndexOf('/') + 1))));
            case "GET /api/v2/offlinecity": return ok(db.get("countries"));
            case "GET /api/v2/category": return ok(obj("categories", categories()));
            case "GET /api/v2/sosphones": return ok(obj("items", db.get("sosPhones")));
            case "GET /api/v2/site": return detail(q, "Site", user);
            case "GET /api/v2/deal": return detail(q, "Deal", user);
            case "GET /api/v3/event": return detail(q, "Event", user);
            case "POST /api/v2/search": return search(in);
            case "GET /api/v2/photo": return photos(q, user);
            case "GET /api/v2/comment": return comments(q, user);
            case "GET /api/v2/profile": {
                JsonObject u = user(q.get("id"));
                return u != null ? ok(profile(u)) : err(404, "User not found");
            }
            case "POST /api/v2/timeline": return timeLine(in);
            case "POST /api/v2/hotel": return hotels(in);
            case "GET /api/v2/userrating": return userRating(q.get("userid"));
            case "POST /api/v3/gcm":
                db.getAsJsonArray("devices").asList().removeIf(d -> s(d.getAsJsonObject(), "deviceId").equals(s(in, "deviceId")));
                db.getAsJsonArray("devices").add(in);
                return ok(db.getAsJsonArray("devices").size());
        }
        if (user.isEmpty()) return err(401, "User Is Not Login");
        switch (call) {
            case "POST /api/v2/changepassword": {
                JsonObject u = user(user);
                if (!s(u, "password").equals(s(in, "oldPassword"))) return err(400, "Invalid OldPassword");
                if (s(in, "newPassword").isEmpty()) return err(400, "Invalid Parameter");
                u.addProperty("password", s(in, "newPassword"));
                return ok(0);
            }
            case "POST /api/v2/uploadtemppicture": return upload(contentType, body);
            case "POST /api/v2/photo": return attachPhoto(in, user);
            case "POST /api/v2/comment": return addComment(in, user);
            case "POST /api/v2/likedislike": return like(user, s(in, "Type"), i(in, "id"), true);
            case "DELETE /api/v2/likedislike": return like(user, q.getOrDefault("type", ""), num(q.get("id"), 0), false);
            case "POST /api/v2/rate": return rate(in, user);
            case "POST /api/v2/reportabuse": return report(in, user);
            case "POST /api/v2/site": return addOrEditPlace(in, user);
            case "POST /api/v2/profile": return updateProfile(in, user);
            case "POST /api/v2/profilephoto":
            case "DELETE /api/v2/profilephoto": {
                String id = call.startsWith("POST") ? s(in, "photoID") : q.getOrDefault("photoid", "");
                JsonObject photo = find("photos", ph -> s(ph, "id").equals(id) && s(ph, "objectType").equals("profile")
                        && s(ph, "userId").equals(user));
                if (photo == null) return err(404, "Profile picture not found");
                if (call.startsWith("POST")) user(user).addProperty("mainPhotoId", i(photo, "id"));
                else {
                    db.getAsJsonArray("photos").remove(photo);
                    if (i(user(user), "mainPhotoId") == i(photo, "id")) user(user).addProperty("mainPhotoId", 0);
                }
                return ok("OK");
            }
        }
        return err(404, "Not Found");
    }

    // ---- sign-in

    void authorize(HttpExchange ex, Map<String, String> f) throws IOException {
        String name = f.getOrDefault("username", ""), password = f.getOrDefault("password", "");
        JsonObject u = find("users", x -> (s(x, "userName").equalsIgnoreCase(name) || s(x, "email").equalsIgnoreCase(name))
                && s(x, "password").equals(password));
        if (!"password".equals(f.get("grant_type")) || u == null && !(name.isEmpty() && password.isEmpty())) {
            json(ex, 400, obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u == null ? "" : s(u, "userId"));
        JsonObject o = obj("access_token", token, "token_type", "bearer", "expires_in", "1209599",
                "userName", u == null ? "" : s(u, "userName"));
        if (u != null) o.addProperty("UserID", s(u, "userId"));
        json(ex, 200, o);
    }

    JsonElement signUp(JsonObject in) {
        if (s(in, "UserName").isEmpty() || s(in, "Password").isEmpty() || s(in, "Email").isEmpty()) return err(400, "Invalid Parameter");
        if (find("users", u -> s(u, "email").equalsIgnoreCase(s(in, "Email"))) != null) return err(400, "DuplicateEmail");
        if (find("users", u -> s(u, "userName").equalsIgnoreCase(s(in, "UserName"))) != null) return err(400, "DuplicateUserName");
        int id = nextId("users", "userId");
        db.getAsJsonArray("users").add(obj("userId", String.valueOf(id), "userName", s(in, "UserName"), "email", s(in, "Email"),
                "password", s(in, "Password"), "firstName", s(in, "FirstName"), "lastName", s(in, "LastName"), "gender", "",
                "mainPhotoId", 0));
        return ok(id);
    }

    // ---- places and search

    JsonElement search(JsonObject r) {
        List<Integer> cats = ints(r.get("categoryIds")), subs = ints(r.get("subCategoryIds")), cities = ints(r.get("CityIdArray"));
        if (r.has("CityId") && !r.get("CityId").isJsonNull()) cities.add(i(r, "CityId"));
        String kw = s(r, "keyWord").trim().toLowerCase();
        int need = i(r, "needItemType"), sort = i(r, "sortType");
        JsonObject ne = path(r, "mapBounds", "northEastPoint");
        JsonObject sw = path(r, "mapBounds", "southWestPoint");
        JsonObject me = r.has("userLocation") && r.get("userLocation").isJsonObject() ? r.getAsJsonObject("userLocation") : null;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject pl : objects("places")) {
            JsonObject g = pl.getAsJsonObject("geoLocation");
            boolean ok = (need <= 0 || need > 3 || ITEM_TYPES[need].equals(s(pl, "type"))) && matches(pl, cats, subs, cities)
                    && (kw.isEmpty() || (s(pl, "title") + " " + s(pl, "titleEn") + " " + s(pl, "review") + " " + categoryTitle(pl))
                            .toLowerCase().contains(kw))
                    && (ne == null || sw == null
                            || d(g, "latitude") <= d(ne, "latitude") && d(g, "latitude") >= d(sw, "latitude")
                            && d(g, "longitude") <= d(ne, "longitude") && d(g, "longitude") >= d(sw, "longitude"));
            if (r.get("featureValueIds") instanceof JsonArray)
                for (JsonElement group : r.getAsJsonArray("featureValueIds"))
                    if (!ints(group).isEmpty() && Collections.disjoint(ints(group), ints(pl.get("featureValueIds")))) ok = false;
            if (ok) hits.add(pl);
        }
        Comparator<JsonObject> order = sort == 1 ? Comparator.comparingInt(x -> -i(x, "likeCount"))
                : sort == 2 ? Comparator.comparingInt(x -> -i(x, "viewCount"))
                : sort == 3 ? Comparator.comparingInt(x -> -commentCount(x))
                : sort == 4 ? Comparator.comparingDouble(x -> -Double.parseDouble(s(x, "rate")))
                : sort == 5 && me != null ? Comparator.comparingDouble(x -> meters(me, x.getAsJsonObject("geoLocation")))
                : Comparator.comparing((JsonObject x) -> s(x, "lastUpdate")).reversed();
        hits.sort(order);
        JsonArray items = new JsonArray();
        int offset = Math.max(0, i(r, "offset")), limit = i(r, "limit") > 0 ? i(r, "limit") : 20;
        for (JsonObject pl : hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size()))) {
            JsonObject it = obj("id", i(pl, "id"), "title", s(pl, "title"), "categoryTitle", categoryTitle(pl),
                    "address", s(pl.getAsJsonObject("contactInfo"), "address"), "categoryIds", "+" + i(pl, "category") + "+",
                    "subCategoryIds", "+" + String.join("+", ints(pl.get("subCategories")).stream().map(String::valueOf).toList()) + "+",
                    "distance_Meter", me != null ? Math.round(meters(me, pl.getAsJsonObject("geoLocation"))) : 0, "type", s(pl, "type"),
                    "commentCount", commentCount(pl), "goingToEventCount", i(pl, "goingToEventCount"), "markerIconPath", marker(pl));
            for (String k : new String[]{"geoLocation", "hangoutCount", "viewCount", "likeCount", "checkinCount", "rate", "review",
                    "featureValueIds", "lastUpdate"})
                it.add(k, pl.get(k));
            List<JsonObject> pics = objects("photos", ph -> placeOf(ph) == pl);
            it.add("mainPicture", pics.isEmpty()
                    ? obj("id", 0, "smallImageUrl", "", "mediumImageUrl", "", "largeImageUrl", "")
                    : picture(pics.get(0)));
            items.add(it);
        }
        return ok(obj("itemsCount", hits.size(), "searchItems", items));
    }

    boolean matches(JsonObject pl, List<Integer> cats, List<Integer> subs, List<Integer> cities) {
        return (cats.isEmpty() || cats.contains(i(pl, "category")))
                && (subs.isEmpty() || !Collections.disjoint(subs, ints(pl.get("subCategories"))))
                && (cities.isEmpty() || cities.contains(i(pl, "cityId")));
    }

    JsonElement detail(Map<String, String> q, String type, String user) {
        JsonObject pl = place(num(q.get("id"), 0), type);
        if (pl == null) return err(404, type.equals("Site") ? "Site not found" : "Not Found");
        pl.addProperty("viewCount", i(pl, "viewCount") + 1);
        JsonObject d = pl.deepCopy();
        JsonArray pics = new JsonArray();
        objects("photos", ph -> placeOf(ph) == pl).forEach(ph -> pics.add(photo(ph, user)));
        String like = "like" + type;
        d.addProperty("categoryTitle", categoryTitle(pl));
        d.addProperty("markerIconPath", marker(pl));
        d.add("mainPictures", pics);
        d.addProperty("pictureCount", pics.size());
        d.addProperty("commentCount", commentCount(pl));
        d.addProperty("userLikesThis", liked(user, like, i(pl, "id")));
        d.addProperty("userDisLikesThis", liked(user, "dis" + like, i(pl, "id")));
        d.addProperty("userHangoutedThis", find("checkins", c -> s(c, "userId").equals(user) && i(c, "siteId") == i(pl, "id")) != null);
        JsonObject ci = pl.getAsJsonObject("contactInfo").deepCopy(), city = city(i(pl, "cityId"));
        if (city != null) {
            JsonObject province = find(provinces(), x -> x.getAsJsonArray("cities").contains(city));
            JsonObject country = find("countries", x -> x.getAsJsonArray("provinces").contains(province));
            for (Object[] kv : new Object[][]{{"cityRef", s(city, "id")}, {"cityName", s(city, "name")}, {"cityCode", s(city, "cityCode")},
                    {"provinceRef", s(province, "id")}, {"provinceName", s(province, "name")}, {"countryId", s(country, "id")},
                    {"countryName", s(country, "name")}})
                if (!ci.has((String) kv[0])) ci.addProperty((String) kv[0], (String) kv[1]);
        }
        d.add("contactInfo", ci);
        JsonArray features = new JsonArray();
        for (int v : ints(pl.get("featureValueIds"))) {
            JsonArray f = db.getAsJsonObject("featureValues").getAsJsonArray(String.valueOf(v));
            if (f != null) features.add(obj("featureId", f.get(0).getAsInt(), "FeatureValueId", v, "title", f.get(1).getAsString(),
                    "values", array(List.of(f.get(2))), "iconUrl", "{host}/img/icons/feature-" + f.get(0).getAsInt() + ".png"));
        }
        d.add("features", obj("features", features, "featureValueIds", pl.get("featureValueIds")));
        return ok(d);
    }

    JsonElement addOrEditPlace(JsonObject in, String user) {
        JsonObject ci = in.has("Contactinfo") && in.get("Contactinfo").isJsonObject()
                ? in.getAsJsonObject("Contactinfo")
                : new JsonObject();
        if (s(in, "Title").trim().isEmpty()) return err(400, "Invalid Title Parameter");
        if (s(ci, "address").trim().isEmpty()) return err(400, "Invalid Address Parameter");
        JsonObject pl;
        if (in.has("ID") && !in.get("ID").isJsonNull()) {
            pl = place(i(in, "ID"), "Site");
            if (pl == null) return err(404, "Site not found");
            db.getAsJsonArray("edits").add(obj("userId", user, "id", i(pl, "id"), "date", now()));
        } else {
            pl = obj("id", nextId("places", "id"), "type", "Site", "userId", user, "rate", "0", "rateVotes", 0, "likeCount", 0,
                    "disLikeCount", 0, "viewCount", 0, "hangoutCount", 0, "checkinCount", 0);
            db.getAsJsonArray("places").add(pl);
        }
        List<Integer> subs = new ArrayList<>(List.of(i(in, "MainSubCategory")));
        for (int sub : ints(in.get("Subcategories")))
            if (!subs.contains(sub)) subs.add(sub);
        subs.remove(Integer.valueOf(0));
        JsonObject cat = find(objects("categories"), c -> c.getAsJsonArray("subCategories").asList().stream()
                .anyMatch(x -> i(x.getAsJsonObject(), "id") == i(in, "MainSubCategory")));
        pl.addProperty("title", s(in, "Title"));
        pl.addProperty("titleEn", s(in, "TitleEn"));
        pl.addProperty("review", s(in, "Review"));
        pl.addProperty("category", cat == null ? 0 : i(cat, "id"));
        pl.add("subCategories", GSON.toJsonTree(subs));
        pl.addProperty("cityId", num(s(ci, "cityRef"), 0));
        pl.add("geoLocation", obj("latitude", d(in, "Latitude"), "longitude", d(in, "Longitude")));
        pl.add("contactInfo", ci);
        pl.add("featureValueIds", in.has("FeatureValues") ? in.get("FeatureValues") : new JsonArray());
        pl.add("menuItems", in.get("MenuItems"));
        pl.addProperty("lastUpdate", now());
        return ok(i(pl, "id"));
    }

    // ---- photos and uploads

    JsonElement upload(String contentType, byte[] body) {
        String boundary = "--" + String.valueOf(contentType).replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h > 0 && part.substring(0, h).contains("filename=") && part.length() > h + 6) {
                String name = part.substring(0, h).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String path = "/uploads/" + (uploads.size() + 1) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
                uploads.put(path, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return ok(obj("tempUploadPath", path));
            }
        }
        return err(400, "NoFileUploaded");
    }

    JsonElement attachPhoto(JsonObject in, String user) {
        if (!uploads.containsKey(s(in, "UploadedPicturePath"))) return err(400, "NoFileUploaded");
        JsonObject pl = place(i(in, "ID"), s(in, "ObjectType"));
        if (pl == null) return err(404, "Not Found");
        return ok(addPhoto(s(pl, "type"), s(pl, "id"), user, s(in, "UploadedPicturePath")));
    }

    int addPhoto(String type, String objectId, String user, String path) {
        int id = nextId("photos", "id");
        db.getAsJsonArray("photos").add(obj("id", id, "objectType", type, "objectId", objectId, "userId", user, "path", path,
                "date", now(), "likeCount", 0, "viewCount", 0));
        return id;
    }

    JsonElement photos(Map<String, String> q, String user) {
        String type = q.getOrDefault("type", ""), id = q.getOrDefault("id", "");
        List<JsonObject> list = objects("photos", ph -> s(ph, "objectType").equalsIgnoreCase(type) && s(ph, "objectId").equals(id));
        int offset = Math.min(num(q.get("offset"), 0), list.size()), limit = num(q.get("limit"), 20);
        JsonArray out = new JsonArray();
        list.subList(offset, Math.min(list.size(), offset + limit)).forEach(ph -> out.add(photo(ph, user)));
        return ok(out);
    }

    JsonObject photo(JsonObject ph, String user) {
        JsonObject u = user(s(ph, "userId"));
        return obj("id", i(ph, "id"), "viewCount", i(ph, "viewCount"), "createdDate", s(ph, "date"), "likeCount", i(ph, "likeCount"),
                "shareUrl", "{host}" + s(ph, "path"), "userLikesThis", liked(user, "likePhoto", i(ph, "id")), "picture", picture(ph),
                "user", u == null ? new JsonObject() : obj("userId", s(u, "userId"), "userName", s(u, "userName"),
                        "firstName", s(u, "firstName"), "lastName", s(u, "lastName"), "mainProfilePicture", mainPicture(u)));
    }

    JsonObject picture(JsonObject ph) {
        String url = "{host}" + s(ph, "path");
        return obj("id", i(ph, "id"), "smallImageUrl", url, "mediumImageUrl", url, "largeImageUrl", url);
    }

    JsonObject mainPicture(JsonObject u) {
        JsonObject ph = find("photos", x -> i(x, "id") == i(u, "mainPhotoId") && s(x, "objectType").equals("profile"));
        return ph != null ? picture(ph) : obj("id", 0, "smallImageUrl", NO_PICTURE + "Small", "mediumImageUrl", NO_PICTURE + "Medium",
                "largeImageUrl", NO_PICTURE + "Large");
    }

    // ---- comments, likes, rates, reports, timeline

    JsonElement comments(Map<String, String> q, String user) {
        String sort = q.getOrDefault("sorttype", "insert");
        if (!sort.equalsIgnoreCase("insert") && !sort.equalsIgnoreCase("like")) return err(400, "Invalid SortType");
        List<JsonObject> top = objects("comments", c -> i(c, "parentId") == 0
                && s(c, "objectType").equalsIgnoreCase(q.getOrDefault("objecttype", "")) && s(c, "objectId").equals(q.get("objectid")));
        top.sort(sort.equalsIgnoreCase("like")
                ? Comparator.comparingInt(c -> -i(c, "likeCount"))
                : Comparator.comparing((JsonObject c) -> s(c, "date")).reversed());
        int offset = Math.min(num(q.get("offset"), 0), top.size()), limit = num(q.get("limit"), 20);
        JsonArray items = new JsonArray();
        for (JsonObject c : top.subList(offset, Math.min(top.size(), offset + limit))) {
            JsonObject item = comment(c, user);
            JsonArray replies = new JsonArray();
            objects("comments", r -> i(r, "parentId") == i(c, "id")).forEach(r -> replies.add(comment(r, user)));
            item.add("replayComments", replies);
            items.add(item);
        }
        return ok(obj("commentCount", top.size(), "items", items));
    }

    JsonObject comment(JsonObject c, String user) {
        JsonObject u = user(s(c, "userId")), pic = mainPicture(u);
        boolean none = i(pic, "id") == 0;
        JsonObject o = obj("id", i(c, "id"), "bodyText", s(c, "bodyText"), "createdDate", s(c, "date"), "likeCount", i(c, "likeCount"),
                "disLikeCount", i(c, "disLikeCount"), "userID", s(u, "userId"), "userDisplayName", displayName(u),
                "userLikesThis", liked(user, "likeComment", i(c, "id")), "userDisLikesThis", liked(user, "dislikeComment", i(c, "id")),
                "smallProfileImageUrl", none ? "{host}/Images/DefaultProfilePictures/small.jpg" : s(pic, "smallImageUrl"),
                "largeProfileImageUrl", none ? "/Images/DefaultProfilePictures/large.jpg" : s(pic, "largeImageUrl"));
        if (!s(c, "image").isEmpty()) {
            o.addProperty("displaySmallImageUrl", "{host}" + s(c, "image"));
            o.addProperty("displayLargeImageUrl", "{host}" + s(c, "image"));
        }
        return o;
    }

    JsonElement addComment(JsonObject in, String user) {
        JsonObject target;
        if (s(in, "Type").equalsIgnoreCase("ancestor")) {
            JsonObject parent = find("comments", c -> i(c, "id") == i(in, "ObjectID"));
            if (parent == null) return err(404, "Not Found");
            target = i(parent, "parentId") == 0 ? parent : find("comments", c -> i(c, "id") == i(parent, "parentId"));
        } else {
            if (!List.of("site", "deal", "event").contains(s(in, "Type").toLowerCase())) return err(400, "Invalid ObjectType");
            target = place(i(in, "ObjectID"), s(in, "Type"));
            if (target == null) return err(404, "Not Found");
        }
        String image = s(in, "UploadedPicturePath");
        if (!image.isEmpty() && !uploads.containsKey(image)) return err(400, "NoFileUploaded");
        if (s(in, "BodyText").trim().isEmpty() && image.isEmpty()) return err(400, "Invalid Parameter");
        boolean reply = target.has("parentId");
        int id = nextId("comments", "id");
        db.getAsJsonArray("comments").add(obj("id", id, "objectType", reply ? s(target, "objectType") : s(target, "type"),
                "objectId", reply ? i(target, "objectId") : i(target, "id"), "parentId", reply ? i(target, "id") : 0, "userId", user,
                "bodyText", s(in, "BodyText"), "date", now(), "likeCount", 0, "disLikeCount", 0, "image", image));
        return ok(id);
    }

    JsonElement like(String user, String type, int id, boolean add) {
        boolean dis = type.startsWith("dislike");
        String kind = type.replaceFirst("^(dis)?like", "").toLowerCase(), opposite = dis ? type.substring(3) : "dis" + type;
        JsonObject target = kind.equals("comment") ? find("comments", c -> i(c, "id") == id)
                : kind.equals("photo") ? find("photos", c -> i(c, "id") == id)
                : List.of("site", "deal", "event").contains(kind) ? place(id, kind) : null;
        if (target == null) return err(kind.isEmpty() ? 400 : 404, kind.isEmpty() ? "Invalid ObjectType" : "Not Found");
        JsonObject rec = likeRecord(user, type, id), other = likeRecord(user, opposite, id);
        String count = dis ? "disLikeCount" : "likeCount", otherCount = dis ? "likeCount" : "disLikeCount";
        if (add && rec != null) return err(400, dis ? "User have disliked this before" : "User have liked this before");
        if (!add && rec == null) return err(400, dis ? "The user have'nt disliked This" : "The user have'nt liked This");
        if (add) {
            db.getAsJsonArray("likes").add(obj("userId", user, "type", type, "id", id));
            if (other != null) {
                db.getAsJsonArray("likes").remove(other);
                target.addProperty(otherCount, i(target, otherCount) - 1);
            }
        } else db.getAsJsonArray("likes").remove(rec);
        target.addProperty(count, i(target, count) + (add ? 1 : -1));
        return ok(obj("likeCount", i(target, "likeCount"), "dislikeCount", i(target, "disLikeCount"),
                "status", add ? (dis ? "disliked" : "liked") : "removed"));
    }

    JsonObject likeRecord(String user, String type, int id) {
        return find("likes", l -> s(l, "userId").equals(user) && s(l, "type").equals(type) && i(l, "id") == id);
    }

    boolean liked(String user, String type, int id) { return user != null && likeRecord(user, type, id) != null; }

    JsonElement rate(JsonObject in, String user) {
        int n = i(in, "rateNumber");
        int id = i(in, "objectId");
        // The refusal keeps the text that the app's ElvavexErrorDictionary knows.
        if (n < 1 || n > 5) return err(400, "rateNumber should be between 1 to 10");
        JsonObject pl = place(id, s(in, "objectType"));
        if (pl == null) return err(404, "Not Found");
        // The app sends 1 to 5 stars; the place's rate is on a 0 to 10 scale, with its votes beside it.
        // A user's new rating replaces their earlier vote.
        int votes = i(pl, "rateVotes");
        double sum = Double.parseDouble(s(pl, "rate")) * votes;
        JsonObject earlier = find("rates", r -> s(r, "userId").equals(user) && i(r, "id") == id && s(r, "type").equals(s(pl, "type")));
        if (earlier != null) {
            db.getAsJsonArray("rates").remove(earlier);
            sum -= i(earlier, "rate") * 2;
            votes--;
        }
        db.getAsJsonArray("rates").add(obj("userId", user, "id", id, "type", s(pl, "type"), "rate", n, "date", now()));
        pl.addProperty("rateVotes", votes + 1);
        pl.addProperty("rate", String.format(Locale.ROOT, "%.1f", (sum + n * 2) / (votes + 1)));
        return ok(id);
    }

    JsonElement report(JsonObject in, String user) {
        String element = s(in, "ElementType").toLowerCase();
        if (!List.of("site", "deal", "event", "photo", "comment").contains(element)) return err(400, " Invalid ElementType Parameter");
        if (find("reports", r -> s(r, "userId").equals(user) && i(r, "ID") == i(in, "ID") && s(r, "Type").equals(s(in, "Type"))
                && s(r, "ElementType").equalsIgnoreCase(element)) != null)
            return err(400, "You have reported this type of abuse");
        JsonObject r = in.deepCopy();
        r.addProperty("userId", user);
        r.addProperty("date", now());
        db.getAsJsonArray("reports").add(r);
        return ok(db.getAsJsonArray("reports").size());
    }

    JsonElement timeLine(JsonObject r) {
        List<Integer> cats = ints(r.get("categoryIds")), subs = ints(r.get("subCategoryIds")), cities = ints(r.get("cityIds"));
        List<JsonObject> acts = new ArrayList<>();
        for (JsonObject c : objects("comments"))
            if (placeOf(c) != null && matches(placeOf(c), cats, subs, cities)) acts.add(c);
        for (JsonObject ph : objects("photos"))
            if (placeOf(ph) != null && matches(placeOf(ph), cats, subs, cities)) acts.add(ph);
        acts.sort(Comparator.comparing((JsonObject a) -> s(a, "date")).reversed());
        int offset = Math.min(Math.max(0, i(r, "offset")), acts.size()), limit = i(r, "limit") > 0 ? i(r, "limit") : 20;
        JsonArray out = new JsonArray();
        for (JsonObject a : acts.subList(offset, Math.min(acts.size(), offset + limit))) {
            JsonObject pl = placeOf(a), u = user(s(a, "userId")), pic = mainPicture(u);
            boolean isComment = a.has("bodyText"), reply = i(a, "parentId") > 0;
            String image = isComment ? s(a, "image") : s(a, "path");
            out.add(obj("id", i(a, "id"), "insertDate", s(a, "date"), "objectId", reply ? i(a, "parentId") : i(pl, "id"),
                    "objectTitle", s(pl, "title"),
                    "objectType", reply ? "3" : String.valueOf(List.of("Site", "Event", "Deal").indexOf(s(pl, "type"))),
                    "type", isComment ? "1" : "0", "text", s(a, "bodyText"),
                    "image", image.isEmpty()
                            ? JsonNull.INSTANCE
                            : obj("smallImageUrl", "{host}" + image, "mediumImageUrl", "{host}" + image, "largeImageUrl", "{host}" + image),
                    "user", obj("userId", s(u, "userId"), "displayName", displayName(u),
                            "profilePhoto", obj("smallImageUrl", s(pic, "smallImageUrl"), "mediumImageUrl", s(pic, "mediumImageUrl"),
                                    "largeImageUrl", s(pic, "largeImageUrl")))));
        }
        return ok(out);
    }

    // ---- profiles

    JsonObject profile(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("mainPhotoId");
        o.add("mainProfilePicture", mainPicture(u));
        o.addProperty("commentCount", objects("comments", c -> s(c, "userId").equals(s(u, "userId"))).size());
        o.addProperty("photoCount", objects("photos", c -> s(c, "userId").equals(s(u, "userId"))).size());
        o.addProperty("hangoutCount", objects("checkins", c -> s(c, "userId").equals(s(u, "userId"))).size());
        return o;
    }

    JsonElement updateProfile(JsonObject in, String user) {
        if (!s(in, "userId").isEmpty() && !s(in, "userId").equals(user)) return err(403, "User Is Not Profile Owner");
        String picture = s(in, "uploadedPicturePath");
        if (!picture.isEmpty() && !uploads.containsKey(picture)) return err(400, "NoFileUploaded");
        JsonObject u = user(user);
        for (String k : new String[]{"firstName", "lastName", "gender", "userBirthDay", "address", "cellphoneNumber", "PhoneNumber",
                "cityRef", "cityName", "provinceRef", "countryId", "countryName"})
            if (in.has(k) && !in.get(k).isJsonNull()) u.add(k, in.get(k));
        if (!picture.isEmpty()) u.addProperty("mainPhotoId", addPhoto("profile", user, user, picture));
        return ok(0);
    }

    JsonElement userRating(String userId) {
        JsonObject u = user(userId);
        if (u == null) return err(404, "User not found");
        return ok(obj("overallRating", rating(userId, ""), "ratingThisMonth", rating(userId, LocalDate.now().toString().substring(0, 7))));
    }

    JsonObject rating(String user, String month) {
        Predicate<JsonObject> mine = x -> s(x, "userId").equals(user) && s(x, "date").startsWith(month);
        int comments = objects("comments", mine).size();
        int photos = objects("photos", mine).size();
        int rates = objects("rates", mine).size();
        int places = objects("places", x -> s(x, "userId").equals(user) && s(x, "lastUpdate").startsWith(month)).size();
        int edits = objects("edits", mine).size();
        int total = comments * 2 + photos * 3 + rates + places * 5 + edits * 2;
        return obj("commentCount", score(comments), "photoCount", score(photos), "rateCount", score(rates),
                "siteSuggestCount", score(places), "likeCount", score(objects("likes", x -> s(x, "userId").equals(user)).size()),
                "editSuggestCount", score(edits), "acceptedInvitationCount", score(0), "total", score(total));
    }

    JsonObject score(int n) { return obj("score", String.valueOf(n), "color", n == 0 ? "#9E9E9E" : n < 10 ? "#FFC107" : "#4CAF50"); }

    // ---- lists and hotels

    JsonArray categories() {
        JsonArray out = db.getAsJsonArray("categories").deepCopy();
        for (JsonElement c : out)
            for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("subCategories")) {
                JsonObject o = sub.getAsJsonObject();
                o.addProperty("siteMarkerIconUrl", "{host}/img/markers/site-" + i(o, "id") + ".png");
                o.addProperty("eventMarkerIconUrl", "{host}/img/markers/event-" + i(o, "id") + ".png");
                o.add("iconUrl", obj("prefixUrl", "{host}/img/icons/sub-" + i(o, "id") + "-", "postfixUrl", "", "extension", ".png"));
            }
        return out;
    }

    JsonElement hotels(JsonObject r) {
        List<Integer> stars = ints(r.get("rating"));
        List<JsonObject> list = objects("hotels", h -> s(h, "cityId").equals(s(r, "cityId"))
                && (stars.isEmpty() || stars.contains(i(h, "stars"))));
        String sort = s(r, "sort");
        list.sort(sort.equals("Discount") ? Comparator.comparingInt(h -> -i(h, "discount"))
                : sort.equals("Sale") ? Comparator.comparingInt(h -> -i(h, "sold"))
                : Comparator.comparingLong(h -> h.get("price").getAsLong()));
        int page = Math.max(1, i(r, "page")), from = Math.min((page - 1) * 10, list.size()), to = Math.min(page * 10, list.size());
        JsonArray items = new JsonArray();
        for (JsonObject h : list.subList(from, to))
            items.add(obj("id", i(h, "id"), "name", s(h, "name"), "address", s(h, "address"), "url", "{host}/hotels/" + i(h, "id"),
                    "imageUrl", "{host}/img/hotels/" + i(h, "id") + ".jpg", "hotelRate", i(h, "stars"),
                    "price", String.valueOf(h.get("price").getAsLong() * Math.max(1, i(r, "day")))));
        return ok(obj("items", items, "end", to >= list.size()));
    }

    // ---- OpenWeatherMap: computed from the city's latitude, the season and a hash of city and day

    JsonElement weather(String p, Map<String, String> q) {
        // OpenWeatherMap looks its data up by city and reports temperatures in kelvin unless a
        // units parameter asks otherwise. Here every value is computed and lies in a Celsius-like
        // range, and units and appid are never read. An id that no stored city has still gets
        // weather, at latitude 35 plus id mod 10; a missing id parses to 0 and so gives latitude
        // 35.
        long id = num(q.get("id"), 0);
        JsonObject city = find(provinces().stream()
                .flatMap(pr -> pr.getAsJsonArray("cities").asList().stream().map(JsonElement::getAsJsonObject)).toList(),
                c -> c.get("openWeatherMapId").getAsLong() == id);
        double lat = city != null ? d(city, "lat") : 35 + id % 10;
        LocalDate today = LocalDate.now();
        // The /weather answer carries only cod, dt, weather and main, and main holds only temp,
        // temp_min, temp_max and humidity. The public current-weather answer also has fields such
        // as coord, wind and name.
        if (p.endsWith("/weather")) {
            JsonObject day = day(id, lat, today);
            return obj("cod", 200, "dt", day.get("dt"), "weather", day.get("weather"),
                    "main", obj("temp", day.getAsJsonObject("temp").get("day"), "temp_min", day.getAsJsonObject("temp").get("min"),
                            "temp_max", day.getAsJsonObject("temp").get("max"), "humidity", day.get("humidity")));
        }
        // Every other path on this host gets a daily-forecast list of cnt days starting today, 7
        // when cnt is absent and 16 at most. Each entry's temp holds only day, min and max, where
        // the public daily forecast also gives night, eve and morn.
        JsonArray list = new JsonArray();
        for (int n = 0; n < Math.min(num(q.get("cnt"), 7), 16); n++)
            list.add(day(id, lat, today.plusDays(n)));
        return obj("cod", 200, "cnt", list.size(), "list", list);
    }

    JsonObject day(long id, double lat, LocalDate date) {
        // The result depends only on the id, the latitude and the date, so repeated calls for the
        // same city and day always agree. Forecasts from the public service change as it updates
        // them.
        int h = Math.floorMod((int) (id * 31 + date.toEpochDay()) * 1103515245 + 12345, 1000);
        double mean = 24 - (lat - 35) * 0.8 - 10 * Math.cos(2 * Math.PI * (date.getDayOfYear() - 20) / 365) + (h % 40 - 20) / 10.0;
        String[] w = h % 10 < 6 ? new String[]{"800", "Clear", "clear sky", "01d"}
                : h % 10 < 8 ? new String[]{"802", "Clouds", "scattered clouds", "03d"}
                : h % 10 < 9 ? new String[]{"801", "Clouds", "few clouds", "02d"}
                : new String[]{"500", "Rain", "light rain", "10d"};
        // The dt here is always noon UTC of the date asked for. In the public current-weather
        // answer, dt is the time the data was calculated.
        return obj("dt", date.atTime(12, 0).toEpochSecond(java.time.ZoneOffset.UTC), "humidity", 40 + h % 45,
                "temp", obj("day", round(mean), "min", round(mean - 4 - h % 3), "max", round(mean + 4 + h % 2)),
                "weather", array(List.of(obj("id", Integer.parseInt(w[0]), "main", w[1], "description", w[2], "icon", w[3]))));
    }

    // ---- images: uploads are served back, any other path is a small solid placeholder

    static byte[] png(String key) throws IOException {
        // The image hosts return the stored picture at its own size. This returns a 64 by 48 image
        // in a single colour taken from the hash of host and path, so the same URL always gets the
        // same colour.
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (key.hashCode() & 0x7F7F7F);
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 48; y++)
                img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers

    JsonObject place(int id, String type) {
        return find("places", pl -> i(pl, "id") == id && s(pl, "type").equalsIgnoreCase(type));
    }

    JsonObject placeOf(JsonObject photoOrComment) {
        if (s(photoOrComment, "objectType").equals("profile")) return null;
        return place(i(photoOrComment, "objectId"), s(photoOrComment, "objectType"));
    }

    JsonObject user(String id) { return find("users", u -> s(u, "userId").equals(id)); }

    String displayName(JsonObject u) {
        String n = (s(u, "firstName") + " " + s(u, "lastName")).trim();
        return n.isEmpty() ? s(u, "userName") : n;
    }

    List<JsonObject> provinces() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects("countries"))
            for (JsonElement pr : c.getAsJsonArray("provinces"))
                out.add(pr.getAsJsonObject());
        return out;
    }

    JsonObject city(int id) {
        for (JsonObject pr : provinces())
            for (JsonElement c : pr.getAsJsonArray("cities"))
                if (i(c.getAsJsonObject(), "id") == id) return c.getAsJsonObject();
        return null;
    }

    String categoryTitle(JsonObject pl) {
        int sub = ints(pl.get("subCategories")).isEmpty() ? -1 : ints(pl.get("subCategories")).get(0);
        for (JsonObject c : objects("categories"))
            for (JsonElement x : c.getAsJsonArray("subCategories"))
                if (i(x.getAsJsonObject(), "id") == sub) return s(x.getAsJsonObject(), "title");
        return "";
    }

    String marker(JsonObject pl) {
        return "{host}/img/markers/" + (s(pl, "type").equals("Event") ? "event-" : "site-")
                + (ints(pl.get("subCategories")).isEmpty() ? 0 : ints(pl.get("subCategories")).get(0)) + ".png";
    }

    int commentCount(JsonObject pl) {
        return objects("comments", c -> placeOf(c) == pl).size();
    }

    static double meters(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(d(a, "latitude"));
        double la2 = Math.toRadians(d(b, "latitude"));
        double dl = Math.toRadians(d(b, "longitude") - d(a, "longitude"));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    List<JsonObject> objects(String key) { return objects(key, x -> true); }

    List<JsonObject> objects(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(key))
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String key, Predicate<JsonObject> test) { return find(objects(key), test); }

    static JsonObject find(List<JsonObject> list, Predicate<JsonObject> test) {
        for (JsonObject o : list)
            if (test.test(o)) return o;
        return null;
    }

    int nextId(String key, String field) {
        return objects(key).stream().mapToInt(o -> i(o, field)).max().orElse(0) + 1;
    }

    static String now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    static double round(double v) { return Math.round(v * 10) / 10.0; }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() || !o.get(k).isJsonPrimitive() ? "" : o.get(k).getAsString();
    }

    static int i(JsonObject o, String k) { return num(s(o, k), 0); }

    static double d(JsonObject o, String k) { return s(o, k).isEmpty() ? 0 : Double.parseDouble(s(o, k)); }

    static int num(String v, int otherwise) {
        try {
            return (int) Double.parseDouble(v);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e instanceof JsonArray)
            for (JsonElement x : (JsonArray) e)
                if (x.isJsonPrimitive()) out.add(x.getAsInt());
        return out;
    }

    static JsonObject path(JsonObject o, String a, String b) {
        return o.get(a) instanceof JsonObject && o.getAsJsonObject(a).get(b) instanceof JsonObject
                ? o.getAsJsonObject(a).getAsJsonObject(b)
                : null;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2)
            o.add((String) kv[n], kv[n + 1] instanceof JsonElement ? (JsonElement) kv[n + 1] : GSON.toJsonTree(kv[n + 1]));
        return o;
    }

    static JsonObject meta(int code, String message) { return obj("statusCode", code, "message", message); }

    static JsonObject ok(Object data) { return obj("meta", meta(200, "OK"), "data", data); }

    static JsonObject err(int code, String message) { return obj("meta", meta(code, message), "data", JsonNull.INSTANCE); }

    static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null && !raw.isEmpty())
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                out.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return out;
    }

    static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h == null ? "" : h.substring(h.lastIndexOf(' ') + 1);
    }

    void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).replace("{host}", base()).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
