/*
 * Stand-in for the app's backend, which can't be had here: what a signed-in user does with the
 * catalogue, kept in memory and read back: favourites and watch-later, likes of posts, comments
 * and their likes, playlists and their entries, content purchases, playable / downloadable links
 * (with invoices) and the data-usage reports for them.
 */
package standin.backend;

import static standin.backend.BackendStandIn.m;
import static standin.backend.BackendStandIn.page;
import static standin.backend.Catalogue.num;
import static standin.backend.Catalogue.str;

import standin.backend.Accounts.User;
import standin.backend.BackendStandIn.Fail;
import standin.backend.BackendStandIn.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Activity {

    private static final Set<String> ACTIONS = Set.of("favorite", "see-later");

    private static final class Comment {
        long id, post, time, userId; String userName, text; int baseLikes;
        final Map<Long, Integer> votes = new HashMap<>();
    }

    private static final class Playlist { long id, owner; String name, entityType; final List<Long> ids = new ArrayList<>(); }

    private final BackendStandIn s;
    private final Catalogue cat;
    /** post id → user id → +1 (like) or -1 (dislike). */
    private final Map<Long, Map<Long, Integer>> votes = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<Long, Playlist> lists = new LinkedHashMap<>();
    private final Map<Long, Object[]> invoices = new HashMap<>(); // invoice id → {user, content id}
    final List<Map<String, Object>> usages = new ArrayList<>();
    private long nextComment = 1, nextList = 100_001, nextInvoice = 700_001;

    Activity(BackendStandIn s) {
        this.s = s;
        this.cat = s.catalogue;
        int i = 0;
        for (JsonElement e : s.data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            Comment x = new Comment();
            x.id = nextComment++; x.post = num(c, "post"); x.userName = str(c, "user"); x.text = str(c, "text"); x.baseLikes = (int) num(c, "likes");
            x.time = s.now() - 86_400_000L * (++i);
            comments.add(x);
        }
        s.on("/api/v3/", "GET", "contents/{id}/activity", r -> activityOf(r.user(), cat.content(r.id("id"))));
        s.on("/api/v3/", "POST", "contents/{id}/activity", r -> setActivity(r, true));
        s.on("/api/v3/", "DELETE", "contents/{id}/activity", r -> setActivity(r, false));
        s.on("/api/v3/", "GET", "contents/users/activities", this::myActivities);
        s.on("/api/v3/", "GET", "contents/users/purchases", this::purchases);
        s.on("/api/v3/", "POST", "contents/usages", this::usage);
        s.on("/api/v3/", "POST", "contents/{id}/posts/{post}/like", r -> vote(r, 1));
        s.on("/api/v3/", "POST", "contents/{id}/posts/{post}/dislike", r -> vote(r, -1));
        s.on("/api/v3/", "GET", "contents/{id}/buy", this::buy);
        s.on("/api/v3/", "GET", "comments", this::commentList);
        s.on("/api/v3/", "POST", "comments", this::addComment);
        s.on("/api/v3/", "POST", "comments/{id}/like", r -> voteComment(r, 1));
        s.on("/api/v3/", "POST", "comments/{id}/dislike", r -> voteComment(r, -1));
        s.on("/api/v3/", "GET", "playlists", this::myLists);
        s.on("/api/v3/", "POST", "playlists", this::createList);
        s.on("/api/v3/", "PUT", "playlists/{id}", this::renameList);
        s.on("/api/v3/", "DELETE", "playlists/{id}", r -> { lists.remove(own(r).id); return null; });
        s.on("/api/v3/", "GET", "playlists/{id}/entities", this::entries);
        s.on("/api/v3/", "POST", "playlists/{id}/entities/{entity}", r -> changeEntry(r, true));
        s.on("/api/v3/", "DELETE", "playlists/{id}/entities/{entity}", r -> changeEntry(r, false));
        s.on("/api/v3/", "GET", "contents/{id}/movies/link", this::movieLink);
        s.on("/api/v3/", "GET", "contents/{id}/series/seasons/{season}/episodes/{episode}/link", this::episodeLink);
        s.on("/api/v3/", "GET", "contents/{id}/movies/videos/{video}/link", r -> download(r, cat.content(r.id("id")), null));
        s.on("/api/v3/", "GET", "contents/{id}/series/seasons/{season}/episodes/{episode}/videos/{video}/link", r -> download(r, cat.content(r.id("id")), cat.episode(r)));
        s.on("/api/v3/", "GET", "contents/{id}/musics/link", r -> audioLink(r, "music-content"));
        s.on("/api/v3/", "GET", "contents/{id}/podcasts/link", r -> audioLink(r, "podcast-content"));
        s.on("/api/v3/", "GET", "contents/{id}/audiobooks/link", r -> audioLink(r, "audiobook-content"));
        s.on("/api/v3/", "GET", "channels/{id}/link", this::tvLink);
    }

    // ---- likes and activities ------------------------------------------------------------------

    /** {likes, dislikes} of a content's post: the catalogue's counts plus the users' votes. */
    int[] votes(JsonObject c) {
        int[] v = {(int) num(c, "likes"), (int) num(c, "dislikes")};
        for (int x : votes.getOrDefault(num(c, "id"), Map.of()).values()) v[x > 0 ? 0 : 1]++;
        return v;
    }

    Map<String, Object> postInfo(User u, long id) {
        if (u == null) return null;
        Integer v = votes.getOrDefault(id, Map.of()).get(u.id);
        return m("liked", v != null && v > 0, "disliked", v != null && v < 0, "favorite", u.acts.getOrDefault("favorite", new LinkedHashMap<>()).containsKey(id));
    }

    private Object activityOf(User u, JsonObject c) {
        long id = num(c, "id");
        Map<String, Boolean> has = new HashMap<>();
        for (String a : new String[]{"favorite", "see-later", "seen"}) has.put(a, u.acts.getOrDefault(a, new LinkedHashMap<>()).containsKey(id));
        return m("isFavorite", has.get("favorite"), "isSeeLater", has.get("see-later"), "isSeen", has.get("seen"));
    }

    private Object setActivity(Req r, boolean add) throws Exception {
        User u = r.user();
        JsonObject c = cat.content(r.id("id"));
        String action = r.str("action");
        if (!ACTIONS.contains(action)) throw new Fail(400, "Unknown action " + action);
        LinkedHashMap<Long, Long> set = u.acts.computeIfAbsent(action, k -> new LinkedHashMap<>());
        set.remove(num(c, "id"));
        if (add) set.put(num(c, "id"), s.now());
        return null;
    }

    private Object myActivities(Req r) {
        User u = r.user();
        String action = r.q("action");
        if (action == null) throw new Fail(400, "action is required");
        List<String> types = r.ql("entityType");
        List<JsonObject> all = new ArrayList<>();
        for (long id : u.acts.getOrDefault(action, new LinkedHashMap<>()).keySet()) {
            JsonObject c = cat.contents.get(id);
            if (types.isEmpty() || types.contains(str(c, "type"))) all.add(c);
        }
        Collections.reverse(all);
        return m("entities", page(all, r).stream().map(c -> m("type", str(c, "type"), "content", cat.item(c, u))).toList(), "count", all.size());
    }

    private Object vote(Req r, int dir) throws Exception {
        User u = r.user();
        JsonObject c = cat.content(r.id("id"));
        if (r.id("post") != num(c, "id")) throw new Fail(400, "Post " + r.p("post") + " does not belong to content " + r.p("id"));
        JsonObject b = r.body();
        boolean active = !b.has("active") || b.get("active").getAsBoolean();
        Map<Long, Integer> post = votes.computeIfAbsent(num(c, "id"), k -> new HashMap<>());
        if (active) post.put(u.id, dir);
        else post.remove(u.id, dir);
        int[] v = votes(c);
        return m("likePercent", v[0] + v[1] == 0 ? 0 : Math.round(100f * v[0] / (v[0] + v[1])));
    }

    // ---- comments -------------------------------------------------------------------------------

    private Object commentList(Req r) {
        User u = r.userOrNull();
        long post;
        try { post = Long.parseLong(String.valueOf(r.q("postId"))); } catch (NumberFormatException e) { throw new Fail(400, "postId is required"); }
        cat.content(post);
        List<Comment> all = new ArrayList<>(comments.stream().filter(c -> c.post == post).toList());
        all.sort((a, b) -> Long.compare(b.time, a.time));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : page(all, r)) {
            int likes = c.baseLikes, dislikes = 0;
            for (int v : c.votes.values()) if (v > 0) likes++; else dislikes++;
            Integer mine = u == null ? null : c.votes.get(u.id);
            out.add(m("id", c.id, "text", c.text, "timestamp", c.time, "confirmed", true, "numOfLikes", likes, "numOfDislikes", dislikes,
                    "liked", mine != null && mine > 0, "disliked", mine != null && mine < 0,
                    "user", m("userId", c.userId, "name", c.userName, "nickname", c.userName, "imageUrl", s.media("img/user-" + c.userId + ".png"))));
        }
        return m("comments", out, "count", all.size());
    }

    private Object addComment(Req r) throws Exception {
        User u = r.user();
        JsonObject b = r.body();
        if (!b.has("postId") || b.get("postId").isJsonNull()) throw new Fail(400, "postId is required");
        String text = str(b, "text");
        if (text == null || text.isBlank()) throw new Fail(400, "Write a comment first");
        Comment c = new Comment();
        c.id = nextComment++; c.post = num(cat.content(b.get("postId").getAsLong()), "id"); c.userId = u.id; c.userName = u.name(); c.text = text.trim(); c.time = s.now();
        comments.add(c);
        return m("commentId", c.id);
    }

    private Object voteComment(Req r, int dir) throws Exception {
        User u = r.user();
        Comment c = comments.stream().filter(x -> x.id == r.id("id")).findFirst().orElseThrow(() -> new Fail(404, "No comment " + r.p("id")));
        JsonObject b = r.body();
        if (!b.has("active") || b.get("active").getAsBoolean()) c.votes.put(u.id, dir);
        else c.votes.remove(u.id, dir);
        return null;
    }

    // ---- playlists -----------------------------------------------------------------------------

    private Map<String, Object> list(Playlist p) {
        return m("id", p.id, "name", p.name, "entityType", p.entityType, "entityIds", p.ids.stream().map(String::valueOf).toList());
    }

    private Object myLists(Req r) {
        User u = r.user();
        List<String> types = r.ql("entityType");
        List<Playlist> all = lists.values().stream().filter(p -> p.owner == u.id && (types.isEmpty() || types.contains(p.entityType))).toList();
        return m("playlists", page(all, r).stream().map(this::list).toList(), "count", all.size());
    }

    private Object createList(Req r) throws Exception {
        User u = r.user();
        String name = r.str("name"), type = r.str("entityType");
        if (name == null || name.isBlank()) throw new Fail(400, "Give the list a name");
        if (type == null || !type.endsWith("-content")) throw new Fail(400, "entityType is required");
        if (lists.values().stream().anyMatch(p -> p.owner == u.id && p.entityType.equals(type) && p.name.equals(name.trim()))) {
            throw new Fail(409, "You already have a list with this name");
        }
        Playlist p = new Playlist();
        p.id = nextList++; p.owner = u.id; p.name = name.trim(); p.entityType = type;
        lists.put(p.id, p);
        return m("id", p.id);
    }

    private Playlist own(Req r) {
        User u = r.user();
        Playlist p = lists.get(r.id("id"));
        if (p == null || p.owner != u.id) throw new Fail(404, "No playlist " + r.p("id"));
        return p;
    }

    private Object renameList(Req r) throws Exception {
        Playlist p = own(r);
        String name = r.str("name");
        if (name == null || name.isBlank()) throw new Fail(400, "Give the list a name");
        p.name = name.trim();
        return null;
    }

    private Object entries(Req r) {
        List<Long> ids;
        JsonObject editor = cat.playlists.get(r.id("id"));
        if (editor != null) ids = Catalogue.ids(editor, "ids");
        else ids = own(r).ids;
        List<JsonObject> all = ids.stream().map(cat::content).toList();
        return m("entities", cat.render(page(all, r), r.userOrNull()), "count", all.size());
    }

    private Object changeEntry(Req r, boolean add) {
        Playlist p = own(r);
        JsonObject c = cat.content(r.id("entity"));
        if (!str(c, "type").replace("parent", "").equals(p.entityType)) throw new Fail(400, "A " + str(c, "type") + " can't go into a list of " + p.entityType);
        p.ids.remove(num(c, "id"));
        if (add) p.ids.add(num(c, "id"));
        return null;
    }

    // ---- purchases -------------------------------------------------------------------------------

    boolean isBought(User u, JsonObject c) {
        if (u == null) return false;
        long id = num(c, "id");
        return u.bought.contains(id) || cat.videos.values().stream().anyMatch(v -> num(v, "content") == id && u.bought.contains(num(v, "id")));
    }

    /** Buys a video quality (or a priced item without qualities) from the wallet. */
    private Object buy(Req r) {
        User u = r.user();
        long id = r.id("id");
        JsonObject v = cat.videos.get(id), c = v == null ? cat.content(id) : null;
        if (c != null && c.has("qualities")) throw new Fail(400, "Choose one of the qualities to buy");
        long price = v != null ? num(v, "price") : cat.price(c);
        if (price == 0) throw new Fail(400, "This item is free");
        if (u.bought.contains(id)) return m("hasError", false, "statusCode", 200, "message", "You have already bought this item");
        if (u.level() < 3) throw new Fail(403, "Complete your profile to raise your financial level before buying");
        String title = v != null ? (String) cat.video(v, false).get("name") : str(c, "name");
        s.pay.debit(u, price + Catalogue.vat(price), "Buy " + title);
        u.bought.add(id);
        return m("hasError", false, "statusCode", 200, "message", "Purchase completed");
    }

    private Object purchases(Req r) {
        User u = r.user();
        List<String> types = r.ql("entityType");
        List<JsonObject> all = new ArrayList<>();
        for (long id : u.bought) {
            JsonObject v = cat.videos.get(id);
            if (v != null && (types.isEmpty() || types.contains(type(v)))) all.add(v);
        }
        Collections.reverse(all);
        return m("entities", page(all, r).stream().map(v -> m("type", type(v), "content", cat.video(v, true))).toList(), "count", all.size());
    }

    private static String type(JsonObject video) { return video.has("episode") ? "episode-video-content" : "movie-video-content"; }

    // ---- links --------------------------------------------------------------------------------

    private long invoice(User u, long contentId) {
        u.acts.computeIfAbsent("seen", k -> new LinkedHashMap<>()).put(contentId, s.now());
        invoices.put(nextInvoice, new Object[]{u, contentId});
        return nextInvoice++;
    }

    private Map<String, Object> stream(User u, long contentId, String key) {
        List<Map<String, Object>> subs = List.of(m("name", "Persian", "path", s.media("sub/" + key + "-fa.srt"), "language", "fa"),
                m("name", "English", "path", s.media("sub/" + key + "-en.srt"), "language", "en"));
        List<Map<String, Object>> voices = List.of(m("name", "Original", "path", s.media("hls/" + key + "-voice-en.m3u8"), "language", "en"),
                m("name", "Persian", "path", s.media("hls/" + key + "-voice-fa.m3u8"), "language", "fa"));
        return m("hlsLink", s.media("hls/" + key + ".m3u8"), "subtitles", subs, "voices", voices, "invoiceId", invoice(u, contentId));
    }

    private Object movieLink(Req r) {
        User u = r.user();
        JsonObject c = cat.content(r.id("id"));
        if (!"movie-content".equals(str(c, "type"))) throw new Fail(404, "Content " + r.p("id") + " is not a movie");
        if (cat.price(c) > 0 && !isBought(u, c)) throw new Fail(402, "Buy this movie first");
        return stream(u, num(c, "id"), "movie-" + num(c, "id"));
    }

    private Object episodeLink(Req r) {
        User u = r.user();
        JsonObject c = cat.content(r.id("id")), e = cat.episode(r);
        long eid = num(e, "id");
        boolean bought = cat.videos.values().stream().anyMatch(v -> num(v, "episode") == eid && u.bought.contains(num(v, "id")));
        if (cat.price(c) > 0 && !bought) throw new Fail(402, "Buy this episode first");
        return stream(u, num(c, "id"), "episode-" + eid);
    }

    private Object download(Req r, JsonObject c, JsonObject episode) {
        User u = r.user();
        JsonObject v = cat.videos.get(r.id("video"));
        if (v == null || num(v, "content") != num(c, "id") || (episode == null ? v.has("episode") : num(v, "episode") != num(episode, "id")))
            throw new Fail(404, "No video " + r.p("video") + " here");
        if (!u.bought.contains(num(v, "id"))) throw new Fail(402, "Buy this video first");
        return m("downloadLink", s.media("video/" + num(v, "id") + ".mp4"), "invoiceId", invoice(u, num(c, "id")), "advertisement", null);
    }

    private Object audioLink(Req r, String type) {
        User u = r.user();
        JsonObject c = cat.content(r.id("id"));
        if (!type.equals(str(c, "type"))) throw new Fail(404, "Content " + r.p("id") + " is not a " + type);
        String url = s.media("audio/" + type.replace("-content", "") + "-" + num(c, "id") + ".mp3");
        return m("link", url, "invoiceId", invoice(u, num(c, "id")), "links", List.of(m("url", url, "quality", "128")));
    }

    private Object tvLink(Req r) {
        r.user();
        JsonObject ch = cat.channel(r);
        String epg = r.q("epgId");
        if (epg == null || epg.isEmpty()) return m("hls", s.media("hls/live-" + num(ch, "id") + ".m3u8"));
        long start = Long.parseLong(epg) * 1000;
        boolean known = cat.schedule(ch, start).stream().anyMatch(p -> (long) p.get("startTime") == start);
        if (!known) throw new Fail(404, "No programme " + epg + " on this channel");
        if (start > s.now()) throw new Fail(400, "This programme has not been broadcast yet");
        return m("hls", s.media("hls/epg-" + num(ch, "id") + "-" + epg + ".m3u8"));
    }

    private Object usage(Req r) throws Exception {
        User u = r.user();
        JsonObject b = r.body();
        if (!b.has("list") || !b.get("list").isJsonArray()) throw new Fail(400, "list is required");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("list")) {
            JsonObject x = e.getAsJsonObject();
            long id = num(x, "invoiceId");
            Object[] inv = invoices.get(id);
            boolean ok = inv != null && inv[0] == u;
            if (ok) usages.add(m("invoiceId", id, "contentId", inv[1], "mobile", u.mobile, "usageByte", num(x, "usageByte"), "usageSecond", num(x, "usageSecond")));
            out.add(m("invoiceId", id, "success", ok, "message", ok ? null : "Unknown invoice"));
        }
        return m("responses", out);
    }
}
