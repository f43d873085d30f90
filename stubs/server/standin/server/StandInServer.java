/*
 * Stand-in for the app's back-end servers (the App API, the Auth API and the Podcast API), which
 * cannot be had. It serves every endpoint of AppApiService, AuthApiService and IPodcastApiService
 * on this machine (127.0.0.1 only), computed from the JSON files of its data directory
 * (stubs/data): articles, tags, users, menus, pages, playlists and the configuration.
 *
 * Base URLs the app must use, with <base> = BuildConfig.API_BASE_URL (http://127.0.0.1:18089/):
 *   App API      <base>app/
 *   Auth API     <base>auth/
 *   Podcast API  <base>podcast/
 * IPodcastApiService declares "/api/Base/getplaylistItems" with a leading "/", which Retrofit
 * resolves from the host root, so the podcast routes answer both under "podcast/" and at the root.
 *
 * App and Auth requests must carry "Authorization: hmacauth key:hash:nonce:time" as built by
 * KeyHashing.authToken(); the key and the HMAC secret come from the env vars TS_API_KEY and
 * TS_CLIENT_SECRET (the same settings as the native keys stand-in). A bad signature gets 401.
 * In the data, "~/" starts a URL on this server; answers carry it as an absolute URL on the host
 * that the request was sent to. Sessions and gift codes live in memory while the server runs.
 *
 * By hand, from the project root (port and data dir default to the system properties
 * stub.server.port / stub.data.dir, else 18089 and ./stubs/data):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
 *        stubs/server/standin/server/StandInServer.java 18089 stubs/data
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Locale FI = Locale.forLanguageTag("fi");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final String apiKey = env("TS_API_KEY", "local-api-key");
    private final String clientSecret = env("TS_CLIENT_SECRET", "local-client-secret");
    private final JsonObject config;
    private final JsonArray articles, tags, users, pages, playlists;
    private final JsonObject menus;

    private record Session(JsonObject user, String token, Instant expires) {}
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Gifts made per user and month ("userid:2026-12"), and the article of each gift code. */
    private final Map<String, Integer> giftsMade = new ConcurrentHashMap<>();
    private final Map<String, Integer> giftCodes = new ConcurrentHashMap<>();

    /** An HTTP answer: status, content type and body. */
    private record Reply(int status, String type, byte[] body) {}

    private StandInServer(int port, Path dataDir) throws IOException {
        config = read(dataDir, "config.json").getAsJsonObject();
        articles = read(dataDir, "articles.json").getAsJsonArray();
        tags = read(dataDir, "tags.json").getAsJsonArray();
        users = read(dataDir, "users.json").getAsJsonArray();
        menus = read(dataDir, "menus.json").getAsJsonObject();
        pages = read(dataDir, "pages.json").getAsJsonArray();
        playlists = read(dataDir, "playlists.json").getAsJsonArray();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port, Path dataDir) throws IOException {
        StandInServer server = new StandInServer(port, dataDir);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.server.port", "18089"));
        Path data = Path.of(args.length > 1 ? args[1] : System.getProperty("stub.data.dir", "stubs/data"));
        start(port, data);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ with data from " + data.toAbsolutePath());
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + http.getAddress().getPort()) + "/";
            if (path.startsWith("/app/") || path.startsWith("/auth/")) {
                if (!signed(ex.getRequestHeaders().getFirst("Authorization"))) {
                    reply = error(401, "Unauthorized", "Pyynnön tunnistus epäonnistui.");
                } else if (path.startsWith("/app/")) {
                    reply = app(path.substring(5), query);
                } else {
                    reply = auth(ex.getRequestMethod(), path.substring(6), query, ex);
                }
            } else if (path.startsWith("/podcast/api/Base/") || path.startsWith("/api/Base/")) {
                reply = podcast(path.substring(path.indexOf("/api/Base/") + 10), query, ex);
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                reply = image(path.substring(5), query);
            } else if (path.startsWith("/web/")) {
                reply = web(path.substring(5), query);
            } else {
                reply = error(404, "Not found", "Sivua ei löytynyt.");
            }
            if (reply.type.startsWith("application/json") || reply.type.startsWith("text/html")) {
                String text = new String(reply.body, StandardCharsets.UTF_8).replace("~/", host);
                reply = new Reply(reply.status, reply.type, text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e, "Virheellinen pyyntö.");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Checks "hmacauth key:hash:nonce:time" the way KeyHashing.authToken() signs it. */
    private boolean signed(String header) {
        if (header == null || !header.startsWith("hmacauth ")) return false;
        String[] parts = header.substring(9).split(":", -1);
        if (parts.length != 4 || !parts[0].equals(apiKey)) return false;
        String expected = "0x" + hmacHex(clientSecret, parts[0] + parts[2] + parts[3]);
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), parts[1].getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- App API

    private Reply app(String path, Map<String, String> query) {
        List<String> seg = Arrays.stream(path.split("/", -1))
                .map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)).toList();
        String first = seg.get(0);
        if (path.equals("configuration")) {
            JsonObject body = ok("");
            body.add("Configuration", config.get("Configuration"));
            return json(200, body);
        }
        if (path.equals("pages")) {
            JsonArray list = new JsonArray();
            for (JsonElement p : pages) {
                list.add(obj("Id", p.getAsJsonObject().get("Id"), "Name", p.getAsJsonObject().get("Name"),
                        "Url", "~/web/page/" + p.getAsJsonObject().get("Id").getAsInt()));
            }
            return json(200, obj("Pages", list));
        }
        if (first.equals("page") && seg.size() == 3 && seg.get(1).equals("search")) {
            JsonObject found = searchComponent(seg.get(2), 0);
            return page(found.getAsJsonArray("Articles").isEmpty() ? List.of() : List.of(found));
        }
        if (first.equals("page") && seg.size() == 3 && seg.get(1).equals("tagsearch")) {
            JsonObject tag = tagComponent(seg.get(2), 0);
            return page(tag.getAsJsonArray("Articles").isEmpty() ? List.of() : List.of(tag));
        }
        if (first.equals("page") && seg.size() == 3 && seg.get(1).equals("personalization")) {
            JsonObject user = find(users, "UserId", seg.get(2));
            if (user == null) return error(404, "Not found", "Käyttäjää ei löytynyt.");
            List<JsonObject> components = new ArrayList<>();
            for (JsonObject tag : followedTags(user)) components.add(tagComponent(tag.get("Name").getAsString(), 0));
            return page(components);
        }
        if (first.equals("page") && seg.size() == 2) {
            JsonObject page = find(pages, "Id", seg.get(1));
            if (page == null) return error(404, "Not found", "Sivua ei löytynyt.");
            List<JsonObject> components = new ArrayList<>();
            for (JsonElement spec : page.getAsJsonArray("Components")) {
                components.add(pageComponent(spec.getAsJsonObject(), 0));
            }
            return page(components);
        }
        if (first.equals("menu") && seg.size() == 2) {
            JsonElement items = menus.get(seg.get(1));
            if (items == null) return error(404, "Not found", "Valikkoa ei löytynyt.");
            JsonObject body = ok("");
            body.add("MenuItems", items);
            return json(200, body);
        }
        if (first.equals("article") && seg.size() >= 2) {
            JsonObject article = find(articles, "Id", seg.get(seg.size() - 1));
            if (article == null) return error(404, "Not found", "Artikkelia ei löytynyt.");
            JsonObject body = ok("");
            body.add("Article", out(article));
            return json(200, body);
        }
        if (path.equals("more")) {
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            JsonObject component;
            if (query.containsKey("component")) {
                JsonObject spec = null;
                for (JsonElement p : pages) {
                    JsonObject s = find(p.getAsJsonObject().getAsJsonArray("Components"), "Id", query.get("component"));
                    if (s != null) spec = s;
                }
                if (spec == null) return error(404, "Not found", "Osiota ei löytynyt.");
                component = pageComponent(spec, offset);
            } else if (query.containsKey("tag")) {
                component = tagComponent(query.get("tag"), offset);
            } else if (query.containsKey("search")) {
                component = searchComponent(query.get("search"), offset);
            } else {
                return error(400, "Bad request", "Virheellinen pyyntö.");
            }
            return json(200, obj("Component", component));
        }
        return error(404, "Not found", "Sivua ei löytynyt.");
    }

    private Reply page(List<JsonObject> components) {
        JsonArray list = new JsonArray();
        components.forEach(list::add);
        return json(200, obj("Page", obj("Components", list)));
    }

    /** A component of a page as its spec in pages.json selects it, from the given article on. */
    private JsonObject pageComponent(JsonObject spec, int offset) {
        List<JsonObject> selected = spec.has("Select") ? select(spec.getAsJsonObject("Select")) : List.of();
        int count = spec.has("Count") ? spec.get("Count").getAsInt() : selected.size();
        return component(spec.get("Id").getAsInt(), spec.get("TypeIdentifier").getAsString(),
                spec.getAsJsonObject("ConfigurationValues"), selected, offset, count,
                "component=" + spec.get("Id").getAsInt());
    }

    /** The articles of one tag, in the layout that config.json gives result lists. */
    private JsonObject tagComponent(String tag, int offset) {
        JsonObject known = find(tags, "Name", tag);
        int id = 9100 + (known == null ? 0 : known.get("ID").getAsInt());
        String name = known == null ? tag : known.get("Name").getAsString();
        return resultComponent(id, name, select(obj("Tag", name)), offset, "tag=" + enc(name));
    }

    /** The articles that a search finds, in the layout of result lists. */
    private JsonObject searchComponent(String query, int offset) {
        return resultComponent(9001, "Haku: " + query, searchArticles(query), offset, "search=" + enc(query));
    }

    /** The tags that a user follows, in the user's order. */
    private List<JsonObject> followedTags(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("FollowedTags")) {
            JsonObject tag = find(tags, "ID", id.getAsString());
            if (tag != null) list.add(tag);
        }
        return list;
    }

    private JsonObject resultComponent(int id, String header, List<JsonObject> found, int offset, String more) {
        JsonObject template = config.getAsJsonObject("ResultComponent");
        JsonObject values = template.getAsJsonObject("ConfigurationValues").deepCopy();
        values.addProperty("header", header);
        return component(id, template.get("TypeIdentifier").getAsString(), values, found, offset,
                template.get("Count").getAsInt(), more);
    }

    /** Articles offset..offset+count of the selection; a load-more URL when more follow. */
    private JsonObject component(int id, String type, JsonObject values, List<JsonObject> selected,
                                 int offset, int count, String more) {
        JsonArray configuration = new JsonArray();
        values.entrySet().forEach(e -> configuration.add(obj("Key", e.getKey(), "Value", e.getValue())));
        JsonArray list = new JsonArray();
        int end = Math.min(selected.size(), offset + count);
        for (int i = offset; i < end; i++) list.add(out(selected.get(i)));
        boolean hasMore = end < selected.size();
        return obj("Id", id, "TypeIdentifier", type, "ConfigurationValues", configuration, "Articles", list,
                "LoadMoreArticlesEnabled", hasMore,
                "LoadMoreArticlesApiUrl", hasMore ? "~/app/more?" + more + "&offset=" + end : null);
    }

    /** Select {"Ids": [...]} keeps that order; {"Tag": t} and {} give the newest first. */
    private List<JsonObject> select(JsonObject select) {
        List<JsonObject> result = new ArrayList<>();
        if (select.has("Ids")) {
            for (JsonElement id : select.getAsJsonArray("Ids")) {
                JsonObject a = find(articles, "Id", id.getAsString());
                if (a != null) result.add(a);
            }
            return result;
        }
        String tag = select.has("Tag") ? select.get("Tag").getAsString() : null;
        return newest(a -> tag == null || strings(a.getAsJsonArray("Tags")).stream().anyMatch(tag::equalsIgnoreCase));
    }

    /** The articles whose title or text holds every word of the search. */
    private List<JsonObject> searchArticles(String text) {
        String[] words = text.toLowerCase(FI).trim().split("\\s+");
        return newest(a -> {
            String all = (str(a, "Header") + " " + str(a, "TextSnippet") + " " + str(a, "Text")).toLowerCase(FI);
            return Arrays.stream(words).allMatch(w -> !w.isEmpty() && all.contains(w));
        });
    }

    private List<JsonObject> newest(Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement a : articles) if (filter.test(a.getAsJsonObject())) result.add(a.getAsJsonObject());
        result.sort(Comparator.comparing((JsonObject a) -> str(a, "PublishedDate")).reversed());
        return result;
    }

    /** An article as the API sends it: links and images filled in, attached articles expanded. */
    private JsonObject out(JsonObject article) {
        JsonObject a = article.deepCopy();
        int id = a.get("Id").getAsInt();
        a.remove("Text");
        JsonElement attached = a.remove("AttachedArticleIds");
        if (!a.has("Url")) a.addProperty("Url", "~/web/article/" + id);
        if (!a.has("WebUrl")) a.addProperty("WebUrl", "~/web/article/" + id);
        if (!a.has("RawHeader")) a.add("RawHeader", a.get("Header"));
        if (!a.has("MainImage")) {
            JsonArray sizes = new JsonArray();
            sizes.add(obj("Src", "~/img/artikkeli-" + id + ".png?w=320&h=180"));
            sizes.add(obj("Src", "~/img/artikkeli-" + id + ".png?w=640&h=360"));
            a.add("MainImage", obj("ImageSizes", sizes));
        }
        if (attached != null) {
            JsonArray list = new JsonArray();
            for (JsonElement other : attached.getAsJsonArray()) {
                JsonObject o = find(articles, "Id", other.getAsString());
                if (o != null) list.add(out(o));
            }
            a.add("AttachedArticles", list);
        }
        return a;
    }

    // ---------------------------------------------------------------- Auth API

    private Reply auth(String method, String path, Map<String, String> query, HttpExchange ex) throws IOException {
        boolean post = method.equals("POST");
        JsonObject body = post ? JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        switch (post + " " + path) {
            case "true api/login": {
                JsonObject user = find(users, "Username", str(body, "username"));
                if (user == null || !str(user, "Password").equals(str(body, "password"))) {
                    return error(401, "Unauthorized", "Käyttäjätunnus tai salasana on väärin.");
                }
                String sessionId = UUID.randomUUID().toString();
                String token = code(32);
                long minutes = config.get("SessionMinutes").getAsLong();
                sessions.put(sessionId, new Session(user, token, Instant.now().plusSeconds(minutes * 60)));
                JsonObject reply = withUser(ok("Kirjautuminen onnistui."), user);
                reply.addProperty("LoginSessionId", sessionId);
                reply.addProperty("SingleUseLoginToken", token);
                return json(200, reply);
            }
            case "false api/sessionstatus": {
                Session session = sessions.get(query.getOrDefault("loginSessionId", ""));
                boolean active = session != null && Instant.now().isBefore(session.expires);
                if (session != null && !active) sessions.remove(query.get("loginSessionId"));
                JsonObject reply = ok(active ? "" : "Istunto on päättynyt. Kirjaudu uudelleen.");
                reply.add("LoginSessionStatus", obj("IsActive", active));
                return json(200, active ? withUser(reply, session.user) : reply);
            }
            case "true api/forgotpassword": {
                String name = str(body, "username");
                JsonObject user = find(users, "Username", name);
                if (user == null) user = find(users, "Email", name);
                if (user == null) return error(404, "Not found", "Käyttäjätunnusta ei löytynyt.");
                String email = str(user, "Email");
                // No message is sent from here. The reply only shows the account's address, masked
                // to its first character plus everything from the @ on.
                return json(200, ok("Ohjeet salasanan vaihtamiseen on lähetetty osoitteeseen "
                        + email.charAt(0) + "***" + email.substring(email.indexOf('@')) + "."));
            }
            case "false api/donatearticle/candonate": {
                JsonObject user = find(users, "UserId", query.getOrDefault("userid", ""));
                if (user == null) return error(404, "Not found", "Käyttäjää ei löytynyt.");
                return json(200, gifts(user, giftMessage(user)));
            }
            case "true api/donatearticle/generatecode": {
                JsonObject user = find(users, "UserId", str(body, "userid"));
                if (user == null) return error(404, "Not found", "Käyttäjää ei löytynyt.");
                JsonObject article = find(articles, "Id", str(body, "articleid"));
                if (article == null) return error(404, "Not found", "Artikkelia ei löytynyt.");
                if (giftsLeft(user) <= 0) return error(403, "Forbidden", giftMessage(user));
                giftsMade.merge(giftKey(user), 1, Integer::sum);
                String code = code(10);
                giftCodes.put(code, article.get("Id").getAsInt());
                JsonObject reply = gifts(user, "Lahjalinkki on luotu. Lahjoja jäljellä tässä kuussa: " + giftsLeft(user) + ".");
                reply.addProperty("Code", code);
                return json(200, reply);
            }
            case "false api/tags/user/favourites": {
                JsonObject user = find(users, "UserId", query.getOrDefault("userid", ""));
                if (user == null) return error(404, "Not found", "Käyttäjää ei löytynyt.");
                String magazine = query.get("magazinecode");
                JsonArray list = new JsonArray();
                for (JsonObject tag : followedTags(user)) {
                    if (magazine == null || magazine.equalsIgnoreCase(str(tag, "MagazineCode"))) {
                        list.add(obj("ID", tag.get("ID"), "Name", tag.get("Name"), "IsFavourite", true, "Icon", tag.get("Icon")));
                    }
                }
                JsonObject reply = ok("");
                reply.add("Tags", list);
                return json(200, reply);
            }
            default:
                return error(404, "Not found", "Palvelua ei löytynyt.");
        }
    }

    private JsonObject withUser(JsonObject reply, JsonObject user) {
        reply.add("SubscriptionStatus", user.get("SubscriptionStatus"));
        reply.add("User", obj("UserId", user.get("UserId"), "CompanyName", user.get("CompanyName"),
                "FirstName", user.get("FirstName"), "LastName", user.get("LastName"), "Username", user.get("Username"),
                "UserType", user.get("UserType"), "CustomerNumber", user.get("CustomerNumber")));
        return reply;
    }

    private String giftKey(JsonObject user) {
        return user.get("UserId").getAsInt() + ":" + YearMonth.now();
    }

    private boolean subscribed(JsonObject user) {
        return user.getAsJsonObject("SubscriptionStatus").get("IsActive").getAsBoolean();
    }

    private int giftsLeft(JsonObject user) {
        if (!subscribed(user)) return 0;
        return Math.max(0, user.get("GiftsPerMonth").getAsInt() - giftsMade.getOrDefault(giftKey(user), 0));
    }

    private String giftMessage(JsonObject user) {
        if (!subscribed(user)) return "Artikkelien lahjoittaminen on tilaajien etu.";
        int left = giftsLeft(user);
        return left > 0 ? "Voit lahjoittaa tämän artikkelin. Lahjoja jäljellä tässä kuussa: " + left + "."
                : "Olet jo lahjoittanut tämän kuun kaikki " + user.get("GiftsPerMonth").getAsInt() + " artikkelia.";
    }

    private JsonObject gifts(JsonObject user, String message) {
        JsonObject reply = ok(message);
        reply.addProperty("CanDonate", giftsLeft(user) > 0);
        reply.addProperty("DonateCount", giftsMade.getOrDefault(giftKey(user), 0));
        reply.addProperty("UnUsedDonatesCount", giftsLeft(user));
        return reply;
    }

    // ---------------------------------------------------------------- Podcast API

    private Reply podcast(String name, Map<String, String> query, HttpExchange ex) {
        switch (name) {
            case "getplaylists": {
                JsonArray list = new JsonArray();
                for (JsonElement p : playlists) {
                    JsonObject o = p.getAsJsonObject();
                    list.add(obj("id", o.get("id"), "title", o.get("title"), "type", o.get("type")));
                }
                return json(200, list);
            }
            case "getplaylistItems": {
                JsonObject list = find(playlists, "id", String.valueOf(ex.getRequestHeaders().getFirst("X-LISTID")));
                if (list == null) return error(404, "Not found", "Soittolistaa ei löytynyt.");
                List<JsonObject> selected = select(list.getAsJsonObject("Select"));
                int count = list.has("Count") ? list.get("Count").getAsInt() : selected.size();
                JsonArray items = new JsonArray();
                for (int i = 0; i < Math.min(count, selected.size()); i++) items.add(voiceItem(selected.get(i), i + 1));
                return json(200, items);
            }
            case "getvoicefromreference": {
                String reference = ex.getRequestHeaders().getFirst("X-REFERENCEID");
                JsonObject article = find(articles, "Id", reference != null ? reference : query.getOrDefault("reference", ""));
                if (article == null) return error(404, "Not found", "Artikkelia ei löytynyt.");
                return json(200, voiceItem(article, 1));
            }
            case "GetVoiceFromReference": {
                JsonObject article = find(articles, "Id", query.getOrDefault("reference", ""));
                if (article == null) return error(404, "Not found", "Äänitiedostoa ei löytynyt.");
                // The audio is generated here rather than stored: a 20-second fading tone whose
                // pitch depends on the article id modulo 8. For example, id 13 gives 440 + 55 × 5
                // = 715 Hz.
                return new Reply(200, "audio/wav", tone(440 + 55 * (article.get("Id").getAsInt() % 8), 20));
            }
            default:
                return error(404, "Not found", "Palvelua ei löytynyt.");
        }
    }

    private JsonObject voiceItem(JsonObject article, int order) {
        int id = article.get("Id").getAsInt();
        return obj("order", order, "title", article.get("Header"), "blobReference", String.valueOf(id),
                "blobURL", "~/podcast/api/Base/GetVoiceFromReference?reference=" + id,
                "enclosureImageURL", "~/img/artikkeli-" + id + ".png?w=320&h=180",
                "updatedDateTime", article.get("ModifiedDate"));
    }

    /** A WAV file (16-bit mono PCM, 8 kHz) of a sine tone fading out. */
    private static byte[] tone(int hertz, int seconds) {
        int rate = 8000, samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = 1.0 - (double) i / samples;
            b.putShort((short) (Math.sin(2 * Math.PI * hertz * i / rate) * 12000 * fade));
        }
        return b.array();
    }

    // ---------------------------------------------------------------- images and web pages

    /** A PNG of one solid colour picked from the name; size from w and h. */
    private Reply image(String name, Map<String, String> query) {
        int w = Math.min(2000, Integer.parseInt(query.getOrDefault("w", "320")));
        int h = Math.min(2000, Integer.parseInt(query.getOrDefault("h", "180")));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // Each image is generated, not stored: one flat colour whose hue comes from the low 16
        // bits of the file name's hash, so the same name always gets the same colour.
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.75f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }

    /**
     * The web pages that the data links to: articles (premium ones in full only with a gift code
     * made for them), pages, tag and personalization lists, video frames and info pages.
     */
    private Reply web(String path, Map<String, String> query) {
        String[] seg = path.split("/", 2);
        String arg = seg.length > 1 ? URLDecoder.decode(seg[1], StandardCharsets.UTF_8) : "";
        String title;
        StringBuilder html = new StringBuilder();
        List<JsonObject> list = new ArrayList<>();
        switch (seg[0]) {
            case "article": {
                JsonObject a = find(articles, "Id", arg);
                if (a == null) return error(404, "Not found", "Artikkelia ei löytynyt.");
                title = str(a, "Header");
                boolean open = !a.get("IsPremiumArticle").getAsBoolean()
                        || a.get("Id").getAsInt() == giftCodes.getOrDefault(query.getOrDefault("giftCode", ""), -1);
                html.append("<p><i>").append(esc(str(a, "Author"))).append(" ").append(esc(str(a, "PublishedDate")))
                        .append("</i></p><p>").append(esc(str(a, open ? "Text" : "TextSnippet"))).append("</p>");
                if (!open) html.append("<p><b>Tämä juttu on tilaajille.</b></p>");
                break;
            }
            case "page": {
                JsonObject p = find(pages, "Id", arg);
                if (p == null) return error(404, "Not found", "Sivua ei löytynyt.");
                title = str(p, "Name");
                for (JsonElement spec : p.getAsJsonArray("Components")) {
                    JsonObject s = spec.getAsJsonObject();
                    if (s.has("Select")) select(s.getAsJsonObject("Select")).stream().filter(a -> !list.contains(a)).forEach(list::add);
                }
                break;
            }
            case "tag":
                title = arg;
                list.addAll(select(obj("Tag", arg)));
                break;
            case "personalization": {
                JsonObject user = find(users, "UserId", arg);
                if (user == null) return error(404, "Not found", "Käyttäjää ei löytynyt.");
                title = "Sinulle";
                for (JsonObject tag : followedTags(user)) {
                    select(obj("Tag", tag.get("Name"))).stream().filter(a -> !list.contains(a)).forEach(list::add);
                }
                break;
            }
            case "video": {
                JsonObject a = null;
                for (JsonElement e : articles) {
                    JsonObject v = e.getAsJsonObject().getAsJsonObject("MainVideo");
                    if (v != null && v.get("Id").getAsString().equals(arg)) a = e.getAsJsonObject();
                }
                if (a == null) return error(404, "Not found", "Videota ei löytynyt.");
                title = "Video: " + str(a, "Header");
                break;
            }
            case "info": {
                JsonObject info = config.getAsJsonObject("InfoPages").getAsJsonObject(arg);
                if (info == null) return error(404, "Not found", "Sivua ei löytynyt.");
                title = str(info, "Title");
                html.append("<p>").append(esc(str(info, "Text"))).append("</p>");
                break;
            }
            default:
                return error(404, "Not found", "Sivua ei löytynyt.");
        }
        for (JsonObject a : list) {
            html.append("<p><a href=\"~/web/article/").append(a.get("Id").getAsInt()).append("\">")
                    .append(esc(str(a, "Header"))).append("</a></p>");
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + html + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(String userMessage) {
        return obj("RequestSuccessful", true, "ResponseMessage", "OK", "UserMessage", userMessage);
    }

    private static Reply error(int status, String responseMessage, String userMessage) {
        return json(status, obj("RequestSuccessful", false, "ResponseMessage", responseMessage, "UserMessage", userMessage));
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON object from name/value pairs (JsonElement, String, Number, Boolean or null). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** The first object of the array whose field, as a string, equals the value (case-insensitively). */
    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) array.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String code(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    private static String hmacHex(String secret, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name)));
    }

    private static String env(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }
}
