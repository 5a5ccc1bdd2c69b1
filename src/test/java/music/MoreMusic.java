package music;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.Map;

import standin.backend.BackendStandIn;

/**
 * Until the stand-in's catalogue has them (requested in requests-lead.md): more albums, singers, genres and editor
 * playlists in the Music tab, so that each of those rows shows its More tile (the 11th), and an editor playlist
 * longer than one page (50). Put into the catalogue's maps through reflection.
 */
final class MoreMusic {

    private MoreMusic() {
    }

    static void add(BackendStandIn backend) {
        Object catalogue = field(backend, "catalogue");
        Map<Long, JsonObject> contents = field(catalogue, "contents");
        Map<Long, JsonObject> persons = field(catalogue, "persons");
        Map<Long, JsonObject> playlists = field(catalogue, "playlists");
        StringBuilder longMix = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            longMix.append(i == 0 ? "" : ",").append(301 + i % 12);
        }
        playlists.put(910L, json("{id:910,name:'Long mix',entityType:'music-content',ids:[" + longMix + "]}"));
        for (int i = 1; i <= 9; i++) {
            contents.put(410L + i, json("{id:" + (410 + i) + ",type:'album-content',name:'Album " + i + "',genres:['pop'],people:[5]}"));
            persons.put(20L + i, json("{id:" + (20 + i) + ",name:'Singer " + i + "',family:'S',jobs:['singer'],country:'IR'}"));
            contents.put(320L + i, json("{id:" + (320 + i) + ",type:'music-content',name:'Song " + i + "',genres:['genre" + i
                    + "'],people:[" + (20 + i) + "],duration:120}"));
            playlists.put(910L + i, json("{id:" + (910 + i) + ",name:'Mix " + i + "',entityType:'music-content',ids:[301,302]}"));
        }
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
