// Stand-in for the app's API server: the reading screens. Hadith books, their chapters, a chapter's
// hadiths by pages, one hadith (which becomes the caller's last read), and the caller's favourites;
// on the medicine API (www.drug-info.example), brands by name or by generic in pages and a brand's
// page in English or Bangla; the suras of the Quran, a sura's verses, a verse's tafsir and a sura's
// recitation (served from this server, as a media host would). Names as in
// api/ApiService.kt and the models under models/hadith, models/modicine and models/sura.
package stub.backend;

import static stub.backend.BackendServer.DRUG;
import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ReadingApi {
    static final int HADITHS_PER_PAGE = 10;
    static final int DRUGS_PER_PAGE = 10;

    private ReadingApi() {
    }

    static void register(Router router, Store store) {
        registerMedicine(router, store);
        registerQuran(router, store);
        // HadithBookResponse {data: [{book, book_id}], last_read_id, message}.
        router.auth("GET", QA + "hadiths/books", request -> {
            JsonArray books = new JsonArray();
            for (JsonObject b : store.table("hadith_books")) books.add(obj("book", str(b, "book"), "book_id", str(b, "book_id")));
            JsonObject read = store.find("hadith_reads", "user_id", request.userId());
            return Reply.ok(obj("data", books, "last_read_id", str(read, "hadith_id"), "message", "Hadith books"));
        });

        // Query book_id: HadithChaptersByBook {data: [{chapter, chapter_number}], message}.
        router.auth("GET", QA + "hadiths/chapters", request -> {
            JsonArray chapters = new JsonArray();
            for (JsonObject c : store.where("hadith_chapters", "book_id", request.text("book_id"))) {
                chapters.add(obj("chapter", str(c, "chapter"), "chapter_number", str(c, "chapter_number")));
            }
            return Reply.ok(obj("data", chapters, "message", chapters.size() == 0 ? "No chapters found" : "Chapters"));
        });

        // Query book_id, chapter_number, page (from 1): HadithListByChapter, HADITHS_PER_PAGE a page.
        router.auth("GET", QA + "hadiths/list", request -> {
            List<JsonObject> hadiths = new ArrayList<>();
            for (JsonObject h : store.where("hadiths", "book_id", request.text("book_id"))) {
                if (request.text("chapter_number").equals(str(h, "chapter_number"))) hadiths.add(h);
            }
            int page = HomeApi.pageNumber(request);
            JsonArray data = new JsonArray();
            for (JsonObject h : HomeApi.page(hadiths, page, HADITHS_PER_PAGE)) {
                data.add(obj("arabic_title", str(h, "ar_title"), "bn_title", str(h, "bn_title"), "en_title", str(h, "en_title"),
                        "favourite", isFavourite(store, request.userId(), h), "hadith_type", str(h, "hadith_type"),
                        "has_opened", Store.contains(h, "opened_by", request.userId()), "id", h.get("id").getAsLong(),
                        "number", str(h, "number"), "page", str(h, "page")));
            }
            return Reply.ok(obj("current_page", page, "data", data, "message", "Hadiths"));
        });

        // Query hadith_id (sent twice, the literal 1 then the hadith's; the last counts): adds the
        // hadith to the caller's favourites, or takes it out when it is there already.
        router.auth("POST", QA + "hadiths/add-favourite", request -> {
            JsonObject hadith = store.find("hadiths", "id", request.text("hadith_id"));
            if (hadith == null) return Reply.error(404, "Hadith not found");
            List<JsonObject> favourites = store.table("hadith_favourites");
            if (favourites.removeIf(f -> str(f, "user_id").equals(String.valueOf(request.userId()))
                    && str(f, "hadith_id").equals(str(hadith, "id")))) {
                return Reply.ok(obj("message", "Removed from favourites"));
            }
            favourites.add(obj("user_id", request.userId(), "hadith_id", hadith.get("id").getAsLong()));
            return Reply.ok(obj("message", "Added to favourites"));
        });

        // HadithResponse {data: HadithData, message}; the hadith becomes the caller's last read.
        router.auth("GET", QA + "hadiths/{hadith_id}", request -> {
            JsonObject hadith = store.find("hadiths", "id", request.param("hadith_id"));
            if (hadith == null) return Reply.error(404, "Hadith not found");
            if (!Store.contains(hadith, "opened_by", request.userId())) {
                if (!hadith.has("opened_by")) hadith.add("opened_by", new JsonArray());
                hadith.getAsJsonArray("opened_by").add(request.userId());
            }
            JsonObject read = store.find("hadith_reads", "user_id", request.userId());
            if (read == null) store.table("hadith_reads").add(read = obj("user_id", request.userId()));
            read.addProperty("hadith_id", str(hadith, "id"));
            JsonObject data = hadith.deepCopy();
            data.remove("opened_by");
            data.addProperty("favourite", isFavourite(store, request.userId(), hadith));
            return Reply.ok(obj("data", data, "message", "Hadith"));
        });
    }

    private static void registerQuran(Router router, Store store) {
        // ApiResponse<SuraList>: the suras in order. A sura with a recitation ("audio": its file name)
        // names where this server serves it, and its size.
        router.auth("GET", QA + "v1/sura", request -> {
            JsonArray suras = new JsonArray();
            for (JsonObject s : store.table("suras")) {
                JsonObject sura = s.deepCopy();
                if (str(s, "audio") != null) {
                    long bytes = recitation(s).length;
                    sura.addProperty("audio", request.server + "/api/media/sura/" + str(s, "audio"));
                    sura.add("file_size", obj("bytes", bytes, "kilobytes", bytes / 1024.0, "megabytes", bytes / 1048576.0));
                }
                suras.add(sura);
            }
            return Reply.ok(obj("status", true, "data", suras, "message", "Suras"));
        });

        // A sura's recitation, by its file name; no token (the app downloads it as a plain file).
        router.open("GET", QA + "media/sura/{file}", request -> {
            JsonObject sura = store.find("suras", "audio", request.param("file"));
            if (sura == null) return Reply.error(404, "No such recitation");
            store.table("sura_audio_downloads").add(obj("sura_id", str(sura, "id"), "at", Store.now()));
            return Reply.file(recitation(sura));
        });

        // ApiResponse<SuraVerses>: the sura's verses in order; an unknown sura is not found.
        router.auth("GET", QA + "v1/sura/verses/{sura_id}", request -> {
            if (store.find("suras", "id", request.param("sura_id")) == null) return Reply.error(404, "Sura not found");
            return Reply.ok(obj("status", true, "data", store.where("sura_verses", "sura_id", request.param("sura_id")),
                    "message", "Verses"));
        });

        // Query verse_id, lang: SuraVerse {verse}, not wrapped; the verse carries its tafsir.
        router.auth("GET", QA + "v1/sura/tafsir", request -> {
            JsonObject verse = store.find("sura_verses", "id", request.text("verse_id"));
            if (verse == null) return Reply.error(404, "Verse not found");
            return Reply.ok(obj("verse", verse));
        });
    }

    /** A sura's recitation as sound: audio_end ms of 8 kHz 8-bit mono PCM in a WAV file. */
    static byte[] recitation(JsonObject sura) {
        int samples = sura.get("audio_end").getAsInt() * 8;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) wav.put((byte) (128 + 40 * Math.sin(2 * Math.PI * 220 * i / 8000.0)));
        return wav.array();
    }

    private static void registerMedicine(Router router, Store store) {
        // Query name (part of a brand name, any case; blank: all) and page (from 1):
        // ApiPaginationResponse<Drug>, DRUGS_PER_PAGE a page.
        router.auth("GET", DRUG + "drug/list", request -> {
            String name = request.text("name").toLowerCase();
            List<JsonObject> drugs = new ArrayList<>();
            for (JsonObject d : store.table("drugs")) if (str(d, "name").toLowerCase().contains(name)) drugs.add(d);
            return Reply.ok(drugPage(request, drugs, "name", request.text("name")));
        });

        // Query generic (its name, any case) and page: the brands of that generic, as above.
        router.auth("GET", DRUG + "drug/generic/drugs", request -> {
            List<JsonObject> drugs = new ArrayList<>();
            for (JsonObject d : store.table("drugs")) {
                if (str(d, "generic_name").equalsIgnoreCase(request.text("generic"))) drugs.add(d);
            }
            return Reply.ok(drugPage(request, drugs, "generic", request.text("generic")));
        });

        // Query url (a brand's): MedicineDetailsResponse with the generic's texts in English or Bangla.
        router.open("GET", DRUG + "drug/brand/", request -> brandPage(store, request, "en"));
        router.open("GET", DRUG + "drug/brand/bn/", request -> brandPage(store, request, "bn"));
    }

    private static JsonObject drugPage(Request request, List<JsonObject> drugs, String key, String value) {
        int page = HomeApi.pageNumber(request);
        JsonArray data = new JsonArray();
        for (JsonObject d : HomeApi.page(drugs, page, DRUGS_PER_PAGE)) data.add(d);
        int last = Math.max(1, (drugs.size() + DRUGS_PER_PAGE - 1) / DRUGS_PER_PAGE);
        String base = BackendServer.link(request, request.path) + "?" + key + "="
                + java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8) + "&page=";
        return obj("data", data, "links", obj("first", base + 1, "last", base + last,
                "prev", page > 1 ? base + (page - 1) : null, "next", page < last ? base + (page + 1) : null), "extraData", null);
    }

    private static Reply brandPage(Store store, Request request, String language) {
        JsonObject drug = store.find("drugs", "url", request.text("url"));
        if (drug == null) return Reply.error(404, "Medicine not found");
        JsonObject generic = store.find("drug_generics", "drug_generic_id", str(drug, "generic_id"));
        JsonObject texts = generic.getAsJsonObject(language).deepCopy();
        for (String field : new String[]{"drug_generic_id", "drug_generic", "url", "last_updated", "generic_qa"}) {
            texts.add(field, generic.get(field));
        }
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject d : store.where("drugs", "generic_id", str(drug, "generic_id"))) if (d != drug) related.add(d);
        return Reply.ok(obj("drug", drug, "generic", texts, "related_drugs", related, "status", true, "url", str(drug, "url")));
    }

    private static boolean isFavourite(Store store, long userId, JsonObject hadith) {
        for (JsonObject f : store.where("hadith_favourites", "user_id", userId)) {
            if (str(f, "hadith_id").equals(str(hadith, "id"))) return true;
        }
        return false;
    }
}
