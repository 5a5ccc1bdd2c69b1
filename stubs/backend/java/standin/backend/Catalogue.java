/*
 * Stand-in for the app's backend, which can't be had here: the catalogue side of TorletraApi (tabs
 * and sections, contents, series, music, podcasts, audio books, news, lessons, persons, channels
 * and their schedules, applications and games, search, FAQ, terms, app version), computed from
 * catalogue.json and, for the per-user fields (likes, favourites, purchases), from the kept state.
 */
package standin.backend;

import static standin.backend.BackendStandIn.m;
import static standin.backend.BackendStandIn.page;

import standin.backend.BackendStandIn.Fail;
import standin.backend.BackendStandIn.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Catalogue {

    private static final String[] WEEKDAYS = {"دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه"};
    private final BackendStandIn s;
    private final JsonObject d;
    /** Contents by id, with the generated podcast episodes and audio-book chapters. */
    final Map<Long, JsonObject> contents = new LinkedHashMap<>();
    final Map<Long, JsonObject> persons = new LinkedHashMap<>(), playlists = new LinkedHashMap<>(), channels = new LinkedHashMap<>(), apps = new LinkedHashMap<>();
    /** Generated: seasons, episodes, video qualities (movie or episode), lesson videos. */
    final Map<Long, JsonObject> seasons = new LinkedHashMap<>(), episodes = new LinkedHashMap<>(), videos = new LinkedHashMap<>(), lessonVideos = new LinkedHashMap<>();

    Catalogue(BackendStandIn s) {
        this.s = s;
        this.d = s.data;
        for (JsonElement e : d.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            long id = c.get("id").getAsLong();
            contents.put(id, c);
            int i = 0;
            for (JsonElement t : arr(c, "tracks")) {
                JsonObject child = c.deepCopy();
                child.remove("tracks");
                child.addProperty("id", id * 100 + ++i);
                child.addProperty("type", str(c, "type").replace("parent", ""));
                child.addProperty("name", t.getAsJsonArray().get(0).getAsString());
                child.addProperty("duration", t.getAsJsonArray().get(1).getAsInt());
                child.addProperty("parent", id);
                child.addProperty("index", i);
                contents.put(id * 100 + i, child);
            }
            if (!c.has("seasons")) addVideos(c, id * 100, m("content", id));
            int si = 0;
            for (JsonElement se : arr(c, "seasons")) {
                long sid = id * 10 + ++si;
                seasons.put(sid, obj(m("id", sid, "name", se.getAsJsonArray().get(0).getAsString(), "index", si, "series", id)));
                for (int ei = 1; ei <= se.getAsJsonArray().get(1).getAsInt(); ei++) {
                    long eid = sid * 100 + ei;
                    episodes.put(eid, obj(m("id", eid, "name", "Episode " + ei, "index", ei, "season", sid, "series", id)));
                    addVideos(c, eid * 10, m("content", id, "season", sid, "episode", eid));
                }
            }
            i = 0;
            for (JsonElement mv : arr(c, "movies")) {
                lessonVideos.put(id * 100 + ++i, obj(m("id", id * 100 + i, "name", mv.getAsJsonArray().get(0).getAsString(),
                        "duration", mv.getAsJsonArray().get(1).getAsInt(), "lesson", id)));
            }
        }
        index("persons", persons); index("playlists", playlists); index("channels", channels); index("apps", apps);

        s.on("/api/v3/", "GET", "config/pages/tabs", r -> m("tabs", tabs(r.q("pageType"))));
        s.on("/api/v3/", "GET", "config/pages/tabs/{tab}/sections", r -> m("sections", sections(tab(r).getAsJsonArray("sections"), r)));
        s.on("/api/v3/", "GET", "config/pages/tabs/{tab}/sections/{section}", this::sectionPage);
        s.on("/api/v3/", "GET", "kids/config/pages/sections", r -> m("sections", sections(arr(d.getAsJsonObject("kids"), String.valueOf(r.q("pageType"))), r)));
        s.on("/api/v3/", "GET", "kids/config/child/images", r -> m("list", kidsImages()));
        s.on("/api/v3/", "GET", "config/termsAndCondition", r -> m("termsAndConditions", d.getAsJsonObject("app").get("terms")));
        s.on("/api/v3/", "GET", "config/search/{category}", r -> m("filters", filters(r.p("category"))));
        s.on("/api/v3/", "GET", "app/version", r -> version());
        s.on("/api/v3/", "GET", "home/slider", r -> m("sliders", slider()));
        s.on("/api/v3/", "GET", "faq", this::faq);
        s.on("/api/v3/", "GET", "contents", this::byCategory);
        s.on("/api/v3/", "GET", "contents/base-search", this::search);
        s.on("/api/v3/", "GET", "contents/{id}/movies/videos", r -> m("videos", qualities(of(r, "movie-content").get("id").getAsLong() * 100, r)));
        s.on("/api/v3/", "GET", "contents/{id}/series/seasons", r -> m("seasons", seasonsOf(of(r, "series-content"))));
        s.on("/api/v3/", "GET", "contents/{id}/series/seasons/{season}/episodes", this::episodesOf);
        s.on("/api/v3/", "GET", "contents/{id}/series/seasons/{season}/episodes/{episode}/videos", r -> m("videos", qualities(episode(r).get("id").getAsLong() * 10, r)));
        s.on("/api/v3/", "GET", "contents/{id}/recommend", this::recommend);
        s.on("/api/v3/", "GET", "contents/{id}/albums/music", r -> m("musics", render(children(of(r, "album-content"), "album"), r.userOrNull())));
        s.on("/api/v3/", "GET", "contents/{id}/podcasts/track", r -> m("tracks", render(children(of(r, "podcastparent-content"), "parent"), r.userOrNull())));
        s.on("/api/v3/", "GET", "contents/{id}/audiobooks/track", r -> m("tracks", render(children(of(r, "audiobookparent-content"), "parent"), r.userOrNull())));
        s.on("/api/v3/", "GET", "contents/{id}/speech", r -> m("speechFile", s.media("audio/speech-" + of(r, "news-content").get("id") + ".mp3")));
        s.on("/api/v3/", "GET", "persons/{id}", r -> m("person", person(person(r))));
        s.on("/api/v3/", "GET", "persons/{id}/contents", r -> byPerson(r, r.ql("entityType")));
        s.on("/api/v3/", "GET", "persons/{id}/related-contents", r -> byPerson(r, r.q("entityType") == null ? List.of() : List.of(r.q("entityType"))));
        s.on("/api/v3/", "GET", "channels", this::channelList);
        s.on("/api/v3/", "GET", "channels/{id}/epg", this::epg);
        s.on("/api/v3/", "GET", "applications", this::applications);
        s.on("/api/v3/", "GET", "applications/games/categories", this::gameCategories);
        s.on("/api/v3/", "GET", "applications/{id}", r -> m("application", app(app(r))));
        s.on("/api/v3/", "GET", "applications/{id}/related-applications", this::relatedApps);
        s.on("/api/v3/", "GET", "educations/bases/{id}/lessons", this::lessons);
        s.on("/api/v3/", "GET", "educations/lessons/{id}/movies", this::lessonMovies);
        s.on("/api/v3/", "GET", "contents/{id}", r -> content(r));
    }

    // ---- small JSON helpers -------------------------------------------------------------------

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    static long num(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsLong() : 0; }
    static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }
    static List<String> strs(JsonObject o, String k) { List<String> l = new ArrayList<>(); arr(o, k).forEach(e -> l.add(e.getAsString())); return l; }
    static List<Long> ids(JsonObject o, String k) { List<Long> l = new ArrayList<>(); arr(o, k).forEach(e -> l.add(e.getAsLong())); return l; }
    private JsonObject obj(Map<String, Object> map) { return s.gson.toJsonTree(map).getAsJsonObject(); }
    private void index(String key, Map<Long, JsonObject> into) { arr(d, key).forEach(e -> into.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject())); }
    private String label(String table, String code) { JsonObject t = d.getAsJsonObject(table); return t.has(code) ? t.get(code).getAsString() : code; }
    private Map<String, Object> code(String table, String code) { return m("code", code, "name", label(table, code)); }
    private String img(String key) { return s.media("img/" + key + ".png"); }
    /** The tax rate in percent; items send it as "vat", with the tax added into priceWithVat. */
    static final long VAT_RATE = 9;
    static long vat(long price) { return price * VAT_RATE / 100; }

    private void addVideos(JsonObject c, long base, Map<String, Object> owner) {
        int q = 0;
        for (JsonElement e : arr(c, "qualities")) {
            JsonArray a = e.getAsJsonArray();
            Map<String, Object> v = new LinkedHashMap<>(owner);
            v.putAll(m("id", base + ++q, "quality", a.get(0).getAsString(), "size", a.get(1).getAsLong() * 1024 * 1024, "price", a.get(2).getAsLong()));
            videos.put(base + q, obj(v));
        }
    }

    JsonObject content(long id) {
        JsonObject c = contents.get(id);
        if (c == null) throw new Fail(404, "No content " + id);
        return c;
    }

    private JsonObject of(Req r, String type) {
        JsonObject c = content(r.id("id"));
        if (!type.equals(str(c, "type"))) throw new Fail(404, "Content " + r.p("id") + " is not a " + type);
        return c;
    }

    private JsonObject person(Req r) { JsonObject p = persons.get(r.id("id")); if (p == null) throw new Fail(404, "No person " + r.p("id")); return p; }
    private JsonObject app(Req r) { JsonObject a = apps.get(r.id("id")); if (a == null) throw new Fail(404, "No application " + r.p("id")); return a; }

    /** Price of a content item: its own, or the cheapest of its video qualities. */
    long price(JsonObject c) {
        long price = num(c, "price");
        for (JsonElement q : arr(c, "qualities")) price = price == 0 ? q.getAsJsonArray().get(2).getAsLong() : Math.min(price, q.getAsJsonArray().get(2).getAsLong());
        return price;
    }

    // ---- rendering ---------------------------------------------------------------------------

    /** A content item in the app's shape for its kind (VideoContent, MusicContentResponse, MagNewsContent, EducationLessonModel, …). */
    Map<String, Object> item(JsonObject c, Accounts.User u) {
        long id = num(c, "id");
        String type = str(c, "type"), name = str(c, "name");
        int[] votes = s.activity.votes(c);
        Map<String, Object> o = m("id", id, "postId", id, "nameFa", name, "name", name, "description", str(c, "desc"), "summary", str(c, "summary"),
                "imageUrl", img(type.replace("-content", "") + "-" + id), "bannerUrl", img(type.replace("-content", "") + "-" + id + "-banner"),
                "genres", strs(c, "genres").stream().map(g -> code("genres", g)).toList(), "duration", c.has("duration") ? c.get("duration").getAsInt() : null,
                "numOfLikes", votes[0], "numOfDisLikes", votes[1], "likePercent", votes[0] + votes[1] == 0 ? 0 : Math.round(100f * votes[0] / (votes[0] + votes[1])),
                "userPostInfo", s.activity.postInfo(u, id));
        List<Map<String, Object>> people = ids(c, "people").stream().map(persons::get).map(this::person).toList();
        if (type.equals("movie-content") || type.equals("series-content")) {
            long price = price(c);
            o.putAll(m("nameEn", str(c, "en"), "casts", people, "ages", num(c, "ages"), "yearsOfBroadcast", num(c, "year"), "imdbRate", c.get("imdb"),
                    "imdbCode", "tt" + (1000000 + id), "company", "Stand-in Studio", "countries", List.of(code("countries", str(c, "country"))),
                    "galleries", List.of(img("gallery-" + id + "-1"), img("gallery-" + id + "-2")), "showTech", List.of(),
                    "multiQuality", c.has("qualities"), "price", price, "vat", VAT_RATE, "priceWithVat", price + vat(price), "saleable", price > 0, "discountPercent", 0));
        } else if (type.startsWith("news") || type.startsWith("magazine")) {
            o.putAll(m("mainTitle", name, "longText", str(c, "text"), "tags", strs(c, "tags"), "publishDate", num(c, "date"),
                    "speechFile", type.startsWith("news") ? s.media("audio/speech-" + id + ".mp3") : null));
        } else if (type.startsWith("education")) {
            long price = num(c, "price");
            o.putAll(m("baseId", c.has("base") ? num(c, "base") : null, "price", price, "priceWithVat", price + vat(price), "vat", VAT_RATE, "tutors", people));
        } else {
            long count = contents.values().stream().filter(x -> num(x, "album") == id || num(x, "parent") == id).count();
            o.putAll(m("agents", people, "albumId", c.has("album") ? (Long) num(c, "album") : c.has("parent") ? (Long) num(c, "parent") : null,
                    "languages", c.has("lang") ? List.of(code("languages", str(c, "lang"))) : List.of(), "musicCount", count > 0 ? count : null));
        }
        return o;
    }

    Map<String, Object> person(JsonObject p) {
        long id = num(p, "id");
        return m("id", id, "name", str(p, "name"), "family", str(p, "family"), "nickname", str(p, "nickname"), "description", str(p, "desc"),
                "professions", strs(p, "jobs").stream().map(j -> { Map<String, Object> x = code("professions", j); x.put("type", j); return x; }).toList(),
                "imageUrl", img("person-" + id), "bannerUrl", img("person-" + id + "-banner"), "galleries", List.of(img("person-" + id + "-gallery")),
                "birthDate", p.has("born") ? num(p, "born") : null, "birthPlaceCountry", code("countries", str(p, "country")), "birthPlaceCity", str(p, "city"));
    }

    private Map<String, Object> adminPlaylist(JsonObject p) {
        long id = num(p, "id");
        return m("id", id, "name", str(p, "name"), "entityType", str(p, "entityType"), "entityIds", ids(p, "ids"), "ages", p.has("ages") ? num(p, "ages") : null,
                "imageUrl", img("playlist-" + id), "bannerUrl", img("playlist-" + id + "-banner"));
    }

    Map<String, Object> channel(JsonObject c) {
        long id = num(c, "id");
        return m("id", id, "name", str(c, "name"), "type", str(c, "type"), "imageUrl", img("channel-" + id), "bannerUrl", img("channel-" + id + "-banner"));
    }

    Map<String, Object> app(JsonObject a) {
        long id = num(a, "id");
        int likes = (int) num(a, "likes"), dislikes = (int) num(a, "dislikes");
        return m("id", id, "postId", id, "nameFa", str(a, "name"), "description", str(a, "desc"), "appVersion", num(a, "code"), "versionName", str(a, "version"),
                "packageName", str(a, "pkg"), "category", m("type", str(a, "category"), "name", label("appCategories", str(a, "category"))),
                "gameCategory", str(a, "game"), "features", strs(a, "features"), "permissions", List.of("android.permission.INTERNET"),
                "galleries", List.of(img("app-" + id + "-shot1"), img("app-" + id + "-shot2")), "applicationSize", num(a, "size") * 1024 * 1024,
                "applicationLink", s.media("apk/" + str(a, "pkg") + "-" + num(a, "code") + ".apk"), "imageUrl", img("app-" + id), "bannerUrl", img("app-" + id + "-banner"),
                "rateInfo", m("rate", 4, "count", likes + dislikes, "myRate", 0), "likePercent", likes + dislikes == 0 ? 0 : 100 * likes / (likes + dislikes),
                "numOfLikes", likes, "numOfDisLikes", dislikes);
    }

    /** A video quality (VideoQuality), with its movie or series/season/episode when {@code full}. */
    Map<String, Object> video(JsonObject v, boolean full) {
        JsonObject c = content(num(v, "content"));
        long price = num(v, "price");
        Map<String, Object> o = m("id", num(v, "id"), "name", str(c, "name") + " " + str(v, "quality"), "nameEn", str(c, "en"), "quality", str(v, "quality"),
                "size", num(v, "size"), "price", price, "vat", VAT_RATE, "priceWithVat", price + vat(price), "imageUrl", img("video-" + num(v, "id")));
        if (!v.has("episode")) o.putAll(m("movieId", num(c, "id"), "movie", full ? item(c, null) : null));
        else o.putAll(m("seriesId", num(c, "id"), "seasonId", num(v, "season"), "episodeId", num(v, "episode"), "series", full ? item(c, null) : null,
                "season", full ? season(seasons.get(num(v, "season"))) : null, "episode", full ? episode(episodes.get(num(v, "episode"))) : null));
        return o;
    }

    private Map<String, Object> season(JsonObject se) { return m("id", str(se, "id"), "name", str(se, "name"), "nameEn", str(se, "name"), "index", num(se, "index")); }

    private Map<String, Object> episode(JsonObject e) {
        JsonObject c = content(num(e, "series"));
        long price = price(c), id = num(e, "id");
        return m("id", String.valueOf(id), "name", str(e, "name"), "nameEn", str(e, "name"), "index", num(e, "index"), "imageUrl", img("episode-" + id),
                "multiQuality", c.has("qualities"), "price", price, "vat", VAT_RATE, "priceWithVat", price + vat(price));
    }

    List<Map<String, Object>> render(List<JsonObject> items, Accounts.User u) { return items.stream().map(c -> item(c, u)).toList(); }

    private List<JsonObject> children(JsonObject parent, String key) {
        return contents.values().stream().filter(c -> num(c, key) == num(parent, "id")).toList();
    }

    // ---- tabs and sections ---------------------------------------------------------------------

    private List<Map<String, Object>> tabs(String pageType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "page").equals(pageType)) out.add(m("id", num(t, "id"), "name", str(t, "name"), "type", str(t, "type")));
        }
        return out;
    }

    private JsonObject tab(Req r) {
        for (JsonElement e : d.getAsJsonArray("tabs")) if (num(e.getAsJsonObject(), "id") == r.id("tab")) return e.getAsJsonObject();
        throw new Fail(404, "No tab " + r.p("tab"));
    }

    private List<Map<String, Object>> sections(JsonArray list, Req r) {
        Accounts.User u = r.userOrNull();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject sec = e.getAsJsonObject();
            out.add(m("id", num(sec, "id"), "name", str(sec, "name"), "showName", true, "cardType", str(sec, "card"), "listType", str(sec, "list"),
                    "list", sectionItems(sec).stream().map(x -> renderAs(str(sec, "list"), x, u)).toList()));
        }
        return out;
    }

    private Object sectionPage(Req r) {
        for (JsonElement e : tab(r).getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            if (num(sec, "id") != r.id("section")) continue;
            List<JsonObject> all = sectionItems(sec);
            Accounts.User u = r.userOrNull();
            return m("list", page(all, r).stream().map(x -> renderAs(str(sec, "list"), x, u)).toList(), "count", all.size());
        }
        throw new Fail(404, "No section " + r.p("section") + " in tab " + r.p("tab"));
    }

    /** The raw items a section lists: contents of its type, or the genres / persons / playlists / channels of its "of". */
    private List<JsonObject> sectionItems(JsonObject sec) {
        String list = str(sec, "list"), of = str(sec, "of");
        boolean kids = sec.has("kids");
        return switch (list) {
            case "category-content" -> {
                Set<String> codes = new LinkedHashSet<>();
                contents.values().stream().filter(c -> of.equals(str(c, "type"))).forEach(c -> codes.addAll(strs(c, "genres")));
                yield codes.stream().map(g -> obj(code("genres", g))).toList();
            }
            case "person-content" -> {
                Set<Long> pids = new LinkedHashSet<>();
                contents.values().stream().filter(c -> of.equals(str(c, "type"))).forEach(c -> pids.addAll(ids(c, "people")));
                yield pids.stream().map(persons::get).toList();
            }
            case "playlist-content" -> playlists.values().stream().filter(p -> of.equals(str(p, "entityType")) && p.has("kids") == kids).toList();
            case "channel-content" -> channels.values().stream().filter(c -> of.equals(str(c, "type"))).toList();
            default -> contents.values().stream().filter(c -> list.equals(str(c, "type")) && (!kids || c.has("kids"))
                    && (!sec.has("genre") || strs(c, "genres").contains(str(sec, "genre")))).toList();
        };
    }

    private Object renderAs(String listType, JsonObject x, Accounts.User u) {
        return switch (listType) {
            case "category-content" -> m("code", str(x, "code"), "name", str(x, "name"), "imageUrl", img("genre-" + str(x, "code")));
            case "person-content" -> person(x);
            case "playlist-content" -> adminPlaylist(x);
            case "channel-content" -> channel(x);
            default -> item(x, u);
        };
    }

    // ---- contents ------------------------------------------------------------------------------

    private Object content(Req r) {
        JsonObject c = content(r.id("id"));
        Accounts.User u = r.userOrNull();
        return m("type", str(c, "type"), "content", item(c, u), "isBuyed", s.activity.isBought(u, c));
    }

    private Object byCategory(Req r) {
        String type = r.q("type"), genre = r.q("genreCode");
        if (type == null) throw new Fail(400, "type is required");
        List<JsonObject> all = contents.values().stream().filter(c -> type.equals(str(c, "type")) && (genre == null || strs(c, "genres").contains(genre))).toList();
        return m("contents", render(page(all, r), r.userOrNull()), "count", all.size());
    }

    private List<Map<String, Object>> qualities(long base, Req r) {
        Accounts.User u = r.userOrNull();
        List<Map<String, Object>> out = new ArrayList<>();
        for (long i = base + 1; videos.containsKey(i); i++) out.add(m("video", video(videos.get(i), false), "isBuyed", u != null && u.bought.contains(i)));
        return out;
    }

    /** Newest season first, as the app's players expect (they number the seasons from the end of the list). */
    private List<Map<String, Object>> seasonsOf(JsonObject series) {
        List<Map<String, Object>> out = new ArrayList<>(seasons.values().stream().filter(se -> num(se, "series") == num(series, "id")).map(this::season).toList());
        Collections.reverse(out);
        return out;
    }

    JsonObject seasonOf(Req r) {
        JsonObject se = seasons.get(r.id("season"));
        if (se == null || num(se, "series") != of(r, "series-content").get("id").getAsLong()) throw new Fail(404, "No season " + r.p("season") + " in series " + r.p("id"));
        return se;
    }

    JsonObject episode(Req r) {
        JsonObject e = episodes.get(r.id("episode"));
        if (e == null || num(e, "season") != num(seasonOf(r), "id")) throw new Fail(404, "No episode " + r.p("episode") + " in season " + r.p("season"));
        return e;
    }

    private Object episodesOf(Req r) {
        long sid = num(seasonOf(r), "id");
        List<JsonObject> all = new ArrayList<>(episodes.values().stream().filter(e -> num(e, "season") == sid).toList());
        if ("desc".equalsIgnoreCase(r.q("orderType"))) java.util.Collections.reverse(all);
        return m("count", all.size(), "episodes", page(all, r).stream().map(this::episode).toList());
    }

    /** Other tracks, those sharing more genres and singers first. */
    private Object recommend(Req r) {
        JsonObject c = content(r.id("id"));
        Comparator<JsonObject> score = Comparator.comparingLong(x -> -(strs(x, "genres").stream().filter(strs(c, "genres")::contains).count()
                + ids(x, "people").stream().filter(ids(c, "people")::contains).count()));
        List<JsonObject> all = contents.values().stream().filter(x -> str(x, "type").equals(str(c, "type")) && x != c).sorted(score).toList();
        return m("count", all.size(), "recommends", render(page(all, r), r.userOrNull()));
    }

    private Object byPerson(Req r, List<String> types) {
        long pid = num(person(r), "id");
        boolean byLikes = "like".equals(r.q("orderByType"));
        List<JsonObject> all = new ArrayList<>(contents.values().stream()
                .filter(c -> ids(c, "people").contains(pid) && (types.isEmpty() || types.contains(str(c, "type")))).toList());
        all.sort(byLikes ? Comparator.comparingLong(c -> -num(c, "likes")) : Comparator.comparingLong(c -> -num(c, "id")));
        Accounts.User u = r.userOrNull();
        return m("contents", page(all, r).stream().map(c -> m("type", str(c, "type"), "content", item(c, u))).toList(), "count", all.size());
    }

    private Object search(Req r) {
        String q = r.q("query") == null ? "" : r.q("query").trim().toLowerCase(Locale.ROOT);
        List<String> types = r.ql("entityType");
        Predicate<String> hit = t -> t != null && t.toLowerCase(Locale.ROOT).contains(q);
        List<Map<String, Object>> all = new ArrayList<>();
        Accounts.User u = r.userOrNull();
        for (JsonObject c : contents.values()) {
            if (!(hit.test(str(c, "name")) || hit.test(str(c, "en")) || hit.test(str(c, "desc"))) || !(types.isEmpty() || types.contains(str(c, "type")))) continue;
            Map<String, Object> x = item(c, u);
            x.remove("casts"); x.remove("showTech"); x.remove("tutors");
            x.put("type", str(c, "type"));
            all.add(x);
        }
        for (JsonObject a : apps.values()) if ((hit.test(str(a, "name")) || hit.test(str(a, "desc"))) && (types.isEmpty() || types.contains("app"))) {
            Map<String, Object> x = app(a); x.put("type", "app"); all.add(x);
        }
        if (q.isEmpty()) all.clear();
        Map<String, List<Object>> grouped = new LinkedHashMap<>();
        for (Map<String, Object> x : page(all, r)) grouped.computeIfAbsent((String) x.remove("type"), k -> new ArrayList<>()).add(x);
        return m("count", all.size(), "contents", grouped.entrySet().stream().map(e -> m("type", e.getKey(), "list", e.getValue())).toList());
    }

    private List<Map<String, Object>> filters(String category) {
        List<String> types = switch (category) {
            case "movie" -> List.of("movie-content", "series-content");
            case "music" -> List.of("music-content", "album-content");
            case "audio_book" -> List.of("audiobookparent-content");
            case "news" -> List.of("news-content", "magazine-content");
            case "game" -> List.of();
            default -> throw new Fail(404, "No search filters for " + category);
        };
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(m("name", "category", "list", List.of(m("code", "0001", "name", "Movies and series"), m("code", "0002", "name", "Music"),
                m("code", "0003", "name", "Games"), m("code", "0004", "name", "News and magazine"), m("code", "0005", "name", "Audio books"))));
        Set<String> genres = new LinkedHashSet<>();
        contents.values().stream().filter(c -> types.contains(str(c, "type"))).forEach(c -> genres.addAll(strs(c, "genres")));
        if (category.equals("game")) out.add(m("name", "genre", "list", d.getAsJsonObject("gameCategories").keySet().stream().map(g -> code("gameCategories", g)).toList()));
        else out.add(m("name", "genre", "list", genres.stream().map(g -> code("genres", g)).toList()));
        if (category.equals("movie")) out.add(m("name", "country", "list", d.getAsJsonObject("countries").keySet().stream().map(c -> code("countries", c)).toList()));
        return out;
    }

    // ---- other catalogue pages ---------------------------------------------------------------

    private Object version() {
        JsonObject a = d.getAsJsonObject("app");
        return m("updateInfo", m("versionName", str(a, "versionName"), "updateVersionCode", num(a, "versionCode"), "forceUpdateVersionCode", num(a, "forceVersionCode"),
                "downloadLink", s.media("apk/torletra-" + num(a, "versionCode") + ".apk"), "silentMode", a.get("silent"), "features", a.get("features")),
                "settings", a.get("settings"), "config", m("asrService", str(a, "asrService")));
    }

    private List<Map<String, Object>> slider() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (long id : ids(d, "slider")) {
            JsonObject c = contents.containsKey(id) ? contents.get(id) : channels.get(id);
            String type = contents.containsKey(id) ? str(c, "type") : "channel-content";
            out.add(m("imageUrl", img("slide-" + id), "type", "content", "buttonTitle", type.startsWith("news") ? "Read" : "More", "link", null,
                    "entityId", id, "entityType", type));
        }
        return out;
    }

    private Object faq(Req r) {
        List<String> platforms = r.ql("platformType");
        List<JsonObject> all = new ArrayList<>();
        arr(d, "faq").forEach(e -> { if (platforms.isEmpty() || strs(e.getAsJsonObject(), "platforms").stream().anyMatch(platforms::contains)) all.add(e.getAsJsonObject()); });
        return m("count", all.size(), "faq", page(all, r).stream().map(f -> m("id", str(f, "id"), "title", str(f, "title"), "description", str(f, "desc"))).toList());
    }

    private List<Map<String, Object>> kidsImages() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : arr(d, "kidsImages")) {
            String title = e.getAsJsonArray().get(0).getAsString();
            List<String> images = new ArrayList<>();
            for (int i = 1; i <= e.getAsJsonArray().get(1).getAsInt(); i++) images.add(img("kid-" + title.toLowerCase(Locale.ROOT) + "-" + i));
            out.add(m("title", title, "images", images));
        }
        return out;
    }

    private Object channelList(Req r) {
        String type = r.q("channelType");
        List<JsonObject> all = new ArrayList<>(channels.values().stream().filter(c -> type == null || type.isEmpty() || type.equals(str(c, "type"))).toList());
        if ("desc".equalsIgnoreCase(r.q("orderSortType"))) java.util.Collections.reverse(all);
        return m("channels", page(all, r).stream().map(this::channel).toList(), "count", all.size());
    }

    JsonObject channel(Req r) { JsonObject c = channels.get(r.id("id")); if (c == null) throw new Fail(404, "No channel " + r.p("id")); return c; }

    /** The programmes of a channel on the day that holds {@code at}: the channel's programme list repeated from midnight. */
    List<Map<String, Object>> schedule(JsonObject ch, long at) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochMilli(at).atZone(zone).toLocalDate();
        long t = day.atStartOfDay(zone).toInstant().toEpochMilli(), end = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        JsonArray progs = arr(ch, "programmes");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; t < end; i++) {
            JsonArray p = progs.get(i % progs.size()).getAsJsonArray();
            long e = Math.min(t + p.get(1).getAsLong() * 1000, end);
            out.add(m("id", t / 1000, "title", p.get(0).getAsString(), "startTime", t, "endTime", e, "duration", (e - t) / 1000,
                    "description", p.get(0).getAsString() + " on " + str(ch, "name")));
            t = e;
        }
        return out;
    }

    private Object epg(Req r) {
        JsonObject ch = channel(r);
        long now = s.now(), at = r.q("timestamp") == null || r.q("timestamp").isEmpty() ? now : Long.parseLong(r.q("timestamp"));
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        List<Map<String, Object>> calendar = new ArrayList<>();
        for (int i = -6; i <= 1; i++) {
            LocalDate day = today.plusDays(i);
            calendar.add(m("day", i == 0 ? "امروز" : WEEKDAYS[day.getDayOfWeek().getValue() - 1], "title", day.format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)),
                    "time", day.atStartOfDay(zone).toInstant().toEpochMilli()));
        }
        return m("epg", schedule(ch, at), "calender", calendar, "currentTime", now);
    }

    private Object applications(Req r) {
        List<String> packages = r.ql("packageName");
        String category = r.q("category"), game = r.q("gameCategory"), exclude = r.q("excludeCategory"), order = r.q("orderByType");
        boolean suggested = "true".equalsIgnoreCase(r.q("isSuggestion"));
        List<JsonObject> all = new ArrayList<>(apps.values().stream().filter(a -> (packages.isEmpty() || packages.contains(str(a, "pkg")))
                && (category == null || category.equals(str(a, "category"))) && (game == null || game.equals(str(a, "game")))
                && (exclude == null || !exclude.equals(str(a, "category"))) && (!suggested || a.has("suggest"))).toList());
        if ("like".equals(order)) all.sort(Comparator.comparingLong(a -> -num(a, "likes")));
        else if ("creation".equals(order)) all.sort(Comparator.comparingLong(a -> -num(a, "id")));
        return m("applications", page(all, r).stream().map(this::app).toList(), "count", all.size());
    }

    private Object relatedApps(Req r) {
        JsonObject a = app(r);
        List<JsonObject> all = apps.values().stream().filter(x -> x != a && str(x, "category").equals(str(a, "category"))).toList();
        return m("applications", page(all, r).stream().map(this::app).toList(), "count", all.size());
    }

    private Object gameCategories(Req r) {
        List<String> all = new ArrayList<>(d.getAsJsonObject("gameCategories").keySet());
        return m("categoies", page(all, r).stream().map(g -> { Map<String, Object> x = code("gameCategories", g); x.put("imageUrl", img("game-" + g)); return x; }).toList(),
                "count", all.size());
    }

    private Object lessons(Req r) {
        JsonObject base = of(r, "education-base-content");
        List<JsonObject> all = children(base, "base");
        return m("lessons", render(all, r.userOrNull()), "count", all.size());
    }

    private Object lessonMovies(Req r) {
        JsonObject lesson = of(r, "education-lesson-content");
        long price = num(lesson, "price");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject v : lessonVideos.values()) if (num(v, "lesson") == num(lesson, "id")) {
            out.add(m("id", num(v, "id"), "postId", num(lesson, "id"), "name", str(v, "name"), "description", str(lesson, "desc"), "imageUrl", img("lesson-video-" + num(v, "id")),
                    "price", price, "vat", VAT_RATE, "priceWithVat", price + vat(price), "size", num(v, "duration") * 100_000, "quality", "720p"));
        }
        return m("movies", out, "count", out.size());
    }
}
