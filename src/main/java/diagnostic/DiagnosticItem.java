package diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One row of the checklist: what is checked, whether it passes, and what a tap opens. */
public final class DiagnosticItem {
    private final String title;
    private final boolean correct;
    private final Function1<DiagnosticItem, Unit> onClick;

    public DiagnosticItem(String title, boolean correct, Function1<DiagnosticItem, Unit> onClick) {
        this.title = title;
        this.correct = correct;
        this.onClick = onClick;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCorrect() {
        return correct;
    }

    public Function1<DiagnosticItem, Unit> getOnClick() {
        return onClick;
    }
}
