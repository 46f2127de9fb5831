// Stand-in for the app's own backend (not to be had): the AI trainer: its common questions, one's conversations and
// their records, and the answer stream (no model here: it answers from the seeded training Q&A that best matches).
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
        r.add("POST", "miniapp/trainProblem/list", q -> q.store.trainProblems);
        r.add("GET", "miniapp/trainProblem/detail", AiApi::problem);
        r.add("GET", "ai/miniapp/bnAiDialogueCustomer/addAiDialogueCustomer", AiApi::addDialogue);
        r.add("GET", "ai/miniapp/bnAiDialogueCustomer/queryDialogueList", AiApi::dialogues);
        r.add("GET", "ai/miniapp/bnAiDialogueCustomer/queryAiAllDialogueRecords", AiApi::dialogueRecords);
    }

    /** query trainProblemId → that QuestionInfo. */
    private static Object problem(Http.Req q) {
        String id = q.need("trainProblemId", "问题不存在");
        for (JsonObject p : q.store.trainProblems) if (p.get("id").getAsString().equals(id)) return p;
        throw Http.fail("问题不存在");
    }

    /** query dialogueName → the new conversation's id, as text (sports/ai/SportsAiTrainerViewModel reads a String). */
    private static Object addDialogue(Http.Req q) {
        Store.Account me = q.me();
        String name = q.need("dialogueName", "请输入问题");
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(q.store.newId()));
        d.addProperty("dialogueName", name);
        d.addProperty("customerId", me.id);
        q.store.table("aiDialogues").add(0, d);
        return d.get("id").getAsString();
    }

    /** The caller's conversations (AiConversationInfo), newest first. */
    private static Object dialogues(Http.Req q) {
        Store.Account me = q.me();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : q.store.table("aiDialogues")) if (d.get("customerId").getAsLong() == me.id) out.add(d);
        return out;
    }

    /** query dialogueId → its question-and-answer records, newest first (the app puts each above the ones shown). */
    private static Object dialogueRecords(Http.Req q) {
        Store.Account me = q.me();
        long id = dialogue(q, me);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : q.store.aiRecords) if (r.get("dialogueId").getAsLong() == id) out.add(0, r);
        return out;
    }

    /** The caller's conversation named by dialogueId, or an error envelope. */
    private static long dialogue(Http.Req q, Store.Account me) {
        JsonObject d = q.store.find("aiDialogues", q.lng("dialogueId", 0));
        if (d == null || d.get("customerId").getAsLong() != me.id) throw Http.fail("会话不存在");
        return d.get("id").getAsLong();
    }

    /**
     * body {type, dialogueId, context} → text/event-stream of `{"value": "<piece>"}` events, then close
     * (sports/ai/SportsAiTrainerViewModel reads `value` of each event). Question and answer join the dialogue's records
     * as one record, which the app's history shows as one answer to its question.
     */
    private static Object stream(Http.Req q) {
        Store.Account me = q.me();
        long dialogueId = dialogue(q, me);
        String question = q.need("context", "请输入问题");
        String answer = answer(q.store, question);
        record(q.store, me, dialogueId, question, answer);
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

    /** One AiQuestionQaRecord row: the user's question (qestionType 1) with the answer it got. */
    private static void record(Store store, Store.Account me, long dialogueId, String question, String answer) {
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextRecordId());
        r.addProperty("answer", answer);
        r.addProperty("customerId", me.id);
        r.addProperty("dialogueId", dialogueId);
        r.addProperty("qestionText", question);
        r.addProperty("qestionType", 1);
        r.addProperty("qestionUrls", "");
        store.aiRecords.add(r);
    }
}
