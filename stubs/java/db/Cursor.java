// Stands in for SQLDelight's SqlCursor (db.Cursor in app.db.query.Query): next() moves to the next row.
package db;

import java.io.Closeable;

public interface Cursor extends Closeable {
    boolean next();
}
