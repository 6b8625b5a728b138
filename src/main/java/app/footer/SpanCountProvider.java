package app.footer;

/**
 * Gives the number of grid columns the footer spans.
 */
interface SpanCountProvider {
    int getSpanCount();
}
