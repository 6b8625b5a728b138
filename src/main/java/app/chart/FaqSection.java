/*
 * Immutable FAQ section holding an id, a localized name and its list of FaqItem values, with
 * equality and hashing over all three fields.
 */
package app.chart;

import java.util.List;

import kb.l_2;

public final class FaqSection {
    private final String id;
    private final LocalizedMap name;
    private final List<FaqItem> items;

    public FaqSection(String id, LocalizedMap name, List<FaqItem> items) {
        super();
        this.id = id;
        this.name = name;
        this.items = items;
    }

    public final String getId() {
        return this.id;
    }

    public final List<FaqItem> getItems() {
        return this.items;
    }

    public final LocalizedMap getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "FaqSection(id=" + this.id + ", name=" + this.name + ", items=" + this.items + ')';
    }

    @Override
    public int hashCode() {
        // Calls hashCode on id, name and items directly, so none of them may be null; the list's
        // hash depends on each item's hashCode in order.
        return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.items.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FaqSection)) {
            return false;
        } else {
            FaqSection section = (FaqSection) other;
            // Compared through l_2.a in the order id, name, items, stopping at the first mismatch.
            if (!l_2.a(this.id, section.id)) {
                return false;
            } else if (!l_2.a(this.name, section.name)) {
                return false;
            } else {
                return l_2.a(this.items, section.items);
            }
        }
    }
}
