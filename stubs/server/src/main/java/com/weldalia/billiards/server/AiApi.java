// Stand-in for the app's own backend (not to be had): the AI trainer's answer stream (no model here: it answers
// from the seeded training Q&A that best matches the question).
package com.weldalia.billiards.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AiApi {
    private AiApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "ai/miniapp/ai/streamChatCompletions", AiApi::stream);
    }

    /**
     * body {type, dialogueId, context} → text/event-stream of `{"value": "<piece>"}` events, then close
     * (sports/ai/SportsAiTrainerViewModel reads `value` of each event). Question and answer join the dialogue's records.
     */
    private static Object stream(Http.Req q) {
        Store.Account me = q.me();
        long dialogueId = q.lng("dialogueId", 0);
        String question = q.need("context", "ask a question");
        String answer = answer(q.store, question);
        record(q.store, me, dialogueId, 1, question, null);
        record(q.store, me, dialogueId, 2, question, answer);
        List<String> events = new ArrayList<>();
        int[] cps = answer.codePoints().toArray();
        for (int i = 0; i < cps.length; i += 6) {
            JsonObject piece = new JsonObject();
            piece.addProperty("value", new String(cps, i, Math.min(6, cps.length - i)));
            events.add(Http.GSON.toJson(piece));
        }
        return new Http.Sse(events, 15);
    }

    /** The seeded answer whose question shares the most character pairs with this one, or a list of known topics. */
    static String answer(Store store, String question) {
        Set<String> asked = pairs(question);
        JsonObject best = null;
        int bestScore = 0;
        for (JsonObject p : store.trainProblems) {
            Set<String> known = pairs(Store.str(p, "problem"));
            known.retainAll(asked);
            if (known.size() > bestScore) {
                bestScore = known.size();
                best = p;
            }
        }
        if (best != null && bestScore >= 2) return Store.str(best, "answer");
        StringBuilder b = new StringBuilder("暂时没有找到和“").append(question.trim()).append("”相关的训练资料。可以试试这些问题：");
        for (JsonObject p : store.trainProblems) b.append("\n· ").append(Store.str(p, "problem"));
        return b.toString();
    }

    private static Set<String> pairs(String text) {
        int[] cps = text.toLowerCase().codePoints().filter(Character::isLetterOrDigit).toArray();
        Set<String> out = new HashSet<>();
        for (int i = 0; i + 1 < cps.length; i++) out.add(new String(cps, i, 2));
        return out;
    }

    /** One AiQuestionQaRecord row. */
    private static void record(Store store, Store.Account me, long dialogueId, int type, String question, String answer) {
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextRecordId());
        r.addProperty("answer", answer);
        r.addProperty("customerId", me.id);
        r.addProperty("dialogueId", dialogueId);
        r.addProperty("qestionText", question);
        r.addProperty("qestionType", type);
        r.addProperty("qestionUrls", "");
        store.aiRecords.add(r);
    }
}
