/*
 * Immutable FAQ entry pairing an id with localized question and answer maps, with value equality
 * over all three fields. The answer may be null, as the masked constructor allows, and hashCode
 * counts a null answer as 0.
 */
package app.chart;

import kb.l_2;

public final class FaqItem {
    private final String itemId;
    private final LocalizedMap question;
    private final LocalizedMap answer;

    public FaqItem(String id, LocalizedMap question, LocalizedMap answer) {
        this.itemId = id;
        this.question = question;
        this.answer = answer;
    }

    // Default-argument form: when bit 4 of the mask is set, the answer is left null.
    public FaqItem(String id, LocalizedMap question, LocalizedMap answer, int mask, kb.g_2 marker) {
        this(id, question, (mask & 4) != 0 ? null : answer);
    }

    public final LocalizedMap getAnswer() {
        return this.answer;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final LocalizedMap getQuestion() {
        return this.question;
    }

    @Override
    public String toString() {
        return "FaqItem(id=" + this.itemId + ", question=" + this.question + ", answer=" + this.answer + ')';
    }

    @Override
    public int hashCode() {
        // itemId and question are dereferenced directly, so both must be non-null for hashing;
        // only answer is null-tolerant.
        int result = this.itemId.hashCode() * 31 + this.question.hashCode();
        LocalizedMap answer = this.answer;
        return result * 31 + (answer == null ? 0 : answer.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FaqItem)) {
            return false;
        } else {
            FaqItem item = (FaqItem) other;
            // Fields are tested with l_2.a in the order id, question, answer, and the first that
            // fails ends the comparison.
            if (!l_2.a(this.itemId, item.itemId)) {
                return false;
            } else if (!l_2.a(this.question, item.question)) {
                return false;
            } else {
                return l_2.a(this.answer, item.answer);
            }
        }
    }
}
