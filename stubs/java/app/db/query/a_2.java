// Stands in for an unserved query type (obfuscated name), named only as a list element type.
package app.db.query;

public interface a_2<T> {
}
